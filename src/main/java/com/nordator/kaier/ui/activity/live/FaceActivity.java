/*
 * The camera is opened once the preview surface exists and released when the surface is destroyed.
 * The switch button flips cameraId and reopens the camera on the same surface. Taking a picture
 * writes the JPEG to a cache file, hides the shutter and shows enter. Cancel then means retake;
 * with no picture, it closes the screen.
 */
package com.nordator.kaier.ui.activity.live;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Face capture for the real-name check: camera preview, take a picture (front camera first), switch
 * camera, retake or cancel; "enter" returns the saved JPEG's path as the "ImgPath" extra.
 */
public class FaceActivity extends KaierToolBarActivity implements SurfaceHolder.Callback {
    @BindView(R.id.camera_surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.camera_txt_enter)
    TextView txtEnter;
    @BindView(R.id.camera_img_takepicture)
    ImageView imgTakepicture;
    @BindView(R.id.camera_txt_cancel)
    TextView txtCancel;
    @BindView(R.id.camera_img_cameraTrans)
    ImageView imgCameraTrans;

    /**
     * Null before the surface exists, after it is destroyed and after a failed open; takePicture
     * and the retake handler check for this.
     */
    private Camera camera;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /**
     * Set by a successful capture and cleared by retake; enter does nothing while it is null.
     */
    private File picture;

    @Override
    protected int layoutId() {
        return R.layout.activity_face;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        surfaceView.getHolder().addCallback(this);
        txtEnter.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        imgTakepicture.setOnClickListener(v -> takePicture());
        imgCameraTrans.setOnClickListener(v -> {
            cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            openCamera(surfaceView.getHolder());
        });
        txtEnter.setOnClickListener(v -> {
            if (picture == null) return;
            setResult(RESULT_OK, new Intent().putExtra("ImgPath", picture.getAbsolutePath()));
            finish();
        });
        txtCancel.setOnClickListener(v -> {
            if (picture == null) {
                finish();
                return;
            }
            // Retake: drop the picture and resume the preview.
            picture = null;
            txtEnter.setVisibility(View.GONE);
            imgTakepicture.setVisibility(View.VISIBLE);
            if (camera != null) camera.startPreview();
        });
    }

    private void takePicture() {
        if (camera == null) {
            toast("无法打开相机");
            return;
        }
        try {
        camera.takePicture(null, null, (data, cam) -> {
            // Runs after the capture, when the framework has stopped the preview. The file goes to
            // the external cache, or to the internal cache when that is unavailable, and is named
            // face_ plus the capture time in milliseconds.
            File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "face_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
                picture = file;
                txtEnter.setVisibility(View.VISIBLE);
                imgTakepicture.setVisibility(View.GONE);
            } catch (IOException e) {
                toast("保存照片失败");
                // The preview stopped for the capture, so it is restarted to let the user try
                // again.
                cam.startPreview();
            }
        });
        } catch (RuntimeException e) {
            // A capture is already in progress; ignore the extra tap.
        }
    }

    private void openCamera(SurfaceHolder holder) {
        // Only one Camera can be held at a time, so the current one is released before another is
        // opened, as when switching.
        releaseCamera();
        try {
            camera = Camera.open(cameraId);
            // A fixed 90° rotation for the portrait preview; it does not follow the device
            // orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (RuntimeException | IOException e) {
            // Releases a camera that opened but then failed, leaving camera null so takePicture
            // reports the error instead of using it.
            releaseCamera();
            toast("无法打开相机");
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Frees the camera when the surface goes away; surfaceCreated opens it again when the
        // surface returns.
        releaseCamera();
    }
}
