// Stand-in for ZXingLite 2.x MultiFormatAnalyzer (not served): reports read text as the first format the hints allow.
package com.king.zxing.analyze;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.king.zxing.DecodeConfig;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class MultiFormatAnalyzer implements Analyzer {
    private final DecodeConfig config;

    public MultiFormatAnalyzer(DecodeConfig config) { this.config = config; }

    @Override
    public Result analyze(String text) {
        Object formats = config.getHints() == null ? null : config.getHints().get(DecodeHintType.POSSIBLE_FORMATS);
        BarcodeFormat format = formats instanceof List && !((List<?>) formats).isEmpty()
                ? (BarcodeFormat) ((List<?>) formats).get(0) : BarcodeFormat.QR_CODE;
        // Unlike ZXingLite's analyzer, which decodes a camera frame, this one decodes nothing: the
        // given text becomes the result, typed as the first hinted format.
        return new Result(text, text.getBytes(StandardCharsets.UTF_8), null, format, System.currentTimeMillis());
    }
}
