/*
 * Collects one pigeon entry (ring number, feather color and remark) and returns it to the calling
 * screen as JSON. initData parses the caller's already-entered entries from the "list" extra and
 * requests the color dictionary. The reply fills the menu dialog that initView created empty. On
 * add, the ring number is checked by KaierUtils against the year and the two fields of the format
 * chosen by type. Duplicates of the passed list are rejected and a color is required. The entry
 * then goes back with result code 10001 under "info". changeRingNum flips type and swaps which
 * pair of fields is shown.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.DictBean;
import com.nordator.kaier.bean.MineBookBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class NewPigeonAddActivity extends KaierToolBarActivity {

    /**
     * Ring format: 0 reads the land fields inside llLand, 1 reads the other-region fields inside
     * llOther; it starts at 0 and only changeRingNum changes it.
     */
    int type;

    @BindView(R.id.tv_ring_type)
    TextView tvRingType;
    @BindView(R.id.ll_change_type)
    LinearLayout llChangeType;
    @BindView(R.id.et_land_second_ring)
    EditText etLandSecondRing;
    @BindView(R.id.et_land_third_ring)
    EditText etLandThirdRing;
    @BindView(R.id.ll_land)
    LinearLayout llLand;
    @BindView(R.id.et_other_second_ring)
    EditText etOtherSecondRing;
    @BindView(R.id.et_other_third_ring)
    EditText etOtherThirdRing;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_year)
    EditText etYear;
    @BindView(R.id.btn_add)
    Button btnAdd;

    /**
     * Entries the caller has already collected, used only to reject a ring number that is already
     * among them.
     */
    private List<MineBookBean.ChildEntitiesBean> pigeonList;
    private QMUIDialog.MenuDialogBuilder colorDialog;
    private List<DictBean> colorList;
    /**
     * Dictionary code of the picked color; it stays null until a menu item is chosen, and while
     * null the add button stops at the color check.
     */
    private String chooseColor;

    @Override
    protected int layoutId() {
        return R.layout.activity_new_add_pigeon;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The menu gets no items here; they are added only when getColorData succeeds.
        colorDialog = DialogUtils.listDialog(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // The caller must pass the existing entries as a JSON array string under "list"; the
        // duplicate check on add loops over this parsed list.
        pigeonList = JSON.parseArray(getIntent().getStringExtra("list"), MineBookBean.ChildEntitiesBean.class);
        getColorData();
    }

    @OnClick({R.id.ll_change_type, R.id.btn_add, R.id.tv_color})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_change_type:
                changeRingNum();
                break;
            case R.id.tv_color:
                colorDialog.show();
                break;
            case R.id.btn_add:
                MineBookBean.ChildEntitiesBean singlePigeon = new MineBookBean.ChildEntitiesBean();
                JSONObject ringNumObj;
                // Only the pair matching type is passed, so text in the hidden pair never reaches
                // the check.
                if (type == 0) {
                    ringNumObj = KaierUtils.isRingNumWithYear(type, etYear.getText().toString(), etLandSecondRing.getText().toString(), etLandThirdRing.getText().toString());
                } else {
                    ringNumObj = KaierUtils.isRingNumWithYear(type, etYear.getText().toString(), etOtherSecondRing.getText().toString(), etOtherThirdRing.getText().toString());
                }
                // The returned object's "result" tells whether the number is valid; "msg" holds
                // the error text to show on failure, or the formatted ring number on success.
                if (!ringNumObj.getBoolean("result")) {
                    toast(ringNumObj.getString("msg"));
                    return;
                } else {
                    //足环号是否已在本次录入中
                    singlePigeon.setRingNum(ringNumObj.getString("msg"));
                    // Matching is on the formatted number from "msg", not the raw fields; if the
                    // list already holds that number, a toast is shown and nothing is returned to
                    // the caller.
                    for (MineBookBean.ChildEntitiesBean pigeon : pigeonList) {
                        if (TextUtils.equals(pigeon.getRingNum(), ringNumObj.getString("msg"))) {
                            toast("足环号不可重复");
                            return;
                        }
                    }
                }
                //羽色
                if (chooseColor == null) {
                    toast("请选择羽色！");
                    return;
                } else {
                    // Code and display name are stored together; tvColor's text was set by the
                    // same menu click that set chooseColor, so the two agree.
                    singlePigeon.setColor(chooseColor);
                    singlePigeon.setColorName(tvColor.getText().toString());
                }
                //备注
                singlePigeon.setRemarks(etRemark.getText().toString());
                Intent intent = new Intent();
                intent.putExtra("info",JSON.toJSONString(singlePigeon));
                // The caller tells this entry apart by result code 10001 and reads the JSON from
                // the "info" extra.
                setResult(10001,intent);
                finish();
                break;
        }
    }

    private void getColorData() {
        // Requests the color dictionary with a fixed key, using the threading that
        // Transformer.schedule applies; both callbacks call hideLoading before anything else.
        RtfUtils.getRtf().dictData("200024").compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                hideLoading();
                if (baseBean.getCode() == 1) {
                    colorList = JSON.parseArray(baseBean.getData().toString(), DictBean.class);
                    final List<String> colorNameList = new ArrayList<>();
                    // Names are kept in colorList order, so a menu index maps straight back to a
                    // code: picking item 2 shows colorNameList[2] and stores colorList[2]'s code.
                    for (DictBean colorBean : colorList) {
                        colorNameList.add(colorBean.getName());
                    }
                    colorDialog.addItems(colorNameList.toArray(new String[colorNameList.size()]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            tvColor.setText(colorNameList.get(which));
                            chooseColor = colorList.get(which).getCode();
                            dialog.dismiss();
                        }
                    });
                } else {
                    // Any code other than 1 shows the server message and adds no items to the
                    // menu.
                    toast(baseBean.getMessage());
                }
            }

            @Override
            public void onFail(String msg) {
                hideLoading();
                toast(msg);
            }

            @Override
            public void doOnSubscribe(Disposable d) {

            }
        });
    }

    /**
     * Toggles between the two formats, updating the label and which container is visible.
     */
    private void changeRingNum() {
        if (type == 0) {
            type = 1;
            tvRingType.setText("其他地区足环号");
            llLand.setVisibility(View.GONE);
            llOther.setVisibility(View.VISIBLE);
        } else {
            type = 0;
            tvRingType.setText("大陆标准足环号");
            llLand.setVisibility(View.VISIBLE);
            llOther.setVisibility(View.GONE);
        }
        // All four fields are reset to "00" so digits typed for one format are not carried into
        // the other.
        etLandSecondRing.setText("00");
        etLandThirdRing.setText("00");
        etOtherSecondRing.setText("00");
        etOtherThirdRing.setText("00");
    }
}
