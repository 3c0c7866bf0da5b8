/*
 * Uploads a local file as a multipart form with rulesId and biz text fields, then applies the
 * result to UI state on the main dispatcher. The repository call runs on whatever context the
 * caller uses; only the state update is switched to Main.
 */
package com.nordator.kaier.ui.match.level

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class UploadFileRequest(
    private val path: String,
    private val model: LevelViewModel,
    private val rulesId: Int,
    private val biz: String,
    private val requestCode: Int,
) {
    suspend operator fun invoke() {
        // 创建 RequestBody，用于将文件封装为 multipart
        val file = File(path)
        // The part is always labelled image/png, whatever the file's real type.
        val requestFile: RequestBody = file.asRequestBody("image/png".toMediaTypeOrNull())
        // rulesId is sent as its decimal text, e.g. 7 becomes "7".
        val params = mapOf(
            "rulesId" to rulesId.toString(),
            "biz" to biz  // 其他表单字段
        )
        val partMap = params.mapValues { (_, value) ->
            value.toRequestBody("text/plain".toMediaTypeOrNull())
        }
        // 创建 MultipartBody.Part，表示上传的文件部分
        // "file" 是上传字段的 key
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // 发起上传请求
        val result = model.levelRepository.upload(body, partMap)
        withContext(Dispatchers.Main) {
            UploadUiUpdate(result = result, model = model, requestCode = requestCode).invoke()
        }
    }
}
