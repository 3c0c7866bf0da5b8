/*
 * Search screen that lists either pigeon records or owner records, chosen by the "type" Intent
 * extra ("1" for pigeon data, anything else, including a missing extra, for owners). initView sets
 * up the toolbar and a vertical list. initData creates only the adapter and list for the chosen
 * mode. initEvent wires that adapter's clicks and the keyboard search action, so it relies on
 * initData having already run. Both the keyboard action and the search icon write the typed key
 * into the shared param map and call the matching request. A successful response replaces the
 * whole list, and every request subscription is collected so onDestroy can dispose it.
 */
package com.nordator.kaier.ui.activity.mine;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierBaseActivity;
import com.nordator.kaier.bean.GetPigeonBean;
import com.nordator.kaier.bean.GetPigeonDataBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.GetPigeonDataAdapter;
import com.nordator.kaier.ui.adapter.GetPigeonOwnerAdapter;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 截获鸽子查找
 */
public class GetPigeonSearchActivity extends KaierBaseActivity {


    /**
     * These three views are assigned by GetPigeonSearchActivity_ViewBinding when ButterKnife.bind
     * runs in initView; rvMatch is the view with id rv_data.
     */
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.tb_title)
    Toolbar tbTitle;
    @BindView(R.id.rv_data)
    RecyclerView rvMatch;
    /**
     * Only one list and adapter pair is ever created: dataList and dataAdapter in mode "1",
     * dataOwnerList and dataOwnerAdapter otherwise, and the other pair stays null.
     */
    private List<GetPigeonDataBean> dataList;
    private GetPigeonDataAdapter dataAdapter;
    private String type;
    /**
     * Request parameters shared by every search in this screen; the search key is written under
     * the same name each time, so each new search overwrites the previous key.
     */
    private Map<String, Object> param;
    private int page = 1;
    private GetPigeonOwnerAdapter dataOwnerAdapter;
    private List<GetPigeonBean> dataOwnerList;
    /**
     * Holds every request subscription so that onDestroy can dispose them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int layoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        //ButterKnife注入
        ButterKnife.bind(this);

        // The toolbar must be installed before getSupportActionBar is called, otherwise that call
        // returns no action bar to configure.
        setSupportActionBar(tbTitle);
        //使用ActionBar ,设置是否显示返回箭头
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //设置数据展示RecyclerView布局
        rvMatch.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home://点击箭头，退出Activity
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests first stops their callbacks from touching views or toasting
        // after the activity is gone.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void initData() {
        //获取类型
        type = getIntent().getStringExtra("type");
        //得到参数
        param = KaierUtils.simpleParam();
        //根据类型创建适配器
        if (TextUtils.equals(type,"1")){
            dataList = new ArrayList<>();
            dataAdapter = new GetPigeonDataAdapter(R.layout.item_get_pigeon_data,dataList);
            dataAdapter.bindToRecyclerView(rvMatch);
            // The empty view is shown while the list holds no rows, which covers the time before
            // the first search.
            dataAdapter.setEmptyView(R.layout.view_empty_content,rvMatch);
        }else {
            // Only owner searches send byTime=1; pigeon-data searches never add it.
            param.put("byTime","1");
            dataOwnerList = new ArrayList<>();
            dataOwnerAdapter = new GetPigeonOwnerAdapter(R.layout.item_get_pigeon_owner,dataOwnerList);
            dataOwnerAdapter.bindToRecyclerView(rvMatch);
            dataOwnerAdapter.setEmptyView(R.layout.view_empty_content,rvMatch);
        }
    }

    @Override
    protected void initEvent() {
        //判断加载不同的点击事件
        if (TextUtils.equals(type,"1")){
            dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The detail screen receives the id as a string, the ring number, and the
                    // whole row serialized as JSON.
                    startActivity(GetPigeonDataDetailActivity.class, "id", dataList.get(position).getId()+"",
                            "ringNum",dataList.get(position).getRingNum(),
                            "data", JSON.toJSONString(dataList.get(position)));
                }
            });
        }else {
            dataOwnerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Owner rows open the owner detail screen with ringNum fixed to "0" instead of
                    // a real ring number.
                    startActivity(GetPigeonOwnerDetailActivity.class, "id", dataOwnerList.get(position).getId()+"",
                            "ringNum","0");
                }
            });
            // Fires for whichever child views the owner adapter registers, and dials that row's
            // phone number.
            dataOwnerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    //拨打电话
                    PhoneUtils.dial(dataOwnerList.get(position).getUserPhoneNumber());
                }
            });
        }
        //软键盘监听事件
        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for an empty key
                // or for any other action leaves the editor's default behaviour in place, while
                // true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {
                    String key = etKey.getText().toString();
                    if (TextUtils.isEmpty(key)) {
                        toast("请输入搜索关键字");
                        return false;
                    }
                    page = 1;
                    if (TextUtils.equals(type,"1")){
                        param.put("ringNum",key);
                        getData();
                    }else {
                        param.put("userNickName",key);
                        getOwnerData();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Mirrors the keyboard search so that the icon and the IME action produce the same request.
     */
    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        String key = etKey.getText().toString();
        if (TextUtils.isEmpty(key)) {
            toast("请输入搜索关键字");
            return;
        }
        page = 1;
        if (TextUtils.equals(type,"1")){
            param.put("ringNum",key);
            getData();
        }else {
            param.put("userNickName",key);
            getOwnerData();
        }
    }

    //鸽号获取数据
    private void getData() {
        // Sends the pigeon-data search with the current param. The subscription is registered in
        // doOnSubscribe so it can be cancelled in onDestroy.
        RtfUtils.getRtf()
                .pigeonDataList(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        // A code of 1 means success. The server message is toasted in both
                        // branches, so a successful search also shows a toast.
                        if (baseBean.getCode() == 1) {
                            toast(baseBean.getMessage());
                            List<GetPigeonDataBean> resultList = JSON.parseArray(baseBean.getData().toString(), GetPigeonDataBean.class);
                            // The list object is cleared and refilled in place because the adapter
                            // holds this same instance, so notifyDataSetChanged sees the new rows;
                            // results replace earlier ones rather than being appended.
                            dataList.clear();
                            dataList.addAll(resultList);
                            dataAdapter.notifyDataSetChanged();
                        } else {
                            toast(baseBean.getMessage());
                        }
                    }
                });
    }

    //鸽主获取数据
    private void getOwnerData() {
        // Same flow as getData, but it calls the owner endpoint and fills the owner list and
        // adapter.
        RtfUtils.getRtf()
                .pigeonOwnerData(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        hideLoading();
                        toast(errorMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        if (baseBean.getCode() == 1) {
                            toast(baseBean.getMessage());
                            List<GetPigeonBean> resultList = JSON.parseArray(baseBean.getData().toString(), GetPigeonBean.class);
                            dataOwnerList.clear();
                            dataOwnerList.addAll(resultList);
                            dataOwnerAdapter.notifyDataSetChanged();
                        } else {
                            toast(baseBean.getMessage());
                        }
                    }
                });
    }
}
