/*
 * Declares the app's HTTP API as a Retrofit interface, from which Retrofit generates an
 * implementation at runtime. Each suspend method maps one endpoint path to a BaseResponse wrapper
 * around a typed payload. Relative paths resolve against BASE_URL, and its trailing slash makes
 * them append under /api/; the one path that starts with a slash resolves from the host root
 * instead. Arguments travel four ways: query strings from @Query or @QueryMap, path segments from
 * @Path, whole bodies from @Body objects or maps, and multipart forms from @Part and @PartMap.
 * Calls must run inside a coroutine or another suspend function, and the interface holds no state
 * apart from the companion's two mutable URL strings.
 */
package com.nordator.kaier.model.api

import com.nordator.kaier.model.bean.AccountBean
import com.nordator.kaier.model.bean.AddPigeonResponse
import com.nordator.kaier.model.bean.AddressBean
import com.nordator.kaier.model.bean.AgentShedInfo
import com.nordator.kaier.model.bean.BloodBean
import com.nordator.kaier.model.bean.ClassicBookData
import com.nordator.kaier.model.bean.ClassicInit
import com.nordator.kaier.model.bean.CollectPigeonBean
import com.nordator.kaier.model.bean.CollectPigeonInfo
import com.nordator.kaier.model.bean.CommonPigeonBean
import com.nordator.kaier.model.bean.FeatherColorBean
import com.nordator.kaier.model.bean.FeedbackBean
import com.nordator.kaier.model.bean.GroupGameInfo
import com.nordator.kaier.model.bean.IdentifyBean
import com.nordator.kaier.model.bean.InfoData
import com.nordator.kaier.model.bean.MatchBookData
import com.nordator.kaier.model.bean.MatchBookInit
import com.nordator.kaier.model.bean.ModifyBookData
import com.nordator.kaier.model.bean.ScheduleBean
import com.nordator.kaier.model.bean.ShedInfoBean
import com.nordator.kaier.model.bean.SpecifyGroupBean
import com.nordator.kaier.model.bean.SpecifyPigeonBean
import com.nordator.kaier.model.bean.TransferBookData
import com.nordator.kaier.model.bean.VisitPigeonBean
import com.nordator.kaier.model.bean.VisitVideoBean
import com.nordator.kaier.model.request.AddCommitRequest
import com.nordator.kaier.model.request.CancelRequest
import com.nordator.kaier.model.request.ChangeGroupRequest
import com.nordator.kaier.model.request.CollectPigeonRequest
import com.nordator.kaier.model.request.EliteCommitRequest
import com.nordator.kaier.model.request.GroupJoinRequest
import com.nordator.kaier.model.request.GroupPayRequest
import com.nordator.kaier.model.request.PigeonInfoRequest
import com.nordator.kaier.model.request.SpecifyCommitRequest
import com.nordator.kaier.model.request.UpdatePasswordRequest
import com.nordator.kaier.model.request.UserInfoModifyRequest
import com.nordator.kaier.model.request.VisitHotelRequest
import com.nordator.kaier.model.request.VisitSceneRequest
import com.nordator.kaier.model.request.VisitVideoRequest
import com.nordator.kaier.model.response.AZCityResponse
import com.nordator.kaier.model.response.AccountRecordResponse
import com.nordator.kaier.model.response.AddBookListResponse
import com.nordator.kaier.model.response.AddCheckBean
import com.nordator.kaier.model.response.AddDetailResponse
import com.nordator.kaier.model.response.AddGameResponse
import com.nordator.kaier.model.response.AgentMemberResponse
import com.nordator.kaier.model.response.AgentSelectResponse
import com.nordator.kaier.model.response.AwardApplyResponse
import com.nordator.kaier.model.response.AwardGames
import com.nordator.kaier.model.response.AwardResponse
import com.nordator.kaier.model.response.BannerResponseBean
import com.nordator.kaier.model.response.BaseResponse
import com.nordator.kaier.model.response.BaseUserResponse
import com.nordator.kaier.model.response.BatchResponse
import com.nordator.kaier.model.response.BelongBankResponse
import com.nordator.kaier.model.response.BookInfoBean
import com.nordator.kaier.model.response.BookListResponse
import com.nordator.kaier.model.response.BookedMemberResponse
import com.nordator.kaier.model.response.BreedResponse
import com.nordator.kaier.model.response.CollectPigeonResponse
import com.nordator.kaier.model.response.ColorResponse
import com.nordator.kaier.model.response.CreatInitResponse
import com.nordator.kaier.model.response.CustomerService
import com.nordator.kaier.model.response.DetailUserResponse
import com.nordator.kaier.model.response.EliteBookListResponse
import com.nordator.kaier.model.response.EliteCheckBean
import com.nordator.kaier.model.response.EliteDetailResponse
import com.nordator.kaier.model.response.EliteInitResponse
import com.nordator.kaier.model.response.ElitePigeonResponse
import com.nordator.kaier.model.response.EnterShedInfoResponse
import com.nordator.kaier.model.response.EnterShedListResponse
import com.nordator.kaier.model.response.EnterShedPhoto
import com.nordator.kaier.model.response.EnterShedPhotoResponse
import com.nordator.kaier.model.response.EnterShedShotResponse
import com.nordator.kaier.model.response.EntranceResponse
import com.nordator.kaier.model.response.EntryDetailResponse
import com.nordator.kaier.model.response.ExhibitionResponse
import com.nordator.kaier.model.response.GameListResponse
import com.nordator.kaier.model.response.GlobalResponse
import com.nordator.kaier.model.response.GroupBookListResponse
import com.nordator.kaier.model.response.GroupGameInfoResponse
import com.nordator.kaier.model.response.HomeResponse
import com.nordator.kaier.model.response.HotelInfoResponse
import com.nordator.kaier.model.response.ItemBean
import com.nordator.kaier.model.response.LastBatchResponse
import com.nordator.kaier.model.response.LaunchScreenResponse
import com.nordator.kaier.model.response.LevelGameTaskBean
import com.nordator.kaier.model.response.MatchAccountRecord
import com.nordator.kaier.model.response.MatchBookedResponse
import com.nordator.kaier.model.response.MatchDetailResponse
import com.nordator.kaier.model.response.MatchListResponse
import com.nordator.kaier.model.response.MemberEntryBean
import com.nordator.kaier.model.response.MemberInfoResponse
import com.nordator.kaier.model.response.MenusResponse
import com.nordator.kaier.model.response.MessageListResponse
import com.nordator.kaier.model.response.MessageTypeResponse
import com.nordator.kaier.model.response.ModifyBookInitResponse
import com.nordator.kaier.model.response.ModifyDetailResponse
import com.nordator.kaier.model.response.MyGroupBean
import com.nordator.kaier.model.response.MyMessageBean
import com.nordator.kaier.model.response.NoticesResponse
import com.nordator.kaier.model.response.PigeonDetailResponse
import com.nordator.kaier.model.response.PigeonListResponse
import com.nordator.kaier.model.response.PigeonNewsListResponse
import com.nordator.kaier.model.response.PigeonTaskResponse
import com.nordator.kaier.model.response.ProvinceResponse
import com.nordator.kaier.model.response.ProxyResponse
import com.nordator.kaier.model.response.ReceivePigeonResponse
import com.nordator.kaier.model.response.RefundAccountResponse
import com.nordator.kaier.model.response.RefundGameResponse
import com.nordator.kaier.model.response.RouteResponse
import com.nordator.kaier.model.response.ScoreListResponse
import com.nordator.kaier.model.response.ScoreSumBean
import com.nordator.kaier.model.response.ScoreSummaryResponse
import com.nordator.kaier.model.response.SearchRingResponse
import com.nordator.kaier.model.response.SelectpageResponse
import com.nordator.kaier.model.response.ShedInfoResponse
import com.nordator.kaier.model.response.ShedsResponse
import com.nordator.kaier.model.response.SpecifyCheckBean
import com.nordator.kaier.model.response.SpecifyDetail
import com.nordator.kaier.model.response.SpecifyGameBean
import com.nordator.kaier.model.response.SubmitResponse
import com.nordator.kaier.model.response.ToolsBean
import com.nordator.kaier.model.response.TrackResponse
import com.nordator.kaier.model.response.TransferInfoResponse
import com.nordator.kaier.model.response.TransferResponse
import com.nordator.kaier.model.response.UpdateResponse
import com.nordator.kaier.model.response.UserMenuResponse
import com.nordator.kaier.model.response.VisitBookListResponse
import com.nordator.kaier.model.response.VisitCommitInfo
import com.nordator.kaier.model.response.VisitHotelData
import com.nordator.kaier.model.response.VisitInfoResponse
import com.nordator.kaier.model.response.VisitRefundDetailResponse
import com.nordator.kaier.model.response.VisitRefundInitResponse
import com.nordator.kaier.model.response.VisitScanResultResponse
import com.nordator.kaier.model.response.WelfareResponse
import com.nordator.kaier.widget.city.bean.ProvinceBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Applied to the whole interface, this stops Kotlin from writing declaration-site wildcards into
 * the Java signature of every method. Retrofit therefore sees types such as Map<String, Object>
 * instead of Map<String, ? extends Object>. Retrofit rejects parameter and return types that
 * contain wildcards when it first parses a method, so removing this would make calls with map or
 * list types fail. The copies of the annotation on single parameters below only repeat this
 * effect.
 */
@JvmSuppressWildcards
interface ApiService {

    /**
     * Annotation arguments must be compile-time constants, so these var fields can never feed the
     * paths below. Any code can reassign them, but a Retrofit instance keeps the base URL it was
     * built with.
     */
    companion object{
        /**
         * Holds only a scheme and host, with no path and no trailing slash, so it is not a base
         * against which the relative endpoint paths here could resolve.
         */
        var DOMAIN_WEB = "http://web.pigeon-app.example"
        var BASE_URL = "https://api.pigeon-app.example/api/"
    }

    /**
     * Has the same response type as getBanner on the next endpoint; only the path differs, so both
     * calls decode into the same bean list.
     */
    @GET("xxx-cms/home/littleBanner")
    suspend fun getAdvBanner(): BaseResponse<List<BannerResponseBean>>

    @GET("xxx-cms/home/banners")
    suspend fun getBanner(): BaseResponse<List<BannerResponseBean>>

    /**
     * Like every method here, this is a suspend call. Retrofit throws HttpException for a non-2xx
     * status and IOException for a network failure. Because the declared type is non-null, a 2xx
     * reply with an empty body also ends in an exception rather than returning a null
     * BaseResponse.
     */
    @GET("xxx-cms/home/getUnReadMsgCount")
    suspend fun getUnReadMsgCount(): BaseResponse<Int>

    @GET("xxx-cms/home/latestNews")
    suspend fun getLatestNews(
        @QueryMap param: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<SelectpageResponse>

    /**
     * The map here is non-null, so the query-map null check can never trip. shedDynamics, on the
     * next endpoint, returns the same NoticesResponse but accepts nullable values and so can fail
     * when the request is built.
     */
    @GET("xxx-cms/announcement/industryNews")
    suspend fun industryNews(
        @QueryMap param: Map<String, Any>
    ): BaseResponse<NoticesResponse>

    @GET("xxx-cms/announcement/shedDynamics")
    suspend fun shedDynamics(
        @QueryMap param: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<NoticesResponse>

    @GET("xxx-cms/tools/list")
    suspend fun getToolList(): BaseResponse<List<ToolsBean>>

    @GET("xxx-cms/home/init")
    suspend fun homeInit(): BaseResponse<HomeResponse>

    @GET("xxx-cms/article/{id}")
    suspend fun getArticle(
        @Path("id") id: Int
    ): BaseResponse<MatchDetailResponse>

    /**
     * Because the payload type is Any, the converter decodes whatever data arrives without a fixed
     * shape, and callers have no typed fields to read from it.
     */
    @GET("xxx-cms/news/external/{id}")
    suspend fun clickNews(
        @Path("id") id: Int
    ): BaseResponse<Any>

    /**
     * The map is handed whole to the Retrofit converter as the request body, and its keys become
     * top-level fields. Key names are therefore checked only by the server, never at compile time.
     */
    @POST("xxx-user/real-name/auth/commit")
    suspend fun commitIdentifyInfo(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponse<Any>

    @GET("xxx-user/real-name/auth/get")
    suspend fun getIdentifyInfo(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<IdentifyBean>

    /**
     * Sends the same untyped map shape as commitIdentifyInfo to a different path. getIdentifyInfo
     * between them reads the record through the query string instead of a body.
     */
    @POST("xxx-user/real-name/auth/modify")
    suspend fun modifyIdentifyInfo(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponse<Any>


    @GET("xxx-cms/public-welfare/list")
    suspend fun getWelfare(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<WelfareResponse>


    @GET("xxx-game/shed/books")
    suspend fun getBookedMatchList(): BaseResponse<List<MatchBookedResponse>>

    /**
     * Uses a nullable map, so it is subject to the same request-time null rejection as
     * getLatestNews.
     */
    @GET("xxx-game/extra/books")
    suspend fun getAddCheckList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<List<AddCheckBean>>

    @GET("xxx-game/king/specify/list")
    suspend fun getSpecifyCheckList(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<SpecifyCheckBean>>

    /**
     * This endpoint, getClassicBookedInfo and getClassicBookedDesInfo use three different paths
     * under xxx-game/shed, yet all decode into MatchBookData.
     */
    @GET("xxx-game/shed/book/info")
    suspend fun getBookedInfo(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<MatchBookData>

    @GET("xxx-game/shed/classic/info")
    suspend fun getClassicBookedInfo(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<MatchBookData>

    @GET("xxx-game/shed/classic/desInfo")
    suspend fun getClassicBookedDesInfo(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<MatchBookData>

    /**
     * Among the paths under xxx-game/classic/, the list, detail, amount, pigeons, init and member
     * calls are all GET reads, and eliteCommit is the only write.
     */
    @GET("xxx-game/classic/confirms")
    suspend fun getEliteCheckList(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<EliteCheckBean>>

    @GET("xxx-game/classic/confirm/info")
    suspend fun getEliteDetail(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<EliteDetailResponse>

    /**
     * Decodes the amount into a Double. Binary floating point cannot hold most decimal fractions
     * exactly: 0.1 + 0.2, for instance, gives 0.30000000000000004. Format or round the value
     * before showing or comparing it.
     */
    @GET("xxx-game/classic/available/amount")
    suspend fun getEliteAmount(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<Double>

    @GET("xxx-game/classic/confirm/pigeons")
    suspend fun getElitePigeonList(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<ElitePigeonResponse>

    @GET("xxx-game/classic/init")
    suspend fun getEliteInit(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<EliteInitResponse>

    @GET("xxx-game/extra/listExtraMember")
    suspend fun getAddBookList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<AddBookListResponse>

    @GET("xxx-game/book/members")
    suspend fun getBookList(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<BookListResponse>

    /**
     * Returns the same BookListResponse as getBookList but reads from the classic-book path.
     * getConfirmMemberList below decodes into a different type, EliteBookListResponse.
     */
    @GET("xxx-game/classic-book/members")
    suspend fun getEliteBookList(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<BookListResponse>

    @GET("xxx-game/classic-book/remind")
    suspend fun getEliteRemind(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<Int>

    @GET("xxx-game/classic/listConfirmMember")
    suspend fun getConfirmMemberList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<EliteBookListResponse>

    /**
     * The typed request object is serialized by the converter as the entire body. The Boolean
     * payload is the only result the call returns.
     */
    @POST("xxx-game/classic/confirm/commit")
    suspend fun eliteCommit(
        @Body eliteCommitRequest: EliteCommitRequest
    ): BaseResponse<Boolean>

    /**
     * Every GET under xxx-game/extra in this interface takes a nullable map and so needs null
     * values removed first. submitAddConfirm is the one write, and it posts a typed
     * AddCommitRequest.
     */
    @GET("xxx-game/extra/init")
    suspend fun initExtraGame(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<AddGameResponse>

    @GET("xxx-game/extra/book/info")
    suspend fun getAddDetail(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<AddDetailResponse>

    @GET("xxx-game/extra/book/pigeons")
    suspend fun getAddPigeonList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<AddPigeonResponse>

    @POST("xxx-game/extra/commit")
    suspend fun submitAddConfirm(
        @Body addCommitRequest: AddCommitRequest
    ): BaseResponse<Boolean>

    /**
     * Posts a typed SpecifyCommitRequest and gets a Boolean back, in the same way as eliteCommit
     * and submitAddConfirm.
     */
    @POST("xxx-game/king/specify/commit")
    suspend fun specifyCommit(
        @Body specifyCommitRequest: SpecifyCommitRequest
    ): BaseResponse<Boolean>

    @GET("xxx-game/shed/classic/init")
    suspend fun getClassicInit(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<ClassicInit>

    /**
     * Returns a SubmitResponse rather than a Boolean, as matchBookSubmit does. getClassicInit on
     * the preceding endpoint supplies a ClassicInit, which is a different type from the
     * ClassicBookData sent here.
     */
    @POST("xxx-game/shed/classic/book")
    suspend fun classicSubmit(
        @Body requestBody: ClassicBookData
    ): BaseResponse<SubmitResponse>

    /**
     * This endpoint and getListOutGame on the next one decode into the same TransferResponse list
     * and differ only by path.
     */
    @GET("xxx-game/transferShed/listInGame")
    suspend fun getListInGame(): BaseResponse<List<TransferResponse>>

    @GET("xxx-game/transferShed/listOutGame")
    suspend fun getListOutGame(): BaseResponse<List<TransferResponse>>

    @GET("xxx-game/transferShed/getTransferInfo")
    suspend fun getTransferInfo(@QueryMap params: Map<String, Any>): BaseResponse<TransferInfoResponse>

    /**
     * The init call returns a BookInfoBean, while transferSubmit takes a TransferBookData. Data
     * read here has to be mapped into the other type before it is submitted.
     */
    @GET("xxx-game/transferShed/initModify")
    suspend fun transferModifyInit(@QueryMap param: Map<String, Any>): BaseResponse<BookInfoBean>

    @POST("xxx-game/transferShed/submit")
    suspend fun transferSubmit(@Body requestBody: TransferBookData): BaseResponse<Any>

    /**
     * Follows the same init-then-submit pattern as the transfer calls: the init type
     * ModifyBookInitResponse differs from the submitted ModifyBookData.
     */
    @GET("xxx-game/modify-book-info/init")
    suspend fun modifyBookInit(@QueryMap param: Map<String, Any>): BaseResponse<ModifyBookInitResponse>

    @POST("xxx-game/modify-book-info/submit")
    suspend fun modifyBookSubmit(@Body requestBody: ModifyBookData): BaseResponse<Any>

    @GET("xxx-game/modify-book-info/detail")
    suspend fun getModifyDetail(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<ModifyDetailResponse>

    @GET("xxx-game/shed/game/info")
    suspend fun getMatchDetail(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<MatchDetailResponse>

    @GET("xxx-game/host/sheds")
    suspend fun getShedList(): BaseResponse<List<ShedInfoBean>>

    @GET("xxx-game/host/shed/rules")
    suspend fun getMatchInShedList(
        @QueryMap param: Map<String, Any>
    ): BaseResponse<MatchListResponse>

    @GET("xxx-game/shed/games")
    suspend fun getMatchList(
        @QueryMap param: Map<String, Any>
    ): BaseResponse<MatchListResponse>

    @GET("xxx-game/shed/game/bookInit")
    suspend fun getBookInit(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<MatchBookInit>

    @GET("xxx-game/shed/game/schedule")
    suspend fun schedule(
        @QueryMap param: Map<String, Any>
    ): BaseResponse<List<ScheduleBean>>

    /**
     * MatchBookData is both accepted here and returned by getBookedInfo, getClassicBookedInfo,
     * getClassicBookedDesInfo, getBookDesInfo and listHistoryBook, so a value read from those
     * calls has the shape this call sends.
     */
    @POST("xxx-game/shed/game/book")
    suspend fun matchBookSubmit(
        @Body requestBody: MatchBookData
    ): BaseResponse<SubmitResponse>

    @GET("xxx-game/shed/book/desInfo")
    suspend fun getBookDesInfo(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<MatchBookData>

    /**
     * allScore and myScore differ only by path and both decode into ScoreListResponse.
     * myScoreSummary returns the separate summary type.
     */
    @GET("xxx-game/shed/score/all")
    suspend fun allScore(
        @QueryMap param: Map<String, Any>
    ): BaseResponse<ScoreListResponse>

    @GET("xxx-game/shed/score/my")
    suspend fun myScore(
        @QueryMap param: Map<String, Any>
    ): BaseResponse<ScoreListResponse>

    @GET("xxx-game/shed/score/summary")
    suspend fun myScoreSummary(
        @QueryMap param: Map<String, Any>
    ): BaseResponse<ScoreSummaryResponse>

    @GET("xxx-game/host/shed/news")
    suspend fun getShedArticles(
        @QueryMap param: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<SelectpageResponse>

    @GET("xxx-game/host/shed/base")
    suspend fun getShedInfo(
        @QueryMap param: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<ShedInfoResponse>

    /**
     * Takes no parameters, so the request carries nothing that selects whose history is returned.
     */
    @GET("xxx-game/shed/game/listHistoryBook")
    suspend fun listHistoryBook(): BaseResponse<List<MatchBookData>>

    @GET("xxx-game/shed/game/menus")
    suspend fun getMenus(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<MenusResponse>

    @GET("xxx-cms/collect/pigeons")
    suspend fun getExhibitionList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<ExhibitionResponse>

    /**
     * The String is percent-encoded into the query. For example, "a b" becomes ?id=a%20b.
     */
    @GET("user/sysDictKey/dictData")
    suspend fun getFeatherColor(@Query("id")id: String
    ): BaseResponse<List<FeatherColorBean>>

    /**
     * The full and simple variants decode into the same ProvinceBean list from the city widget
     * package; only the server path differs.
     */
    @GET("xxx-game/districts/full")
    suspend fun getDisTricksFull(): BaseResponse<List<ProvinceBean>>

    @GET("xxx-game/districts/simple")
    suspend fun getDisTricksSimple(): BaseResponse<List<ProvinceBean>>

    /**
     * Despite its path ending in init, this returns a list of BloodBean, not an init object.
     */
    @GET("xxx-cms/collect/pigeon/init")
    suspend fun getBloodList(): BaseResponse<List<BloodBean>>

    @GET("xxx-cms/breed/news")
    suspend fun getBreedNew(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<BreedResponse>

    /**
     * Paths without a service prefix, such as user/... or game/..., still resolve under /api/
     * because they are relative.
     */
    @GET("user/baseshedmemberinfo/page")
    suspend fun getMemberList(
        @QueryMap param: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<MemberInfoResponse>

    @GET("user/basePigeonInfo/page")
    suspend fun getPigeonList(
        @QueryMap param: Map<String, Any>
    ): BaseResponse<PigeonListResponse>

    @GET("user/sysNoticeInfo/getPage")
    suspend fun getMessageList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<MessageListResponse>

    @GET("user/sysUser/getMember")
    suspend fun getAgentSelectList(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<AgentSelectResponse>

    @GET("xxx-user/proxy-channel/shed/users")
    suspend fun getAgentMemberList(
        @QueryMap param: Map<String, Any>
    ): BaseResponse<AgentMemberResponse>

    @GET("xxx-user/proxy-channel/sheds")
    suspend fun getAgentShedList(): BaseResponse<List<AgentShedInfo>>

    @GET("game/gameNotesInfo/getInfoByPigeonId")
    suspend fun getPigeonNews(
        @QueryMap param: Map<String, Any>
    ): BaseResponse<PigeonNewsListResponse>

    /**
     * This is the only PUT in the interface. The whole UserInfoModifyRequest is serialized as the
     * body.
     */
    @PUT("user/sysUser")
    suspend fun saveUserInfo(@Body userInfoModifyRequest: UserInfoModifyRequest): BaseResponse<Any>

    /**
     * A lookup that is sent as a POST, so its map travels in the body rather than in the URL. Null
     * values reach the converter instead of being rejected by Retrofit.
     */
    @POST("game/specifynotescheck/getPigeonInfoByRingNums")
    suspend fun getPigeonByRings(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<List<SpecifyPigeonBean>>

    /**
     * The address create and modify calls post body maps, while default-set, delete, get and list
     * send their maps as query strings.
     */
    @POST("xxx-user/my/address/create")
    suspend fun addAdress(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Any>

    @GET("xxx-user/my/address/default-set")
    suspend fun defaultAddress(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Any>

    /**
     * Deletion is issued as a GET, so its arguments appear in the URL, the request has no body,
     * and null values in the map are rejected when the request is built.
     */
    @GET("xxx-user/my/address/delete")
    suspend fun deleteAdress(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Any>

    @GET("xxx-user/my/address/get")
    suspend fun getAddressDetail(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<AddressBean>

    @GET("xxx-user/my/address/list")
    suspend fun getAddressList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<List<AddressBean>>

    @POST("xxx-user/my/address/modify")
    suspend fun modifyAddress(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Any>

    @GET("xxx-game/score/listCollectPigeon")
    suspend fun getCollectPigeon(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<CollectPigeonResponse>

    @GET("user/chargepigeonmain/getChargeInfos")
    suspend fun getCollectPigeonList(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<CollectPigeonBean>>

    /**
     * Sends a single Int as ?id=…; the same id style is used by getPigeonInfo.
     */
    @GET("user/chargepigeonmain/getChildInfos")
    suspend fun getCollectPigeonInfo(
        @Query("id") id:Int
    ): BaseResponse<CollectPigeonInfo>

    @GET("/api/user/v2/my/pigeon/get")
    suspend fun getPigeonInfo(
        @Query("id") id:Int
    ): BaseResponse<InfoData>

    @POST("user/chargepigeonmain/driverConfirmAgent")
    suspend fun submitCollectPigeon(@Body body: CollectPigeonRequest): BaseResponse<Any>

    @Multipart
    @POST("user/sysStaticResources/uploadCharge/{id}")
    suspend fun uploadCharge(
        @Path("id")  id:String,
        @Part file: MultipartBody.Part
    ): BaseResponse<List<String>>

    @GET("user/chargepigeonchild/intoTentImg/{id}")
    suspend fun getEnterShedInfo(
        @Path("id")  id:Int
    ):BaseResponse<EnterShedInfoResponse>

    /**
     * Each map entry becomes a form part named by its key, with the content type of its
     * RequestBody, next to the file part. The value type is non-null, so Retrofit's null-part
     * check cannot trip here.
     */
    @Multipart
    @POST("user/chargepigeonchild/updateIntoTentImg")
    suspend fun updateEnterShedImg(
        @Part file: MultipartBody.Part,
        @PartMap param: Map<String, @JvmSuppressWildcards RequestBody>
    ): BaseResponse<Any>

    @GET("user/chargepigeonchild/page")
    suspend fun getEnterShedList(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<EnterShedListResponse>

    @GET("xxx-game/many/games")
    suspend fun getLevelGameTask(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<LevelGameTaskBean>>

    /**
     * Query parameters are appended in parameter order. For example, rulesId 3 and type 1 give
     * xxx-game/rec/accounts?rulesId=3&type=1.
     */
    @GET("xxx-game/rec/accounts")
    suspend fun getMatchAccount(
        @Query("rulesId") rulesId: Int,
        @Query("type") type: Int
    ): BaseResponse<List<MatchAccountRecord>>

    @GET("xxx-game/user/enterShed/photos")
    suspend fun getEnterancePhoto(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<EntranceResponse>>

    /**
     * The payload is a bare String rather than a bean.
     */
    @GET("xxx-game/user/enterShed/view")
    suspend fun photoView(@QueryMap param: Map<String, Any>): BaseResponse<String>

    /**
     * Every read under xxx-game/many takes a non-null map; postCommit and postChangeMyGroup are
     * the writes.
     */
    @GET("xxx-game/many/listItem")
    suspend fun getListItem(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<ItemBean>>

    @GET("xxx-game/many/listMemberEntry")
    suspend fun getListMemberEntry(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<MemberEntryBean>>

    /**
     * Shares the MyGroupBean list type with getListWaitChangeGroup on the next endpoint.
     */
    @GET("xxx-game/many/listMyGroup")
    suspend fun getListMyGroup(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<MyGroupBean>>

    @GET("xxx-game/many/listWaitChangeGroup")
    suspend fun getListWaitChangeGroup(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<MyGroupBean>>

    @GET("xxx-game/many/listBookedMember")
    suspend fun getListBookedMember(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<BookedMemberResponse>

    @GET("xxx-game/many/getEntryDetail")
    suspend fun getEntryDetail(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<EntryDetailResponse>

    @GET("xxx-game/many/createInit")
    suspend fun getCreateInit(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<CreatInitResponse>

    /**
     * Unlike the other many/ writes, this returns an Int rather than a Boolean.
     */
    @POST("xxx-game/many/submit")
    suspend fun postCommit(
        @Body groupPayRequest: GroupPayRequest
    ): BaseResponse<Int>

    @POST("xxx-game/many/changeMyGroup")
    suspend fun postChangeMyGroup(
        @Body changeGroupRequest: ChangeGroupRequest
    ): BaseResponse<Boolean>

    /**
     * Posts a typed GroupJoinRequest under the team paths. The team list and init reads follow on
     * the next endpoints.
     */
    @POST("xxx-game/team/commit")
    suspend fun submitGroup(
        @Body groupRequest: GroupJoinRequest
    ): BaseResponse<Boolean>

    /**
     * This is the only team read with a nullable map, so null values must be stripped before the
     * call.
     */
    @GET("xxx-game/team/listTeamGroupMember")
    suspend fun getGroupBookList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<GroupBookListResponse>

    @GET("xxx-game/team/init")
    suspend fun getGroupGameInfo(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<GroupGameInfoResponse>

    @GET("xxx-game/team/games")
    suspend fun getGroupGameList(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<GroupGameInfo>>

    @GET("xxx-game/coach/enterShed/listPhotoTaken")
    suspend fun listPhotoTaken(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<EnterShedPhotoResponse>

    @GET("xxx-game/coach/enterShed/more")
    suspend fun enterShedDetail(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<EnterShedPhoto>

    /**
     * Removal is sent as a GET, so its parameters go in the query string.
     */
    @GET("xxx-game/coach/enterShed/remove")
    suspend fun enterPhotoRemove(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<Any>

    @GET("xxx-game/coach/enterShed/checkSeason")
    suspend fun enterShedCheckSeason(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Int>

    /**
     * commit and reCommit take the same untyped map shape and differ only by path.
     */
    @POST("xxx-game/coach/enterShed/commit")
    suspend fun enterShedCommit(
        @Body params: Map<String, Any>
    ): BaseResponse<Any>
    @POST("xxx-game/coach/enterShed/reCommit")
    suspend fun enterShedRecommit(
        @Body params: Map<String, Any>
    ): BaseResponse<Any>

    /**
     * The three visit-select endpoints are not, video and scene. The first two post untyped maps,
     * while scene posts a typed VisitHotelRequest.
     */
    @POST("xxx-game/visit/select/not")
    suspend fun submitVisitWayNo(
        @Body params: Map<String, Any>
    ): BaseResponse<Boolean>

    @POST("xxx-game/visit/select/video")
    suspend fun submitVisitWayVideo(
        @Body params: Map<String, Any>
    ): BaseResponse<Boolean>

    @POST("xxx-game/visit/select/scene")
    suspend fun submitHotelInfo(
        @Body request: VisitHotelRequest
    ): BaseResponse<Boolean>

    @GET("xxx-game/visit/hotel/init")
    suspend fun getHotelCombineInfo(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<VisitHotelData>

    /**
     * Sends a single query value. For example, rulesId 12 gives
     * xxx-game/visit/hotel/condition?rulesId=12.
     */
    @GET("xxx-game/visit/hotel/condition")
    suspend fun getHotelCondition(
        @Query("rulesId") rulesId: Int
    ): BaseResponse<HotelInfoResponse>

    @GET("xxx-game/visit/init")
    suspend fun getVisitInfo(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<VisitInfoResponse>


    @GET("xxx-game/visit/listVisitMember")
    suspend fun getVisitBookList(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<VisitBookListResponse>

    @GET("xxx-game/visit/pigeons")
    suspend fun getVisitPigeons(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<VisitPigeonBean>>

    @GET("xxx-game/visit/videos")
    suspend fun getVisitVideos(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<VisitVideoBean>>

    /**
     * Uses the same path and body type as visitVideoSubmit on the next endpoint, so the two
     * requests look the same on the wire; only their Kotlin names differ.
     */
    @POST("xxx-game/visit/video/submit")
    suspend fun visitNoSubmit(
        @Body request: VisitVideoRequest
    ): BaseResponse<Boolean>

    @POST("xxx-game/visit/video/submit")
    suspend fun visitVideoSubmit(
        @Body request: VisitVideoRequest
    ): BaseResponse<Boolean>

    /**
     * Sits under xxx-game/shed rather than xxx-game/visit, even though it sits among the visit
     * calls.
     */
    @GET("xxx-game/shed/video/check")
    suspend fun checkVisitVideo(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<Boolean>

    @GET("xxx-game/visit/commit/init")
    suspend fun getVisitCommitInfo(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<VisitCommitInfo>

    /**
     * Uses a nullable query map, so a null value fails before any request is sent.
     */
    @GET("xxx-game/visit/pay/check")
    suspend fun checkPayEligibility(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Boolean>

    @GET("xxx-game/awards/games")
    suspend fun getAwardGames(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<AwardGames>>

    /**
     * The path carries a v2 segment, while getAwardGames on the previous endpoint does not.
     */
    @GET("xxx-game/v2/awards/pigeons")
    suspend fun getAwardPigeons(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<AwardResponse>

    @GET("xxx-game/myAccount/init")
    suspend fun getAwardAccountInfo(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<AccountBean>

    /**
     * The award account init, commit and bank lookup all use nullable maps. Here, because the map
     * is a body, nulls go to the converter instead of raising Retrofit's query-map error.
     */
    @POST("xxx-game/myAccount/commit")
    suspend fun saveAccount(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Any>

    @GET("xxx-game/myAccount/getBelongBank")
    suspend fun getBelongBank(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<BelongBankResponse>

    //赛绩退款
    @GET("xxx-game/account/refund/init")
    suspend fun getReturnAccountInfo(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<AccountBean>

    /**
     * Mirrors saveAccount on the refund path with the same map type. getReturnAccountInfo, on its
     * matching init path, also returns AccountBean.
     */
    @POST("xxx-game/account/refund/commit")
    suspend fun saveReturnAccount(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Any>

    //提交赛绩提交
    @POST("xxx-game/awardsApply/submit")
    suspend fun awardsApplySubmit(
        @Body params: Map<String, Any>
    ): BaseResponse<Any>

    @GET("xxx-game/awardsApply/init")
    suspend fun awardsApplyInit(): BaseResponse<AwardApplyResponse>

    /**
     * This endpoint and getRefundRecords on the next one decode into the same
     * AccountRecordResponse list and differ only by path.
     */
    @GET("xxx-game/awardsApply/records")
    suspend fun getAwardsRecords(): BaseResponse<List<AccountRecordResponse>>

    @GET("xxx-game/refundApply/records")
    suspend fun getRefundRecords(): BaseResponse<List<AccountRecordResponse>>

    /**
     * submit and modify post the same non-null map type to sibling paths under user-bank-account.
     */
    @POST("xxx-user/user-bank-account/submit")
    suspend fun submitAccount(
        @Body params: Map<String, Any>
    ): BaseResponse<Any>

    @POST("xxx-user/user-bank-account/modify")
    suspend fun modifySubmitAccount(
        @Body params: Map<String, Any>
    ): BaseResponse<Any>

    @GET("xxx-user/user-bank-account/get")
    suspend fun getBankAccountInfo(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<RefundAccountResponse>

    @GET("xxx-user/user-bank-account/belong-bank/get")
    suspend fun getBank(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<BelongBankResponse>

    /**
     * Uploads a single unnamed file part and returns a String payload, as uploadIdImage does on
     * the next endpoint.
     */
    @Multipart
    @POST("xxx-user/user-bank-account/bank-image/upload")
    suspend fun uploadBankImage(
        @Part file: MultipartBody.Part
    ): BaseResponse<String>

    @Multipart
    @POST("xxx-user/user-bank-account/id-front-image/upload")
    suspend fun uploadIdImage(
        @Part file: MultipartBody.Part
    ): BaseResponse<String>

    /**
     * Award and refund receiving accounts share the RefundAccountResponse type and differ only by
     * path.
     */
    @GET("xxx-game/awardsApply/listRecAccount")
    suspend fun getAwardsListRecAccount(): BaseResponse<List<RefundAccountResponse>>

    @GET("xxx-game/refundApply/listRecAccount")
    suspend fun getListRecAccount(): BaseResponse<List<RefundAccountResponse>>

    @GET("xxx-game/refundApply/listRefundableGame")
    suspend fun getListRefundableGame(): BaseResponse<List<RefundGameResponse>>

    @POST("xxx-game/refundApply/submit")
    suspend fun refundSubmit(
        @Body params: Map<String, Any>
    ): BaseResponse<Any>


    /**
     * The refund detail and init calls each take one non-null query map.
     */
    @GET("xxx-game/app-visit-refund/detail")
    suspend fun visitRefundDetail(@QueryMap param: Map<String, Any>): BaseResponse<VisitRefundDetailResponse>

    @GET("xxx-game/app-visit-refund/init")
    suspend fun visitRefundInit(@QueryMap param: Map<String, Any>): BaseResponse<VisitRefundInitResponse>

    //退场观赛退款
    @POST("xxx-game/app-visit-refund/submit")
    suspend fun visitRefundSubmit(
        @Body params: Map<String, Any>
    ): BaseResponse<Any>



    //我的
    @GET("xxx-user/my/v2/menus")
    suspend fun getUserMenus(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<UserMenuResponse>

    @GET("xxx-user/my/info")
    suspend fun getBaseUserInfo(): BaseResponse<BaseUserResponse>

    /**
     * Sends an untyped map body rather than a file. The multipart avatar upload is uploadForUser,
     * further down.
     */
    @POST("xxx-user/my/avatar/update")
    suspend fun uploadAvatar(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponse<Boolean>

    @POST("xxx-user/my/nickname/update")
    suspend fun updateNickName(
        @Body params: Map<String, @JvmSuppressWildcards Any>
    ): BaseResponse<Boolean>

    @GET("xxx-user/my/detail")
    suspend fun getDetailUserInfo(): BaseResponse<DetailUserResponse>

    //新版-添加订单下属鸟赛鸟信息请求参数
    @GET("xxx-game/es/order/showMore")
    suspend fun showMore(
        @QueryMap param: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<List<BatchResponse>>

    /**
     * The batch-order reads showMore, listBatchNo and getLastBatchNo take nullable maps, so nulls
     * must be stripped before those calls; this write sends its map as a body.
     */
    @POST("xxx-game/es/order/submit")
    suspend fun submitOrder(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Boolean>

    @GET("xxx-game/es/order/listBatchNo")
    suspend fun listBatchNo(
        @QueryMap param: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<List<String>>

    @GET("xxx-game/es/photo/search")
    suspend fun searchRingNum(
        @QueryMap param: Map<String, Any>
    ): BaseResponse<SearchRingResponse>

    @GET("xxx-game/es/photo/colors")
    suspend fun colors(): BaseResponse<List<ColorResponse>>

    @GET("xxx-game/es/photo/initShot")
    suspend fun initShot(
        @QueryMap param: Map<String, Any>
    ): BaseResponse<EnterShedShotResponse>

    @GET("xxx-game/es/photo/listPickUpTask")
    suspend fun listPickUpTask(): BaseResponse<List<PigeonTaskResponse>>

    /**
     * Issued as a GET, yet it returns a Boolean; any arguments travel in the query string.
     */
    @GET("xxx-game/es/photo/packageCage")
    suspend fun packageCage(
        @QueryMap param: Map<String, Any>
    ): BaseResponse<Boolean>

    @GET("xxx-game/es/order/listRecPigeonTask")
    suspend fun listRecPigeonTask(): BaseResponse<List<PigeonTaskResponse>>

    @GET("xxx-game/es/order/getLastBatchNo")
    suspend fun getLastBatchNo(
        @QueryMap param: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<LastBatchResponse>

    /**
     * modifyPigeon posts a map, while pigeonUpload on the next endpoint sends a multipart form
     * with a file and named parts.
     */
    @POST("xxx-game/es/photo/modifyPigeon")
    suspend fun modifyPigeon(
        @Body params: Map<String, Any>
    ): BaseResponse<Boolean>

    @Multipart
    @POST("xxx-game/es/photo/pigeonUpload")
    suspend fun pigeonUpload(
        @Part file: MultipartBody.Part,
        @PartMap param: Map<String, @JvmSuppressWildcards RequestBody>
    ): BaseResponse<Boolean>


    /**
     * The xxx-driver/pick-up-pigeon endpoints: province and city lists take no arguments, and the
     * other reads take non-null query maps.
     */
    @GET("xxx-driver/pick-up-pigeon/listAllProvince")
    suspend fun listAllProvince(): BaseResponse<List<ProvinceResponse>>

    @GET("xxx-driver/pick-up-pigeon/listAZCity")
    suspend fun listAZCity(): BaseResponse<List<AZCityResponse>>

    @GET("xxx-driver/pick-up-pigeon/getRoute")
    suspend fun getRoute(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<RouteResponse>

    @GET("xxx-driver/pick-up-pigeon/getUserTask")
    suspend fun getUserTask(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<PigeonDetailResponse>

    @GET("xxx-driver/pick-up-pigeon/getSheds")
    suspend fun getSheds(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<ShedsResponse>

    @GET("xxx-driver/pick-up-pigeon/listUserTask")
    suspend fun listUserTask(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<ReceivePigeonResponse>>

    /**
     * Posts a typed PigeonInfoRequest and returns a Boolean, as cancelPick does with
     * CancelRequest.
     */
    @POST("xxx-driver/pick-up-pigeon/submit")
    suspend fun submitPigeonInfo(
        @Body pigeonInfoRequest: PigeonInfoRequest
    ): BaseResponse<Boolean>

    @GET("xxx-driver/pick-up-pigeon/listProxy")
    suspend fun listProxy(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<ProxyResponse>

    @GET("xxx-driver/pick-up-pigeon/getProgressTrack")
    suspend fun getProgressTrack(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<List<TrackResponse>>

    @POST("xxx-driver/pick-up-pigeon/cancelPick")
    suspend fun cancelPick(
        @Body cancelRequest: CancelRequest
    ): BaseResponse<Boolean>

    @Multipart
    @POST("xxx-game/es/order/upload")
    suspend fun uploadPic(
        @Part file: MultipartBody.Part,
        @PartMap param: Map<String, @JvmSuppressWildcards RequestBody?>
    ): BaseResponse<String>


    /**
     * Kotlin overloads are allowed here because Retrofit reads each method separately. This
     * one-argument form posts to image/upload.
     */
    @Multipart
    @POST("xxx-game/image/upload")
    suspend fun uploadForCommon(
        @Part file: MultipartBody.Part
    ): BaseResponse<String>

    /**
     * This overload adds a part map and posts to uploadByRules. Its nullable values face the same
     * null rejection as uploadPic.
     */
    @Multipart
    @POST("xxx-game/image/uploadByRules")
    suspend fun uploadForCommon(
        @Part file: MultipartBody.Part,
        @PartMap param: Map<String, @JvmSuppressWildcards RequestBody?>
    ): BaseResponse<String>

    /**
     * Uploads a single unnamed part and returns a String payload.
     */
    @Multipart
    @POST("xxx-user/avatar/upload")
    suspend fun uploadForUser(
        @Part file: MultipartBody.Part
    ): BaseResponse<String>

    // 登录
    @POST("xxx-user/app/normal/login")
    suspend fun login(@Body param: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Int>

    // 短信登录
    @POST("xxx-user/app/sms/login")
    suspend fun smsLogin(@Body param: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Int>

    /**
     * Hits app/logout. logOff, near the end, hits app/logoff; both take no arguments and return
     * Boolean.
     */
    @GET("xxx-user/app/logout")
    suspend fun logout(): BaseResponse<Boolean>

    // 获取短信验证码
    @POST("xxx-user/code/send")
    suspend fun getVerifyCode(@Body params: Map<String, @JvmSuppressWildcards Any?>): BaseResponse<Any>

    // 更新APP
    @GET("xxx-user/jspatch/android")
    suspend fun checkUpdate(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<UpdateResponse>

    // 找回密码
    @POST("xxx-user/app/pass/find")
    suspend fun updatePassword(@Body requestBody: UpdatePasswordRequest): BaseResponse<Boolean>

    @GET("xxx-user/contact-us/customers")
    suspend fun getCustomers(): BaseResponse<List<CustomerService>>

    /**
     * Posts a nullable map body; feedbackInit on the next endpoint reads the FeedbackBean.
     */
    @POST("xxx-user/feedback/commit")
    suspend fun feedbackCommit(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<Boolean>

    @GET("xxx-user/feedback/init")
    suspend fun feedbackInit(): BaseResponse<FeedbackBean>

    @GET("xxx-user/globalConfig/init")
    suspend fun globalConfig(): BaseResponse<GlobalResponse>

    /**
     * Reads the score rank into ScoreListResponse, the same type allScore and myScore return under
     * a different path.
     */
    @GET("xxx-game/score/rank")
    suspend fun getScoreList(
        @QueryMap param: Map<String, Any>
    ): BaseResponse<ScoreListResponse>

    @GET("xxx-game/score/summarize")
    suspend fun getScoreSummarize(
        @QueryMap param: Map<String, Any>
    ): BaseResponse<ScoreSumBean>

    @GET("xxx-user/myMessage/types")
    suspend fun myMessageTypes(): BaseResponse<List<MyMessageBean>>

    @GET("xxx-user/myMessage/list")
    suspend fun messageTypeList(
        @QueryMap param: Map<String, Any>
    ): BaseResponse<MessageTypeResponse>

    /**
     * Clearing and marking messages as read are sent as GETs, so their arguments go in the URL.
     */
    @GET("xxx-user/myMessage/cleanAll")
    suspend fun cleanAll(
        @QueryMap param: Map<String, Any>
    ): BaseResponse<Boolean>

    @GET("xxx-user/myMessage/read")
    suspend fun readMsg(
        @QueryMap param: Map<String, Any>
    ): BaseResponse<Boolean>

    /**
     * Returns a GameListResponse page object, not a bare list.
     */
    @GET("xxx-game/score/games")
    suspend fun getGameList(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<GameListResponse>

    /**
     * app登出
     */
    @GET("xxx-user/app/logoff")
    suspend fun logOff(): BaseResponse<Boolean>

    /**
     * Uses a nullable map, like getLatestNews and getShedArticles, and shares their
     * SelectpageResponse type.
     */
    @GET("xxx-cms/recommend/list")
    suspend fun getArticles(
        @QueryMap param: Map<String, @JvmSuppressWildcards Any?>
    ): BaseResponse<SelectpageResponse>

    @GET("xxx-user/recommend/getAndroidQrCode")
    suspend fun recommendQr(): BaseResponse<String>

    /**
     * This endpoint and queryUserMobile on the next one return a bare String payload.
     */
    @GET("xxx-game/specify-query/url")
    suspend fun querySpecify(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<String>

    @GET("xxx-game/shed/mobile")
    suspend fun queryUserMobile(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<String>

    /**
     * 获取开关屏广告
     */
    @GET("xxx-cms/launch/screen")
    suspend fun launchScreen(): BaseResponse<LaunchScreenResponse>

    // 验证到场观赛码 1st
    @GET("xxx-game/visit/scene/scan")
    suspend fun visitSceneScan(
        @Query("bookId") bookId: Int,
        @Query("status") visitStatus: Int,
    ): BaseResponse<Boolean>

    // 验证到场观赛码 2nd
    @GET("xxx-game/visit/scene/info")
    suspend fun getVisitScanInfo(@Query("bookId") bookId: Int): BaseResponse<VisitScanResultResponse>

    /**
     * Marks a booking with only the bookId query value, with no status argument.
     */
    @GET("xxx-game/visit/scene/mark")
    suspend fun visitRegister(@Query("bookId") bookId: Int): BaseResponse<Boolean>

    /**
     * Posts a typed VisitSceneRequest and returns a Boolean.
     */
    @POST("xxx-game/visit/scene/submit")
    suspend fun visitSceneSubmit(
        @Body request: VisitSceneRequest
    ): BaseResponse<Boolean>

    /**
     * The Kotlin parameter visitStatus is sent under the query key status. For example, bookId 5
     * and visitStatus 2 give xxx-game/visit/qrcode/refresh?bookId=5&status=2, the same query keys
     * that visitSceneScan sends.
     */
    @GET("xxx-game/visit/qrcode/refresh")
    suspend fun refreshQrCode(
        @Query("bookId") bookId: Int,
        @Query("status") visitStatus: Int,
    ):BaseResponse<String>

    //勋赛项目
    @GET("xxx-game/king/games")
    suspend fun getSpecifyGameList(@QueryMap params: Map<String, Any>): BaseResponse<List<SpecifyGameBean>>

    //勋赛鸽群
    @POST("xxx-game/king/specify/groups")
    suspend fun getSpecifyGroupList(@Body params: Map<String, Any>): BaseResponse<List<SpecifyGroupBean>>

    //勋赛可选鸽子列表
    @GET("xxx-game/king/specify/pigeons")
    suspend fun getSpecifyPigeonList(@QueryMap params: Map<String, Any>): BaseResponse<List<CommonPigeonBean>>

    //勋赛报赛记录详情
    @GET("xxx-game/king/specify/info")
    suspend fun getSpecifyDetail(@QueryMap params: Map<String, Any>): BaseResponse<SpecifyDetail>

    //视频观赛URL
    @GET("xxx-game/visit/v2/getVodPlayUrl")
    suspend fun getVodPlayUrl(
        @QueryMap params: Map<String, Any>
    ): BaseResponse<String>
}
