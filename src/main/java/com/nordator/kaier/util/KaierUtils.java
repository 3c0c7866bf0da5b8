/*
 * Static helpers shared across the app. They build JSON request bodies with fastjson, run small
 * null and empty checks, and open QMUI dialogs that show images. Other helpers check and format
 * ring numbers into a JSONObject with "result" and "msg" keys, and map status codes to Chinese
 * labels or drawable ids. The rest make JPush alias calls, run a countdown on a TextView, and
 * refresh stored user info through a Retrofit observer. getPigeonGoActivity, getVisitUserId and
 * getUrlWithToken read the logged-in user from the UserKeeper singleton, and the first two call
 * into it without a null check.
 */
package com.nordator.kaier.util;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierApp;
import com.nordator.kaier.bean.ImageVo;
import com.nordator.kaier.bean.UserInfo;
import com.nordator.kaier.otherlive.data.model.LiveRoom;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.mine.GetPigeonBaseShedActivity;
import com.nordator.kaier.ui.activity.mine.GetPigeonListActivity;
import com.nordator.kaier.ui.activity.mine.GetPigeonSeeActivity;
import com.nordator.kaier.widget.addImg.ImgShowAdapter;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class KaierUtils {

    /**
     * Public and mutable; none of the methods here read it, and pageKey() puts only the page size
     * into its map.
     */
    public static String PAGE_KEY = "pageNum";

    /**
     * Serializes the map with fastjson and wraps the text in a UTF-8 JSON request body;
     * convertListToBody does the same for a list, giving a JSON array instead of an object.
     */
    public static RequestBody convertMapToBody(Map<?, ?> params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params));
    }

    public static RequestBody convertListToBody(List<?> params) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(params));
    }

    /***
     * 仅仅key/value
     * */
    public static Map<String, Object> simpleParam() {
        // Returns a new mutable map on each call, so callers can add entries without sharing
        // state.
        return new HashMap<>();
    }

    /***
     * 增加分页参数
     * */
    public static Map<String, Object> pageKey() {
        // Sets only the page size to 10; callers add the page number themselves.
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", 10);
        return params;
    }

    public static String getTypeEnglish(int type) {
        // Only type 0 maps to "standard"; every other value, negative ones included, maps to
        // "other".
        String eng = "";
        switch (type) {
            case 0:
                eng = "standard";
                break;
            default:
                eng = "other";
                break;
        }
        return eng;
    }


    public static boolean IsNotEmpty(Collection<?> list) {
        // Null and empty both count as empty, so IsNotEmpty and IsEmpty are exact opposites.
        if (list == null || list.isEmpty()) {
            return false;
        }
        return true;
    }

    public static boolean IsEmpty(Collection<?> list) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        return false;
    }

    public static boolean IsNotEmpty(Map<?, ?> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        return true;
    }

    public static boolean isNotNull(Object obj) {
        return obj == null ? false : true;
    }

    public static boolean isNull(Object obj) {
        return obj == null ? true : false;
    }


    /**
     * Loads img as a URL into a WebView with JavaScript on. The plain WebViewClient keeps link
     * navigation inside the view rather than handing it to a browser. The dialog is already shown
     * when it is returned, so the caller gets it only to dismiss it.
     */
    public static QMUIDialog imgSeeDialogSingle(Context mContext, String img) {
        final QMUIDialog dialog = DialogUtils.customDialog(mContext).setLayout(R.layout.view_see_img_web).create();
        ImageView iv_close = dialog.findViewById(R.id.iv_close);
        WebView iv_img = dialog.findViewById(R.id.iv_img);
        WebSettings webSettings = iv_img.getSettings();
        webSettings.setJavaScriptEnabled(true);
        iv_img.setWebViewClient(new WebViewClient());
        iv_img.loadUrl(img);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    public static QMUIDialog imgSeeDialog(Context mContext, String img) {
        // img is read as a JSON array of image names, and each name is turned into an ImageVo
        // through the same adapter that later fills the grid.
        List<String> imgs = JSON.parseArray(img, String.class);
        List<ImageVo> vos = new ArrayList<>();
        // The adapter is built over vos before the loop fills it; binding happens after the loop.
        ImgShowAdapter adapter = new ImgShowAdapter(R.layout.item_img_dialog, vos);
        if (imgs != null)
            for (String name : imgs) {
                vos.add(adapter.convert2Vo(name));
            }
        final QMUIDialog dialog = DialogUtils.customDialog(mContext).setLayout(R.layout.view_see_img).create();
        ImageView iv_close = dialog.findViewById(R.id.iv_close);
        ImageView iv_img = dialog.findViewById(R.id.iv_img);
        RecyclerView rv_img = dialog.findViewById(R.id.rv_img);
        // Shows the thumbnails in a vertical two-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        rv_img.setLayoutManager(gridLayoutManager);
        adapter.bindToRecyclerView(rv_img);
        // The first image is also loaded large into iv_img; the empty check keeps get(0) from
        // throwing when the array had no entries.
        if (!vos.isEmpty())
            GlideUtils.getRequest().load(vos.get(0).getUrl()).fitCenter().into(iv_img);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Picks the screen for a pigeon action. For roomBind 0, user types "2" and "4" get the list
     * screen and all other types the see screen. For roomBind 1, only type "1" gets the base-shed
     * screen. Value 2, and any value without a case, keeps the see screen set at the start. Cases
     * 0 and 1 read the login info, so it must be present.
     */
    public static Class<? extends Activity> getPigeonGoActivity(int roomBind) {
        Class goClass = GetPigeonSeeActivity.class;
        switch (roomBind) {
            case 0:
                switch (UserKeeper.getInstance().getLoginInfo().getType()) {
                    case "2":
                    case "4":
                        goClass = GetPigeonListActivity.class;
                        break;
                    default:
                        goClass = GetPigeonSeeActivity.class;
                        break;
                }
                break;
            case 1:
                switch (UserKeeper.getInstance().getLoginInfo().getType()) {
                    case "1":
                        goClass = GetPigeonBaseShedActivity.class;
                        break;
                    default:
                        goClass = GetPigeonSeeActivity.class;
                        break;
                }
                break;
            case 2:
                goClass = GetPigeonSeeActivity.class;
                break;
        }
        return goClass;
    }


    /**
     * The result is always a JSONObject with a boolean "result" and a "msg" that holds the error
     * text on failure or the formatted ring number on success. year and num must be non-null,
     * because num.length() is read even when the check failed.
     */
    public static JSONObject isRingNum(int type, String year, String num) {
        String errorMsg = "请输入正确的环号！";
        boolean result = false;
        switch (type) {
            case 0://标准环
                // Type 0 needs exactly a 2-character year and a non-empty num. num is then
                // left-padded with zeros to 7 characters, so year "21" and num "123" give
                // "21-0000123" after the fixed prefix. A num longer than 7 characters is left
                // unchanged, because the loop runs 7 - x times and that is zero or less.
                if (year.length() == 2 && !TextUtils.isEmpty(num)) {
                    errorMsg = "";
                    result = true;
                }
                if (num.length() != 7) {
                    int x = num.length();
                    for (int i = 0; i < (7 - x); i++) {
                        num = "0" + num;
                    }
                }
                break;
            case 1:
                // Type 1 accepts a non-empty year of up to 5 characters and a non-empty num of up
                // to 7 characters, with no padding. Types other than 0 and 1 are accepted without
                // any check.
                if (TextUtils.isEmpty(year) || TextUtils.isEmpty(num) || year.length() > 5 || num.length() > 7) {
                    break;
                }
                errorMsg = "";
                result = true;
                break;
            default:
                errorMsg = "";
                result = true;
                break;
        }
        String resultStr = errorMsg;
        if (result) {
            // The first segment is a fixed literal in the format string; the year argument fills
            // only the second segment.
            resultStr = StringUtils.format("2021-%s-%s", year, num);
        }
        JSONObject resultJson = new JSONObject();
        resultJson.put("result", result);
        resultJson.put("msg", resultStr);
        return resultJson;
    }


    /**
     * Same contract as isRingNum, but the output is year-part1-num. For type 0, year must be 4
     * characters and part1 exactly 2, and num is zero-padded to 7, so part1 "12" with num "45"
     * yields "<year>-12-0000045". Type 1 needs a 4-character year, a non-empty part1 of at most 5
     * characters and a non-empty num of at most 7.
     */
    public static JSONObject isRingNumWithYear(int type, String year, String part1, String num) {
        String errorMsg = "请输入正确的环号！";
        boolean result = false;
        switch (type) {
            case 0://标准环
                if (year.length() == 4 && part1.length() == 2 && !TextUtils.isEmpty(num)) {
                    errorMsg = "";
                    result = true;
                }
                if (num.length() != 7) {
                    int x = num.length();
                    for (int i = 0; i < (7 - x); i++) {
                        num = "0" + num;
                    }
                }
                break;
            case 1:
                if (year.length() != 4 || TextUtils.isEmpty(part1) || TextUtils.isEmpty(num) || part1.length() > 5
                        || num.length() > 7) {
                    break;
                }
                errorMsg = "";
                result = true;
                break;
            default:
                errorMsg = "";
                result = true;
                break;
        }
        String resultStr = errorMsg;
        if (result) {
            resultStr = StringUtils.format("%s-%s-%s", year, part1, num);
        }
        JSONObject resultJson = new JSONObject();
        resultJson.put("result", result);
        resultJson.put("msg", resultStr);
        return resultJson;
    }

    /**
     * Keeps list order and drops null entries and entries with an empty URL; images itself must be
     * non-null, or the loop throws.
     */
    public static List<String> convertImgList(List<ImageVo> images) {
        List<String> depotImgs = new ArrayList<>();
        for (ImageVo img : images) {
            if (img == null || TextUtils.isEmpty(img.getUrl()))
                continue;
            depotImgs.add(img.getUrl());
        }
        return depotImgs;
    }

    /**
     * Null entries and entries without an id (the add tile) are skipped.
     */
    public static List<Integer> convertImgIdList(List<ImageVo> images) {
        List<Integer> depotImgs = new ArrayList<>();
        for (ImageVo img : images) {
            if (img == null || img.getId() == null)
                continue;
            depotImgs.add(img.getId());
        }
        return depotImgs;
    }

    public static String convertTime(String time) {
        // Keeps the text before the first "T", which is the date half of an ISO-style timestamp;
        // input without a "T" comes back whole.
        return TextUtils.isEmpty(time) ? "" : time.split("T")[0];
    }

    public static String convertTimeAll(String time) {
        // Expects milliseconds and a zone offset in the input and rewrites it as a space-separated
        // date and time without milliseconds.
        return TextUtils.isEmpty(time) ? "" : TimeUtils.date2String(TimeUtils.string2Date(time, "yyyy-MM-dd'T'HH:mm:ss.SSSZ"), "yyyy-MM-dd HH:mm:ss");
    }

    //极光标签相关
    public static final int tagType_get = 0; //获取
    /**
     * These three values choose which JPush alias call handleAlias makes.
     */
    public static final int tagType_del = 1; //删除
    public static final int tagType_set = 2; //设置

    /**
     * sequence is passed as the request sequence and, when setting, also becomes the alias text
     * through String.valueOf; a type without a case does nothing.
     */
    public static void handleAlias(int sequence, int type) {
        switch (type) {
            case tagType_get:
                JPushInterface.getAlias(KaierApp.getAppContext(), sequence);
                break;
            case tagType_del:
                JPushInterface.deleteAlias(KaierApp.getAppContext(), sequence);
                break;
            case tagType_set:
                JPushInterface.setAlias(KaierApp.getAppContext(), sequence, String.valueOf(sequence));
                break;
            default:
                break;
        }
    }


    /**
     * code 0 is the verification-code style: the view stays unclickable while counting, shows "( n
     * )" in gray, then shows the retry text and turns clickable and blue at the end. Any other
     * code shows the skip text with seconds. The returned timer is already started, and cancel()
     * on it stops further ticks.
     */
    public static <T extends TextView> CountDownTimer timerSeckill(final T txtTime, long MillisInFuture, int JianGe, final int code) {
        if (code == 0)
            txtTime.setClickable(false);
        return new CountDownTimer(MillisInFuture, JianGe) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (code == 0) {
                    // The count uses integer division, so a tick at 4999 ms with a 1000 ms
                    // interval shows 4; JianGe must not be 0, or the division throws.
                    txtTime.setText("( " + (millisUntilFinished / JianGe) + " )");
                    txtTime.setTextColor(KaierApp.getApp().getResources().getColor(R.color.flexible_text_gray));
                } else
                    txtTime.setText("跳过  " + (millisUntilFinished / JianGe) + "s");
            }

            @Override
            public void onFinish() {
                if (code == 0) {
                    txtTime.setText("重新获取");
                    txtTime.setClickable(true);
                    txtTime.setTextColor(KaierApp.getApp().getResources().getColor(R.color.code_blue));
                } else
                    txtTime.setText("跳过  " + 0 + "s");
            }
        }.start();
    }


    /**
     * Appends ".jpg" when splitting on dots gives fewer than two parts, meaning the name has no
     * extension. Because split drops trailing empty strings, "a." also counts as having no
     * extension and becomes "a..jpg".
     */
    public static String getImageName(String imgName) {
        String[] img = imgName.split("\\.");
        return img.length < 2 ? imgName + ".jpg" : imgName;
    }

    /**
     * Parses and re-formats with the same yyyy/MM/dd pattern, which zero-pads single-digit months
     * and days. Text that does not start with a date in that pattern goes to the catch block and
     * returns "".
     */
    public static String getStringDate(String birthday) {
        if (birthday == null) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        try {
            Date date = formatter.parse(birthday);
            return formatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Does nothing when nobody is logged in. Otherwise it fetches user info and, only when the
     * response code is 1, stores the raw data JSON string in UserKeeper. Other codes and failures
     * leave the stored info as it was.
     */
    public static void initUserInfo() {
        if (UserKeeper.getInstance().getLoginInfo() == null)
            return;
        RtfUtils.getRtf()
                .userInfo()
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        if (data.getCode() != 1)
                            return;
                        UserInfo info = JSON.parseObject(data.getData().toString(), UserInfo.class);
                        UserKeeper.getInstance().keepUserInfo(data.getData().toString());
                    }

                    @Override
                    public void onFail(String err) {


                    }
                });
    }


    /**
     * Appends with "&", so url must already carry a query string. With no stored user info the
     * userId value is empty, and the token comes from getTokenEmpty().
     */
    public static String getUrlWithToken(String url) {
        UserInfo info = UserKeeper.getInstance().getUserInfo();
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        String str = String.format("&userId=%s&token=%s", info == null ? "" : info.getId(), UserKeeper.getInstance().getTokenEmpty());
        sb.append(str);
        return sb.toString();
    }

    public static String getMsgNum(int msgNum) {
        String num = "";
        // Zero and negative counts give "", 1 to 98 give the digits, and 99 or more give "99+", so
        // exactly 99 shows as "99+".
        if (msgNum <= 0) {
            num = "";
        } else if (msgNum >= 99) {
            num = "99+";
        } else {
            num = msgNum + "";
        }
        return num;
    }

    //房间kaier转环信
    public static void RoomKaier2Hx(LiveRoom liveRoom) {
        // Copies fields from the nested getData() object onto the LiveRoom's own fields, with the
        // id turned into a string. getData() must be non-null.
        liveRoom.setChatroomId(liveRoom.getData().getChatroomId());
        liveRoom.setId(liveRoom.getData().getId() + "");
        liveRoom.setOwner(liveRoom.getData().getUsername());
        liveRoom.setMembers(liveRoom.getData().getAffiliations());
        liveRoom.setStatus(liveRoom.getData().getLiveStatus());
        // The audience count is the size of the affiliation list, or 0 when that list is null.
        liveRoom.setAudienceNum(liveRoom.getData().getAffiliations() == null ? 0 : liveRoom.getData().getAffiliations().size());
    }


    /**
     * Matches by substring in the order shown, and the first match wins. Null, empty and unmatched
     * names all get visit_base1.
     */
    public static int getBaseIconByName(String bsName) {
        int ImageRes = R.mipmap.visit_base1;
        if (TextUtils.isEmpty(bsName)) {
            return R.mipmap.visit_base1;
        }
        if (bsName.contains("青年队")) {
            ImageRes = R.mipmap.visit_base1;
        } else if (bsName.contains("先锋队")) {
            ImageRes = R.mipmap.visit_base2;
        } else if (bsName.contains("爱心公棚")) {
            ImageRes = R.mipmap.visit_base3;
        } else {
            ImageRes = R.mipmap.visit_base1;
        }
        return ImageRes;
    }

    //默认自己
    public static int getVisitUserId(boolean isHost, int userId) {
        // For a non-host the id comes from the stored user info, which must then be non-null.
        return isHost ? userId : UserKeeper.getInstance().getUserInfo().getId();
    }

    //获取棚id，为空时为-1
    public static String getAgentId(String agentId) {
        return TextUtils.isEmpty(agentId) ? "-1" : agentId;
    }

    /**
     * excelUrl takes priority over linkUrl. With excelUrl, a null facadeNoteId gives "4" and a
     * non-null one gives "2". linkUrl alone gives "3", and neither gives "1".
     */
    public static String getWebNum(String excelUrl, String linkUrl, Integer facadeNoteId) {
        String typeNum = "";
        if (!TextUtils.isEmpty(excelUrl)) {
            typeNum = facadeNoteId == null ? "4" : "2";
        } else if (!TextUtils.isEmpty(linkUrl)) {
            typeNum = "3";
        } else {
            typeNum = "1";
        }
        return typeNum;
    }


    public static int getActionDrawable(int status) {
        // Statuses other than 0, 1 and 2 return 0, the null resource id.
        int shape = 0;
        switch (status) {
            case 0:
                shape = R.drawable.shape_oval_red;
                break;
            case 1:
                shape = R.drawable.shape_oval_yellow;
                break;
            case 2:
                shape = R.drawable.shape_oval_blue;
                break;
        }
        return shape;
    }

    /**
     * Uses the same status codes as getActionDrawable, so a label and its colored dot come from
     * one value; unknown statuses give "".
     */
    public static String getActionName(int status) {
        String name = "";
        switch (status) {
            case 0:
                name = "去收鸽";
                break;
            case 1:
                name = "待入棚";
                break;
            case 2:
                name = "查看赛鸽";
                break;
        }
        return name;
    }

    public static String getEnrollStatus(int status) {
        // Statuses other than 0, 1 and 2 give an empty label.
        String statusName = "";
        switch (status) {
            case 0:
                statusName = "待审核";
                break;
            case 1:
                statusName = "审核通过";
                break;
            case 2:
                statusName = "驳回";
                break;
        }
        return statusName;
    }


    /***
     * 1、上门收鸽 2、邮寄
     * 3、送至公棚 4、送至代理
     * */
    public static String getNewBookNameType(int statusType) {
        // 0 and values above 4 give an empty label.
        String nameType = "";
        switch (statusType) {
            case 1:
                nameType = "上门收鸽";
                break;
            case 2:
                nameType = "邮寄";
                break;
            case 3:
                nameType = "送至公棚";
                break;
            case 4:
                nameType = "送至代理";
                break;
        }
        return nameType;
    }


    /***
     * 0开尔收鸽、1代理收鸽
     * */
    public static String getReceiveType(int status) {
        String statusType = "";
        switch (status) {
            case 0:
                statusType = "开尔收鸽";
                break;
            case 1:
                statusType = "代理收鸽";
                break;
        }
        return statusType;
    }

    /***
     * 赛鸽 0待收鸽、1待入棚、2已入棚
     * */
    public static String getReservationStatus(int status) {
        String statusType = "";
        switch (status) {
            case 0:
                statusType = "待收鸽";
                break;
            case 1:
                statusType = "待入棚";
                break;
            case 2:
                statusType = "已入棚";
                break;
        }
        return statusType;
    }

    /***
     * 0上门收鸽、1客运大巴物流、2快递、3鸽友自送
     * */
    public static String getSendType(int status) {
        // The cases appear out of numeric order, but each value maps as the doc comment lists;
        // values without a case give "".
        String statusType = "";
        switch (status) {
            case 0:
                statusType = "上门收鸽";
                break;
            case 2:
                statusType = "快递";
                break;
            case 1:
                statusType = "客运大巴物流";
                break;
            case 3:
                statusType = "鸽友自送";
                break;
        }
        return statusType;
    }


}
