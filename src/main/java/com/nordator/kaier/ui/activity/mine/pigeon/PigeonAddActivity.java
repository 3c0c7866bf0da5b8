/*
 * Edits a pigeon record, either a blank one or one passed in as JSON under the "data" extra, and
 * submits it to the server. Picker and dialog choices (birth date, birth address, sex, color,
 * match) are written into the shared param record at the moment they are chosen. The typed fields
 * (name, eye, lineage) and the image list are copied in only when OK is tapped. Images are chosen
 * one at a time through Matisse after a permission request, uploaded, and kept with their returned
 * URL in uriList, which backs the grid adapter. A successful submit posts a PigeonDetailEvent with
 * the "position" extra and the updated record, then closes the screen.
 */
package com.nordator.kaier.ui.activity.mine.pigeon;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.AreaBean;
import com.nordator.kaier.bean.DictBean;
import com.nordator.kaier.bean.ImageVo;
import com.nordator.kaier.bean.PigeonBean;
import com.nordator.kaier.bean.event.PigeonDetailEvent;
import com.nordator.kaier.retrofit.ApiService;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.ImageShowActivity;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.Glide4Engine;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.PickTimeUtils;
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
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PigeonAddActivity extends KaierToolBarActivity {

    /**
     * Request code handed to Matisse in getPhoto and matched again in onActivityResult.
     */
    private final int REQUEST_CODE_IMG = 1;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    private ImgAddAdapter imageAdapter;
    /**
     * Backing list of the image grid; initData seeds it with one ImageVo built with true, and a
     * tap on addLayout only opens the picker when it is on the last entry.
     */
    private List<ImageVo> uriList;
    //0大陆标准足环号，1其他地区足环号
    int type;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_ring_type)
    TextView tvRingType;
    @BindView(R.id.ll_change_type)
    LinearLayout llChangeType;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_birth)
    TextView etBirth;
    @BindView(R.id.et_birth_address)
    TextView etBirthAddress;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.et_land_second_ring)
    EditText etLandSecondRing;
    @BindView(R.id.et_land_third_ring)
    EditText etLandThirdRing;
    @BindView(R.id.ll_land)
    LinearLayout llLand;
    @BindView(R.id.et_other_second_ring)
    EditText etOtherSecondRing;
    @BindView(R.id.et_other_third_ring)
    EditText etOtherThirdRing;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.et_eye)
    EditText etEye;
    @BindView(R.id.et_lineage)
    EditText etLineage;
    @BindView(R.id.tv_match)
    TextView tvMatch;
    /**
     * Dictionary entries from getColorData, kept in the same order as the color dialog items so a
     * dialog index maps straight to an entry.
     */
    private List<DictBean> colorList;
    private QMUIDialog.MenuDialogBuilder colorDialog;
    /**
     * Code of the selected color; it holds the same value that is written to param through
     * setColor.
     */
    private String chooseColor;
    /**
     * The record being edited; every picker and dialog writes into it, and submit serializes it as
     * the request body. It is null until initData runs, so the dialog callbacks depend on initData
     * having run before any tap.
     */
    private PigeonBean.RecordsBean param;
    String[] sexArray = {"雌", "雄"};
    /**
     * Names shown in matchDialog; the chosen index, not the name, is what gets stored as the game
     * plan id.
     */
    String[] matchArray = {"星河大棚", "星河青年队", "星河先锋队"};
    private QMUIDialog.MenuDialogBuilder matchDialog;
    private QMUIDialog.MenuDialogBuilder sexDialog;

    @Override
    protected int layoutId() {
        return R.layout.activity_pigeon_add;
    }

    @Override
    protected void initView() {
        // Binding has to happen before any annotated view field below is touched.
        ButterKnife.bind(this);
        // Lays the images out three to a row.
        rvImg.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));

        colorDialog = DialogUtils.listDialog(this);
        matchDialog = DialogUtils.listDialog(this);
        matchDialog.addItems(matchArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvMatch.setText(matchArray[which]);
                dialog.dismiss();
                // Stores the index itself, e.g. picking the second item stores 1, which changeView
                // later maps back to matchArray[1].
                param.setGamePlanInfoId(which);
            }
        });

        sexDialog = DialogUtils.listDialog(this);
        sexDialog.addItems(sexArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvSex.setText(sexArray[which]);
                dialog.dismiss();
                // The sex is stored as the same text that is displayed.
                param.setSex(sexArray[which]);
            }
        });
    }

    @Override
    protected void initData() {
        // The list must exist before changeView, which adds loaded images to it, and before the
        // adapter is built over it.
        uriList = new ArrayList<>();
        uriList.add(new ImageVo(true));
        String extra = getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(extra)) {
            param = new PigeonBean.RecordsBean();
        } else {
            param = JSON.parseObject(extra, PigeonBean.RecordsBean.class);
            // Fills the form from the passed record; this runs before the adapter is created, so
            // the adapter starts out over the loaded images.
            changeView();
        }
        imageAdapter = new ImgAddAdapter(uriList);
        imageAdapter.bindToRecyclerView(rvImg);
        // Colors load asynchronously; until the response arrives no items have been added to the
        // color dialog.
        getColorData();
    }

    /**
     * Copies the record's fields into the form widgets. The ring number is split on '-' and only a
     * three-part value fills the fields: "2020-01-1234567" puts "01" and "1234567" into the
     * mainland ring fields, while any other part count leaves them as they were. The imgs field is
     * read as a JSON array of URL strings.
     */
    private void changeView() {
        chooseColor = param.getColor();
        tvColor.setText(param.getColorName());
        etName.setText(param.getName());
        etEye.setText(param.getEye());
        etLineage.setText(param.getLineage());
        tvSex.setText(param.getSex());
        etBirth.setText(param.getBirthTime());
        etBirthAddress.setText(param.getBirthAddresName());
        // A null id or one outside 0..2 shows blank.
        Integer planId = param.getGamePlanInfoId();
        tvMatch.setText(planId == null || planId < 0 || planId >= matchArray.length ? "" : matchArray[planId]);
        String[] ringNum = param.getRingNum().split("-");
        if (ringNum.length == 3) {
            etLandSecondRing.setText(ringNum[1]);
            etLandThirdRing.setText(ringNum[2]);
        }
        String imgs = param.getImgs();
        if (!TextUtils.isEmpty(imgs)) {
            List<String> strings = JSON.parseArray(imgs, String.class);
            for (String url : strings) {
                ImageVo imageVo = new ImageVo();
                imageVo.setUrl(url);
                uriList.clear();
                uriList.add(0, imageVo);
            }
        }
    }

    @Override
    protected void initEvent() {
        // Uses imageAdapter, so initData must have run first; the three child view ids map to add,
        // preview and delete.
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.addLayout) {
                // Only the last item opens the picker, so a tap on addLayout in any other position
                // does nothing.
                if (position == uriList.size() - 1) {
                    getPhoto(REQUEST_CODE_IMG);
                }
            } else if (view.getId() == R.id.iv_prevideo) {
                startActivity(ImageShowActivity.class, "url", uriList.get(position).getUrl());
            } else if (view.getId() == R.id.iv_del) {
                // Removing by adapter position keeps uriList and the grid in step, and the full
                // refresh redraws every cell.
                uriList.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.btn_ok, R.id.et_birth_address, R.id.tv_color, R.id.ll_change_type, R.id.et_birth, R.id.tv_sex})
    public void onViewClicked(View view) {
        // Locals used only by the OK branch.
        String name, eye, lineage, imgs;
        switch (view.getId()) {
            case R.id.et_birth:
                PickTimeUtils.showPickThree(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        etBirth.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                        // The view and the record get the same yyyy-MM-dd text, e.g. 5 March 2020
                        // becomes 2020-03-05.
                        param.setBirthTime(TimeUtils.date2String(date, "yyyy-MM-dd"));
                    }
                }).show();
                break;
            case R.id.btn_ok:
                name = etName.getText().toString();
                eye = etEye.getText().toString();
                lineage = etLineage.getText().toString();
                param.setName(name);
                param.setEye(eye);
                param.setLineage(lineage);
                // The image list and the typed fields reach param only here, just before submit;
                // the picker fields were already written when chosen.
                List<?> imgList = KaierUtils.convertImgList(uriList);
                imgs = JSON.toJSONString(imgList);
                // The regex matches a single backslash, so every backslash is removed from the
                // JSON text before it is stored.
                imgs = imgs.replaceAll("\\\\", "");
                param.setImgs(imgs);
                submit();
                break;
            case R.id.et_birth_address:
                PickTimeUtils.showCityPickerView(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The three picker indexes walk nested lists: options2 indexes the list
                        // found at options1, and options3 indexes the list found at options1 and
                        // then options2.
                        AreaBean areaBean1 = PickTimeUtils.getOptions1Items().get(options1);
                        AreaBean areaBean2 = PickTimeUtils.getOptions2Items().get(options1).get(options2);
                        AreaBean areaBean3 = PickTimeUtils.getOptions3Items().get(options1).get(options2).get(options3);
                        etBirthAddress.setText(areaBean1.getExtName()+areaBean2.getExtName()+areaBean3.getExtName());
                        List<String> birthAddres = new ArrayList<>();
                        birthAddres.add(areaBean1.getId() + "");
                        birthAddres.add(areaBean2.getId() + "");
                        birthAddres.add(areaBean3.getId() + "");
                        // Stored as a JSON array of the three ids as strings, e.g. ids 3, 45 and
                        // 678 give ["3","45","678"]; the view shows the three names joined with no
                        // separator.
                        String birthAddresJson = JSON.toJSONString(birthAddres);
                        birthAddresJson = birthAddresJson.replaceAll("\\\\", "");

                        param.setBirthAddres(birthAddresJson);
                    }
                }).show();
                break;
            case R.id.ll_change_type:
                // Switches between the two ring layouts and resets their fields.
                changeRingNum();
                break;
            case R.id.tv_sex:
                sexDialog.show();
                break;
            case R.id.tv_color:
                colorDialog.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_CODE_IMG && resultCode == RESULT_OK) {
            List<Uri> result = Matisse.obtainResult(data);
            // Only the first Uri is used, which matches the picker's limit of one selection.
            Uri uri = result.get(0);
            upload(uri);
        }
    }

    /**
     * The argument goes to forResult as the request code, so onActivityResult reacts only when it
     * equals REQUEST_CODE_IMG.
     */
    private void getPhoto(int resultCode) {
        RxPermissions rxPermission = new RxPermissions(this);
        // RxPermissions emits true only when the camera and both storage permissions are all
        // granted; any denial shows a toast instead. Camera captures go through the app's file
        // provider, whose authority is the package name plus ".fileprovider".
        rxPermission.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(granted -> {
            if (granted) {
                //权限允许操作
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .countable(true)
                        .maxSelectable(1)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, AppUtils.getAppInfo().getPackageName() + ".fileprovider"))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .forResult(resultCode);
            } else {
                //权限拒绝了操作
                toast("您需要开启拍照、存储权限！");
            }
        });
    }

    /**
     * 颜色
     */
    private void getColorData() {
        // Fetches the color dictionary by its fixed key; a code of 1 means success, and any other
        // code shows the server's message.
        RtfUtils.getRtf().dictData("200024").compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {

            @Override
            public void onFail(String errorMsg) {
                hideLoading();
                toast(errorMsg);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                hideLoading();
                if (bean.getCode() == 1) {
                    // The data payload is turned back into its string form and parsed into
                    // DictBean objects.
                    colorList = JSON.parseArray(bean.getData().toString(), DictBean.class);
                    List<String> colorNameList = new ArrayList<>();
                    for (DictBean e : colorList) {
                        colorNameList.add(e.getName());
                    }

                    // Names are added in server order, so the index "which" lines up with both
                    // colorNameList and colorList.
                    colorDialog.addItems(colorNameList.toArray(new String[colorNameList.size()]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            tvColor.setText(colorNameList.get(which));
                            chooseColor = colorList.get(which).getCode();
                            dialog.dismiss();
                            param.setColor(colorList.get(which).getCode());
                        }
                    });
                } else {
                    toast(bean.getMessage());
                }
            }

            @Override
            public void doOnSubscribe(Disposable disposable) {
            }
        });

    }

    /**
     * Uploads one picked image as a multipart part named "file", typed image/png, with its file
     * name taken from KaierUtils.getImageName. On success the publicAddres value from the response
     * data becomes the image URL.
     */
    private void upload(Uri img) {
        showLoading();
        File file = UriUtils.uri2File(img);
        RequestBody imagePart = RequestBody.create(MediaType.parse("image/png"), file);
        RtfHelper.getInstance().getApiService(ApiService.class).upload(
                MultipartBody.Part.createFormData("file", KaierUtils.getImageName(file.getName()), imagePart)
        ).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {

            @Override
            public void onFail(String errorMsg) {
                hideLoading();
                toast(errorMsg);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                hideLoading();
                if (bean.getCode() == 1) {
                    toast("上传成功");
                    JSONObject jsonObject = JSON.parseObject(bean.getData().toString());
                    ImageVo imageVo = new ImageVo();
                    imageVo.setUri(img);
                    imageVo.setUrl(jsonObject.getString("publicAddres"));
                    // The list is replaced by this single uploaded image, which holds both the
                    // local Uri and the remote URL.
                    uriList.clear();
                    uriList.add(imageVo);
                    imageAdapter.notifyDataSetChanged();
                } else {
                    toast(bean.getMessage());
                }
            }

            @Override
            public void doOnSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * 提交数据
     */
    private void submit() {
        // Round-trips param through JSON to get a map-like JSONObject, which convertMapToBody
        // turns into the request body.
        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(param));
        LogUtils.e("flexible", JSON.toJSONString(jsonObject, true));
        RtfUtils.getRtf().pigeonModify(KaierUtils.convertMapToBody(jsonObject)).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {

            @Override
            public void onFail(String errorMsg) {
                hideLoading();
                toast(errorMsg);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                hideLoading();
                if (bean.getCode() == 1) {
                    toast("提交成功");
                    // The first image's URL is put at the front of the record's image list before
                    // the record is posted.
                    if (uriList.size() > 0) {
                        param.getImgsList().add(0, uriList.get(0).getUrl());
                    }
                    // The "position" extra has to hold an integer string; it is parsed here and
                    // sent with the record in the event.
                    EventBus.getDefault().post(new PigeonDetailEvent(Integer.parseInt(getIntent().getStringExtra("position")), param));
                    finish();
                } else {
                    toast(bean.getMessage());
                }
            }

            @Override
            public void doOnSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * 根据id查询鸽子详情
     */
    private void getDetailData(int id) {
        // Loads a record by id, replaces param with it and refills the form through changeView.
        RtfUtils.getRtf().pigeonDetail(id).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {

            @Override
            public void onFail(String errorMsg) {
                hideLoading();
                toast(errorMsg);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                hideLoading();
                if (bean.getCode() == 1) {
                    param = JSON.parseObject(bean.getData().toString(), PigeonBean.RecordsBean.class);
                    changeView();
                } else {
                    toast(bean.getMessage());
                }
            }

            @Override
            public void doOnSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * Flips type between 0 and 1, swaps which ring layout is visible and relabels the type text.
     * All four ring fields are reset to "00" on each switch, so anything typed in either layout is
     * lost.
     */
    private void changeRingNum() {
        if (type == 0) {
            type = 1;
            tvRingType.setText("其他地区足环号");
            llLand.setVisibility(View.GONE);
            llOther.setVisibility(View.VISIBLE);
        } else {
            type = 0;
            tvRingType.setText("大陆标准足环号");
            llLand.setVisibility(View.VISIBLE);
            llOther.setVisibility(View.GONE);
        }
        etLandSecondRing.setText("00");
        etLandThirdRing.setText("00");
        etOtherSecondRing.setText("00");
        etOtherThirdRing.setText("00");
    }

}
