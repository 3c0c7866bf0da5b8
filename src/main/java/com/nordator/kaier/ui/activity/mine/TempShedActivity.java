/*
 * Lists enroll records page by page so the user can pick one, then either forwards the picked
 * record to TempShedSecondActivity or returns it to the caller. initView attaches an
 * AddBookPresenter. initData builds a shared query map and asks for the first page, and the
 * presenter answers through updateList. Pull-to-refresh, load-more and keyword search all change
 * the same map and the page counter before calling chargeEstimateNotes again, so the counter has
 * to stay in step with what updateList expects.
 */
package com.nordator.kaier.ui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.EnrollBean;
import com.nordator.kaier.contract.AddBookContract;
import com.nordator.kaier.presenter.AddBookPresenter;
import com.nordator.kaier.ui.adapter.AddBookAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TempShedActivity extends KaierToolBarActivity implements AddBookContract.View{

    /**
     * Presenter that takes this activity as its view; list results come back through updateList.
     */
    private AddBookPresenter mPresenter;

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    private AddBookAdapter dataAdapter;
    /**
     * Backing list given to the adapter; updateList replaces or extends it in place, and onClick
     * indexes into it with the chosen position.
     */
    private List<EnrollBean> dataList;
    /**
     * Intent extra read in initData; "1" forwards the choice to the next screen, and any other
     * value, including null, returns it as a result.
     */
    private String type;
    /**
     * Next page to request; it is reset to 1 for refresh and search, and updateList advances it
     * only when a page comes back non-empty.
     */
    private int page=1;
    /**
     * One query map reused by every request, so keys such as the search keyword stay in it until
     * they are overwritten.
     */
    private Map<String,Object> param;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        //初始化RecyclerView
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mPresenter=new AddBookPresenter();
        mPresenter.onAttach(this);
    }

    @Override
    protected void initData() {
        // The fixed "type" and "sysUserId" filters set here go out with every later request as
        // well.
        param= KaierUtils.pageKey();
        param.put("type","1");
        param.put("sysUserId","-1");
        param.put(KaierUtils.PAGE_KEY,page);
        type=getIntent().getStringExtra("type");
        dataList=new ArrayList<>();
        dataAdapter=new AddBookAdapter(R.layout.item_owner_add_book,dataList);
        dataAdapter.setEmptyView(R.layout.view_empty_content,rvData);
        rvData.setAdapter(dataAdapter);
        dataAdapter.init();

        // First load; because page is 1, updateList replaces the list contents.
        mPresenter.chargeEstimateNotes(param);
    }

    @Override
    protected void initEvent() {
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting page to 1 makes updateList clear the list instead of appending to it. A
                // keyword entered earlier is still in param, so the refresh repeats that search.
                page=1;
                param.put(KaierUtils.PAGE_KEY,page);
                mPresenter.chargeEstimateNotes(param);
            }
        });

        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page already points past the last page received, because updateList incremented
                // it; for example, once page 1 has returned items, page is 2 and this asks for
                // page 2.
                param.put(KaierUtils.PAGE_KEY,page);
                mPresenter.chargeEstimateNotes(param);
            }
        },rvData);

        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //选择单项
                dataAdapter.setChoose(position);
            }
        });

        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if(actionId== EditorInfo.IME_ACTION_SEARCH){

                    String key=etKey.getText().toString();

                    // An empty keyword shows a prompt and returns false, so the search action is
                    // not consumed.
                    if(TextUtils.isEmpty(key)){
                        toast("请输入搜索关键字");
                        return false;
                    }

                    page=1;
                    param.put(KaierUtils.PAGE_KEY,page);
                    // The keyword stays in the shared map, so later refreshes and load-more
                    // requests keep filtering by it.
                    param.put("userNickName",key);
                    mPresenter.chargeEstimateNotes(param);
                    return true;
                }

                return false;
            }
        });
    }

    @OnClick(R.id.btn_next)
    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.btn_next){

            Map<Integer, Boolean> isChoose = dataAdapter.getIsChoose();
            int position=-1;
            // Scans the selection map for true entries, and if several are true the last key met
            // in iteration wins; position stays -1 when nothing is selected.
            for(Integer key:isChoose.keySet()){
                if(isChoose.get(key)){
                    position=key;
                }
            }

            if(position==-1){
                toast("请选中信息");
                return;
            }

            if(TextUtils.equals(type,"1")){
                startActivity(TempShedSecondActivity.class,"book",JSON.toJSONString(dataList.get(position)));
            }else{
                Intent intent=new Intent();
                intent.putExtra("data",JSON.toJSONString(dataList.get(position)));
                // Result code 10002 carries the record as a JSON string under "data" to the
                // caller.
                setResult(10002,intent);
            }

            // Both branches close this screen after handing the record on.
            finish();
        }
    }

    @Override
    public void updateList(List<EnrollBean> value) {

        // page is 1 for the initial load, a refresh or a search, so that response replaces the
        // list; a later page is appended.
        if(page==1){
            srlRefresh.finishRefresh();
            dataList.clear();
            dataList.addAll(value);
            dataAdapter.notifyDataSetChanged();
            dataAdapter.loadMoreComplete();
        }else{
            dataAdapter.loadMoreComplete();
            dataList.addAll(value);
            dataAdapter.notifyDataSetChanged();
        }

        // An empty page ends load-more and leaves page unchanged; a non-empty page advances page
        // so the next load-more asks for the following one.
        if(value.size()==0){
            dataAdapter.loadMoreEnd();
        }else{
            page++;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_temp_shed;
    }
}
