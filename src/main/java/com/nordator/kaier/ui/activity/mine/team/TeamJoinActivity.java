/*
 * Lets the user split pigeons into lettered team groups for a game and submit that split. initData
 * reads the TeamBean from the intent and builds the request map, then getData fetches the group
 * count, the leftover count and every pigeon, and creates one labelled entry in submitParam per
 * group. covertPigeonInfo rebuilds each group's pigeon list from the identifier stored on each
 * pigeon. Tapping a group or the save button shows that group's pigeons (show mode); the choose
 * button lists every pigeon (choose mode), and TeamCheckEvent messages retag pigeons and rebuild
 * the groups. The submit menu item checks each group's size, adds ids and posts all groups.
 */
package com.nordator.kaier.ui.activity.mine.team;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.PigeonBean;
import com.nordator.kaier.bean.TeamBean;
import com.nordator.kaier.bean.TeamInfoBean;
import com.nordator.kaier.bean.event.TeamCheckEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.TeamGroupAdapter;
import com.nordator.kaier.ui.adapter.TeamPigeonAdapter;
import com.nordator.kaier.ui.adapter.TeamPigeonShowAdapter;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamJoinActivity extends KaierToolBarActivity {

    /**
     * Request map for teamInfo, filled once in initData.
     */
    private Map<String, Object> param;
    /**
     * Team rule read from the intent extra "_k_data"; supplies shed id, quantity, rule id, game
     * name and the type that picks letter case.
     */
    private TeamBean data;
    private TeamGroupAdapter teamGroupAdapter;
    /**
     * Group labels shown in rvGroup, one per group, in the same order as submitParam.
     */
    private List<String> groupList;
    /**
     * Backing list of rvData in choose mode, refilled with every pigeon by chooseList.
     */
    private List<PigeonBean.RecordsBean> dataList;
    /**
     * Backing list of rvShowData, holding the pigeons of the selected group.
     */
    private List<PigeonBean.RecordsBean> showDataList;
    private TeamPigeonAdapter dataAdapter;
    private TeamPigeonShowAdapter showDataAdapter;
    /**
     * The identifier on each record decides its group; the check handler edits these records and
     * covertPigeonInfo derives submitParam from them.
     */
    private List<PigeonBean.RecordsBean> pigeonList;//全部鸽

    @BindView(R.id.tv_name)
    TextView tvName;//赛事名称
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_choose)
    Button btnChoose;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.rv_show_data)
    RecyclerView rvShowData;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.rv_group)
    RecyclerView rvGroup;

    /**
     * Shown just before submit and cancelled in both submit callbacks.
     */
    private QMUITipDialog loadingDialog;

    private int page = 1;
    /**
     * One JSONObject per group holding "identifier" and "pigeonInfoList"; on submit each also gets
     * teamRuleInfoId, affiliation and basePigeonInfoIdList and the whole list becomes the request
     * body.
     */
    private List<JSONObject> submitParam = new ArrayList<>();
    /**
     * Size the last group must reach when nonzero; when zero, the last group needs quantity like
     * the others.
     */
    private int pigeonOverNum;
    /**
     * Group labels by position, 52 entries: position 0 gives "a", 25 gives "z", 26 gives "a1". A
     * group count above 52 would index past the end.
     */
    private String[] Letters = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m",
            "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z",
            "a1", "b1", "c1", "d1", "e1", "f1", "g1", "h1", "i1", "j1", "k1", "l1",
            "m1", "n1", "o1", "p1", "q1", "r1", "s1", "t1", "u1", "v1", "w1", "x1", "y1", "z1"};
    /**
     * False only while the code itself resets cbCheck, so that reset does not reach
     * dataAdapter.allCheck.
     */
    private boolean isRefresh = true;

    @Override
    protected void initView() {
        // The @BindView fields stay null until this bind call, so it must come before the layout
        // managers are set.
        ButterKnife.bind(this);

        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvShowData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The group labels run in a horizontal strip.
        rvGroup.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    }

    @Override
    protected void initData() {
        data = JSON.parseObject(getIntent().getStringExtra("_k_data"), TeamBean.class);
        // Needs only data, so it can run before the request map is built.
        changeView();
        param = KaierUtils.simpleParam();
        param.put("baseShedId", data.getBaseShedId());
        param.put("sysUserId", getIntent().getStringExtra("userId"));
        param.put("quantity", data.getQuantity());
        param.put("teamRuleInfoId", data.getId());

        groupList = new ArrayList<>();
        teamGroupAdapter = new TeamGroupAdapter(R.layout.item_team_group, groupList);
        teamGroupAdapter.bindToRecyclerView(rvGroup);

        showDataList = new ArrayList<>();
        showDataAdapter = new TeamPigeonShowAdapter(R.layout.item_team_pigeon_show, showDataList);
        showDataAdapter.bindToRecyclerView(rvShowData);
        showDataAdapter.setEmptyView(R.layout.view_empty_team, rvShowData);

        dataList = new ArrayList<>();
        // The choose-list adapter also receives the rule's quantity.
        dataAdapter = new TeamPigeonAdapter(R.layout.item_specify_pigeon, dataList, data.getQuantity());
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);

        getData();
    }


    private void changeView() {
        tvName.setText(data.getGameName());
    }

    @Override
    protected void initEvent() {
        // A tap on the box selects or clears every pigeon in the choose list, but only when the
        // user caused the change.
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isRefresh) {
                    dataAdapter.allCheck(isChecked);
                }
            }
        });

        teamGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Resetting the box with isRefresh false leaves the adapter's selections
                // untouched.
                isRefresh = false;
                cbCheck.setChecked(false);
                isRefresh = true;
                // Picking a group switches to show mode and lists that group's pigeons.
                teamGroupAdapter.setChoosePosition(position);
                teamGroupAdapter.notifyDataSetChanged();
                llChoose.setVisibility(View.GONE);
                llShow.setVisibility(View.VISIBLE);
                btnSave.setVisibility(View.GONE);
                btnChoose.setVisibility(View.VISIBLE);
                showList(position);
            }
        });
    }

    private void getData() {

        RtfUtils.getRtf()
                .teamInfo(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean value) {
                        hideLoading();
                        // Any code other than 1 is treated as failure and the server message is
                        // shown.
                        if (value.getCode() != 1) {
                            toast(value.getMessage());
                        } else {
                            TeamInfoBean info = JSON.parseObject(value.getData().toString(), TeamInfoBean.class);
                            pigeonOverNum = info.getPigeonOverNum();
                            groupList.clear();
                            submitParam.clear();
                            // One label and one empty group entry per group; for example a count
                            // of 3 with type "1" gives "A", "B" and "C".
                            for (int i = 0; i < info.getPigeonGroupNum(); i ++) {
                                groupList.add(getTrueLetter(i));
                                JSONObject params = new JSONObject();
                                params.put("identifier", getTrueLetter(i));
                                params.put("pigeonInfoList", new JSONArray());
                                submitParam.add(params);
                            }
                            teamGroupAdapter.notifyDataSetChanged();
                            pigeonList = info.getPigeonList();

                            covertPigeonInfo(info.getPigeonList());

                            // With no groups, showList(0) would fail on the empty submitParam, so
                            // both mode buttons are hidden instead.
                            if (submitParam.size() != 0) {
                                showList(0);
                            } else {
                                btnChoose.setVisibility(View.GONE);
                                btnSave.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Rebuilds every group's pigeon list from scratch: a group keeps exactly the pigeons whose
     * identifier equals its own, so a pigeon moves between groups just by changing its identifier,
     * and one tagged "" belongs to none. Each call costs groups times pigeons comparisons.
     */
    private void covertPigeonInfo(List<PigeonBean.RecordsBean> info) {
        for (JSONObject group: submitParam) {
            JSONArray array = group.getJSONArray("pigeonInfoList");
            // Keeps working if a group entry lacks the key.
            if (array == null) {
                array = new JSONArray();
            }
            array.clear();
            for (PigeonBean.RecordsBean pigeon: info) {
                if (TextUtils.equals(pigeon.getIdentifier(), group.getString("identifier"))) {
                    array.add(pigeon);
                }
            }
            group.put("pigeonInfoList", array);
        }
    }

    /**
     * position must be a valid index into submitParam; the group's JSON array is turned back into
     * records for the adapter.
     */
    private void showList(int position) {
        showDataList.clear();
        showDataList.addAll(submitParam.get(position).getJSONArray("pigeonInfoList").toJavaList(PigeonBean.RecordsBean.class));
        showDataAdapter.notifyDataSetChanged();
    }

    private void chooseList() {
        // Tells the adapter which label belongs to the selected group.
        dataAdapter.setLetter(getTrueLetter(teamGroupAdapter.getChoosePosition()));
        dataList.clear();
        List<PigeonBean.RecordsBean> recordsBeans = new ArrayList<>();
        // Before getData succeeds pigeonList is null and the choose list simply stays empty.
        if (pigeonList != null) {
            recordsBeans.addAll(pigeonList);
        }
        // The choose list holds every pigeon in pigeonList order, so an adapter position is also
        // an index into pigeonList.
        dataList.addAll(recordsBeans);
        dataAdapter.notifyData();
    }

    /**
     * Neither button talks to the server: save only returns to show mode, reading the group list
     * that check events have already updated; only the submit menu item sends data.
     */
    @OnClick({R.id.btn_choose, R.id.btn_save})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_choose:
                isRefresh = false;
                cbCheck.setChecked(false);
                isRefresh = true;
                llChoose.setVisibility(View.VISIBLE);
                llShow.setVisibility(View.GONE);
                btnSave.setVisibility(View.VISIBLE);
                btnChoose.setVisibility(View.GONE);
                chooseList();
                break;
            case R.id.btn_save:
                llShow.setVisibility(View.VISIBLE);
                llChoose.setVisibility(View.GONE);
                btnChoose.setVisibility(View.VISIBLE);
                btnSave.setVisibility(View.GONE);
                showList(teamGroupAdapter.getChoosePosition());
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while started, so events posted while the activity is stopped do not
        // reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    //选择列表的返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void check(TeamCheckEvent event) {
        // event.getPosition indexes pigeonList, matching the choose list order. Checked tags the
        // pigeon with the selected group's label, unchecked with "". For example, checking
        // position 4 while group "B" is selected moves that pigeon into B and out of any group it
        // was in, once all groups are rebuilt.
        pigeonList.get(event.getPosition()).setIdentifier(event.isCheck() ? getTrueLetter(teamGroupAdapter.getChoosePosition()) : "");
        covertPigeonInfo(pigeonList);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        MenuItem submit = menu.findItem(R.id.submit);
        // A click on an item's action view does not reach onOptionsItemSelected by itself, so it
        // is forwarded here.
        submit.getActionView().setOnClickListener(v -> onOptionsItemSelected(submit));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.submit) {

            // Every group except the last needs at least quantity pigeons; the last needs
            // pigeonOverNum when nonzero. With quantity 5, pigeonOverNum 2 and three groups: A and
            // B need 5, C needs 2. The first shortfall shows a message and returns without
            // submitting, while groups already checked keep their added keys.
            for (int i = 0; i < submitParam.size(); i ++) {
                JSONObject group = submitParam.get(i);
                JSONArray array = group.getJSONArray("pigeonInfoList");
                List<PigeonBean.RecordsBean> poolList = array.toJavaList(PigeonBean.RecordsBean.class);

                if (i == submitParam.size() - 1) {
                    if (pigeonOverNum == 0) {
                        if (poolList.size() < data.getQuantity()) {
                            toast(String.format("团队分组%s需分配%s只鸽子，请分配完成后再次提交", group.getString("identifier"), data.getQuantity()));
                            return super.onOptionsItemSelected(item);
                        }
                    } else {
                        if (poolList.size() < pigeonOverNum) {
                            toast(String.format("团队分组%s需分配%s只鸽子，请分配完成后再次提交", group.getString("identifier"), pigeonOverNum));
                            return super.onOptionsItemSelected(item);
                        }
                    }
                } else {
                    if (poolList.size() < data.getQuantity()) {
                        toast(String.format("团队分组%s需分配%s只鸽子，请分配完成后再次提交", group.getString("identifier"), data.getQuantity()));
                        return super.onOptionsItemSelected(item);
                    }
                }


                group.put("teamRuleInfoId", data.getId());
                // Uses the first pigeon's affiliation; the list is non-empty here only when the
                // required count is at least 1.
                group.put("affiliation", poolList.get(0).getAffiliation());
                group.put("basePigeonInfoIdList", getIds(poolList));
            }

            loadingDialog = DialogUtils.loadingDialog(this);

            // Sent only after every group passed its size check.
            submit();

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Posts the shed id, the user id and the agent id from the intent, with submitParam as the
     * body. Code 1 closes the screen; any other code or a failure leaves it open with a message,
     * and the loading dialog is cancelled in all cases.
     */
    private void submit() {
        RtfUtils.getRtf()
                .submitTeamInfo(data.getBaseShedId(),
                        getIntent().getStringExtra("userId"),
                        KaierUtils.getAgentId(getIntent().getStringExtra("agencyId")),
                        KaierUtils.convertListToBody(submitParam))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String msg) {
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean value) {
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }
                        if (value.getCode() != 1) {
                            toast(value.getMessage());
                        } else {
                            finish();
                            toast("提交成功");
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Ids come out in the same order as poolList.
     */
    public int[] getIds(List<PigeonBean.RecordsBean> poolList) {
        int[] array = new int[poolList.size()];
        for (int i = 0; i < poolList.size(); i ++) {
            array[i] = poolList.get(i).getId();
        }

        return array;
    }

    /**
     * Type "1" gives upper case, for example "A1"; any other type gives lower case.
     */
    private String getTrueLetter(int position) {
        return TextUtils.equals(data.getType(), "1")
                ? Letters[position].toUpperCase()
                : Letters[position].toLowerCase();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_team_join;
    }
}
