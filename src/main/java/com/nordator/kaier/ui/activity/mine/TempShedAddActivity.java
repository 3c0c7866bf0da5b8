/*
 * Collects the actual pigeon count, an address and verification photos for one temporary-raising
 * record, then submits them. initData seeds the submit map from intent extras, sets up an image
 * list that holds only an add-tile, and prefills the address from the server. Tapping the add-tile
 * asks for camera and storage permissions and opens the Matisse picker. The picked image comes
 * back through onActivityResult, is uploaded, and its public URL is stored in a new list entry. On
 * confirm, the text fields and every uploaded URL go into the submit map; a successful submit
 * posts TempShedEvent and closes the screen.
 */
package com.nordator.kaier.ui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.UriUtils;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.ImageVo;
import com.nordator.kaier.bean.event.TempShedEvent;
import com.nordator.kaier.retrofit.ApiService;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.ImageShowActivity;
import com.nordator.kaier.util.Glide4Engine;
import com.nordator.kaier.util.KaierUtils;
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
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

//暂养添加
public class TempShedAddActivity extends KaierToolBarActivity {
    /**
     * Request code passed to the picker and checked in onActivityResult; results with any other
     * code are ignored there.
     */
    private final static int REQUEST_CODE_IMG=20001;

    @BindView(R.id.tv_num)
    EditText tvNum;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_photo_desc)
    TextView tvPhotoDesc;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;

    private ImgAddAdapter imageAdapter;
    /**
     * Image entries shown by the adapter; the add-tile sits at the last index and uploaded images
     * are inserted in front of it.
     */
    private List<ImageVo> uriList;
    /**
     * submitParam collects every field that submit sends, starting from KaierUtils.simpleParam()
     * and the two intent ids.
     */
    private Map<String,Object> submitParam,param;

    @Override
    protected int layoutId() {
        return R.layout.activity_temp_shed_add;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImg.setLayoutManager(manager);
    }

    @Override
    protected void initData() {
        submitParam= KaierUtils.simpleParam();
        // Both ids are taken from intent extras and stored even when the extra is absent.
        submitParam.put("chargeEstimateNotesId",getIntent().getStringExtra("chargeEstimateNotesId"));
        submitParam.put("baseShedInfoId",getIntent().getStringExtra("id"));

        uriList=new ArrayList<>();
        //默认只添加第一个item
        uriList.add(new ImageVo(true));
        // Because uploads insert at index 0, this entry stays last, and the click handler relies
        // on that.
        imageAdapter=new ImgAddAdapter(uriList);
        imageAdapter.bindToRecyclerView(rvImg);

        // Prefills the address field asynchronously; the user can still edit it before confirming.
        getAddress();
    }

    @Override
    protected void initEvent() {
        //图片列表点击事件
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId()==R.id.addLayout){
                // Only the last entry, the add-tile, opens the picker; addLayout clicks at other
                // positions do nothing.
                if(position==uriList.size()-1){
                    //获取图库图片
                    getPhoto(REQUEST_CODE_IMG);
                }
            }else if(view.getId()==R.id.iv_prevideo){
                startActivity(ImageShowActivity.class,"url", uriList.get(position).getUrl());
            }else if(view.getId()==R.id.iv_del){
                // Removes by adapter position, so the position has to match the list index;
                // deleting an image leaves the trailing add-tile in place.
                uriList.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked(View view) {
        if(view.getId()==R.id.tv_ok){
            String address = etAddress.getText().toString();
            String num = tvNum.getText().toString();
            // Values are read at confirm time, so any edits made after getAddress prefilled the
            // address are what gets sent.
            submitParam.put("addresName",address);
            submitParam.put("actualPigeonQuantity",num);

            List<String> list=new ArrayList<>();
            // Only entries with a non-empty URL, which upload sets from the server response, are
            // collected; for example, two uploads plus the add-tile give a two-element list.
            for(ImageVo imageVo:uriList){
                if(imageVo!=null&&!TextUtils.isEmpty(imageVo.getUrl())){
                    list.add(imageVo.getUrl());
                }
            }

            // Sent as a JSON array string, not as a list.
            submitParam.put("pigeonVerificationImgs",JSON.toJSONString(list));
            LogUtils.e("flexible",JSON.toJSONString(submitParam));

            submit();
        }
    }

    /**
     * 获取图库图片
     */
    private void getPhoto(int REQUEST_CODE_CAMERA) {
        //拍照、存储权限
        RxPermissions rxPermissions=new RxPermissions(this);
        // The lambda receives one granted flag, which is true only when all three permissions are
        // granted.
        rxPermissions.request(Manifest.permission.CAMERA
                ,Manifest.permission.READ_EXTERNAL_STORAGE
                ,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if(granted){
                        // One image per pick, with camera capture allowed; captured files are
                        // shared through the app package name plus the ".fileprovider" authority.
                        Matisse.from(this)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .maxSelectable(1)
                                .capture(true)
                                .captureStrategy(
                                        new CaptureStrategy(true, AppUtils.getAppInfo().getPackageName()+".fileprovider"))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new Glide4Engine())
                                .forResult(REQUEST_CODE_CAMERA);
                    }else{
                        toast("您需要开启拍照、存储权限！");
                    }
                });
    }

    //获取地址
    private void getAddress(){
        String id = getIntent().getStringExtra("chargeEstimateNotesId");
        // Fetches the address stored for the chargeEstimateNotesId extra; code 1 writes the string
        // form of the response data into the address field, and any other code shows the server
        // message.
        RtfUtils.getRtf().address(id)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if(baseBean.getCode()==1){
                            etAddress.setText(baseBean.getData().toString());
                        }else{
                            toast(baseBean.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode==REQUEST_CODE_IMG&&resultCode==RESULT_OK){
            // The picker allows only one image, so only the first Uri is uploaded.
            List<Uri> result = Matisse.obtainResult(data);
            upload(result.get(0));
        }
    }

    //上传图片
    private void upload(Uri img){
        showLoading();
        // The Uri is turned into a File and sent as a multipart part named "file", with a file
        // name derived by KaierUtils.getImageName.
        File file=UriUtils.uri2File(img);
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        //调用接口上传图片
        ApiService apiService = RtfHelper.getInstance().getApiService(ApiService.class);
        apiService.upload(MultipartBody.Part.createFormData("file"
                , KaierUtils.getImageName(file.getName())
                , body))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if(baseBean.getCode()==1){
                            toast("上传成功");
                            // The response data is parsed as a JSON object, and its "publicAddres"
                            // field becomes the image URL used at submit time.
                            JSONObject uploadData = JSON.parseObject(baseBean.getData().toString());
                            ImageVo imageVo=new ImageVo();
                            imageVo.setUri(img);
                            imageVo.setUrl(uploadData.getString("publicAddres"));
                            // Inserted at index 0 so the add-tile stays the last entry.
                            uriList.add(0,imageVo);
                            imageAdapter.notifyDataSetChanged();
                        }else{
                            toast(baseBean.getMessage());
                        }
                    }
                });
    }

    //提交接口
    private void submit(){
        // The whole submit map is turned into the request body by KaierUtils.convertMapToBody.
        RtfUtils.getRtf().tempAddBaseShed(KaierUtils.convertMapToBody(submitParam))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if(baseBean.getCode()==1){
                            // Notifies EventBus subscribers of TempShedEvent before this screen
                            // closes.
                            EventBus.getDefault().post(new TempShedEvent());
                            toast("提交成功");
                            finish();
                        }else{
                            toast(baseBean.getMessage());
                        }
                    }
                });
    }

}
