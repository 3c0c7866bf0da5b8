/*
 * Shows the pigeon entries of one record fetched by the "id" intent extra, lets the user tick
 * entries, attach photos and add new entries, then submits the ticked entries together with the
 * photo list. initView sets up the two lists, and initData builds the request maps and adapters
 * before loading the data. initEvent attaches listeners to the adapters created in initData, so it
 * must run after it. Photos flow through getPhoto, the Matisse picker, onActivityResult and
 * upload, which stores each uploaded image in uriList. Entries returned by GetPigeonAddActivity
 * are appended to dataList and ticked, and a successful submit broadcasts NotifyDetailEvent and
 * closes the screen.
 */
package com.nordator.kaier.ui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.GetPigeonListBean;
import com.nordator.kaier.bean.ImageVo;
import com.nordator.kaier.bean.event.NotifyDetailEvent;
import com.nordator.kaier.retrofit.ApiService;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.ImageShowActivity;
import com.nordator.kaier.ui.adapter.GetPigeonDetailAdapter;
import com.nordator.kaier.util.Glide4Engine;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.print.PrintActivity;
import com.nordator.kaier.widget.addImg.ImgAddAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import flexible.xd.android_base.network.rtfhttp.RtfHelper;
import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 收鸽列表
 */
public class GetPigeonBaseShedActivity extends KaierToolBarActivity {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_ok_num)
    TextView tvOkNum;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_key)
    TextView etKey;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;

    /**
     * Request map for addBaseShed. It holds the record id from initData, and pigeonList and
     * imgList are put into it each time tv_ok is tapped.
     */
    private Map<String, Object> submitParam;
    /**
     * Query map for pigeonNotesInfo, holding only the base parameters and the record id.
     */
    private Map<String, Object> param;
    /**
     * Shared with dataAdapter. It is changed in place and then followed by notifyDataSetChanged,
     * so it must never be replaced by a new list.
     */
    private List<GetPigeonListBean.DataListBean> dataList;
    private GetPigeonDetailAdapter dataAdapter;
    private String type;

    private ImgAddAdapter imageAdapter;
    /**
     * Backing list of imageAdapter. Uploaded images are inserted at index 0 so that the add
     * placeholder created in initData stays at the end.
     */
    private List<ImageVo> uriList;

    @Override
    protected int layoutId() {
        return R.layout.activity_get_pigeon_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        // Photos are shown as a horizontal strip, while the entry list below uses a vertical
        // layout.
        layout.setOrientation(RecyclerView.HORIZONTAL);
        rvImg.setLayoutManager(layout);
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

    }

    @Override
    protected void initData() {
        // Both maps start from KaierUtils.simpleParam() and carry the same record id. One is used
        // to load the record and the other to submit it.
        submitParam = KaierUtils.simpleParam();
        submitParam.put("id", getIntent().getStringExtra("id"));
        param = KaierUtils.simpleParam();
        param.put("id", getIntent().getStringExtra("id"));

        dataList = new ArrayList<>();
        dataAdapter = new GetPigeonDetailAdapter(R.layout.item_get_pigeon_detail, dataList, 1);
        dataAdapter.bindToRecyclerView(rvData);

        //图片
        uriList = new ArrayList<>();
        // The placeholder tile; tapping it opens the picker.
        uriList.add(new ImageVo(true));//最后一个的默认图,点击添加
        imageAdapter = new ImgAddAdapter(uriList);
        imageAdapter.bindToRecyclerView(rvImg);

        // Loads the record as soon as the adapters exist, so the server response always has a list
        // to fill.
        getData();
    }

    @Override
    protected void initEvent() {
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.addLayout) {
                // Only the last tile, the placeholder, starts the picker. For example, with two
                // uploaded images the list has size 3, so only position 2 calls getPhoto.
                if (position == uriList.size() - 1) {
                    getPhoto(REQUEST_CODE_IMG);
                }
            } else if (view.getId() == R.id.iv_prevideo) {
                // The preview uses the server url that upload stored, not the local Uri.
                startActivity(ImageShowActivity.class, "url", uriList.get(position).getUrl());
            } else if (view.getId() == R.id.iv_del) {
                // Removes the tapped image and redraws the whole strip so the positions of the
                // remaining tiles stay correct.
                uriList.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });

        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_choose:
                        // Ticking or unticking goes through the adapter, which owns the selection
                        // state; dataList itself is not changed here.
                        dataAdapter.setChoose(position, true);
                        break;
                    case R.id.iv_unchoose:
                        dataAdapter.setChoose(position, false);
                        break;
                }
                // The counter is recomputed after every child click, so with three entries ticked
                // it shows "3".
                tvOkNum.setText(dataAdapter.getChooseData().size() + "");
            }
        });
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Request code for the image picker. The add screen uses 10001, so the two results can be told
     * apart in onActivityResult.
     */
    private static final int REQUEST_CODE_IMG = 20001;

    @OnClick({R.id.tv_ok, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                List<GetPigeonListBean.DataListBean> chooseData = dataAdapter.getChooseData();
                // Submitting with nothing ticked is refused with a toast and sends no request.
                if (chooseData.size() == 0) {
                    toast("请选中需要操作的数据！");
                    return;
                }
                // These keys are overwritten on every tap, so each submit sends the current
                // selection and the current image list.
                submitParam.put("pigeonList", chooseData);
                submitParam.put("imgList", KaierUtils.convertImgList(uriList));
                submit();
                break;
            case R.id.tv_add:
                // The add screen must answer with result code 10001; onActivityResult checks for
                // that code rather than RESULT_OK.
                startActivityForResult(GetPigeonAddActivity.class, 10001);
                break;
        }
    }

    private void getPhoto(int code) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Camera and storage permissions are requested together. The picker opens only if all of
        // them are granted; otherwise a toast asks the user to enable them.
        rxPermissions
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // maxSelectable(1) limits the result to one Uri, which onActivityResult
                        // relies on when it reads index 0. The capture authority is the package
                        // name plus ".fileprovider" and must match the app's FileProvider for
                        // camera shots to work.
                        Matisse.from(this)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .maxSelectable(1)
                                .capture(true)
                                .captureStrategy(
                                        new CaptureStrategy(true, AppUtils.getAppInfo().getPackageName() + ".fileprovider"))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new Glide4Engine())
                                .forResult(code);
                    } else {
                        toast("您需要开启拍照、存储权限！");
                    }
                });
    }

    private void getData() {
        RtfUtils.getRtf().pigeonNotesInfo(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        // A code of 1 means success. The data payload is turned back into a string
                        // and parsed as GetPigeonListBean.
                        if (baseBean.getCode() == 1) {
                            GetPigeonListBean beanData = JSON.parseObject(baseBean.getData().toString(), GetPigeonListBean.class);
                            tvName.setText(beanData.getShedName());
                            tvNum.setText(beanData.getCount() + "");

                            // The list is refilled in place before selection state is initialised,
                            // so initIsChoose works on the new entries and the counter reflects
                            // them.
                            dataList.clear();
                            dataList.addAll(beanData.getDataList());
                            dataAdapter.notifyDataSetChanged();

                            dataAdapter.initIsChoose();
                            tvOkNum.setText(dataAdapter.getChooseData().size() + "");
                        } else {
                            toast(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_IMG:
                if (resultCode == RESULT_OK) {
                    List<Uri> result = Matisse.obtainResult(data);
                    // Only the first Uri is uploaded, which matches the single-selection limit set
                    // in getPhoto.
                    upload(result.get(0));
                }
                break;
            case 10001://添加
                // The new entry arrives as JSON in the "data" extra. An empty or missing string is
                // ignored and nothing is added.
                if (resultCode == 10001) {
                    String itemJson = data.getStringExtra("data");
                    if (!TextUtils.isEmpty(itemJson)) {
                        GetPigeonListBean.DataListBean item = JSON.parseObject(itemJson, GetPigeonListBean.DataListBean.class);
                        dataList.add(item);
                        dataAdapter.notifyDataSetChanged();
                        // The appended entry is the last index. For example, with 5 loaded entries
                        // it lands at index 5 and is ticked straight away, then the counter is
                        // refreshed.
                        dataAdapter.setChoose(dataList.size() - 1, true);
                        tvOkNum.setText(dataAdapter.getChooseData().size() + "");
                    }
                }
                break;
        }
    }

    private void upload(Uri img) {
        showLoading();
        File file = UriUtils.uri2File(img);
        // The file is sent as a multipart part under the form field "file", with media type
        // image/png and a name from KaierUtils.getImageName.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("image/png"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file",
                KaierUtils.getImageName(file.getName()), requestBody);
        RtfHelper.getInstance().getApiService(ApiService.class).upload(body)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode() == 1) {
                            toast("上传成功");
                            JSONObject uploadData = JSON.parseObject(baseBean.getData().toString());

                            ImageVo vo = new ImageVo();
                            vo.setUri(img);
                            // The server returns the image's public address under the key
                            // "publicAddres". That value becomes the url used for preview and
                            // submission.
                            vo.setUrl(uploadData.getString("publicAddres"));
                            // The new image goes in front of the others so the add placeholder
                            // stays at the end.
                            uriList.add(0, vo);
                            imageAdapter.notifyDataSetChanged();
                        } else {
                            toast(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    private void submit() {
        // The whole submitParam map, including pigeonList and imgList, is converted into a request
        // body by KaierUtils.convertMapToBody.
        RtfUtils.getRtf().addBaseShed(KaierUtils.convertMapToBody(submitParam))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode() == 1) {
                            // The event is posted before finish so that subscribers can refresh
                            // their detail data while this screen closes.
                            EventBus.getDefault().post(new NotifyDetailEvent());
                            toast("提交成功");
                            finish();
                        } else {
                            toast(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Kept as a field so the item listener can dismiss the popup it belongs to.
     */
    private QMUIPopup qmuiPopup;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String status = getIntent().getStringExtra("status");
        // The print menu appears only when the "status" extra equals "1". TextUtils.equals treats
        // a missing extra as not equal, so no menu is shown in that case.
        if (TextUtils.equals(status, "1")) {
            getMenuInflater().inflate(R.menu.menu_print, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.pigeon:
                //获取文字
                String[] entries = new String[]{"回执", "现金收据"};
                ArrayList<String> entryList = new ArrayList<>(Arrays.asList(entries));
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_simple_txt, entryList);
                // The popup is 120dp wide, converted to pixels, and twice that value tall.
                int width = AutoSizeUtils.dp2px(this, 120);
                qmuiPopup = QMUIPopups.listPopup(this,
                        width,
                        2 * width,
                        adapter,
                        new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The first item, receipt, opens PrintActivity with the caller's
                                // "data" extra and the current dataList as JSON, so any newly
                                // added entries are included. The cash receipt item passes only
                                // the "data" extra to MoneyActivity.
                                if (position == 0) {
                                    startActivity(PrintActivity.class, "data", getIntent().getStringExtra("data"),
                                            "list", JSON.toJSONString(dataList));
                                } else {
                                    startActivity(MoneyActivity.class, "data", getIntent().getStringExtra("data"));
                                }
                                qmuiPopup.dismiss();
                            }
                        }
                )
                        .animStyle(2)
                        .shadowElevation(10, 1f)
                        .radius(30)
                        .bgColor(ColorUtils.string2Int("#E6333333"));
                // The popup is anchored to the view_pop view rather than to the menu item.
                qmuiPopup.show(findViewById(R.id.view_pop));

                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
