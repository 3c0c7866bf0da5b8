// Stand-in for ZXingLite 2.x DecodeFormatManager (not served): ready-made decode hints.
package com.king.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class DecodeFormatManager {
    public static final Map<DecodeHintType, Object> QR_CODE_HINTS = hints(BarcodeFormat.QR_CODE);
    public static final Map<DecodeHintType, Object> DEFAULT_HINTS = hints(BarcodeFormat.values());

    private static Map<DecodeHintType, Object> hints(BarcodeFormat... formats) {
        Map<DecodeHintType, Object> m = new EnumMap<>(DecodeHintType.class);
        m.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(formats));
        m.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return Collections.unmodifiableMap(m);
    }
}
