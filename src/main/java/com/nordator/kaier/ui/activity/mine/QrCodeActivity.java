/*
 * Shows a QR code image and, after a long press and a confirm dialog, saves it to the gallery.
 * initData decodes the bundled image into the bitmap field on a background thread, and the save
 * action reads that field, so a save relies on the load having finished. A save writes a JPEG into
 * a kaier folder under the app's external pictures directory, inserts it into MediaStore and
 * broadcasts a media scan for the file.
 */
package com.nordator.kaier.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.GlideUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutionException;

public class QrCodeActivity extends KaierToolBarActivity {
    @BindView(R.id.iv_code)
    ImageView ivCode;
    /**
     * Written by the loader thread and read when the save is confirmed; it stays null until the
     * load completes, and stays null if the load fails.
     */
    private Bitmap bitmap;

    @Override
    protected int layoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // submit().get() blocks until decoding ends, which is why it runs on its own
                    // thread. An exception is only printed and leaves bitmap null.
                    bitmap = GlideUtils.getRequest().asBitmap().load(R.mipmap.qr_code).submit().get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    protected void initEvent() {
        ivCode.setOnLongClickListener(v -> {
            DialogUtils.okAndCancelDialog(QrCodeActivity.this)
                    .setMessage("是否保存图片")
                    .setTitle("保存图片")
                    .addAction("取消", (dialog, index) -> dialog.dismiss())
                    .addAction("确定", (dialog, index) -> {
                        dialog.dismiss();
                        // Passes whatever bitmap holds at the moment the user confirms.
                        saveImageToGallery(QrCodeActivity.this, bitmap);
                    })
                    .show();
            // Returns false, so the long press is reported to the view as not consumed.
            return false;
        });
    }

    /**
     * 保存图片
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file;
        try {
            // A timestamp name gives each save a new file; two saves within the same millisecond
            // would get the same name.
            String fileName = System.currentTimeMillis() + ".jpg";
            File dir = new File(appDir + "/kaier");
            // Both branches write the same file. The else branch creates the folder first, and if
            // mkdir fails file stays null, which produces the failure toast below.
            if (dir.exists()) {
                file = new File(appDir + "/kaier/" + fileName);
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    // Quality 100 is the highest JPEG quality setting.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
            } else {
                if (dir.mkdir()) {
                    file = new File(appDir + "/kaier/" + fileName);
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    } finally {
                        fos.close();
                    }
                } else {
                    file = null;
                }
            }
            if (file == null) {
                toast("保存失败");
                return;
            }
            String filePath = file.getAbsolutePath();
            // 其次把文件插入到系统图库
            MediaStore.Images.Media.insertImage(context.getContentResolver(), filePath, fileName, null);
            // 最后通知图库更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            context.sendBroadcast(intent);
            toast("保存成功");
        } catch (Exception e) {
            toast("保存失败");
            e.printStackTrace();
        }
    }

}
