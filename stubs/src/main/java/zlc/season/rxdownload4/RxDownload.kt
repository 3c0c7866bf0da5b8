// Stand-in for RxDownload4 (not served): String.download() fetches the URL over OkHttp into String.file().
package zlc.season.rxdownload4

import android.os.Environment
import com.blankj.utilcode.util.Utils
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * The library's Progress also has percentage helpers; this stub keeps just both sizes.
 */
class Progress(val downloadSize: Long = 0, val totalSize: Long = 0)

private val client by lazy { OkHttpClient() }

/** Where a URL is saved: the app's download directory, under the URL's last path segment. */
fun String.file(): File {
    val app = Utils.getApp()
    val dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(app.filesDir, "download")
    val name = substringBefore('?').substringBefore('#').trimEnd('/').substringAfterLast('/')
    return File(dir, name.ifEmpty { hashCode().toString() })
}

fun String.download(): Flowable<Progress> {
    val target = file()
    return Flowable.create<Progress>({ emitter ->
        target.parentFile?.mkdirs()
        val tmp = File(target.path + ".download")
        // Every call restarts from the first byte, whereas RxDownload4 resumes interrupted
        // downloads.
        client.newCall(Request.Builder().url(this).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $this")
            val body = response.body ?: throw IOException("empty body for $this")
            val total = body.contentLength()
            var done = 0L
            body.byteStream().use { input ->
                tmp.outputStream().use { out ->
                    val buf = ByteArray(8192)
                    while (!emitter.isCancelled) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        done += n
                        emitter.onNext(Progress(done, total))
                    }
                }
            }
        }
        if (emitter.isCancelled) { tmp.delete(); return@create }
        if (!tmp.renameTo(target)) { target.delete(); if (!tmp.renameTo(target)) throw IOException("cannot save $target") }
        emitter.onComplete()
    }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.io())
}
