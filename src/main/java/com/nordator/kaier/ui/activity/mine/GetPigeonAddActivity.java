/*
 * Form for adding or editing one pigeon entry, returned to the calling screen as a JSON result.
 * The caller passes the existing entries as a "list" extra and, for an edit, the entry as "data"
 * and its index as "position"; the form prefills from "data" and fetches colour names from a
 * dictionary request to fill a pick list. On submit the ring number is validated, checked against
 * the other entries for duplicates, joined with the chosen colour and ring type, and sent back
 * with result code 10001, plus the position when editing.
 */
package com.nordator.kaier.ui.activity.mine;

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
import com.nordator.kaier.bean.GetPigeonListBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GetPigeonAddActivity extends KaierToolBarActivity {

    @BindView(R.id.tv_ring_type)
    TextView tvRingType;
    @BindView(R.id.ll_change_type)
    LinearLayout llChangeType;
    @BindView(R.id.ll_land)
    LinearLayout llLand;//大陆版本足环号
    @BindView(R.id.ll_other)
    LinearLayout llOther;//其他地区版本足环号
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.et_land_second_ring)
    EditText etLandSecondRing;
    @BindView(R.id.et_land_third_ring)
    EditText etLandThirdRing;
    @BindView(R.id.et_other_second_ring)
    EditText etOtherSecondRing;
    @BindView(R.id.et_other_third_ring)
    EditText etOtherThirdRing;
    @BindView(R.id.btn_add)
    Button btnAdd;

    /**
     * Built in initView; colour items are added to it only after the dictionary request succeeds.
     */
    private QMUIDialog.MenuDialogBuilder colorDialog;
    /**
     * Colour code as a string; null until prefilled or picked, and it must hold an integer because
     * submit parses it with Integer.parseInt.
     */
    private String chooseColor;
    /**
     * Entries checked for duplicates on submit; in edit mode the entry being edited has been
     * removed.
     */
    private List<GetPigeonListBean.DataListBean> pigeonList;

    /**
     * Ring number format: 0 for the mainland standard layout (llLand), 1 for other regions
     * (llOther); a new entry starts at 0.
     */
    int type;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        colorDialog = DialogUtils.listDialog(this);
    }

    @Override
    protected void initData() {
        String json = getIntent().getStringExtra("data");
        String listJson = getIntent().getStringExtra("list");

        // The "list" extra is required here, since every later duplicate check iterates over this
        // list.
        pigeonList = JSON.parseArray(listJson, GetPigeonListBean.DataListBean.class);

        if (!TextUtils.isEmpty(getIntent().getStringExtra("position"))) {
            // Integer.parseInt yields a primitive int, so remove drops the element at that index
            // rather than looking for an equal object; removing the edited entry keeps it from
            // being reported as its own duplicate.
            pigeonList.remove(Integer.parseInt(getIntent().getStringExtra("position")));
            btnAdd.setText("编辑");
        }

        if (!TextUtils.isEmpty(json)) {
            GetPigeonListBean.DataListBean bean = JSON.parseObject(json, GetPigeonListBean.DataListBean.class);

            // Any numberType other than "standard", including null, selects the other-region
            // format.
            type = TextUtils.equals(bean.getNumberType(), "standard") ? 0 : 1;
            if (type == 0) {
                tvRingType.setText("大陆标准足环号");
                llLand.setVisibility(View.VISIBLE);
                llOther.setVisibility(View.GONE);

            } else {
                tvRingType.setText("其他地区足环号");
                llLand.setVisibility(View.GONE);
                llOther.setVisibility(View.VISIBLE);
            }
            tvColor.setText(bean.getColorName());
            // Concatenation turns the numeric colour into the string form chooseColor holds.
            chooseColor = bean.getColor() + "";

            // Only the second and third dash-separated parts are editable; "X-05-1234" fills "05"
            // and "1234", while a value with any other part count leaves the fields unset.
            String[] id = bean.getRingNum().split("-");
            if (id.length == 3) {
                if (type == 0) {
                    etLandSecondRing.setText(id[1]);
                    etLandThirdRing.setText(id[2]);
                } else {
                    etOtherSecondRing.setText(id[1]);
                    etOtherThirdRing.setText(id[2]);
                }
            }

        }
        getColorData();
    }

    private void getColorData() {

        // The dictionary code "200024" is passed to the request as-is.
        RtfUtils.getRtf().dictData("200024")
                .compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();

                        if (bean.getCode() != 1) {
                            toast(bean.getMessage());
                            return;
                        }
                        List<DictBean> dictList = JSON.parseArray(bean.getData().toString(), DictBean.class);

                        // Names are collected in dictList order, so the dialog index 'which'
                        // points at the same position in both lists.
                        List<String> colorNameList = new ArrayList<>();
                        for (DictBean dictBean : dictList) {
                            colorNameList.add(dictBean.getName());
                        }
                        colorDialog.addItems(colorNameList.toArray(new String[colorNameList.size()]), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                tvColor.setText(colorNameList.get(which));
                                // Stores the dictionary code, not the shown name; the name only
                                // goes to tvColor.
                                chooseColor = dictList.get(which).getCode();
                                dialog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_get_pigeon_add;
    }

    @OnClick({R.id.ll_change_type, R.id.tv_color, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_change_type:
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

                // Switching format resets all four inputs to "00", so digits typed for one layout
                // are not carried into the other.
                etLandSecondRing.setText("00");
                etLandThirdRing.setText("00");
                etOtherSecondRing.setText("00");
                etOtherThirdRing.setText("00");
                break;

            case R.id.tv_color:
                colorDialog.show();
                break;

            case R.id.btn_add:

                GetPigeonListBean.DataListBean addBean = new GetPigeonListBean.DataListBean();
                JSONObject jsonObject;
                if (type == 0) {
                    // isRingNum returns a JSONObject whose "result" says whether the parts are
                    // valid and whose "msg" holds either the error text or the assembled ring
                    // number.
                    jsonObject = KaierUtils.isRingNum(type, etLandSecondRing.getText().toString(), etLandThirdRing.getText().toString());
                } else {
                    jsonObject = KaierUtils.isRingNum(type, etOtherSecondRing.getText().toString(), etOtherThirdRing.getText().toString());
                }

                if (!jsonObject.getBoolean("result")) {
                    toast(jsonObject.getString("msg"));
                    return;
                }

                addBean.setRingNum(jsonObject.getString("msg"));

                // A match on the full ring number with any remaining entry rejects the submit.
                for (GetPigeonListBean.DataListBean bean : pigeonList) {
                    if (TextUtils.equals(bean.getRingNum(), jsonObject.getString("msg"))) {
                        toast("足环号不可重复");
                        return;
                    }
                }

                // The colour is checked after the ring number, so ring errors are reported first.
                if (chooseColor == null) {
                    toast("请选择羽色！");
                    return;
                }
                addBean.setColor(Integer.parseInt(chooseColor));
                addBean.setColorName(tvColor.getText().toString());
                addBean.setNumberType(type == 0 ? "standard" : "other");

                Intent intent = new Intent();
                // The whole entry travels as one JSON string under "data".
                intent.putExtra("data", JSON.toJSONString(addBean));

                // Echoing the position lets the caller tell an edit from an addition.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("position"))) {
                    intent.putExtra("position", getIntent().getStringExtra("position"));
                }

                // The caller has to check for result code 10001 to receive the entry.
                setResult(10001, intent);
                finish();
                break;
        }
    }
}
