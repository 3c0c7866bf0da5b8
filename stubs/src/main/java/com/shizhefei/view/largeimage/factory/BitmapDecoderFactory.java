// Stand-in for LargeImageView 1.1.x (not served): where a large image view gets its picture from.
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;

public interface BitmapDecoderFactory {
    /** The picture, scaled down (by powers of two) to at most maxWidth pixels wide; null if it can't be read. */
    Bitmap decode(int maxWidth);
}
