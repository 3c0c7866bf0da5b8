/*
 * Gives callers suspend functions for the backend's match, booking, classic, elite, schedule,
 * district, upload and modify calls, each returning a KResult. Almost every public method hands a
 * private request function to safeApiCall, inherited from BaseRepository. That private function
 * calls the matching endpoint on RetrofitClient.service and passes the raw response to
 * executeResponse. The path-based upload instead builds a multipart body and goes through the
 * part-based upload. The class has no fields, so no call depends on an earlier one, and a new
 * endpoint needs the same pair of public wrapper and private helper.
 */
package com.nordator.kaier.model.repository

import com.lorvinix.core.KResult
import com.nordator.kaier.model.api.BaseRepository
import com.nordator.kaier.model.api.RetrofitClient
import com.nordator.kaier.model.bean.ClassicBookData
import com.nordator.kaier.model.bean.ClassicInit
import com.nordator.kaier.model.bean.MatchBookData
import com.nordator.kaier.model.bean.MatchBookInit
import com.nordator.kaier.model.bean.ModifyBookData
import com.nordator.kaier.model.bean.ScheduleBean
import com.nordator.kaier.model.response.BookListResponse
import com.nordator.kaier.model.response.MatchAccountRecord
import com.nordator.kaier.model.response.MatchBookedResponse
import com.nordator.kaier.model.response.MatchDetailResponse
import com.nordator.kaier.model.response.MatchListResponse
import com.nordator.kaier.model.response.MenusResponse
import com.nordator.kaier.model.response.ModifyBookInitResponse
import com.nordator.kaier.model.response.ModifyDetailResponse
import com.nordator.kaier.model.response.SubmitResponse
import com.nordator.kaier.widget.city.bean.ProvinceBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.io.File

/**
 * Extends BaseRepository only to reach safeApiCall and executeResponse, which every request path
 * in this class goes through.
 */
class MatchRepository : BaseRepository() {

    /**
     * The params map goes to the service unchanged, so its keys and value types are whatever the
     * service's getMatchList accepts; nothing here validates them.
     */
    suspend fun getMatchList(params: Map<String, Any>): KResult<MatchListResponse> = safeApiCall {
        requestMatchList(params)
    }

    /**
     * Same shape as getMatchList but routed to the service's getMatchInShedList endpoint; both
     * yield MatchListResponse.
     */
    suspend fun getMatchInShedList(params: Map<String, Any>): KResult<MatchListResponse> =
        safeApiCall {
            requestMatchInShedList(params)
        }

    /**
     * Sends no arguments at all; the reply is unwrapped into a list of MatchBookedResponse.
     */
    suspend fun getBookedMatchList(): KResult<List<MatchBookedResponse>> = safeApiCall {
        requestBookedMatchList()
    }

    /**
     * Unlike most methods here, the two values go to the service as separate positional arguments
     * rather than a map, matchRulesId first and type second.
     */
    suspend fun getMatchAccount(matchRulesId: Int, type: Int): KResult<List<MatchAccountRecord>> {
        return safeApiCall { requestMatchAccount(matchRulesId, type) }
    }

    /**
     * The return type is inferred from requestUpload as KResult<String>. Callers that already hold
     * a built part and text fields use this overload, and the path-based overload below delegates
     * here.
     */
    suspend fun upload(part: MultipartBody.Part, params: Map<String, RequestBody>) =
        safeApiCall {
            requestUpload(part, params)
        }

    /** Uploads the file at [path] (as the "file" part) with rulesId and biz as text fields. */
    suspend fun upload(path: String, rulesId: Int, biz: String): KResult<String> {
        // File(path) does not check that the file exists. asRequestBody reads the file only when
        // OkHttp writes the request body, so a bad path surfaces during the call, not here.
        val file = File(path)
        // Parsing the fixed string "text/plain" yields a non-null media type, which both text
        // fields share.
        val text = "text/plain".toMediaTypeOrNull()
        // The file part is always labelled image/png, whatever its extension, and its filename is
        // file.name, the last path element. For path "/tmp/a.jpg", rulesId 7 and biz "x", the form
        // carries file=a.jpg, rulesId="7" and biz="x". linkedMapOf keeps rulesId ahead of biz in
        // iteration order.
        return upload(
            MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/png".toMediaTypeOrNull())),
            linkedMapOf("rulesId" to rulesId.toString().toRequestBody(text), "biz" to biz.toRequestBody(text))
        )
    }

    /**
     * Sends the MatchBookData object as the request body; SubmitResponse is what executeResponse
     * unwraps from the service's matchBookSubmit reply.
     */
    suspend fun matchBookSubmit(matchBookData: MatchBookData): KResult<SubmitResponse> {
        return safeApiCall {
            requestSubmit(matchBookData)
        }
    }

    /**
     * Counterpart of matchBookSubmit for ClassicBookData. It goes through requestClassicSumit to
     * the service's classicSubmit.
     */
    suspend fun classicSubmit(classicBookData: ClassicBookData): KResult<SubmitResponse> {
        return safeApiCall {
            requestClassicSumit(classicBookData)
        }
    }


    /**
     * Passes the body object unchanged to the service's classicSubmit.
     */
    private suspend fun requestClassicSumit(classicBookData: ClassicBookData): KResult<SubmitResponse> {
        val response = RetrofitClient.service.classicSubmit(classicBookData)
        return executeResponse(response)
    }

    /**
     * Uses the service's getDisTricksFull, while getDisTrictSimple below uses getDisTricksSimple.
     * Both produce List<ProvinceBean>, so the choice of method is what picks the endpoint.
     */
    suspend fun getDistricts(): KResult<List<ProvinceBean>> =
        safeApiCall { requestDisTricts() }

    /**
     * Takes no arguments and returns past bookings as MatchBookData items from the service's
     * listHistoryBook.
     */
    suspend fun getHistoryBookList(): KResult<List<MatchBookData>> =
        safeApiCall { requestHistoryBook() }

    suspend fun getDisTrictSimple(): KResult<List<ProvinceBean>> =
        safeApiCall { requestDisTirctsSimple() }

    suspend fun getMatchDetail(params: Map<String, Any>): KResult<MatchDetailResponse> =
        safeApiCall { requestMatchDetail(params) }

    suspend fun getMenus(params: Map<String, Any>): KResult<MenusResponse> =
        safeApiCall { requestMenus(params) }

    /**
     * The Boolean is whatever executeResponse unwraps from the checkVisitVideo reply.
     */
    suspend fun checkVisitVideo(params: Map<String, Any>): KResult<Boolean> =
        safeApiCall { requestVisitVideoCheck(params) }


    /**
     * Like every private request helper here, it makes exactly one service call and returns
     * executeResponse's result with no further mapping.
     */
    private suspend fun requestVisitVideoCheck(params: Map<String, Any>): KResult<Boolean> {
        val response = RetrofitClient.service.checkVisitVideo(params)
        return executeResponse(response)
    }

    private suspend fun requestMatchList(params: Map<String, Any>): KResult<MatchListResponse> {
        val response = RetrofitClient.service.getMatchList(params)
        return executeResponse(response)
    }


    private suspend fun requestMatchInShedList(params: Map<String, Any>): KResult<MatchListResponse> {
        val response = RetrofitClient.service.getMatchInShedList(params)
        return executeResponse(response)
    }


    private suspend fun requestBookedMatchList(): KResult<List<MatchBookedResponse>> {
        val response = RetrofitClient.service.getBookedMatchList()
        return executeResponse(response)
    }

    private suspend fun requestMatchAccount(
        matchRulesId: Int,
        type: Int
    ): KResult<List<MatchAccountRecord>> {
        val response = RetrofitClient.service.getMatchAccount(matchRulesId, type)
        return executeResponse(response)
    }

    private suspend fun requestSubmit(matchBookData: MatchBookData): KResult<SubmitResponse> {
        val response = RetrofitClient.service.matchBookSubmit(matchBookData)
        return executeResponse(response)
    }

    private suspend fun requestUpload(
        part: MultipartBody.Part,
        params: Map<String, RequestBody>
    ): KResult<String> {
        // Forwards the file part and the text-field map to uploadForCommon in one multipart call,
        // and yields the reply's String payload.
        val response = RetrofitClient.service.uploadForCommon(part, params)
        return executeResponse(response)
    }


    private suspend fun requestDisTricts(): KResult<List<ProvinceBean>> {
        val response = RetrofitClient.service.getDisTricksFull()
        return executeResponse(response)
    }

    private suspend fun requestDisTirctsSimple(): KResult<List<ProvinceBean>> {
        val response = RetrofitClient.service.getDisTricksSimple()
        return executeResponse(response)
    }

    private suspend fun requestMatchDetail(params: Map<String, Any>): KResult<MatchDetailResponse> {
        val response = RetrofitClient.service.getMatchDetail(params)
        return executeResponse(response)
    }

    private suspend fun requestMenus(params: Map<String, Any>): KResult<MenusResponse> {
        val response = RetrofitClient.service.getMenus(params)
        return executeResponse(response)
    }


    /**
     * getBookInfo, getBookDesInfo, getClassicBookedInfo and the history list all yield
     * MatchBookData. They differ only in the service endpoint: getBookedInfo, getBookDesInfo,
     * getClassicBookedInfo and listHistoryBook.
     */
    suspend fun getBookInfo(params: Map<String, Any>): KResult<MatchBookData> =
        safeApiCall { requestBookInfo(params) }

    /**
     * Returns MatchBookInit from the service's getBookInit; getClassicInit further down is the
     * ClassicInit counterpart.
     */
    suspend fun getBookInit(params: Map<String, Any>): KResult<MatchBookInit> =
        safeApiCall { requestBookInit(params) }

    private suspend fun requestBookInfo(params: Map<String, Any>): KResult<MatchBookData> {
        val response = RetrofitClient.service.getBookedInfo(params)
        return executeResponse(response)
    }

    private suspend fun requestBookInit(params: Map<String, Any>): KResult<MatchBookInit> {
        val response = RetrofitClient.service.getBookInit(params)
        return executeResponse(response)
    }

    private suspend fun requestHistoryBook(): KResult<List<MatchBookData>> {
        val response = RetrofitClient.service.listHistoryBook()
        return executeResponse(response)
    }

    suspend fun getBookDesInfo(params: Map<String, Any>): KResult<MatchBookData> =
        safeApiCall { requestBookDesInfo(params) }

    private suspend fun requestBookDesInfo(params: Map<String, Any>): KResult<MatchBookData> {
        val response = RetrofitClient.service.getBookDesInfo(params)
        return executeResponse(response)
    }


    /**
     * Returns a bare String from the service's queryUserMobile; querySpecify below likewise
     * returns a String.
     */
    suspend fun queryMobile(params: Map<String, Any>): KResult<String> =
        safeApiCall { requestMobile(params) }

    private suspend fun requestMobile(params: Map<String, Any>): KResult<String> {
        val response = RetrofitClient.service.queryUserMobile(params)
        return executeResponse(response)
    }

    suspend fun getClassicInit(params: Map<String, Any>): KResult<ClassicInit> =
        safeApiCall { requestClassicInit(params) }

    private suspend fun requestClassicInit(params: Map<String, Any>): KResult<ClassicInit> {
        val response = RetrofitClient.service.getClassicInit(params)
        return executeResponse(response)
    }

    suspend fun getClassicBookedInfo(param: Map<String, Any>): KResult<MatchBookData> =
        safeApiCall { requestClassicBookedInfo(param) }

    private suspend fun requestClassicBookedInfo(param: Map<String, Any>): KResult<MatchBookData> {
        val response = RetrofitClient.service.getClassicBookedInfo(param)
        return executeResponse(response)
    }


    suspend fun querySpecify(params: Map<String, Any>): KResult<String> =
        safeApiCall { requestQuerySpecify(params) }

    private suspend fun requestQuerySpecify(params: Map<String, Any>): KResult<String> {
        val response = RetrofitClient.service.querySpecify(params)
        return executeResponse(response)
    }

    /**
     * getBookList and getEliteBookList share the BookListResponse type and differ only in the
     * endpoint called, getBookList or getEliteBookList.
     */
    suspend fun getBookList(params: Map<String, Any>): KResult<BookListResponse> =
        safeApiCall { requestBookList(params) }

    private suspend fun requestBookList(params: Map<String, Any>): KResult<BookListResponse> {
        val response = RetrofitClient.service.getBookList(params)
        return executeResponse(response)
    }

    suspend fun getEliteBookList(params: Map<String, Any>): KResult<BookListResponse> =
        safeApiCall { requestEliteBookList(params) }

    private suspend fun requestEliteBookList(params: Map<String, Any>): KResult<BookListResponse> {
        val response = RetrofitClient.service.getEliteBookList(params)
        return executeResponse(response)
    }


    /**
     * Wraps requestEliteRenaind, which calls the service's getEliteRemind; the result is an Int.
     */
    suspend fun getEliteRemaind(params: Map<String, Any>): KResult<Int> =
        safeApiCall { requestEliteRenaind(params) }

    private suspend fun requestEliteRenaind(params: Map<String, Any>): KResult<Int> {
        val response = RetrofitClient.service.getEliteRemind(params)
        return executeResponse(response)
    }

    /**
     * Yields a list of ScheduleBean from the service's schedule endpoint, with the params map
     * passed through as-is.
     */
    suspend fun getSchedule(params: Map<String, Any>): KResult<List<ScheduleBean>> =
        safeApiCall { requestSchedule(params) }

    private suspend fun requestSchedule(params: Map<String, Any>): KResult<List<ScheduleBean>> {
        val response = RetrofitClient.service.schedule(params)
        return executeResponse(response)
    }

    /**
     * Fetches ModifyBookInitResponse via modifyBookInit; modifyBookSubmit and getModifyDetail
     * below complete the modify calls.
     */
    suspend fun getModifyBookInit(params: Map<String, Any>): KResult<ModifyBookInitResponse> =
        safeApiCall { requestModifyBookInit(params) }

    private suspend fun requestModifyBookInit(params: Map<String, Any>): KResult<ModifyBookInitResponse> {
        val response = RetrofitClient.service.modifyBookInit(params)
        return executeResponse(response)
    }

    /**
     * The payload is typed KResult<Any>, so callers get no typed value back and can rely only on
     * whether the KResult is a success or a failure.
     */
    suspend fun modifyBookSubmit(modifyBookData: ModifyBookData): KResult<Any> =
        safeApiCall { requestModifyBookSubmit(modifyBookData) }

    private suspend fun requestModifyBookSubmit(modifyBookData: ModifyBookData): KResult<Any> {
        val response = RetrofitClient.service.modifyBookSubmit(modifyBookData)
        return executeResponse(response)
    }

    /**
     * Reads ModifyDetailResponse from the service's getModifyDetail, passing params unchanged like
     * the other map-based calls.
     */
    suspend fun getModifyDetail(params: Map<String, Any>): KResult<ModifyDetailResponse> =
        safeApiCall { requestModifyDetail(params) }

    private suspend fun requestModifyDetail(params: Map<String, Any>): KResult<ModifyDetailResponse> {
        val response = RetrofitClient.service.getModifyDetail(params)
        return executeResponse(response)
    }


}
