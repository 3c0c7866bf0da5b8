/*
 * Shows one pigeon record read-only: a JSON string passed in the arguments under "data" is parsed
 * by initData and its fields copied into the bound views, while the image URLs it lists fill a
 * three-column grid. onCreate stores the string, so it must run before initData reads it. With no
 * data the views stay empty and an empty record is used instead.
 */
package com.nordator.kaier.ui.fg;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierBaseFg;
import com.nordator.kaier.bean.ImageVo;
import com.nordator.kaier.bean.PigeonBean;
import com.nordator.kaier.widget.addImg.ImgShowAdapter;

import java.util.ArrayList;
import java.util.List;

public class PigeonDetailFragment extends KaierBaseFg {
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
    @BindView(R.id.tv_match)
    TextView tvMatch;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_birth)
    TextView etBirth;
    @BindView(R.id.et_birth_address)
    TextView etBirthAddress;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.et_eye)
    TextView etEye;
    @BindView(R.id.et_lineage)
    TextView etLineage;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    /**
     * Looked up by the record's game plan id in initData, so the order of these labels decides
     * which label each id shows.
     */
    String[] matchArray = {"远航大棚", "远航青年队", "远航先锋队"};

    private String data;

    @Override
    protected int layoutId() {
        return R.layout.activity_pigeon_detail_info;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getContentView());
        // Three images per row.
        rvImg.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            data = arguments.getString("data");
        }
    }

    /**
     * Set only in initData, from the parsed argument or as an empty record.
     */
    private PigeonBean.RecordsBean pigeon;

    @Override
    protected void initData() {
        // Created before the check so the adapter below always gets a list, even when no record
        // was passed.
        uriList = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            pigeon = JSON.parseObject(data, PigeonBean.RecordsBean.class);
            etName.setText(pigeon.getName());
            etEye.setText(pigeon.getEye());
            etLineage.setText(pigeon.getLineage());
            tvSex.setText(pigeon.getSex());
            etBirth.setText(pigeon.getBirthTime());
            etBirthAddress.setText(pigeon.getBirthAddresName());
            // A null or out-of-range id shows an empty match. Any other id is used directly as an
            // index into matchArray.
            Integer planId = pigeon.getGamePlanInfoId();
            tvMatch.setText(planId == null || planId < 0 || planId >= matchArray.length ? "" : matchArray[planId]);
            // Only a ring number with exactly two dashes fills the second and third ring fields;
            // for example "A-B-C" gives B and C, while "A-B" leaves both blank. The first part is
            // never shown.
            String[] arr = pigeon.getRingNum().split("-");
            if (arr.length == 3) {
                etLandSecondRing.setText(arr[1]);
                etLandThirdRing.setText(arr[2]);
            }
            String imgs = pigeon.getImgs();
            if (!TextUtils.isEmpty(imgs)) {
                // imgs holds a JSON array of URL strings.
                for (String img : JSON.parseArray(imgs, String.class)) {
                    ImageVo vo = new ImageVo();
                    vo.setUrl(img);
                    // Inserting at index 0 reverses the order: a stored [a, b, c] is shown as c,
                    // b, a.
                    uriList.add(0, vo);
                }
            }
        } else {
            // Keeps pigeon non-null when no record was passed.
            pigeon = new PigeonBean.RecordsBean();
        }
        // Built after the loop, so the grid starts out with every image already in uriList.
        imageAdapter = new ImgShowAdapter(R.layout.item_img, uriList);
        imageAdapter.bindToRecyclerView(rvImg);
    }

    private List<ImageVo> uriList;
    private ImgShowAdapter imageAdapter;

    @Override
    protected void initEvent() {

    }
}
