/*
 * Searches pigeon owners by nickname and lists the matches, each opening the booking detail screen
 * when tapped. Both the keyboard search action and the search icon check for a non-empty key,
 * reset the page to 1, write the page and the key into the shared param map and call getData.
 * getData posts that map to the server and replaces the whole list with the parsed result. The
 * base query built in initData stays the same, with byTime and isBy fixed to "1", so from one
 * search to the next only the page and userNickName change.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierBaseActivity;
import com.nordator.kaier.bean.GetPigeonBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.GetPigeonOwnerAdapter;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MangeGetPigeonSearchActivity extends KaierBaseActivity {

    @BindView(R.id.tb_title)
    Toolbar tbTitle;
    @BindView(R.id.et_key)
    EditText        etKey;
    @BindView(R.id.rv_data)
    RecyclerView    rvMatch;
    /**
     * Reused across searches; each search overwrites the page and userNickName entries rather than
     * building a new map.
     */
    private Map<String, Object> param;
    private GetPigeonOwnerAdapter matchAdapter;
    private List<GetPigeonBean> matchList;
    private int page = 1;

    @Override
    protected int layoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        rvMatch.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * The toolbar's up arrow closes the screen; other menu items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The empty view is set on the adapter, so the empty-content layout shows whenever matchList
     * has no rows, including before the first search.
     */
    @Override
    protected void initData() {
        param = KaierUtils.pageKey();
        param.put("byTime", "1");
        param.put("isBy", "1");
        matchList = new ArrayList<>();
        matchAdapter = new GetPigeonOwnerAdapter(R.layout.item_get_pigeon_owner, matchList);
        matchAdapter.bindToRecyclerView(rvMatch);
        matchAdapter.setEmptyView(R.layout.view_empty_content, rvMatch);

    }

    @Override
    protected void initEvent() {
        // Opens the detail screen with the tapped owner's id as a string and a fixed "ringNum"
        // extra of "0".
        matchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int id = matchList.get(position).getId();
                startActivity(MangeGetPigeonDetailActivity.class, "id", id + "","ringNum","0");
            }
        });
        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; returning false for other actions or an
                // empty key leaves the event unconsumed, so default editor handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = etKey.getText().toString();
                    if (TextUtils.isEmpty(key)) {
                        toast("请输入搜索关键字");
                        return false;
                    }
                    page = 1;
                    param.put(KaierUtils.PAGE_KEY, page);
                    param.put("userNickName", key);
                    getData();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Same flow as the keyboard search action, so a tap and the search key give identical queries.
     */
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

    /**
     * Each response replaces matchList entirely, so results from an earlier search never stay
     * mixed in with a new one.
     */
    private void getData() {
        RtfUtils.getRtf().pigeonOwnerData(param).compose(Transformer.<BaseBean>schedule()).subscribe(new
                                                                                                             KaierObserver<BaseBean>() {
            @Override
            public void onFail(String msg) {
                hideLoading();
                toast(msg);
            }

            @Override
            public void onSuccess(BaseBean resultsBean) {
                hideLoading();
                // On code 1 the server message is still shown as a toast before the data array is
                // parsed into GetPigeonBean items.
                if (resultsBean.getCode() == 1) {
                    toast(resultsBean.getMessage());
                    List<GetPigeonBean> detailBeans = JSON.parseArray(resultsBean.getData().toString(),
                                                                      GetPigeonBean.class);
                    matchList.clear();
                    matchList.addAll(detailBeans);
                    matchAdapter.notifyDataSetChanged();
                } else {
                    toast(resultsBean.getMessage());
                }
            }

            @Override
            public void doOnSubscribe(Disposable d) {

            }
        });
    }

}
