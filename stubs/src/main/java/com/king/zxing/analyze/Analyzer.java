// Stand-in for ZXingLite 2.x Analyzer (not served): turns what the (stand-in) camera read into a zxing Result.
package com.king.zxing.analyze;

import com.google.zxing.Result;

public interface Analyzer {
    Result analyze(String text);
}
