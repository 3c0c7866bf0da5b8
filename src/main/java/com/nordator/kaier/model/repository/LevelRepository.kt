/*
 * Wraps each server endpoint used by the level mode in a suspend call that returns a KResult.
 * Every public method hands a private request function to safeApiCall. Each request function calls
 * the matching method on the shared RetrofitClient.service and passes the raw response to
 * executeResponse, which builds the KResult. The class has no fields, so its calls share no state
 * and need no set order. The only local work is building the multipart body in the path-based
 * upload overload.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.request.ChangeGroupRequest
import com.nordator.kaier.model.request.GroupPayRequest
import com.nordator.kaier.model.response.BookedMemberResponse
import com.nordator.kaier.model.response.CreatInitResponse
import com.nordator.kaier.model.response.EntryDetailResponse
import com.nordator.kaier.model.response.ItemBean
import com.nordator.kaier.model.response.LevelGameTaskBean
import com.nordator.kaier.model.response.MatchAccountRecord
import com.nordator.kaier.model.response.MatchDetailResponse
import com.nordator.kaier.model.response.MemberEntryBean
import com.nordator.kaier.model.response.MyGroupBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.io.File

/**
 *  关卡模式
 */
class LevelRepository : BaseRepository() {

    /**
     * The params map is forwarded unchanged to the service method, and its keys and value types
     * are whatever that endpoint expects.
     */
    suspend fun getLevelGameTask(params: Map<String, Any>): KResult<List<LevelGameTaskBean>> {
        // safeApiCall receives the request as a lambda, so the network call starts only when
        // safeApiCall invokes it.
        return safeApiCall { requestLevelGameTask(params) }
    }

    /**
     * Calls the service's getLevelGameTask endpoint and hands the raw response to executeResponse.
     */
    private suspend fun requestLevelGameTask(params:Map<String, Any>): KResult<List<LevelGameTaskBean>> {
        val response = RetrofitClient.service.getLevelGameTask(params)
        return executeResponse(response)
    }


    /**
     * The id goes straight to the service, and the response is parsed as a MatchDetailResponse.
     */
    suspend fun getArticle(id:Int): KResult<MatchDetailResponse> {
        return safeApiCall { requestArticle(id) }
    }

    private suspend fun requestArticle(id:Int): KResult<MatchDetailResponse> {
        val response = RetrofitClient.service.getArticle(id)
        return executeResponse(response)
    }


    suspend fun getListMemberEntry(params: Map<String, Any>): KResult<List<MemberEntryBean>> {
        return safeApiCall { requestListMemberEntry(params) }
    }

    private suspend fun requestListMemberEntry(params:Map<String, Any>): KResult<List<MemberEntryBean>> {
        val response = RetrofitClient.service.getListMemberEntry(params)
        return executeResponse(response)
    }

    suspend fun getCreateInit(params: Map<String, Any>): KResult<CreatInitResponse> {
        return safeApiCall { requestCreateInit(params) }
    }

    private suspend fun requestCreateInit(params:Map<String, Any>): KResult<CreatInitResponse> {
        val response = RetrofitClient.service.getCreateInit(params)
        return executeResponse(response)
    }

    /**
     * In this lower-level overload the caller builds the file part and the text fields itself. The
     * path-based overload below builds both arguments and delegates here, so both overloads share
     * this single safeApiCall wrapping.
     */
    suspend fun upload(part: MultipartBody.Part,params:Map<String, RequestBody>): KResult<String> {
        return safeApiCall { requestUpload(part,params) }
    }

    /** Uploads the file at [path] (as the "file" part) with rulesId and biz as text fields. */
    suspend fun upload(path: String, rulesId: Int, biz: String): KResult<String> {
        // File(path) only wraps the path, and nothing is read or checked here. asRequestBody opens
        // the file when OkHttp writes the body. A missing or unreadable file therefore surfaces
        // during the call made inside safeApiCall, not on this line.
        val file = File(path)
        // "text/plain" always parses, so this media type is non-null. It labels the rulesId and
        // biz parts.
        val text = "text/plain".toMediaTypeOrNull()
        // The file part is always labelled image/png, whatever its extension, and goes under the
        // form field "file" with the file's own name. linkedMapOf keeps rulesId before biz, and a
        // rulesId of 12 is sent as the text "12".
        return upload(
            MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/png".toMediaTypeOrNull())),
            linkedMapOf("rulesId" to rulesId.toString().toRequestBody(text), "biz" to biz.toRequestBody(text))
        )
    }

    private suspend fun requestUpload(part: MultipartBody.Part,params:Map<String, RequestBody>): KResult<String> {
        val response = RetrofitClient.service.uploadForCommon(part,params)
        return executeResponse(response)
    }


    /**
     * matchRulesId and type go straight to getMatchAccount in that order. Swapping the two Int
     * arguments still compiles but sends the wrong query.
     */
    suspend fun getAccountList(matchRulesId:Int,type:Int): KResult<List<MatchAccountRecord>> {
        return safeApiCall { requestAccount(matchRulesId,type) }
    }

    private suspend fun requestAccount(matchRulesId:Int,type:Int): KResult<List<MatchAccountRecord>> {
        val response = RetrofitClient.service.getMatchAccount(matchRulesId,type)
        return executeResponse(response)
    }

    /**
     * The Int comes back from postCommit as the server returns it. The GroupPayRequest is passed
     * through with no local checks.
     */
    suspend fun submit(groupPayRequest: GroupPayRequest): KResult<Int> {
        return safeApiCall { requestSubmit(groupPayRequest) }
    }

    private suspend fun requestSubmit(groupPayRequest: GroupPayRequest): KResult<Int> {
        val response = RetrofitClient.service.postCommit(groupPayRequest)
        return executeResponse(response)
    }


    suspend fun getEntryDetail(params: Map<String, Any>): KResult<EntryDetailResponse> {
        return safeApiCall { requestEntryDetail(params) }
    }

    private suspend fun requestEntryDetail(params:Map<String, Any>): KResult<EntryDetailResponse> {
        val response = RetrofitClient.service.getEntryDetail(params)
        return executeResponse(response)
    }


    suspend fun getListItem(params: Map<String, Any>): KResult<List<ItemBean>> {
        return safeApiCall { requestListItem(params) }
    }

    private suspend fun requestListItem(params: Map<String, Any>): KResult<List<ItemBean>> {
        val response = RetrofitClient.service.getListItem(params)
        return executeResponse(response)
    }

    /**
     * Unlike the other list calls, this one returns a single BookedMemberResponse object rather
     * than a list.
     */
    suspend fun getListBookedMember(params: Map<String, Any>): KResult<BookedMemberResponse> {
        return safeApiCall { requestListBookedMember(params) }
    }

    private suspend fun requestListBookedMember(params: Map<String, Any>): KResult<BookedMemberResponse> {
        val response = RetrofitClient.service.getListBookedMember(params)
        return executeResponse(response)
    }

    /**
     * getListMyGroup and getListWaitChangeGroup parse into the same MyGroupBean list type but call
     * different endpoints, so the method the caller picks decides which list comes back.
     */
    suspend fun getListMyGroup(params: Map<String, Any>): KResult<List<MyGroupBean>> {
        return safeApiCall { requestListMyGroup(params) }
    }

    private suspend fun requestListMyGroup(params: Map<String, Any>): KResult<List<MyGroupBean>> {
        val response = RetrofitClient.service.getListMyGroup(params)
        return executeResponse(response)
    }

    suspend fun getListWaitChangeGroup(params: Map<String, Any>): KResult<List<MyGroupBean>> {
        return safeApiCall { requestListWaitChangeGroup(params) }
    }

    private suspend fun requestListWaitChangeGroup(params: Map<String, Any>): KResult<List<MyGroupBean>> {
        val response = RetrofitClient.service.getListWaitChangeGroup(params)
        return executeResponse(response)
    }

    /**
     * The Boolean comes from the server response through executeResponse, and nothing here
     * inspects it.
     */
    suspend fun postChangeMyGroup(changeGroupRequest: ChangeGroupRequest): KResult<Boolean> {
        return safeApiCall { requestChangeMyGroup(changeGroupRequest) }
    }

    private suspend fun requestChangeMyGroup(changeGroupRequest: ChangeGroupRequest): KResult<Boolean> {
        val response = RetrofitClient.service.postChangeMyGroup(changeGroupRequest)
        return executeResponse(response)
    }


}
