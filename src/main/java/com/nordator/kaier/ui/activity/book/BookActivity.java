/*
 * Shows a refreshable list of books whose source depends on the signed-in user's type. Type "3"
 * loads BookListBean items through BookListPresenter, which hands them back through updateList.
 * Any other type fetches GetPigeonBean items directly in getAgentList. initData creates only the
 * matching list and adapter pair, so getData, initEvent and the click handlers re-read the same
 * type to pick that pair. The list reloads on pull-to-refresh and on each AddBookEvent received
 * while the activity is started, and the add menu and item clicks open the add or edit screen for
 * that type.
 */
package com.nordator.kaier.ui.activity.book;

import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.BookListBean;
import com.nordator.kaier.bean.GetPigeonBean;
import com.nordator.kaier.bean.UserInfo;
import com.nordator.kaier.bean.event.AddBookEvent;
import com.nordator.kaier.contract.BookListContract;
import com.nordator.kaier.presenter.BookListPresenter;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.book.agent.AgentBookAddOrEditActivity;
import com.nordator.kaier.ui.activity.book.agent.AgentBookFirstActivity;
import com.nordator.kaier.ui.activity.book.owner.OwnerBookAddFirstActivity;
import com.nordator.kaier.ui.activity.book.owner.OwnerBookAddOrEditActivity;
import com.nordator.kaier.ui.adapter.AgentBookListAdapter;
import com.nordator.kaier.ui.adapter.BookListAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.UserKeeper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookActivity extends KaierToolBarActivity implements BookListContract.View {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    /**
     * Created and attached in initView; only the type "3" branch of getData calls it.
     */
    private BookListPresenter mPresenter;
    /**
     * Request parameters for the non-"3" list, reassigned on each getAgentList call.
     */
    private Map<String, Object> param;
    /**
     * Backing list for mAdapter, used only for type "3". Its contents are replaced in place with
     * clear then addAll, so the adapter keeps observing the same list instance.
     */
    private List<BookListBean> mDataList;
    private BookListAdapter mAdapter;

    /**
     * Plays the same role as mDataList for the other user types and backs mAgentAdapter; it stays
     * null when the type is "3".
     */
    private List<GetPigeonBean> dataList;
    private AgentBookListAdapter mAgentAdapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_book;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mPresenter = new BookListPresenter();
        mPresenter.onAttach(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add) {
            UserInfo userInfo = UserKeeper.getInstance().getUserInfo();
            // A missing user info is treated like type "3" and opens OwnerBookAddFirstActivity;
            // every other type opens AgentBookFirstActivity. Both are passed the strings "type"
            // and "1".
            if (userInfo == null || "3".equals(userInfo.getType())) {
                startActivity(OwnerBookAddFirstActivity.class, new String[]{"type", "1"});
            } else
                startActivity(AgentBookFirstActivity.class, new String[]{"type", "1"});
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        // The adapter shows the empty view layout whenever its list has no items, including during
        // a reload after getData clears it.
        if ("3".equals(UserKeeper.getInstance().getUserInfo().getType())) {
            mDataList = new ArrayList<>();
            mAdapter = new BookListAdapter(this, R.layout.item_owner_book, mDataList);
            mAdapter.bindToRecyclerView(rvData);
            mAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        } else {
            dataList = new ArrayList<>();
            mAgentAdapter = new AgentBookListAdapter(this,R.layout.item_book, dataList);
            mAgentAdapter.bindToRecyclerView(rvData);
            mAgentAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        }

        // First load of the list.
        getData();
    }

    @Override
    protected void initEvent() {
        // Pull-to-refresh reloads the list. finishRefresh is called from updateList and from every
        // branch of the agent response.
        srlRefresh.setOnRefreshListener(refreshLayout -> getData());
        if ("3".equals(UserKeeper.getInstance().getUserInfo().getType())) {
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped item is passed as a JSON string together with its id; the non-"3"
                    // branch below passes only the id.
                    startActivity(OwnerBookAddOrEditActivity.class, new String[]{"data", JSON.toJSONString(mDataList.get(position)),
                            "id", mDataList.get(position).getId() + ""});
                }
            });
        } else {
            mAgentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(AgentBookAddOrEditActivity.class, "id", dataList.get(position).getId() + "");
                }
            });
        }
    }

    private void getData() {
        if ("3".equals(UserKeeper.getInstance().getUserInfo().getType())) {
            // Clearing and notifying first empties the screen, showing the empty view, until the
            // response refills the same list.
            mDataList.clear();
            mAdapter.notifyDataSetChanged();
            mPresenter.getBookList("0");
        } else {
            dataList.clear();
            mAgentAdapter.notifyDataSetChanged();
            Log.d("flex","getData ......");
            getAgentList();
        }
    }

    @Override
    public void updateList(List<BookListBean> mList) {
        // Called by the presenter with the full result. The list is replaced rather than appended,
        // so repeated refreshes don't duplicate items.
        srlRefresh.finishRefresh();
        mDataList.clear();
        mDataList.addAll(mList);
        mAdapter.notifyDataSetChanged();
    }

    private void getAgentList() {
        param = KaierUtils.pageKey();
        param.put("byTime", "1");
        param.put("isBy", "1");

        RtfUtils.getRtf().pigeonOwnerData(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        srlRefresh.finishRefresh();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean model) {
                        hideLoading();
                        // Only code 1 is applied: the data field is turned back into a string and
                        // parsed as a GetPigeonBean array. Any other code shows the server message
                        // and leaves the list that getData cleared empty.
                        if (model.getCode() == 1) {
                            List<GetPigeonBean> getPigeonBeans = JSON.parseArray(model.getData().toString(), GetPigeonBean.class);
                            dataList.clear();
                            dataList.addAll(getPigeonBeans);
                            mAgentAdapter.notifyDataSetChanged();
                            srlRefresh.finishRefresh();
                        } else {
                            toast(model.getMessage());
                            srlRefresh.finishRefresh();
                        }
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means AddBookEvents posted while the
        // activity is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because getData touches the adapters. Any AddBookEvent triggers a
     * full reload, whatever it contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(AddBookEvent event) {
        getData();
    }
}
