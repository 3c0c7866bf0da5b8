/*
 * Background service that downloads an APK through the system DownloadManager and installs it when
 * a download-complete broadcast arrives. onStartCommand reads the "version" URL and "build"
 * extras, enqueues the download and then registers a receiver. The receiver rebuilds the same file
 * path from appNmme and build, installs the file, stops the service and unregisters itself. The
 * receiver field is set to null after unregistering so onDestroy does not unregister it a second
 * time.
 */
package com.nordator.kaier.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;

import com.blankj.utilcode.util.AppUtils;
import com.nordator.kaier.R;

public class DownService extends Service {

    private DownloadManager downManager;
    private String appNmme = "hh_";
    /**
     * Used both for the download's file name and for the path the receiver installs from, so it
     * must not change between those two points.
     */
    private String build;
    private DownLoadCompleteReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            String url = intent.getStringExtra("version");
            build = intent.getStringExtra("build");
            handleVersion(url);
        } catch (Exception ignore) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // Only reached after the download was enqueued.
        broadcaster();
        return super.onStartCommand(intent, flags, startId);
    }


    private void broadcaster() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The null check keeps a repeated start from registering a second receiver.
        if (receiver == null) {
            receiver = new DownLoadCompleteReceiver();
            registerReceiver(receiver, filter);
        }
    }

    private void handleVersion(String fileUrl) {
        //创建下载任务
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));
        //在通知栏中显示，下载完成后仍保留
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(getResources().getString(R.string.app_name));
        //移动网络情况下是否允许漫游
        request.setAllowedOverRoaming(false);
        //设置文件存放目录
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, appNmme + build + ".apk");
        downManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        //将下载请求放入队列
        downManager.enqueue(request);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // 广播监听下载完成
    class DownLoadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                //下载完成，安装
               String path=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"/"+appNmme+build+".apk";
                AppUtils.installApp(path);
                stopSelf();
                // Clearing the field after unregistering stops onDestroy from unregistering the
                // same receiver again.
                unregisterReceiver(this);
                receiver = null;
            }
        }
    }
}
