/*
 * Builds preset date/time pickers and a three-level area picker on top of the Android-PickerView
 * builders. The time overloads differ only in three ways: which wheels they show, their text size,
 * and whether they set a range bound. The six booleans passed to setType map in order to year,
 * month, day, hour, minute and second. The area picker reads three static lists that getAllAreas
 * fills through initJsonData after a network call. Those lists start empty, so showCityPickerView
 * has data only after that request has succeeded.
 */
package com.nordator.kaier.util;

import android.content.Context;
import android.graphics.Color;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.bean.AreaBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PickTimeUtils {

    /**
     * Shows all six wheels, uses size 14 for title, content and sub labels, and sets no range
     * bound; the listener is handed straight to the builder.
     */
    public static TimePickerView showPick(Context context, OnTimeSelectListener listener) {

        //时间选择器
        return new TimePickerBuilder(context, listener)
                .setType(new boolean[]{true, true, true, true, true, true})
                .setTitleSize(14)
                .setContentTextSize(14)
                .setSubCalSize(14).build();
    }

    public static TimePickerView showPick(Context context, OnTimeSelectListener listener,
                                          boolean onlyNow) {

        //时间选择器
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, listener);
        // When onlyNow is set, the current moment becomes the range start with a null end, so
        // earlier times are outside the range; otherwise no bound is set.
        if (onlyNow)
            timePickerBuilder.setRangDate(Calendar.getInstance(), null);
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, true})
                .setTitleSize(16)
                .setContentTextSize(16)
                .setSubCalSize(16);
        return timePickerBuilder.build();
    }

    public static TimePickerView showPick(Context context, OnTimeSelectListener listener,
                                          Calendar startCalendar) {

        //时间选择器
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, listener);
        // The caller's calendar is always used as the start bound, and the end is left null.
        timePickerBuilder.setRangDate(startCalendar, null);
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, true})
                .setTitleSize(16)
                .setContentTextSize(16)
                .setSubCalSize(16);
        return timePickerBuilder.build();
    }

    public static TimePickerView showPickThree(Context context, OnTimeSelectListener listener) {
        // Delegates with onlyNow false, so this date-only picker has no range bound.
        return showPickThree(context, listener, false);
    }

    public static TimePickerView showPickThreeNext(Context context, OnTimeSelectListener listener) {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, listener);
        // The start bound is this moment plus one day, so today cannot be picked. Calendar.add
        // rolls the month over: 10:00 on the 31st of a month becomes 10:00 on the 1st of the next
        // month.
        Calendar nextDay = Calendar.getInstance();
        nextDay.add(Calendar.DAY_OF_MONTH, 1);
        timePickerBuilder.setRangDate(nextDay, null);
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                .setTitleSize(16)
                .setContentTextSize(16)
                .setSubCalSize(16);
        return timePickerBuilder.build();
    }

    public static TimePickerView showPickThree(Context context, OnTimeSelectListener listener,
                                               boolean onlyNow) {

        //时间选择器
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, listener);
        if (onlyNow)
            timePickerBuilder.setRangDate(Calendar.getInstance(), null);
        // Only the year, month and day wheels are shown; the hour, minute and second wheels stay
        // hidden.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                .setTitleSize(16)
                .setContentTextSize(16)
                .setSubCalSize(16);
        return timePickerBuilder.build();
    }

    public static TimePickerView showPickThree(Context context, OnTimeSelectListener listener,
                                               Calendar startCalendar) {

        //时间选择器
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, listener);
        // Same date-only layout as the previous overload, but the start bound comes from the
        // caller.
        timePickerBuilder.setRangDate(startCalendar, null);
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                .setTitleSize(16)
                .setContentTextSize(16)
                .setSubCalSize(16);
        return timePickerBuilder.build();
    }

    public static TimePickerView showPickFour(Context context, OnTimeSelectListener listener,
                                              boolean showTime) {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, listener);
        // Shows year to minute, with no seconds wheel. The showTime flag does not change the
        // wheels; it only adds a start bound at the current moment.
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false})
                .setTitleSize(16)
                .setContentTextSize(16)
                .setSubCalSize(16);
        if (showTime)
            timePickerBuilder.setRangDate(Calendar.getInstance(), null);
        return timePickerBuilder.build();
    }

    public static TimePickerView showPickTwo(Context context, OnTimeSelectListener listener,
                                             boolean onlyNow) {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, listener);
        timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                .setTitleSize(16)
                .setContentTextSize(16)
                .setSubCalSize(16);
        if (onlyNow) {
            // Unlike the other overloads, onlyNow here sets the end of the range to now with a
            // null start, so the year and month wheels are capped at the present.
            timePickerBuilder.setRangDate(null, Calendar.getInstance());
        }
        return timePickerBuilder.build();
    }

    public static TimePickerView showPickTwo(Context context, OnTimeSelectListener listener) {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(context, listener);
        timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false})
                .setTitleSize(16)
                .setContentTextSize(16)
                .setSubCalSize(16);
        return timePickerBuilder.build();
    }

    public static OptionsPickerView showCityPickerView(Context context,
                                                       OnOptionsSelectListener listner) {
        // Title, divider and centre text styling are fixed, and content text is size 20.
        OptionsPickerView pv = new OptionsPickerBuilder(context, listner).setTitleText("城市选择").setDividerColor
                (Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();

        // Passes the static lists themselves, so the picker shows whatever getAllAreas has added
        // so far. Index i in the second and third lists belongs to province i, and index j inside
        // them belongs to city j.
        pv.setPicker(options1Items, options2Items, options3Items);//三级选择器
        return pv;
    }

    /**
     * (省 市 区)选项
     * options1Items 存放省的集合
     * options2Items 存放市的集合
     * options3Items 存放区的集合
     */
    private static List<AreaBean> options1Items = new ArrayList<>();
    /**
     * Runs parallel to options1Items: entry i holds the cities of province i.
     */
    private static ArrayList<ArrayList<AreaBean>> options2Items = new ArrayList<>();
    /**
     * Entry [i][j] holds the districts of city j in province i, or a single blank AreaBean when
     * that city has none.
     */
    private static ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<>();

    /**
     * 获取所有的地区列表
     */
    public static void getAllAreas() {
        RtfUtils.getRtf()
                .getAllArea()
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean value) {
                        // Any response code other than 1 is ignored, which leaves both the lists
                        // and the saved copy unchanged.
                        if (value.getCode() != 1)
                            return;
                        // The untyped data payload is serialised back to JSON and parsed again,
                        // which turns it into a typed AreaBean list.
                        List<AreaBean> areaBeanList = JSONObject.parseArray(JSON.toJSONString(value.getData()), AreaBean.class);
                        initJsonData(areaBeanList);
                        // The same list is also saved as a JSON string through DataKeeper's
                        // keepArea.
                        DataKeeper.getInstance().keepArea(JSON.toJSONString(areaBeanList));
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {

                    }

                    // Subscription and failure callbacks do nothing, so a failed request leaves
                    // the lists as they were.
                    @Override
                    public void onFail(String msg) {

                    }
                });
    }

    private static void initJsonData(List<AreaBean> list) {
        // Appends to the existing static lists rather than replacing them.
        options1Items.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            ArrayList<AreaBean> options2ItemsTemp = new ArrayList<>();
            ArrayList<ArrayList<AreaBean>> options3ItemsTemp = new ArrayList<>();

            for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                AreaBean cityBean;
                cityBean=list.get(i).getChildren().get(j);
                options2ItemsTemp.add(cityBean);
                ArrayList<AreaBean> districtTemp = new ArrayList<>();
                // A null or empty district list becomes one empty AreaBean. This keeps one
                // third-level entry for every city, so the third level stays index-aligned with
                // the second.
                if (list.get(i).getChildren().get(j).getChildren() == null ||
                        list.get(i).getChildren().get(j).getChildren().size() == 0) {
                    districtTemp.add(new AreaBean());
                } else {
                    for (int k = 0; k < list.get(i).getChildren().get(j).getChildren().size(); k++) {
                        AreaBean districtBean;
                        districtBean=list.get(i).getChildren().get(j).getChildren().get(k);
                        districtTemp.add(districtBean);
                    }
                }
                options3ItemsTemp.add(districtTemp);
            }
            // Added once per province, after its city loop, so the indices of all three lists stay
            // in step.
            options2Items.add(options2ItemsTemp);
            options3Items.add(options3ItemsTemp);
        }
    }

    /**
     * The getters return the live static lists, so any change a caller makes is also seen by the
     * picker.
     */
    public static List<AreaBean> getOptions1Items() {
        return options1Items;
    }

    public static ArrayList<ArrayList<AreaBean>> getOptions2Items() {
        return options2Items;
    }

    public static ArrayList<ArrayList<ArrayList<AreaBean>>> getOptions3Items() {
        return options3Items;
    }
}
