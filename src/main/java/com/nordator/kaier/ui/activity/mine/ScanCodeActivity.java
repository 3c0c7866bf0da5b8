/*
 * Lets the user pick an image, decodes a barcode from it with ZXing and returns the outcome to the
 * calling activity. Tapping tv_pick opens the system content picker. The picker's answer comes
 * back in onActivityResult, which decodes the image, sets the result and finishes.
 */
package com.nordator.kaier.ui.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;

import java.io.InputStream;

/**
 * Reads a QR code from a picture the user picks and answers with "result_type" 1 and the text in
 * "result_string", or "result_type" 2 when nothing could be read.
 */
public class ScanCodeActivity extends KaierToolBarActivity {
    /**
     * Request code that tells the picker's answer apart from any other activity result.
     */
    private static final int REQUEST_IMAGE = 1;

    @Override
    protected int layoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_pick).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a foreign request code or an answer without a URI is ignored, and the
        // screen stays open so the user can pick again.
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        String text = null;
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // One packed ARGB int per pixel. For example, a 300 by 200 image needs 60000 entries,
            // read row by row with a stride equal to the width.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            // MultiFormatReader tries every format it supports, not only QR. An image that fails
            // to decode, a null bitmap or a picture with no code all throw, so the catch below
            // leaves text null.
            text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (Exception ignored) {
        }
        Bundle bundle = new Bundle();
        // An empty string rather than null is stored on failure, so a reader of the result never
        // meets a null for result_string.
        bundle.putInt("result_type", text == null ? 2 : 1);
        bundle.putString("result_string", text == null ? "" : text);
        // RESULT_OK is set even when decoding failed; result_type is what tells success (1) from
        // failure (2).
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }
}
