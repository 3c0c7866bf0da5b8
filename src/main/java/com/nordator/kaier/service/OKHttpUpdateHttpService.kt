/*
 * download starts an asynchronous OkHttp call, streams the body into path/fileName in 8 KiB reads,
 * and posts onStart, onProgress, onSuccess or onError to the main looper. Running calls are kept
 * in a map keyed by URL so cancelDownload can find and cancel them. Each call removes its own
 * entry when it ends.
 */
package com.nordator.kaier.service

import android.os.Handler
import android.os.Looper
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/** XUpdate's HTTP engine over OkHttp: downloads the new APK to a file, reporting progress on the main thread. */
class OKHttpUpdateHttpService : IUpdateHttpService {

    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())
    /**
     * A concurrent map, because entries are added on the caller's thread, removed on OkHttp's
     * callback threads and taken by cancelDownload. A second download of the same URL replaces the
     * first entry.
     */
    private val calls = ConcurrentHashMap<String, Call>()

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        val call = client.newCall(Request.Builder().url(url).build())
        calls[url] = call
        main.post { callback.onStart() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                calls.remove(url)
                main.post { callback.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        // A non-2xx status and a missing body are thrown, so the catch below
                        // reports them through onError; a 404, for example, gives "HTTP 404".
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        val body = it.body ?: throw IOException("empty body")
                        val total = body.contentLength()
                        val file = File(path, fileName)
                        file.parentFile?.mkdirs()
                        var done = 0L
                        body.byteStream().use { input ->
                            file.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    output.write(buffer, 0, n)
                                    done += n
                                    // contentLength is -1 when the server sends no length, and
                                    // then no progress is posted. Otherwise 2,500,000 of
                                    // 10,000,000 bytes reports 0.25, with one post per buffer
                                    // read.
                                    if (total > 0) {
                                        val progress = done.toFloat() / total
                                        main.post { callback.onProgress(progress, total) }
                                    }
                                }
                            }
                        }
                        // Posted only after both streams are closed, so the file is fully written
                        // when onSuccess receives it.
                        main.post { callback.onSuccess(file) }
                    }
                } catch (e: Exception) {
                    main.post { callback.onError(e) }
                } finally {
                    calls.remove(url)
                }
            }
        })
    }

    override fun cancelDownload(url: String) {
        calls.remove(url)?.cancel()
    }
}
