// Stand-in for AndroidVideoCache (not served): serves a cached copy of a video when it has one, else caches it in the background.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpProxyCacheServer {
    private final File dir;
    private final OkHttpClient client = new OkHttpClient();
    private final Set<String> loading = ConcurrentHashMap.newKeySet();

    public HttpProxyCacheServer(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        dir = new File(base, "video-cache");
    }

    public String getProxyUrl(String url) {
        File cached = new File(dir, Integer.toHexString(url.hashCode()) + "_" + Uri.parse(url).getLastPathSegment());
        if (cached.exists()) return Uri.fromFile(cached).toString();
        if (url.startsWith("http") && loading.add(url)) {
            new Thread(() -> {
                File tmp = new File(cached.getPath() + ".download");
                try (Response r = client.newCall(new Request.Builder().url(url).build()).execute()) {
                    if (r.isSuccessful() && r.body() != null) {
                        dir.mkdirs();
                        try (InputStream in = r.body().byteStream()) { Files.copy(in, tmp.toPath(), StandardCopyOption.REPLACE_EXISTING); }
                        tmp.renameTo(cached);
                    }
                } catch (Exception ignored) {
                    tmp.delete();
                } finally {
                    loading.remove(url);
                }
            }, "video-cache").start();
        }
        // An uncached URL comes back unchanged while a background thread downloads the whole file,
        // unlike the library, which returns the address of its local proxy and streams through it.
        return url;
    }
}
