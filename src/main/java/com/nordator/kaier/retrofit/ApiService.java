/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and Retrofit turns each annotated
 * method into a request at runtime. The annotations decide where each argument goes: a prebuilt
 * RequestBody, the query string, a path segment, or a multipart or form body. Every method but
 * login returns an RxJava Observable, which sends its request only when something subscribes.
 * login returns a Call, which the caller runs itself. The interface holds no state except the
 * DOMAIN constant, so calls need no fixed order.
 */
package com.nordator.kaier.retrofit;

import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.Config;
import com.nordator.kaier.bean.BdBean;
import com.nordator.kaier.bean.PigeonDetailBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit builds each method's request handling when the method is first used. Observable return
 * types need an RxJava 2 call adapter registered on the Retrofit instance. The BaseBean, BdBean,
 * PigeonDetailBean and String results each need a converter that can produce them, or Retrofit
 * rejects the method at that point.
 */
public interface ApiService {

    /**
     * Fixed once, when the interface is initialised, by Config.DEBUG: a local development server
     * in debug builds and the release host otherwise. Both values end with a slash, which Retrofit
     * needs before relative paths can be appended. So, if this serves as the base URL in debug,
     * "user/sysUser/byInfo" resolves under the "api/" segment.
     */
    String DOMAIN = Config.DEBUG ? "http://192.168.3.102:8900/api/"
            : "https://api.racing-service.example/";
    @POST("user/chargePigeonNotesInfo/app/placement")
    Observable<BaseBean> addBaseShed(@Body RequestBody body);

    /**
     * A primitive int is never absent, so baseShedId is always in the URL; passing 0 sends
     * baseShedId=0.
     */
    @GET("user/baseShedInfo/page")
    Observable<BaseBean> baseShedInfo(@Query("baseShedId") int baseShedId);

    @GET("user/sysUser/byPigeon")
    Observable<BaseBean> addPigeonList(@QueryMap Map<String, Object> query);

    @POST("user/chargePigeonNotes/temporary")
    Observable<BaseBean> tempAddBaseShed(@Body RequestBody body);

    /**
     * Overloaded by argument types: this form posts the body to the fixed path and decodes into
     * BaseBean. The two-argument form posts to a caller-supplied URL with query parameters and
     * decodes into BdBean.
     */
    @POST("user/chargePigeonNotes")
    Observable<BaseBean> addBook(@Body RequestBody body);

    // The full request URL is supplied by the caller
    @POST("")
    Observable<BdBean> addBook(@Url String url, @QueryMap Map<String, Object> query);

    @GET("user/chargePigeonNotesInfo/app/pigeon/data")
    Observable<BaseBean> pigeonNotesInfo(@QueryMap Map<String, Object> query);

    @GET("user/chargePigeonNotesInfo/app/pigeon/page")
    Observable<BaseBean> pigeonDataList(@QueryMap Map<String, Object> query);

    /**
     * The game id is sent under the query key "type". A null String query value is left out of the
     * URL entirely rather than sent empty.
     */
    @GET("user/chargePigeonNotes/byNotes")
    Observable<BaseBean> getVipBookList(@Query("type") String gameId);

    /**
     * Each value is percent-encoded into its own path segment, so a '/' inside a ring number
     * becomes %2F and does not add a segment. A null for either value throws
     * IllegalArgumentException.
     */
    @GET("user/chargePigeonNotes/app/data/{id}/{ringNum}")
    Observable<BaseBean> bookDetail(@Path("id") String id, @Path("ringNum") String ringNum);

    @GET("user/chargePigeonNotes/app/mapData")
    Observable<BaseBean> pigeonOwnerData(@QueryMap Map<String, Object> query);

    /**
     * Hits the same path as pigeonNotesDetail, which takes the id as an int instead of a String.
     */
    @GET("user/chargePigeonNotes/data/{id}")
    Observable<BaseBean> pigeonOwnerDataDetail(@Path("id") String id);

    @GET("user/chargePigeonNotes/app/expand/{id}")
    Observable<BaseBean> pigeonSeeMore(@Path("id") String id);

    /**
     * Issues a PUT carrying the body; no query parameters are added.
     */
    @PUT("user/chargePigeonNotesInfo")
    Observable<BaseBean> getPigeon(@Body RequestBody body);

    @GET("user/chargePigeonNotesInfo/byUser/placementPhoto")
    Observable<BaseBean>  placementPhoto(@QueryMap Map<String, Object> query);

    @GET("user/sysDictValue/page")
    Observable<BaseBean>  sysDictValue(@QueryMap Map<String, Object> query);

    @POST("user/baseAccountInfo/saveByUser")
    Observable<BaseBean> saveByUser(@Body RequestBody body);

    @GET("user/basePigeonInfo/page")
    Observable<BaseBean>  pigeonList(@QueryMap Map<String, Object> query);

    @GET("user/basePigeonInfo/{id}")
    Observable<BaseBean>  pigeonDetail(@Path("id") int id);

    /**
     * The leading slash makes this path absolute, so Retrofit resolves it against the base URL's
     * host and drops any base path. If DOMAIN is the base, the debug build's "api/" segment is
     * replaced rather than doubled. The release build, whose base has no path, lands on the same
     * path under the host root. The result decodes into PigeonDetailBean, not BaseBean.
     */
    @GET("/api/user/v2/my/pigeon/get")
    Observable<PigeonDetailBean> getPigeonDetail(@Query("id") int id);

    @POST("user/basePigeonInfo")
    Observable<BaseBean> pigeonAdd(@Body RequestBody body);

    @GET("user/basePigeonInfo/getBaseShedInfo")
    Observable<BaseBean> getBaseShedInfod(@QueryMap Map<String, Object> query);

    /**
     * Primitive int parameters can never be absent, so a 0 is sent as "0".
     */
    @GET("user/chargeEventNotes/getInfoByPhone")
    Observable<BaseBean> matchBookInfo(@Query("baseShedId")int baseShedId, @Query("phone")String phone, @Query("facadeNewsId")int facadeNewsId);

    /**
     * The one-argument form sends no type parameter at all. The two-argument form below always
     * sends it, e.g. type=0 when 0 is passed; both reach the same path.
     */
    @GET("user/baseAccountInfo/accountOut")
    Observable<BaseBean> matchBookAccount(@Query("baseShedId") int baseShedId);
    @GET("user/baseAccountInfo/accountOut")
    Observable<BaseBean> matchBookAccount(@Query("baseShedId") int baseShedId, @Query("type") int type);

    @GET("user/baseAccountInfo/account/get")
    Observable<BaseBean> accountOutByBaseShedId(@QueryMap Map<String, Object> query);

    /**
     * The overload below takes a query map and goes to "pageByUser" rather than "page", so the
     * argument types choose the endpoint as well as the parameters.
     */
    @GET("user/baseAccountInfo/page")
    Observable<BaseBean> baseAccountInfo(@Query("baseShedId") int baseShedId, @Query("type") int type);
    @GET("user/baseAccountInfo/pageByUser")
    Observable<BaseBean> baseAccountInfo(@QueryMap Map<String, Object> query);


    /**
     * Both path values are required, since a null throws when the request is built. The pigeon
     * data travels separately in the body.
     */
    @POST("game/specifyNotes/pigeons/{sysUserId}/{agencyId}")
    Observable<BaseBean>  pigeons(@Path("sysUserId") String sysUserId, @Path("agencyId") String agencyId, @Body RequestBody body);

    @GET("user/chargePigeonNotes/data/{id}")
    Observable<BaseBean>  pigeonNotesDetail(@Path("id") int id);

    @POST("user/baseAccountInfo/saveByBaseShedId")
    Observable<BaseBean>  saveByBaseShedId(@Body RequestBody body);

    /**
     * The whole string fills one path segment: any '/' or '%' inside it is percent-encoded rather
     * than splitting the path. DELETE here carries no body.
     */
    @DELETE("user/baseAccountInfo/{idsString}")
    Observable<BaseBean>  deleteAccount(@Path("idsString")String idsString);

    @GET("user/sysUser/byPigeonCount")
    Observable<BaseBean>  byPigeonCount(@QueryMap Map<String, Object> query);

    @GET("user/sysDictKey/dictData")
    Observable<BaseBean>  dictData(@Query("id") String id);

    @GET("user/sysUser/byInfo")
    Observable<BaseBean>  userInfo();

    /**
     * A null id drops the userId parameter from the URL rather than sending it empty.
     */
    @GET("user/sysUser/userAccountExit")
    Observable<BaseBean>  logoff(@Query("userId") String id);

    @PUT("user/basePigeonInfo")
    Observable<BaseBean>  pigeonModify(@Body RequestBody body);

    /**
     * Sends the same request as newsList; only the Java method name differs.
     */
    @GET("user/facadeNews/selectpage")
    Observable<BaseBean>  matchList(@QueryMap Map<String, Object> query);

    @GET("user/facadeNews/search/selectpage")
    Observable<BaseBean>  mainSearch(@QueryMap Map<String, Object> query);

    @GET("user/facadeNews/{id}")
    Observable<BaseBean>  newsDetail(@Path("id") String id);

    @GET("user/chargeEventNotes/getShedInfo")
    Observable<BaseBean>  getShedInfo(@Query("phoneNumber") String phoneNumber);
    @GET("user/facadeNews/selectpage")
    Observable<BaseBean>  newsList(@QueryMap Map<String, Object> query);
    @GET("user/facadeNews/syn")
    Observable<BaseBean>  newsListDetail(@QueryMap Map<String, Object> query);

    @GET("user/pigeonLaterAddress/getInfo")
    Observable<BaseBean>  pigeonLaterAddress(@QueryMap Map<String, Object> query);

    /**
     * Shares its path with the GET overload above. Java picks the POST when a RequestBody is
     * passed and the GET when a Map is passed.
     */
    @POST("user/pigeonLaterAddress")
    Observable<BaseBean>  pigeonLaterAddress(@Body RequestBody body);

    @GET("user/sysUser/getMember")
    Observable<BaseBean>  getMember(@QueryMap Map<String, Object> query);

    @POST("user/chargeEventNotes/saveInfo")
    Observable<BaseBean>  saveInfo(@Body RequestBody body);

    @GET("user/facadeCommentNotes/countNew")
    Observable<BaseBean>  countComment();

    @Multipart
    @POST("user/sysStaticResources/uploadCharge/{id}")
    Observable<BaseBean>  uploadCharge(@Path("id") String id, @Part MultipartBody.Part file);

    @GET("user/facadePhotoGrop/getImg")
    Observable<BaseBean>  banner();

    @POST("user/facadeCommentNotes/comment")
    Observable<BaseBean>  comment(@Body RequestBody body);

    /**
     * Returns a plain Call, so the caller runs it with execute off the main thread or enqueue with
     * a callback. A Call runs once and must be cloned to retry. All parameters go into the URL,
     * and because no body is declared Retrofit sends an empty POST body.
     */
    @POST("auth/oauth/token")
    Call<BaseBean> login(@QueryMap Map<String, Object> query);


    /**
     * The int build number becomes a path segment, so 0 yields ".../version/0" and never a missing
     * segment.
     */
    @GET("user/androidjspatch/version/{build}")
    Observable<BaseBean> version(@Path("build") int build);

    @POST("game/gameInfo/team/byUser")
    Observable<BaseBean> team(@Body RequestBody body);

    @GET("game/teamNotes/getTeamInfoList")
    Observable<BaseBean> teamInfo(@QueryMap Map<String, Object> query);

    @GET("game/gameNotesInfo/getInfoByPigeonId")
    Observable<BaseBean> pigeonNews(@QueryMap Map<String, Object> query);

    @POST("game/gameNotesInfo/trianning")
    Observable<BaseBean> trianning(@Body RequestBody body);

    /**
     * Mixes an int and a String in the path; only the String can be null, and a null there throws.
     */
    @GET("game/specifyNotes/byUser/{gameInfoId}/{sysUserId}")
    Observable<BaseBean> userNotes(@Path("gameInfoId") int gameInfoId, @Path("sysUserId") String sysUserId);

    @GET("game/gameInfo/getGameInfo/{type}")
    Observable<BaseBean> gameInfo(@Path("type") int type);

    @POST("game/gameNotesInfo/getRankInfo")
    Observable<BaseBean> getRankInfo(@Body RequestBody body);



    @GET("user/chargeEstimateNotes/page/dp")
    Observable<BaseBean> enrollDetail(@QueryMap Map<String, Object> query);

    @GET("user/chargeEstimateNotes/byNotes")
    Observable<BaseBean> chargeEstimateNotes(@QueryMap Map<String, Object> query);

    /**
     * Sends exactly the request getList sends: same path and one type parameter, left out when
     * null. The map overload above reaches the same path with arbitrary parameters.
     */
    @GET("user/chargeEstimateNotes/byNotes")
    Observable<BaseBean> chargeEstimateNotes(@Query(value = "type") String type);

    @GET("user/chargeEstimateNotes/byNotes")
    Observable<BaseBean> getList(@Query(value = "type") String type);

    @GET("user/baseVisitNotes/status")
    Observable<BaseBean> visitList(@QueryMap Map<String, Object> query);

    @GET("user/baseVisitNotes/getVisitInfo")
    Observable<BaseBean> scanVisitInfo(@QueryMap Map<String, Object> query);

    @GET("game/gameControl/page")
    Observable<BaseBean> visitStatus(@QueryMap Map<String, Object> query);

    @PUT("user/baseVisitNotes")
    Observable<BaseBean> updateVisitInfo(@Body RequestBody body);

    @POST("user/baseVisitNotes/shedStatus")
    Observable<BaseBean> shedStatus(@Body RequestBody body);

    @PUT("user/sysUser")
    Observable<BaseBean> modifyUser(@Body RequestBody body);

    /**
     * Three required path segments plus a body. A null in any path value throws, and each value is
     * encoded as a single segment, so its slashes cannot change the route.
     */
    @PUT("user/sysUser/zc/updatePassword/{phone}/{param}/{type}")
    Observable<BaseBean> modify(@Path("phone") String phone, @Path("param") String param, @Path("type") String type, @Body RequestBody body);

    /**
     * The id is fixed into the path, while a null sysUserId just drops that query parameter.
     */
    @GET("user/baseVisitNotes/info/{id}")
    Observable<BaseBean> visitInfo(@Path("id") int id, @Query(value = "sysUserId") String sysUserId);

    @POST("user/baseVisitNotes/shed")
    Observable<BaseBean> submitVisit(@Body RequestBody body);

    @GET("user/chargeEstimateNotes/byId/address/{id}")
    Observable<BaseBean> address(@Path("id") String id);

    /**
     * The part's own name and content type decide how the server sees the file, because this
     * annotation names nothing.
     */
    @Multipart
    @POST("user/sysStaticResources/file/upload")
    Observable<BaseBean> upload(@Part MultipartBody.Part file);

    @GET("user/baseRefundInfo/pageRefund")
    Observable<BaseBean> pageRefund(@Query(value = "baseShedId") String baseShedId);

    @POST("user/baseRefundInfo/saveRefund")
    Observable<BaseBean> saveRefund(@Body RequestBody body);

    @GET("game/gameNotesInfo/byUser")
    Observable<BaseBean> mineMatchList(@QueryMap Map<String, Object> query);

    @POST("user/sysDictKey/data")
    Observable<BaseBean> sysDictKey(@Body RequestBody body);

    @GET("user/chargepigeonarea/getByCityId")
    Observable<BaseBean> getByCityId(@Query("district") String district);

    @GET("user/districts/all")
    Observable<BaseBean> getAllArea();

    @POST("user/chargepigeonmain")
    Observable<BaseBean> chargepigeonmain(@Body RequestBody body);

    @GET("user/chargepigeonmain/getChildInfos")
    Observable<BaseBean> getChildInfos(@Query(value = "id") String id);

    @GET("user/chargepigeonmain/getChargeInfos")
    Observable<BaseBean> getChargeInfos(@QueryMap Map<String, Object> query);

    /**
     * The annotation name "id" binds the value to {id}, whatever the Java parameter is called. The
     * map's entries are then appended as query parameters.
     */
    @GET("user/chargepigeonmain/getListByAssociatedAgentId/{id}")
    Observable<BaseBean> getListByAssociatedAgentId(@Path("id") int agentId, @QueryMap Map<String, Object> query);

    @GET("user/chargepigeonmain/agentHandInPigeonPage")
    Observable<BaseBean> agentHandInPigeonPage(@QueryMap Map<String, Object> query);

    @GET("user/chargepigeonmain/agentMakingPigeonList")
    Observable<BaseBean> agentMakingPigeonList(@QueryMap Map<String, Object> query);

    @POST("user/chargepigeonmain/confirmChargePigeon")
    Observable<BaseBean> confirmChargePigeon(@Body RequestBody body);

    @POST("user/chargepigeonmain/driverConfirmAgent")
    Observable<BaseBean> driverConfirmAgent(@Body RequestBody body);

    /**
     * No-argument overload of the endpoint above; the request carries no query string.
     */
    @GET("user/chargepigeonmain/agentMakingPigeonList")
    Observable<BaseBean> agentMakingPigeonList();

    @POST("user/chargepigeonmain/agentHandInPigeon")
    Observable<BaseBean> agentHandInPigeon(@Body RequestBody body);

    @GET("user/chargepigeonchild/page")
    Observable<BaseBean> chargepigeonchild(@QueryMap Map<String, Object> query);

    @POST("user/chargepigeonchild")
    Observable<BaseBean> addChargepigeonchild(@Body RequestBody body);

    @GET("user/chargepigeonchild/intoTentImg/{id}")
    Observable<BaseBean> intoTentImg(@Path("id") int id);

    /**
     * Parts are added in parameter order, so the map entries come before the file. Each map entry
     * becomes a part named by its key, with its RequestBody's media type. A null map or null entry
     * value throws. A null file part is skipped, but an empty map plus a null file leaves no
     * parts, and building the body then fails.
     */
    @Multipart
    @POST("user/chargepigeonchild/updateIntoTentImg")
    Observable<BaseBean> updateIntoTentImg(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    @GET("user/baseInfo/list")
    Observable<BaseBean> agentList();

    @POST("user/baseVisitNotes/updateCode")
    Observable<BaseBean> updateScanVisitInfo(@Body RequestBody body);

    /**
     * The int id becomes the only path segment after the prefix; DELETE carries no body here.
     */
    @DELETE("user/chargepigeonchild/{id}")
    Observable<BaseBean> deleteChargepigeonchild(@Path("id") int id);

    @GET("user/chargepigeonmain/getAgentChargeByDriver")
    Observable<BaseBean> getAgentChargeByDriver(@Query(value = "associatedAgentId") int associatedAgentId);

    /**
     * Either String left null is omitted from the query string, so the request may carry only one
     * parameter or none.
     */
    @GET("game/gameInfo/specify")
    Observable<BaseBean> specify(@Query(value = "sysUserId") String sysUserId, @Query(value = "baseShedId") String baseShedId);

    @POST("game/specifyNotes/addTo")
    Observable<BaseBean> addTo(@Body RequestBody body);

    @GET("user/baseshedmemberinfo/baseshedList")
    Observable<BaseBean> baseshedList(@Query(value = "sysUserId") int sysUserId);

    @GET("game/gameAddNotesCheck/page")
    Observable<BaseBean> gameAddNotesCheckpage(@QueryMap Map<String, Object> query);

    @GET("game/gameControl/page")
    Observable<BaseBean> gameControl(@QueryMap Map<String, Object> query);

    @GET("game/gamerefundmanagement/mobilePage")
    Observable<BaseBean> gamerefundmanagement(@QueryMap Map<String, Object> query);

    /**
     * Same single-part upload shape as upload and uploadCharge, posted to a game-side path.
     */
    @Multipart
    @POST("game/gamerefundmanagement/upload")
    Observable<BaseBean> gamerefundmanagementupload(@Part MultipartBody.Part file);

    @GET("game/gamerefundmanagement/{id}")
    Observable<BaseBean> gamerefundmanagementDetail(@Path("id") String id);

    @GET("game/gamerefundmanagement/getRelatedEvents")
    Observable<BaseBean> getRelatedEvents(@QueryMap Map<String, Object> query);

    @POST("game/gamerefundmanagement")
    Observable<BaseBean> submitGamerefundmanagement(@Body RequestBody body);

    @GET("game/classicNotes/getPigeonList")
    Observable<BaseBean> elitePigeonList(@QueryMap Map<String, Object> query);

    @GET("game/classicUserEligible/getClassic")
    Observable<BaseBean> elite(@Query(value = "sysUserId") String sysUserId,@Query(value = "baseShedId") String baseShedId);

    @GET("game/classicUserEligible/getClassicEligibleTotals")
    Observable<BaseBean> getClassicEligibleTotals(@QueryMap Map<String, Object> query);

    @GET("game/gameAddNotesCheck/getGameAdd")
    Observable<BaseBean> getGameAdd(@Query(value = "sysUserId") String sysUserId,@Query(value = "baseShedId") String baseShedId);
    /**
     * amountType is a primitive int path segment, so it is always present, while the two String
     * segments throw if null. The body follows separately.
     */
    @POST("game/classicNotes/putClassic/{sysUserId}/{agencyId}/{amountType}")
    Observable<BaseBean> putClassic(@Path("sysUserId") String sysUserId, @Path("agencyId") String agencyId, @Path("amountType") int amountType,  @Body RequestBody body);

    @POST("game/gameAddNotes/putGameAddNotes/{sysUserId}/{agencyId}")
    Observable<BaseBean> putGameAddNotes(@Path("sysUserId") String sysUserId,@Path("agencyId") String agencyId, @Body RequestBody body);

    @GET("game/specifyGroupingInfo/byBaseShed")
    Observable<BaseBean> byBaseShed(@Query(value = "baseShedId") int baseShedId);

    /**
     * The int baseShedId is always filled in; the two String path values must be non-null or
     * building the request throws.
     */
    @POST("game/teamNotes/userTeam/{baseShedId}/{sysUserId}/{agencyId}")
    Observable<BaseBean> submitTeamInfo(@Path("baseShedId") int baseShedId,@Path("sysUserId") String sysUserId,@Path("agencyId") String agencyId, @Body RequestBody body);

    @POST("game/specifynotescheck/page")
    Observable<BaseBean> specifynotescheck(@Body RequestBody body);

    /**
     * Emits the response as a String instead of a BaseBean. The Retrofit instance therefore needs
     * a converter that can produce String for this method to be created.
     */
    @POST("game/specifynotescheck/getPigeonInfoByRingNums")
    Observable<String> getPigeonInfoByRingNums(@Body RequestBody body);

    @POST("game/classicNotesCheck/page")
    Observable<BaseBean> classicNotesCheck(@Body RequestBody body);

    @GET("hotel/hotelInfo/frontRegisterHotelInfo/{baseShedId}")
    Observable<BaseBean> hotelInfo(@Path("baseShedId") String baseShedId);
    /**
     * Both ids sit in the path, so neither can be null when the request is built.
     */
    @GET("hotel/hotelroomreservation/getHotelRoomReservation/{baseShedId}/{sysUserId}")
    Observable<BaseBean> getHotelRoomReservation(@Path("baseShedId") String baseShedId,@Path("sysUserId") String sysUserId);

    @POST("hotel/hotelroomreservation/saveHotelReservationInfo/{baseShedId}/{sysUserId}/{agencyId}")
    Observable<BaseBean> submitHotelPeople(@Path("baseShedId") String baseShedId,@Path("sysUserId") String sysUserId, @Path("agencyId") String agencyId, @Body RequestBody body);

    @POST("mall/certification/certification")
    Observable<BaseBean> certification(@Body RequestBody body);

    @GET("mall/mall/order/{id}")
    Observable<BaseBean> getOrderDetail(@Path("id") String id);
    @GET("mall/auction/pro/{id}")
    Observable<BaseBean> getAuctionProDetail(@Path("id") String id);
    @GET("mall/auction/pro/currentPro")
    Observable<BaseBean> getCurrentAuction(@QueryMap Map<String, Object> query);
    @GET("mall/auction/pro/biddingList")
    Observable<BaseBean> getAuctionBiddingList(@QueryMap Map<String, Object> query);
    @GET("mall/auction/pro/takenList")
    Observable<BaseBean> getAuctionTakenList(@QueryMap Map<String, Object> query);
    @GET("mall/auction/pro/completeList")
    Observable<BaseBean> getAuctionCompleteList(@QueryMap Map<String, Object> query);
    @GET("mall/wallet/recharge/order/list")
    Observable<BaseBean> getRechargeList(@QueryMap Map<String, Object> query);
    @HTTP(method = "POST", path = "mall/mall/user/address", hasBody = true)
    Observable<BaseBean> addAddress(@Body RequestBody body);
    /**
     * Sent as a POST with no declared body, so Retrofit attaches an empty one; the address id
     * travels only in the path.
     */
    @POST("mall/mall/user/address/{id}")
    Observable<BaseBean> deleteAddress(@Path("id") int id);
    @GET("mall/mall/user/address/addressList")
    Observable<BaseBean> getAddress();
    @HTTP(method = "POST", path = "mall/mall/user/address/update", hasBody = true)
    Observable<BaseBean> editAddress(@Body RequestBody body);
    /**
     * The query key is sent literally as "eq_groupStatus". Being an int, it is always present.
     */
    @GET("mall/auction/group/noPageList")
    Observable<BaseBean> groupList(@Query(value = "eq_groupStatus") int eq_groupStatus);
    @GET("mall/auction/group/proList")
    Observable<BaseBean> getLiveProList(@QueryMap Map<String, Object> query);
    /**
     * A POST whose parameters all travel in the URL query string; the request body is empty.
     */
    @POST("mall/auction/pro/start")
    Observable<BaseBean> startAuction(@QueryMap Map<String, Object> query);
    /**
     * Like startAuction, the bid data goes into the query string from the map and the POST body is
     * empty; a null map value throws.
     */
    @POST("mall/auction/pro/bid")
    Observable<BaseBean> bidPro(@QueryMap Map<String, Object> query);
    @GET("mall/auction/bid/record/auctionRecord")
    Observable<BaseBean> getAuctionRecord(@QueryMap Map<String, Object> query);
    @GET("user/electronicvoucher/getElectronicVoucher")
    Observable<BaseBean> getElectronicVouche();
    @POST("user/electronicvoucher/saveElectronicVoucher")
    Observable<BaseBean> saveElectronicVoucher(@Body RequestBody body);
    @GET("user/baseshedmemberinfo/page")
    Observable<BaseBean> baseshedmemberinfo(@QueryMap Map<String, Object> query);
    @GET("user/basePigeonInfo/getNormalNum")
    Observable<BaseBean> pigeonNum(@Query(value = "sysUserId") String sysUserId,@Query(value = "baseShedId") String baseShedId);
    @GET("mall/live/info/list")
    Observable<BaseBean> getLiveList(@QueryMap Map<String, Object> query);
    @GET("mall/live/gift/listNoPage")
    Observable<BaseBean> getGiftList();
    @GET("mall/live/notice/list")
    Observable<BaseBean> getNoticeList(@QueryMap Map<String, Object> query);
    /**
     * Two lookups share the same prefix: this one by id, the next by number, each filling one
     * encoded path segment.
     */
    @GET("mall/live/info/app/{id}")
    Observable<BaseBean> getLiveRoomDetail(@Path("id") String id);
    @GET("mall/live/info/byNumber/{number}")
    Observable<BaseBean> getLiveRoomDetailByNumber(@Path("number") String number);
    @POST("mall/live/user")
    Observable<BaseBean> attentionLive(@Body RequestBody body);
    @GET("mall/live/info/getAttentionStatus")
    Observable<BaseBean> getAttentionStatus(@QueryMap Map<String, Object> query);
    /**
     * A POST with every parameter in the URL and an empty body, matching the pattern of
     * startAuction.
     */
    @POST("mall/live/user/remove")
    Observable<BaseBean> removeAttentionLive(@QueryMap Map<String, Object> query);
    /**
     * The value travels as a form field in the request body, not in the URL query string.
     */
    @FormUrlEncoded
    @POST("mall/live/info/createUser")
    Observable<BaseBean> createAccount(@Field(value = "password") String password);

    /**
     * Posts the caller's prebuilt body unchanged.
     */
    @POST("mall/live/info/onLive")
    Observable<BaseBean> openLive(@Body RequestBody body);

    /**
     * The int id is always sent, so 0 is sent as id=0 rather than omitted.
     */
    @GET("mall/aliyun/live/getUrl")
    Observable<BaseBean> getUrl(@Query(value = "id") int id);

    @POST("mall/live/receivegift")
    Observable<BaseBean> receivegift(@Body RequestBody body);

    @POST("user/memberinforeview")
    Observable<BaseBean> memberinforeview(@Body RequestBody body);

    @GET("user/memberinforeview/page")
    Observable<BaseBean> memberinforeviewpage(@QueryMap Map<String, Object> query);

    @GET("user/sysUser/page")
    Observable<BaseBean> proxyUser(@QueryMap Map<String, Object> query);

    @GET("user/sysuseragent/getBaseShed")
    Observable<BaseBean> proxyBaseShed(@QueryMap Map<String, Object> query);

    @POST("user/baseVisitNotes/auditFree")
    Observable<BaseBean> auditFree(@Body RequestBody body);

    /**
     * Sends the same request as addPigeonList, under another method name.
     */
    @GET("user/sysUser/byPigeon")
    Observable<BaseBean> visitPigeonList(@QueryMap Map<String, Object> query);


    @POST("user/baseRefundInfo/getInfoByRingNum")
    Observable<BaseBean> getInfoByRingNum(@Body RequestBody body);

    @GET("game/gameNotesInfo/getGameNameList")
    Observable<BaseBean> getGameNameList();

    @GET("user/baseShed/getById/{baseShedId}")
    Observable<BaseBean> baseShedById(@Path("baseShedId") int baseShedId);

    /**
     * POST with no parameters, so Retrofit sends an empty body to this path.
     */
    @POST("user/baseShed/api/getShedInfo")
    Observable<BaseBean> apigetShedInfo();

    @GET("user/chargeEventNotes/getUserByPhone")
    Observable<BaseBean> getUserByPhone(@QueryMap Map<String, Object> query);

    /**
     * GET with both values in the path; a null phone or type throws before anything is sent.
     */
    @GET("user/sysUser/send/{phone}/{type}")
    Observable<BaseBean> code(@Path("phone") String phone, @Path("type") String type);

    /**
     * The second argument fills the {param} segment, whatever the Java parameter is called. The
     * body carries the remaining registration data.
     */
    @POST("user/sysUser/zc/{phone}/{param}")
    Observable<BaseBean> register(@Path("phone") String phone, @Path("param") String type, @Body RequestBody body);

    /**
     * The map becomes the query string; an empty map requests the endpoint with no parameters.
     */
    @GET("user/sysNoticeInfo/getPage")
    Observable<BaseBean> sysNoticeInfo(@QueryMap Map<String, Object> query);
}
