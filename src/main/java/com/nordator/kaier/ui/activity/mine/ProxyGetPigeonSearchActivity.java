/*
 * Searches pigeon owners by nickname and lists the matches; tapping a match opens
 * ProxyGetPigeonDetailActivity for its id. The keyboard search action and the search icon follow
 * the same steps: reject empty text, reset page to 1, write page and keyword into the shared param
 * map, then call getData. param is built once in initData with fixed byTime and isBy values and
 * reused, so each search overwrites the previous keyword. Each response replaces the whole list.
 */
package com.nordator.kaier.ui.activity.mine;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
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
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierBaseActivity;
import com.nordator.kaier.bean.GetPigeonBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.ProxyGetPigeonAdapter;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProxyGetPigeonSearchActivity extends KaierBaseActivity {
    @BindView(R.id.tb_title)
    Toolbar tbTitle;
    @BindView(R.id.rv_data)
    RecyclerView rvMatch;
    @BindView(R.id.et_key)
    EditText etKey;
    private ProxyGetPigeonAdapter matchAdapter;
    private List<GetPigeonBean> matchList;
    private Map<String, Object> param;
    /**
     * Every new search sets this back to 1 before the request.
     */
    private int page = 1;

    @Override
    protected int layoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(tbTitle);
        // Safe to dereference here because the toolbar was just installed as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rvMatch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * The up arrow closes the activity. Other items go to the superclass; listing default first
     * does not change which case matches.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            default:
                return super.onOptionsItemSelected(item);
            case android.R.id.home:
                finish();
                return true;
        }
    }

    @Override
    protected void initData() {
        // Every search sends the map from KaierUtils.pageKey() plus these two fixed filter values.
        param = KaierUtils.pageKey();
        param.put("byTime", "1");
        param.put("isBy", "0");
        matchList = new ArrayList<>();
        matchAdapter = new ProxyGetPigeonAdapter(R.layout.item_proxy_get_pigeon, matchList);
        matchAdapter.bindToRecyclerView(rvMatch);
        // The empty view shows whenever matchList is empty, including before the first search.
        matchAdapter.setEmptyView(R.layout.view_empty_content, rvMatch);
    }

    @Override
    protected void initEvent() {
        // Opens the detail screen with the match's id as a string and a ringNum extra fixed at
        // "0".
        matchAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(ProxyGetPigeonDetailActivity.class, "id", matchList.get(position).getId() + "",
                "ringNum", "0"));
        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled. Returning false for other actions, or for
                // an empty keyword, leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = etKey.getText().toString();
                    if (TextUtils.isEmpty(key)) {
                        toast("请输入搜索关键字");
                        return false;
                    }
                    page = 1;
                    // Page and keyword must be in param before getData, which sends the map as it
                    // stands.
                    param.put(KaierUtils.PAGE_KEY, page);
                    param.put("userNickName", key);
                    getData();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.iv_search)
    public void onViewClicked() {
        String key = etKey.getText().toString();
        if (TextUtils.isEmpty(key)) {
            toast("请输入搜索关键字");
            return;
        }
        page = 1;
        param.put(KaierUtils.PAGE_KEY, page);
        param.put("userNickName", key);
        getData();
    }

    private void getData() {
        // The whole param map is sent, so anything put into it earlier is part of the query.
        RtfUtils.getRtf().pigeonOwnerData(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseBean value) {
                        ProxyGetPigeonSearchActivity.this.hideLoading();
                        if (value.getCode() == 1) {
                            toast(value.getMessage());
                            // The data is parsed as an array of GetPigeonBean, then it replaces
                            // the old matches through clear and addAll.
                            List<GetPigeonBean> list = JSON.parseArray(value.getData().toString(), GetPigeonBean.class);
                            matchList.clear();
                            matchList.addAll(list);
                            matchAdapter.notifyDataSetChanged();
                        } else {
                            toast(value.getMessage());
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        ProxyGetPigeonSearchActivity.this.hideLoading();
                        toast(msg);
                    }
                });
    }

}
