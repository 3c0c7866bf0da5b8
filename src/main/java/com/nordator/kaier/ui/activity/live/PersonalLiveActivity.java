/*
 * Lets the user set up and start a live broadcast. The user enters a title, picks a broadcast type
 * from a dialog and can add a cover image; for type 0 only, they must also pick a session from a
 * list fetched from the server. A cover goes through a permission request, the Matisse picker,
 * onActivityResult and a multipart upload, and the address the server returns is stored in
 * coverPath. Starting sends the choices to CreateLiveViewModel, whose observer fetches a push URL
 * and then opens LiveAnchorActivity. The fields type, chooseGroupId and coverPath carry the user's
 * choices between these asynchronous steps.
 */
package com.nordator.kaier.ui.activity.live;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.UriUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.GroupBean;
import com.nordator.kaier.otherlive.common.OnResourceParseCallback;
import com.nordator.kaier.otherlive.data.model.LiveRoom;
import com.nordator.kaier.otherlive.easeui.widget.EaseImageView;
import com.nordator.kaier.otherlive.ui.live.LiveAnchorActivity;
import com.nordator.kaier.otherlive.ui.live.viewmodels.CreateLiveViewModel;
import com.nordator.kaier.retrofit.ApiService;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.Glide4Engine;
import com.nordator.kaier.util.GlideUtils;
import com.nordator.kaier.util.KaierUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import flexible.xd.android_base.network.rtfhttp.RtfHelper;
import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalLiveActivity extends KaierToolBarActivity {

    private static final int REQUEST_CODE_IMG = 1;

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_session)
    TextView tvSession;
    @BindView(R.id.iv_take_photo)
    ImageView ivTakePhoto;
    @BindView(R.id.iv_live_cover)
    EaseImageView ivLiveCover;

    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.rl_take_photo)
    RelativeLayout rlTakePhoto;

    private String name, coverPath;

    /**
     * The index of an entry is the type value sent to createLiveRoom. Index 0 is the only type
     * that needs a session, and index 2 is the default set in initData.
     */
    String[] matchArray = {"拍卖直播", "赛事直播", "日常直播"};

    private CreateLiveViewModel viewmodel;

    /**
     * groupDialog starts with no items and is replaced by a filled builder each time the group
     * list loads, so opening the session row before that shows an empty menu.
     */
    private QMUIDialog.MenuDialogBuilder typeDialog, groupDialog;

    @BindView(R.id.ll_session)
    LinearLayout llSession;
    @BindView(R.id.view_session)
    View viewSession;
    @BindView(R.id.ll_live_info)
    LinearLayout llLiveInfo;

    private List<GroupBean> groupList;

    /**
     * type holds the index last passed to chooseType. chooseGroupId stays null until a session is
     * picked, and every type change resets it.
     */
    private int type;
    private String desc;
    private Integer chooseGroupId;

    protected File cameraFile;
    private File cacheFile;


    @Override
    protected int layoutId() {
        return R.layout.activity_personal_live;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        typeDialog = DialogUtils.listDialog(this);
        // The dialog is dismissed before chooseType runs, so the new type's UI updates happen
        // after the menu has closed.
        typeDialog.addItems(matchArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                chooseType(which);
            }
        });
        groupDialog = DialogUtils.listDialog(this);
    }

    /**
     * Clears any earlier session and its label first, so a session picked for the auction type is
     * never sent with a different type. For type 0 the session row and divider are shown and the
     * group list is requested again on each call; the other types hide them. An index outside 0..2
     * throws on matchArray.
     */
    private void chooseType(int type) {
        chooseGroupId = null;
        tvSession.setText("");
        tvType.setText(matchArray[type]);
        this.type = type;
        if (type == 0) {
            llSession.setVisibility(View.VISIBLE);
            viewSession.setVisibility(View.VISIBLE);
            getGroupList();
        } else {
            llSession.setVisibility(View.GONE);
            viewSession.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // This runs before viewmodel is assigned, which works because chooseType does not use the
        // view model.
        chooseType(2);

        viewmodel = new ViewModelProvider(this).get(CreateLiveViewModel.class);
        // The observer is tied to this activity's lifecycle, so results stop arriving once it is
        // destroyed.
        viewmodel.getCreateObservable().observe(this, response -> {
            parseResource(response, new OnResourceParseCallback<LiveRoom>(true) {

                @Override
                public void onSuccess(LiveRoom data) {
                    // The room is first passed to KaierUtils.RoomKaier2Hx, then its id is used to
                    // request the push URL. The loading indicator is hidden by getPlayUrl's
                    // callbacks.
                    KaierUtils.RoomKaier2Hx(data);
                    getPlayUrl(data);
                }

                @Override
                public void onLoading() {
                    super.onLoading();
                }

                @Override
                public void hideLoading() {
                    super.hideLoading();
                }

                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    toast("发起直播失败: " + message);
                }
            });
        });
    }

    @OnClick({R.id.ll_type, R.id.rl_take_photo, R.id.btn_start, R.id.ll_session})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_take_photo:                //获取照片
                getPhoto(REQUEST_CODE_IMG);
                break;
            case R.id.btn_start:                    //发起直播
                // A missing or empty title sets name to null, so the check below rejects both. A
                // title made only of spaces is not empty and passes.
                if (!TextUtils.isEmpty(etTitle.getText()))
                    name = etTitle.getText().toString();
                else
                    name = null;
                if (TextUtils.isEmpty(name)) {
                    toast(getResources().getString(R.string.em_live_create_room_check_info));
                    return;
                }
                // Only the auction type (0) requires a session. For other types chooseGroupId is
                // null, because chooseType reset it.
                if (type == 0 && KaierUtils.isNull(chooseGroupId)) {
                    toast("请选择拍卖场次");
                    return;
                }
                // coverPath is still null here if no cover was uploaded, and it is passed as is.
                viewmodel.createLiveRoom(name, type, coverPath, chooseGroupId);
                break;
            case R.id.ll_session:
                groupDialog.show();
                break;
            case R.id.ll_type:
                typeDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // data is null when the picker is closed without a choice. In that case the method returns
        // before calling super.onActivityResult, and resultCode is never checked.
        if (requestCode == REQUEST_CODE_IMG) {
            if (data == null)
                return;
            // Only the first URI is used, which matches maxSelectable(1) in getPhoto.
            List<Uri> result = Matisse.obtainResult(data);
            upload(result.get(0));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The file is sent as the multipart part "file" with the type image/png, whatever its real
     * format, and its name comes from KaierUtils.getImageName. If the response code is not 1, or
     * the call fails, coverPath and the preview keep their previous values.
     */
    private void upload(Uri uri) {
        showLoading();
        File file = UriUtils.uri2File(uri);
        //根据Uri,获取file
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/png"), file);
        RtfHelper.getInstance()
                .getApiService(ApiService.class)
                .upload(MultipartBody.Part.createFormData("file", KaierUtils.getImageName(file.getName()), requestFile))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode() == 1) {
                            toast("上传成功");
                            // On success the local URI is shown as the preview, while coverPath
                            // stores the server's "publicAddres" field from the JSON data, and the
                            // camera icon is hidden.
                            JSONObject jsonObject = JSON.parseObject(baseBean.getData().toString());
                            GlideUtils.getRequest().load(uri).into(ivLiveCover);
                            coverPath = jsonObject.getString("publicAddres");
                            ivTakePhoto.setVisibility(View.GONE);
                        } else {
                            toast(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }
                });
    }


    /**
     * RxPermissions emits true only when all three permissions are granted; if any one is refused,
     * the toast below is shown instead. Matisse saves camera shots through the FileProvider
     * authority packageName + ".fileprovider", and the picked image comes back to onActivityResult
     * under requestCode.
     */
    private void getPhoto(int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(PersonalLiveActivity.this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                Matisse.from(PersonalLiveActivity.this)
                        .choose(MimeType.ofImage())// 选择 mime 的类型
                        .countable(true)// true:选中后显示数字;false:选中后显示对号
                        .maxSelectable(1) // 最大选择数量为1
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, AppUtils.getAppInfo().getPackageName() + ".fileprovider"))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)// 缩略图的比例
                        .imageEngine(new Glide4Engine())// 使用的图片加载引擎
                        .forResult(requestCode); // 设置作为标记的请求码
            } else {
                toast("您需要开启拍照、存储权限！");
            }
        });
    }


    /**
     * Asks for the stream URLs of the new room by its id. When the response code is 1, the
     * "pushUrl" field is handed to LiveAnchorActivity together with the room, and finish removes
     * this screen so Back does not return to it. On any other code the user stays here and can
     * press start again.
     */
    final void getPlayUrl(LiveRoom response) {
        RtfUtils.getRtf().getUrl(response.getData().getId()).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void doOnSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                hideLoading();
                if (baseBean.getCode() == 1) {
                    JSONObject jsonObject = JSON.parseObject(baseBean.getData().toString());
                    LiveAnchorActivity.actionStart(PersonalLiveActivity.this, response, jsonObject.getString("pushUrl"));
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
        });
    }

    /**
     * Requests the group list with the argument 0. When the response code is 1, the JSON array is
     * parsed into groupList and groupDialog is rebuilt from the group names in the same order.
     */
    private void getGroupList() {

        RtfUtils.getRtf().groupList(0).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void doOnSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                hideLoading();
                if (baseBean.getCode() == 1) {
                    groupList = JSON.parseArray(baseBean.getData().toString(), GroupBean.class);
                    List<String> groupNames = new ArrayList<>();
                    for (GroupBean groupBean : groupList) {
                        groupNames.add(groupBean.getGroupName());
                    }
                    groupDialog = DialogUtils.listDialog(PersonalLiveActivity.this);
                    groupDialog.addItems(groupNames.toArray(new CharSequence[groupNames.size()]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which equals the index in groupList because the names were added in
                            // list order. Picking an item sets chooseGroupId and shows the group
                            // name as the session label.
                            GroupBean groupBean = groupList.get(which);
                            chooseGroupId = groupBean.getId();
                            tvSession.setText(groupBean.getGroupName());
                            dialog.dismiss();
                        }
                    });
                } else {
                    toast(baseBean.getMessage());
                }
            }

            @Override
            public void onFail(String msg) {
                hideLoading();
                toast(msg);
            }
        });
    }


    @Override
    protected void initEvent() {

    }
}
