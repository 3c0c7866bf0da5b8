/*
 * Lists users, searched by phone number, who can be picked for a base shed, paging the results
 * into a RecyclerView. initData prepares the shared request map with the shed id from the intent
 * and an empty phone, and binds the adapter. Within this class, getData runs only from the search
 * action, which resets to page 1, and from load-more, which moves to the next page. Tapping a user
 * opens IntoShedAddActivity with that user's JSON and the shed id and name. When that screen posts
 * NewReceiveEvent, notify finishes this one.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.UserInfo;
import com.nordator.kaier.bean.event.NewReceiveEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.ChooseUserAdapter;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntoShedChooseActivity extends KaierToolBarActivity {


    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * One-based page number of the newest request; a failed page above 1 rolls it back so the next
     * load-more asks for the same page again.
     */
    private int page = 1;
    private ChooseUserAdapter dataAdapter;
    private List <UserInfo> dataList;
    /**
     * Shared by search and load-more; each sets the page key and, for search, the phone before
     * calling getData.
     */
    private Map <String, Object> param;

    @Override
    protected int layoutId() {
        return R.layout.activity_new_into_shed_first;
    }

    @Override
    protected void initView() {
        // Registration must be paired with the unregister in onDestroy; until then, any posted
        // NewReceiveEvent closes this screen.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false));

    }

    @Override
    protected void initData() {
        param = KaierUtils.simpleParam();
        param.put("baseShedId", getIntent().getStringExtra("id"));
        // Starts with an empty phone; the search action overwrites it with the typed key.
        param.put("sysUserPhone", "");
        dataList = new ArrayList <>();
        dataAdapter = new ChooseUserAdapter(R.layout.item_new_into_shed_first, dataList);
        // The adapter keeps a reference to dataList, so getData changes the list in place and then
        // calls notifyDataSetChanged.
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped user as JSON under "_k_data", plus the shed id and name this
                // screen received; IntoShedAddActivity reads these three extras.
                startActivity(IntoShedAddActivity.class,
                        "_k_data", JSON.toJSONString(dataList.get(position)),
                        "id", getIntent().getStringExtra("id"),
                        "name", getIntent().getStringExtra("name"));
            }
        });

        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request; if page 2 fails, getData sets it back to
                // 1, so the next load-more asks for page 2 again.
                page++;
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvData);
        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = etKey.getText().toString();
                    // An empty key shows a toast and returns false, so the editor action is not
                    // consumed and no request is made.
                    if (TextUtils.isEmpty(key)) {
                        toast("请输入搜索关键字");
                        return false;
                    }
                    param.put("sysUserPhone", key);
                    // A new search starts over at page 1, so the first result page replaces the
                    // old rows.
                    page = 1;
                    param.put(KaierUtils.PAGE_KEY, page);
                    // Load-more is switched on again because an earlier empty page may have ended
                    // it.
                    dataAdapter.setEnableLoadMore(true);
                    getData();
                    return true;
                }
                return false;
            }
        });
    }

    private void getData() {
        isLoad(true);
        RtfUtils.getRtf().getUserByPhone(param).
                compose(Transformer.schedule())
                .subscribe(new KaierObserver <BaseBean>() {
                    @Override
                    public void onFail(String errMsg) {
                        hideLoading();
                        // Only pages after the first are rolled back; a first-page failure leaves
                        // page at 1 and shows only the toast.
                        if (page > 1) {
                            page--;
                            dataAdapter.loadMoreFail();
                        }
                        toast(errMsg);
                    }

                    @Override
                    public void onSuccess(BaseBean dataBean) {
                        hideLoading();
                        if (dataBean.getCode() == 1) {
                            List <UserInfo> list = JSON.parseArray(dataBean.getData().toString(), UserInfo.class);
                            // The first page replaces the list contents; later pages append to
                            // them.
                            if (page == 1) {
                                dataList.clear();
                            }
                            dataList.addAll(list);
                            dataAdapter.notifyDataSetChanged();
                            if (list.isEmpty()) {
                                // An empty page ends load-more; passing true on page 1 asks
                                // BaseQuickAdapter to hide the end-of-list footer, so the empty
                                // view shows alone.
                                dataAdapter.loadMoreEnd(page == 1);
                            } else {
                                dataAdapter.loadMoreComplete();
                            }
                        } else {
                            // A response with a code other than 1 is handled like a network
                            // failure: the page is rolled back and the message shown.
                            if (page > 1) {
                                page--;
                                dataAdapter.loadMoreFail();
                            }
                            toast(dataBean.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread when IntoShedAddActivity posts its success event, so finish is
     * called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notify(NewReceiveEvent event) {
        finish();
    }
}
