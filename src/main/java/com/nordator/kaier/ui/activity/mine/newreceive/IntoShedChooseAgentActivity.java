/*
 * Lets the user pick a member for a shed and sends that choice back to the calling screen.
 * initData builds the request parameters from the shed ID in the intent and loads the list. The
 * search box narrows the list by Chinese name, and tapping a row returns that UserInfo as JSON and
 * closes the screen. The parameter map, the list and its adapter are shared state: the list is
 * refilled in place after each successful request, and the search term stays in the parameters for
 * later calls.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.UserInfo;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.ChooseUserAdapter;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IntoShedChooseAgentActivity extends KaierToolBarActivity {

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    /**
     * Request parameters reused by every getData call; entries added later, such as the search
     * name, stay in place for later requests.
     */
    private Map<String, Object> param;
    private int page = 1;
    private List<UserInfo> dataList;
    private ChooseUserAdapter dataAdapter;


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

    }

    @Override
    protected void initData() {
        param = KaierUtils.simpleParam();
        param.put("baseShedId", getIntent().getStringExtra("id"));
        param.put("type", "2");
        dataList = new ArrayList<>();
        // The adapter is built on dataList itself, which is why getData clears and refills that
        // list rather than assigning a new one.
        dataAdapter = new ChooseUserAdapter(R.layout.item_new_into_shed_first, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);

        getData();
    }

    @Override
    protected void initEvent() {
        // dataAdapter must already exist here, so this depends on initData having run before
        // initEvent.
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent resultIntent = new Intent();
                // The whole UserInfo at the tapped position is serialized with fastjson under the
                // key data and returned with result code 10001.
                resultIntent.putExtra("data", JSON.toJSONString(dataList.get(position)));
                setResult(10001, resultIntent);
                finish();
            }
        });
        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String memberCode = etKey.getText().toString();
                    // An empty keyword only shows a toast and returns false, leaving any earlier
                    // chineseName in the parameters and the list unchanged.
                    if (TextUtils.isEmpty(memberCode)) {
                        toast("请输入搜索关键字");
                        return false;
                    }
                    // Each search overwrites the single chineseName entry, so a new keyword
                    // replaces the old one rather than combining with it.
                    param.put("chineseName", memberCode);
                    getData();
                    return true;
                }

                return false;
            }
        });


    }


    private void getData() {
        isLoad(true);
        RtfUtils.getRtf().getMember(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        // A code of 1 marks success: the data payload is parsed again as JSON and
                        // its records array is mapped to UserInfo objects, which replace the whole
                        // list. Any other code shows the server message and keeps the current
                        // rows.
                        if (baseBean.getCode() == 1) {
                            JSONObject jsonObject = JSON.parseObject(baseBean.getData().toString());
                            List<UserInfo> childEntitiesBeans = jsonObject.getJSONArray("records").toJavaList(UserInfo.class);
                            dataList.clear();
                            dataList.addAll(childEntitiesBeans);
                            dataAdapter.notifyDataSetChanged();
                        } else {
                            toast(baseBean.getMessage());
                        }
                    }
                });
    }

    @Override
    protected int layoutId() {

        return R.layout.activity_new_into_shed_agent;
    }



}
