/*
 * Sends the file at path as a multipart upload with rulesId and biz text fields, then delivers the
 * result and requestCode to uploadResult on the main dispatcher.
 */
package com.nordator.kaier.ui.match.book

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

private suspend fun MatchBookViewModel.upload(path: String, rulesId: Int, biz: String, requestCode: Int){
    val file = File(path)
    // The file is always labelled image/png, whatever its extension.
    val requestBody =
        file.asRequestBody(
            "image/png".toMediaTypeOrNull()
        )
    // Text parts keyed by form field name. LinkedHashMap keeps rulesId before biz.
    val builder = LinkedHashMap<String, RequestBody>()
    builder["rulesId"] = rulesId.toString().toRequestBody(
        "text/plain".toMediaTypeOrNull()
    )
    builder["biz"] = biz.toRequestBody(
        "text/plain".toMediaTypeOrNull()
    )
    // The part's filename is the last path segment, so /a/b/photo.png is sent as photo.png.
    val filePart = MultipartBody.Part.createFormData(
        "file", file.name,
        requestBody
    )
    val result = matchRepository.upload(filePart, builder)
    // requestCode is carried through unchanged so the observer can tell which upload finished.
    withContext(Dispatchers.Main){
        uploadResult(result, requestCode)
    }
}
