/*
 * Lists charge records for the signed-in user and filters them by a keyword typed into the search
 * field. initData builds a request map once and loads the unfiltered list. Each search writes the
 * keyword into that same map and reloads, so the map keeps state between requests. Tapping a row
 * opens one of two detail screens depending on its status, and initEvent must run after initData
 * because it uses dataAdapter.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.MineBookBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.ProxyPigeonAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.UserKeeper;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProxyPigeonSearchActivity extends KaierToolBarActivity {
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    /**
     * Request parameters shared by every load. Keys added here persist, so a keyword from an
     * earlier search stays set until it is replaced.
     */
    private Map<String, Object> param;
    private List<MineBookBean> dataList;
    private ProxyPigeonAdapter dataAdapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_new_receive_search;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        param = KaierUtils.simpleParam();
        // Reads the current user's id, so user info must be present in UserKeeper when this screen
        // starts.
        param.put("createdBy", UserKeeper.getInstance().getUserInfo().getId());//创建人
        param.put("agent", 1);//指定经销商
        param.put("data",1);
        dataList = new ArrayList<>();
        dataAdapter = new ProxyPigeonAdapter(R.layout.item_new_proxy_pigeon, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        // The adapter shows this in place of rows whenever dataList is empty, including after a
        // search with no matches.
        dataAdapter.setEmptyView(R.layout.view_empty_content,rvData);
        getData();
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A status of 3 opens ProxyBookDetailActivity. Every other status, for example 4,
                // opens MineBookDetailActivity; both get the row id as a string under "id".
                if (dataList.get(position).getDocumentsStatus() == 3){
                    startActivity(ProxyBookDetailActivity.class,"id",dataList.get(position).getId()+"");

                }else {
                    startActivity(MineBookDetailActivity.class,"id",dataList.get(position).getId()+"");

                }
            }
        });
        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = etKey.getText().toString();
                    // An empty keyword only shows a prompt and does not clear keywordName, so the
                    // previous filter stays in param.
                    if (TextUtils.isEmpty(key)) {
                        toast("请输入搜索关键字");
                        return false;
                    }
                    param.put("keywordName", key);
                    getData();
                    return true;
                }
                return false;
            }
        });
    }

    private void getData(){
        RtfUtils.getRtf().getChargeInfos(param).compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        // On any code other than 1 the server message is shown and the list keeps
                        // its previous rows.
                        if (bean.getCode() != 1) {
                            toast(bean.getMessage());
                            return;
                        }
                        dataList.clear();
                        // Replaces the rows in place so the adapter, which wraps this same list,
                        // shows the new results after the notify.
                        dataList.addAll(JSON.parseArray(bean.getData().toString(),MineBookBean.class));
                        dataAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {

                    }
                });

    }
}
