// Stand-in for LargeImageView 1.1.x (not served): a picture read from an image file.
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes one whole Bitmap, downsampled by powers of two, whereas the library's factory makes a
 * BitmapRegionDecoder for tiled decoding.
 */
public class FileBitmapDecoderFactory implements BitmapDecoderFactory {
    private final String path;

    public FileBitmapDecoderFactory(String path) {
        this.path = path;
    }

    @Override
    public Bitmap decode(int maxWidth) {
        if (path == null) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0) return null;
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (maxWidth > 0 && options.outWidth / (options.inSampleSize * 2) >= maxWidth) options.inSampleSize *= 2;
        return BitmapFactory.decodeFile(path, options);
    }
}
