/*
 * Lets a user split the pigeons of one team entry across lettered groups and submit that split.
 * getData loads the team info and builds submitParam, one JSONObject per group, and
 * covertPigeonInfo fills each group's pigeonInfoList with the pigeons whose identifier matches its
 * letter. The screen toggles between a show mode (llShow, btnChoose), which lists the selected
 * group's pigeons, and a choose mode (llChoose, btnSave), which lists every pigeon for checking
 * under the selected letter. Saving, or clicking another group while in choose mode, checks the
 * count rules, posts every group and then reloads through getData. The selected group lives in
 * teamGroupAdapter's choose position, and isRefresh keeps resets of the select-all box from
 * reaching the adapter.
 */
package com.nordator.kaier.ui.activity.mine.team;

import android.text.TextUtils;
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
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.TeamGroupAdapter;
import com.nordator.kaier.ui.adapter.TeamPigeon3Adapter;
import com.nordator.kaier.ui.adapter.TeamPigeonShowAdapter;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * btnSave being VISIBLE serves as the choose-mode flag; the group click handler branches on it.
 */
public class TeamJoin3Activity extends KaierToolBarActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.rv_group)
    RecyclerView rvGroup;
    @BindView(R.id.rv_show_data)
    RecyclerView rvShowData;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_choose)
    Button btnChoose;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    private TeamGroupAdapter teamGroupAdapter;
    private TeamPigeon3Adapter dataAdapter;

    private int page = 1;
    private Map<String, Object> param;
    private List<PigeonBean.RecordsBean> dataList;
    private List<String> groupList;
    private List<PigeonBean.RecordsBean> showDataList;
    private TeamPigeonShowAdapter showDataAdapter;
    private TeamBean data;
    private QMUITipDialog loadingDialog;
    /**
     * When nonzero, the number of pigeons the last group must hold; when zero, the last group
     * needs the full quantity like the others.
     */
    private int pigeonOverNum;//鸽子尾数
    /**
     * Refilled by getData with one entry per group, each holding "identifier" and
     * "pigeonInfoList"; submit and submitByChoose add request keys to these same objects.
     */
    private List<JSONObject> submitParam = new ArrayList<>();//提交出去的数据源
    /**
     * All pigeons from the last load; every regrouping starts again from this list.
     */
    private List<PigeonBean.RecordsBean> pigeonList;

    /**
     * getTrueLetter indexes this table by group position, so index 0 gives "a" and index 26 gives
     * "a1".
     */
    private String[] Letters = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z",
            "a1", "b1", "c1", "d1", "e1", "f1", "g1", "h1", "i1", "j1", "k1", "l1", "m1", "n1", "o1", "p1", "q1", "r1", "s1", "t1", "u1", "v1", "w1", "x1", "y1", "z1",
    };

    /**
     * Cleared only while the code itself unchecks cbCheck, so that reset never calls
     * dataAdapter.allCheck.
     */
    private boolean isRefresh = true;

    /**
     * The group strip scrolls horizontally; both pigeon lists scroll vertically.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvShowData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvGroup.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    }

    @Override
    protected void initData() {
        // Every later step reads this TeamBean for shed id, quantity, rule id, type and name.
        data = JSON.parseObject(getIntent().getStringExtra("_k_data"), TeamBean.class);

        changeView();

        // Request body for teamInfo; getData reuses it unchanged on each reload.
        param = KaierUtils.simpleParam();
        param.put("baseShedId", data.getBaseShedId());// 鸽舍id
        param.put("sysUserId", getIntent().getStringExtra("userId"));
        param.put("quantity", data.getQuantity());
        param.put("teamRuleInfoId", data.getId());// 团队规则信息id


        groupList = new ArrayList<>();
        teamGroupAdapter = new TeamGroupAdapter(R.layout.item_team_group, groupList);
        teamGroupAdapter.bindToRecyclerView(rvGroup);

        showDataList = new ArrayList<>();
        showDataAdapter = new TeamPigeonShowAdapter(R.layout.item_team_pigeon_show, showDataList);
        showDataAdapter.bindToRecyclerView(rvShowData);
        showDataAdapter.setEmptyView(R.layout.view_empty_team, rvShowData);

        dataList = new ArrayList<>();
        // The adapter receives quantity, the per-group size that the save checks also use.
        dataAdapter = new TeamPigeon3Adapter(R.layout.item_specify_pigeon3, dataList, data.getQuantity());
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        // Runs last because its callback notifies the adapters and lists built above.
        getData();
    }

    private void changeView() {
        tvName.setText(data.getGameName());
    }


    @Override
    protected void initEvent() {
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A user tap selects or clears all rows; a programmatic reset with isRefresh false
                // only changes the box.
                if (isRefresh) {
                    dataAdapter.allCheck(isChecked);
                }
            }
        });

        teamGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In choose mode, switching groups first saves the current group's picks through
                // submitByChoose; in show mode it only changes which group is shown.
                if (btnSave.getVisibility() == View.VISIBLE) {
                    //点击时切换分组的操作
                    covertPigeonInfo(pigeonList);//数据进行分配
                    // The local data shadows the field, which is why the TeamBean is reached
                    // through TeamJoin3Activity.this.data below.
                    List<PigeonBean.RecordsBean> data = dataAdapter.getCheckData();
                    JSONObject checkGroup = submitParam.get(teamGroupAdapter.getChoosePosition());//,当前选中的分组

                    //不能一只都没有勾选
                    boolean isEmpty = true;
                    // Blocks the switch only when the selected group has no checked pigeons and
                    // every other group's regrouped list is also empty.
                    for (int i = 0; i < submitParam.size(); i++) {
                        if (i == teamGroupAdapter.getChoosePosition()) {
                            if (data.size() != 0) {
                                isEmpty = false;
                            }
                        } else {
                            if (submitParam.get(i).getJSONArray("pigeonInfoList").size() != 0) {
                                isEmpty = false;
                            }
                        }
                    }
                    if (isEmpty) {
                        toast("最少要保留一组分组");
                        return;
                    }

                    // Size checks: the last group needs pigeonOverNum when nonzero, otherwise
                    // quantity, and any other group needs quantity; zero picks pass. With quantity
                    // 5 and pigeonOverNum 2, the last group with 1 pick is rejected with a toast
                    // asking for 2, and 2 picks pass.
                    if (teamGroupAdapter.getChoosePosition() == submitParam.size() - 1) {
                        if (pigeonOverNum == 0) {
                            if (data.size() < TeamJoin3Activity.this.data.getQuantity() && data.size() != 0) {
                                toast(String.format("团队分组%s需分配%s只鸽子，请分配完成后再次提交", checkGroup.getString("identifier"), TeamJoin3Activity.this.data.getQuantity()));
                                return;
                            }
                        } else {
                            if (data.size() < pigeonOverNum && data.size() != 0) {
                                toast(String.format("团队分组%s需分配%s只鸽子，请分配完成后再次提交", checkGroup.getString("identifier"), pigeonOverNum));
                                return;
                            }
                        }
                    } else {
                        if (data.size() < TeamJoin3Activity.this.data.getQuantity() && data.size() != 0) {
                            toast(String.format("团队分组%s需分配%s只鸽子，请分配完成后再次提交", checkGroup.getString("identifier"), TeamJoin3Activity.this.data.getQuantity()));
                            return;
                        }
                    }

                    // Unchecks the select-all box without clearing the row checks, which
                    // submitByChoose still reads.
                    isRefresh = false;
                    cbCheck.setChecked(false);
                    isRefresh = true;

                    // The dialog is cancelled by either callback of submitByChoose; the group
                    // switch happens only after a successful post.
                    loadingDialog = DialogUtils.loadingDialog(TeamJoin3Activity.this);
                    submitByChoose(position);

                } else {
                    isRefresh = false;
                    cbCheck.setChecked(false);
                    isRefresh = true;

                    // Show mode switches at once with no request, since nothing there can have
                    // been edited.
                    teamGroupAdapter.setChoosePosition(position);
                    teamGroupAdapter.notifyDataSetChanged();
                    llChoose.setVisibility(View.GONE);
                    llShow.setVisibility(View.VISIBLE);
                    btnSave.setVisibility(View.GONE);
                    btnChoose.setVisibility(View.VISIBLE);
                    showList(position);
                    // Also reloads the hidden choose list with the new letter, so a later tap on
                    // btnChoose starts from the right group.
                    chooseList();
                }
            }
        });

        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles one row's check inside the adapter; the activity reads checks back only
                // when saving.
                dataAdapter.setCheck(position);
            }
        });
    }


    /**
     * Loads the group count, the leftover count and all pigeons, then rebuilds the groups and
     * shows the selected one. The loadingDialog from saving is cancelled by the submit callbacks,
     * and hideLoading handles this call's own loading.
     */
    private void getData() {
        RtfUtils.getRtf().teamInfo(param)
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
                    public void onSuccess(BaseBean value) {
                        hideLoading();
                        // A code other than 1 counts as a refusal; the server message is shown and
                        // the current lists stay as they were.
                        if (value.getCode() != 1) {
                            toast(value.getMessage());
                            return;
                        }

                        TeamInfoBean info = JSON.parseObject(value.getData().toString(), TeamInfoBean.class);
                        //首先要获取鸽子的尾数
                        pigeonOverNum = info.getPigeonOverNum();
                        // Both lists are rebuilt from scratch so a reload after submitting does
                        // not append duplicate groups.
                        groupList.clear();
                        submitParam.clear();
                        // With pigeonGroupNum 3 and type "1", this yields groups "A", "B" and "C",
                        // each starting with an empty pigeon array.
                        for (int i = 0; i < info.getPigeonGroupNum(); i++) {
                            groupList.add(getTrueLetter(i));
                            JSONObject group = new JSONObject();
                            group.put("identifier", getTrueLetter(i));
                            group.put("pigeonInfoList", new JSONArray());
                            submitParam.add(group);//提交和展示使用的数据源
                        }
                        teamGroupAdapter.notifyDataSetChanged();

                        pigeonList = info.getPigeonList();
                        // The groups must exist before this call, because pigeons are sorted by
                        // matching each group's identifier.
                        covertPigeonInfo(info.getPigeonList());//处理鸽子数据到分组下面，前提是插入分组数据源完毕

                        // Either branch shows the current choose position, which is 0 on the first
                        // load.
                        if (submitParam.size() != 0) {
                            if (teamGroupAdapter.getChoosePosition() != 0) {
                                showList(teamGroupAdapter.getChoosePosition());
                            } else {
                                showList(0);
                            }
                        } else {
                            // With no groups there is nothing to choose or save, so both mode
                            // buttons are hidden.
                            btnChoose.setVisibility(View.GONE);
                            btnSave.setVisibility(View.GONE);

                        }
                    }
                });
    }

    /**
     * Rebuilds every group's pigeonInfoList from the given pigeons by comparing each pigeon's
     * identifier with the group's letter. A pigeon matching no letter ends up in no group, and the
     * same list is walked once per group.
     */
    private void covertPigeonInfo(List<PigeonBean.RecordsBean> pigeonList) {
        for (JSONObject item : submitParam) {
            JSONArray array = item.getJSONArray("pigeonInfoList");
            // A group missing the key gets a fresh array, which the put below stores.
            if (array==null){
                array=new JSONArray();
            }
            array.clear();//清除干净
            for (PigeonBean.RecordsBean bean : pigeonList) {
                // TextUtils.equals treats two nulls as equal, so a pigeon with no identifier
                // matches only a group whose identifier is also null.
                if (TextUtils.equals(bean.getIdentifier(), item.getString("identifier"))) {
                    array.add(bean);
                }
            }
            item.put("pigeonInfoList", array);
        }
    }

    /**
     * Replaces the show list with the chosen group's pigeons, converted from the JSON array into
     * beans.
     */
    private void showList(int position) {
        showDataList.clear();
        JSONArray pigeonArray = submitParam.get(position).getJSONArray("pigeonInfoList");
        showDataList.addAll(pigeonArray.toJavaList(PigeonBean.RecordsBean.class));
        showDataAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the choose list with every loaded pigeon, not just the selected group's, and tells the
     * adapter which letter the checks stand for.
     */
    private void chooseList() {
        dataAdapter.setLetter(getTrueLetter(teamGroupAdapter.getChoosePosition()));
        dataList.clear();
        List<PigeonBean.RecordsBean> pigeons = new ArrayList<>();
        // pigeonList stays null until the first load succeeds, so an early call leaves the list
        // empty.
        if (pigeonList != null) {
            pigeons.addAll(pigeonList);
        }
        dataList.addAll(pigeons);
        dataAdapter.notifyData();
    }

    @OnClick({R.id.btn_choose, R.id.btn_save})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_choose:
                // Entering choose mode starts with the select-all box cleared, without touching
                // the adapter's row checks.
                isRefresh = false;
                cbCheck.setChecked(false);
                isRefresh = true;

                llChoose.setVisibility(View.VISIBLE);
                llShow.setVisibility(View.GONE);
                btnSave.setVisibility(View.VISIBLE);
                btnChoose.setVisibility(View.GONE);

                // Regroups before listing, so the choose list starts from the stored grouping.
                covertPigeonInfo(pigeonList);//数据进行分配

                chooseList();
                break;

            case R.id.btn_save:
                // Uses the same checks as a group click in choose mode, but then submits and stays
                // on the current group.
                covertPigeonInfo(pigeonList);//数据进行分配
                List<PigeonBean.RecordsBean> data = dataAdapter.getCheckData();
                JSONObject checkGroup = submitParam.get(teamGroupAdapter.getChoosePosition());//,当前选中的分组
                //不能一只都没有勾选
                boolean isEmpty = true;
                for (int i = 0; i < submitParam.size(); i++) {
                    if (i == teamGroupAdapter.getChoosePosition()) {
                        if (data.size() != 0) {
                            isEmpty = false;
                        }
                    } else {
                        if (submitParam.get(i).getJSONArray("pigeonInfoList").size() != 0) {
                            isEmpty = false;
                        }
                    }
                }
                if (isEmpty) {
                    toast("最少要保留一组分组");
                    return;
                }

                if (teamGroupAdapter.getChoosePosition() == submitParam.size() - 1) {
                    if (pigeonOverNum == 0) {
                        if (data.size() < this.data.getQuantity() && data.size() != 0) {
                            toast(String.format("团队分组%s需分配%s只鸽子，请分配完成后再次提交", checkGroup.getString("identifier"), this.data.getQuantity()));
                            return;
                        }
                    } else {
                        if (data.size() < pigeonOverNum && data.size() != 0) {
                            toast(String.format("团队分组%s需分配%s只鸽子，请分配完成后再次提交", checkGroup.getString("identifier"), pigeonOverNum));
                            return;
                        }
                    }
                } else {
                    if (data.size() < this.data.getQuantity() && data.size() != 0) {
                        toast(String.format("团队分组%s需分配%s只鸽子，请分配完成后再次提交", checkGroup.getString("identifier"), this.data.getQuantity()));
                        return;
                    }
                }

                // Cancelled in both callbacks of submit.
                loadingDialog = DialogUtils.loadingDialog(this);
                submit();
                break;
        }
    }

    /**
     * Builds the request from every group and posts it in one call, so each save resends the whole
     * split and not just the edited group.
     */
    private void submit() {
        // Runs before the regrouping; dataList holds the same bean objects as pigeonList, so
        // whatever this adapter call sets on them is what covertPigeonInfo groups by.
        dataAdapter.getCheck();
        covertPigeonInfo(pigeonList);//数据进行分配，这里才是分配完备之后正确的数据

        List<JSONObject> submitList = new ArrayList<>();
        // Each item is the same object held in submitParam, so the keys added here also stay on
        // the shared groups.
        for (JSONObject item : submitParam) {
            JSONArray pigeonArray = item.getJSONArray("pigeonInfoList");
            List<PigeonBean.RecordsBean> pigeons = item.getJSONArray("pigeonInfoList").toJavaList(PigeonBean.RecordsBean.class);

            item.put("teamRuleInfoId", data.getId());
            // An empty group gets no affiliation; a filled one takes it from its first pigeon.
            if (pigeonArray.size() != 0) {
                item.put("affiliation", pigeons.get(0).getAffiliation());
            }

            // An empty group still sends an empty id array.
            item.put("basePigeonInfoIdList", getIds(pigeons));
            submitList.add(item);
        }

        // Shed id and user id come from the TeamBean and the intent, and the agent id is derived
        // from the "agencyId" extra through KaierUtils.getAgentId.
        RtfUtils.getRtf()
                .submitTeamInfo(data.getBaseShedId(), getIntent().getStringExtra("userId"), KaierUtils.getAgentId(getIntent().getStringExtra("agencyId")), KaierUtils.convertListToBody(submitList))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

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
                            return;
                        }
                        toast("提交成功");

                        // The reload answers later, so the showList below first shows the local
                        // regrouping; the reload's success then shows the current group again from
                        // server data.
                        getData();

                        llShow.setVisibility(View.VISIBLE);
                        llChoose.setVisibility(View.GONE);
                        btnChoose.setVisibility(View.VISIBLE);
                        btnSave.setVisibility(View.GONE);

                        showList(teamGroupAdapter.getChoosePosition());
                    }
                });
    }

    /**
     * Same request as submit, but a successful post also moves the selection to the clicked group.
     */
    private void submitByChoose(int position) {
        dataAdapter.getCheck();
        covertPigeonInfo(pigeonList);//数据进行分配，这里才是分配完备之后正确的数据

        List<JSONObject> submitList = new ArrayList<>();
        for (JSONObject item : submitParam) {
            JSONArray pigeonArray = item.getJSONArray("pigeonInfoList");
            List<PigeonBean.RecordsBean> pigeons = item.getJSONArray("pigeonInfoList").toJavaList(PigeonBean.RecordsBean.class);

            item.put("teamRuleInfoId", data.getId());
            if (pigeonArray.size() != 0) {
                item.put("affiliation", pigeons.get(0).getAffiliation());
            }

            item.put("basePigeonInfoIdList", getIds(pigeons));
            submitList.add(item);
        }

        RtfUtils.getRtf()
                .submitTeamInfo(data.getBaseShedId(), getIntent().getStringExtra("userId"), KaierUtils.getAgentId(getIntent().getStringExtra("agencyId")), KaierUtils.convertListToBody(submitList))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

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
                            return;
                        }
                        toast("提交成功");

                        // Set before getData so the reload's success shows the newly chosen group.
                        teamGroupAdapter.setChoosePosition(position);
                        teamGroupAdapter.notifyDataSetChanged();

                        getData();

                        llChoose.setVisibility(View.GONE);
                        llShow.setVisibility(View.VISIBLE);
                        btnSave.setVisibility(View.GONE);
                        btnChoose.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Returns the pigeon ids in list order; an empty list gives an empty array.
     */
    public int[] getIds(List<PigeonBean.RecordsBean> beanList) {
        int[] ids = new int[beanList.size()];
        for (int i = 0; i < beanList.size(); i++) {
            ids[i] = beanList.get(i).getId();
        }
        return ids;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_team_join;
    }

    /**
     * Type "1" gives upper case, so index 27 yields "B1", and any other type gives lower case,
     * "b1".
     */
    private String getTrueLetter(int i) {
        if (TextUtils.equals(data.getType(), "1")) {
            return Letters[i].toUpperCase();
        } else {
            return Letters[i].toLowerCase();
        }
    }
}
