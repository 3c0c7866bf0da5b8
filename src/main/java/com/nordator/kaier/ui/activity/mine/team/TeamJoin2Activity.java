/*
 * Lets the user split their pigeons into lettered groups for one team entry and submit that
 * grouping. The TeamBean from the intent supplies the request parameters, the letter case and the
 * per-group quantity. getData loads the group count, the remaining count and all pigeons, builds
 * one submitParam entry per group, and sorts the pigeons into them by identifier through
 * covertPigeonInfo. Tapping a group shows its members, btn_choose switches to a checklist of every
 * pigeon, and btn_save checks the count before submit writes the choices into pigeon identifiers
 * and posts the non-empty groups. pigeonList, submitParam and the group adapter's chosen position
 * are shared by all of these steps.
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
import com.nordator.kaier.bean.event.TeamCheckEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.TeamGroupAdapter;
import com.nordator.kaier.ui.adapter.TeamPigeon2Adapter;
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

public class TeamJoin2Activity extends KaierToolBarActivity {

    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.rv_group)
    RecyclerView rvGroup;
    @BindView(R.id.rv_show_data)
    RecyclerView rvShowData;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.btn_choose)
    Button btnChoose;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    private Map<String, Object> param;
    private int page = 1;
    private TeamBean data;
    /**
     * One JSONObject per group, in group order, holding "identifier" and "pigeonInfoList"; submit
     * adds request keys to the non-empty ones, and those keys stay on the objects for later
     * submits.
     */
    private List<JSONObject> submitParam = new ArrayList<>();
    /**
     * When non-zero, this is the count the last group must hold; 0 means the last group needs the
     * full quantity like the others.
     */
    private int pigeonOverNum;

    private List<String> groupList;
    private TeamGroupAdapter teamGroupAdapter;

    private List<PigeonBean.RecordsBean> showDataList;
    private TeamPigeonShowAdapter showDataAdapter;

    private List<PigeonBean.RecordsBean> dataList;
    private TeamPigeon2Adapter dataAdapter;

    private QMUITipDialog loadingDialog;

    /**
     * Every pigeon returned by teamInfo, where each identifier names the group the pigeon belongs
     * to; checklist positions and TeamCheckEvent positions index into this list.
     */
    private List<PigeonBean.RecordsBean> pigeonList;

    /**
     * Group labels by index: 0 to 25 are single letters, and 26 to 51 are the same letters
     * followed by 1; getTrueLetter applies the case.
     */
    private String[] Letters = new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q","r","s","t","u","v","w","x","y","z","a1", "b1", "c1", "d1", "e1", "f1", "g1","h1","i1","j1","k1","l1","m1","n1","o1","p1","q1","r1","s1","t1","u1","v1","w1","x1","y1","z1"};
    // Suppresses the select-all listener while the check box is reset programmatically
    private boolean isRefresh = true;

    @Override
    protected int layoutId() {
        return R.layout.activity_team_join;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvShowData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvGroup.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void initData() {
        // data has to be parsed first, because changeView, the request parameters, the pigeon
        // adapter and getTrueLetter all read it.
        data = JSON.parseObject(getIntent().getStringExtra("_k_data"), TeamBean.class);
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
        dataAdapter = new TeamPigeon2Adapter(R.layout.item_specify_pigeon, dataList, data.getQuantity());
        dataAdapter.bindToRecyclerView(rvData);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);

        getData();
    }

    private void changeView() {
        tvName.setText(data.getGameName());
    }

    @Override
    protected void initEvent() {
        this.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isRefresh) dataAdapter.allCheck(isChecked);
            }
        });

        this.teamGroupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                isRefresh = false;
                cbCheck.setChecked(false);
                isRefresh = true;

                // chooseList, the save check, TeamCheckEvent and submit all take the group letter
                // from this chosen position, so it must be set before they run.
                teamGroupAdapter.setChoosePosition(position);
                teamGroupAdapter.notifyDataSetChanged();

                // Switches to the read-only view of this group's members and offers btn_choose in
                // place of btn_save.
                llChoose.setVisibility(View.GONE);
                llShow.setVisibility(View.VISIBLE);
                btnSave.setVisibility(View.GONE);
                btnChoose.setVisibility(View.VISIBLE);
                showList(position);
            }
        });
    }

    private void getData() {
        RtfUtils.getRtf().teamInfo(param).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void doOnSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                hideLoading();

                if (baseBean.getCode() != 1) {
                    toast(baseBean.getMessage());
                    return;
                }

                // Inside this callback, data is the TeamInfoBean; getTrueLetter still reads the
                // TeamBean field for the letter case.
                TeamInfoBean data = JSON.parseObject(baseBean.getData().toString(), TeamInfoBean.class);
                pigeonOverNum = data.getPigeonOverNum();

                groupList.clear();
                submitParam.clear();
                // Example: pigeonGroupNum 3 with type "1" gives groups A, B and C, each starting
                // with an empty pigeonInfoList that covertPigeonInfo then fills.
                for (int i = 0; i < data.getPigeonGroupNum(); i++) {
                    groupList.add(getTrueLetter(i));

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("identifier", getTrueLetter(i));
                    jsonObject.put("pigeonInfoList", new JSONArray());
                    submitParam.add(jsonObject);
                }
                teamGroupAdapter.notifyDataSetChanged();

                pigeonList = data.getPigeonList();

                covertPigeonInfo(data.getPigeonList());

                // With no groups there is nothing to show or save, so both buttons are hidden;
                // otherwise group 0's members are listed.
                if (submitParam.size() != 0) {
                    showList(0);
                } else {
                    btnChoose.setVisibility(View.GONE);
                    btnSave.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String msg) {
                hideLoading();

                toast(msg);
            }
        });
    }

    /**
     * Rebuilds every group's pigeonInfoList from scratch. The array is emptied, then refilled with
     * each pigeon whose identifier equals the group's identifier, so a pigeon with an empty or
     * unmatched identifier ends up in no group.
     */
    private void covertPigeonInfo(List<PigeonBean.RecordsBean> data) {
        for (JSONObject jsonObject : submitParam) {
            JSONArray pigeonInfoList = jsonObject.getJSONArray("pigeonInfoList");
            if (pigeonInfoList == null)
                pigeonInfoList = new JSONArray();

            pigeonInfoList.clear();
            for (PigeonBean.RecordsBean bean : data) {
                if (TextUtils.equals(bean.getIdentifier(), jsonObject.getString("identifier"))) {
                    pigeonInfoList.add(bean);
                }
            }
            jsonObject.put("pigeonInfoList", pigeonInfoList);
        }
    }

    private void showList(int position) {
        showDataList.clear();
        List<PigeonBean.RecordsBean> data = submitParam.get(position).getJSONArray("pigeonInfoList").toJavaList(PigeonBean.RecordsBean.class);
        showDataList.addAll(data);
        showDataAdapter.notifyDataSetChanged();
    }

    private void chooseList() {
        dataAdapter.setLetter(getTrueLetter(teamGroupAdapter.getChoosePosition()));

        dataList.clear();
        List<PigeonBean.RecordsBean> data = new ArrayList<>();
        // All pigeons are offered, not only this group's; before teamInfo has answered, pigeonList
        // is null and the checklist is simply emptied.
        if (pigeonList != null) {
            data.addAll(pigeonList);
        }
        dataList.addAll(data);
        dataAdapter.notifyData();
    }

    /**
     * position must be below 52, the length of Letters. Example: 27 gives "b1", returned as "B1"
     * when the team type is "1" and as "b1" for any other type, including null.
     */
    private String getTrueLetter(int position) {
        String letter = "";
        if(TextUtils.equals(data.getType(),"1")) {
            letter = Letters[position].toUpperCase();
        }else {
            letter = Letters[position].toLowerCase();
        }

        return letter;
    }

    @Override
    @OnClick({R.id.btn_save, R.id.btn_choose})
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
                List<PigeonBean.RecordsBean> data = dataAdapter.getCheckData();
                JSONObject jsonObject = submitParam.get(teamGroupAdapter.getChoosePosition());
                // The last group may need fewer pigeons. Example: with quantity 5, pigeonOverNum 3
                // and groups A and B, saving A needs at least 5 checked and saving B at least 3;
                // with pigeonOverNum 0, B also needs 5.
                if (teamGroupAdapter.getChoosePosition() == submitParam.size() - 1) {
                    if (pigeonOverNum == 0) {
                        if (data.size() < this.data.getQuantity()) {
                            toast(String.format("团队分组%s需分配%s只鸽子，请分配完成后再次提交", jsonObject.getString("identifier"), this.data.getQuantity()));
                            return;
                        }
                    } else {
                        if (data.size() < pigeonOverNum) {
                            toast(String.format("团队分组%s需分配%s只鸽子，请分配完成后再次提交", jsonObject.getString("identifier"), pigeonOverNum));
                            return;
                        }
                    }
                } else {
                    if (data.size() < this.data.getQuantity()) {
                        toast(String.format("团队分组%s需分配%s只鸽子，请分配完成后再次提交", jsonObject.getString("identifier"), this.data.getQuantity()));
                        return;
                    }
                }

                // The dialog is kept in a field so that either submit callback can cancel it.
                loadingDialog = DialogUtils.loadingDialog(this);

                submit();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void check(TeamCheckEvent event) {
        // Checking a pigeon moves it into the current group by setting its identifier; unchecking
        // sets the identifier to "" and so removes it from every group. All groups are then
        // rebuilt.
        pigeonList.get(event.getPosition()).setIdentifier(event.isCheck() ? getTrueLetter(teamGroupAdapter.getChoosePosition()) : "");
        covertPigeonInfo(pigeonList);
    }

    private void submit() {
        // The adapter's map of position to checked state is applied to pigeonList first, so the
        // rebuilt groups include this save's choices; an empty map leaves them as they were.
        Map<Integer, Boolean> checkDataPos = dataAdapter.getCheck();
        for (Integer position : checkDataPos.keySet()) {
            pigeonList.get(position).setIdentifier(checkDataPos.get(position) ? getTrueLetter(teamGroupAdapter.getChoosePosition()) : "");
            covertPigeonInfo(pigeonList);
        }

        List<JSONObject> paramList = new ArrayList<>();
        // Groups with no pigeons are left out of the request. For the rest, affiliation comes from
        // the group's first pigeon and basePigeonInfoIdList holds the ids in list order.
        for (JSONObject jsonObject : submitParam) {
            JSONArray pigeonInfoList = jsonObject.getJSONArray("pigeonInfoList");
            List<PigeonBean.RecordsBean> data = jsonObject.getJSONArray("pigeonInfoList").toJavaList(PigeonBean.RecordsBean.class);
            if (pigeonInfoList.size() != 0) {
                jsonObject.put("teamRuleInfoId", this.data.getId());
                jsonObject.put("affiliation", data.get(0).getAffiliation());
                jsonObject.put("basePigeonInfoIdList", getIds(data));
                paramList.add(jsonObject);
            }
        }

        // The shed id, the user id and the agent id derived from the intent's agencyId go as
        // separate arguments, and the group list goes as the body.
        RtfUtils.getRtf().submitTeamInfo(this.data.getBaseShedId(), getIntent().getStringExtra("userId"), KaierUtils.getAgentId(getIntent().getStringExtra("agencyId")), KaierUtils.convertListToBody(paramList)).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void doOnSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                if (TeamJoin2Activity.this.loadingDialog != null)
                    TeamJoin2Activity.this.loadingDialog.cancel();

                // On an error code the dialog is already closed and the screen stays on the
                // checklist, although pigeonList identifiers already hold this save's choices.
                if (baseBean.getCode() != 1) {
                    toast(baseBean.getMessage());
                    return;
                }

                toast("提交成功");

                // On success the screen returns to the read-only view of the group just saved, now
                // listing its updated members.
                llShow.setVisibility(View.VISIBLE);
                llChoose.setVisibility(View.GONE);
                btnChoose.setVisibility(View.VISIBLE);
                btnSave.setVisibility(View.GONE);
                showList(teamGroupAdapter.getChoosePosition());
            }

            @Override
            public void onFail(String msg) {
                if (TeamJoin2Activity.this.loadingDialog != null)
                    TeamJoin2Activity.this.loadingDialog.cancel();

                toast(msg);
            }
        });
    }

    /**
     * Copies each pigeon's id in list order; an empty list gives an empty array.
     */
    public int[] getIds(List<PigeonBean.RecordsBean> data) {
        int[] ids = new int[data.size()];
        for (int i = 0; i < data.size(); i++) {
            ids[i] = data.get(i).getId();
        }
        return ids;
    }
}
