/*
 * Lists pigeon owners from the pigeonOwnerData endpoint and lets the user mark several of them,
 * then passes the marked ones on as a JSON array under "data". The "type" extra chooses where they
 * go: "1" starts AgentBookAddOrEditActivity with the selection, and any other value returns it to
 * the caller with result code 10002. Selection state lives in the adapter's map from position to
 * boolean, and init is called on the adapter after each load.
 */
package com.nordator.kaier.ui.activity.book.agent;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.GetPigeonBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.AgentPigeonOwnerAdapter;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AgentBookFirstActivity extends KaierToolBarActivity {

	@BindView(R.id.rv_data)
	RecyclerView rvData;

	private List<GetPigeonBean>           dataList;
	private AgentPigeonOwnerAdapter dataAdapter;
	/**
	 * Caller's mode flag, read once in initData and compared with "1" when the user presses next.
	 */
	private String type;

	@Override
	protected int layoutId() {
		return R.layout.activity_add_pigeon;
	}

	@Override
	protected void initView() {
		ButterKnife.bind(this);

		rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
	}

	@Override
	protected void initData() {
		type = getIntent().getStringExtra("type");
		dataList = new ArrayList<>();
		dataAdapter = new AgentPigeonOwnerAdapter(R.layout.item_pigeo_info, dataList);
		dataAdapter.bindToRecyclerView(rvData);

		getAgentList();
	}

	@Override
	protected void initEvent() {
		dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The choice is recorded in the adapter by position, and the map's keys later
				// index into dataList.
				dataAdapter.setChoose(position);
			}
		});
	}

	@OnClick(R.id.btn_next)
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_next) {
			// Collects every entry whose value is true. Each key is a position in dataList.
			List<GetPigeonBean> list = new ArrayList<>();
			Iterator<Map.Entry<Integer, Boolean>> iterator = dataAdapter.getIsChoose().entrySet()
				.iterator();
			while (iterator.hasNext()) {
				Map.Entry<Integer, Boolean> entry = iterator.next();
				if (entry.getValue()) {
					list.add(dataList.get(entry.getKey()));
				}
			}

			// type "1" opens a new book, otherwise the selection is returned to the caller
			if (TextUtils.equals(type, "1")) {
				startActivity(AgentBookAddOrEditActivity.class, "data", JSON.toJSONString(list));
			}else {
				Intent intent = new Intent();
				intent.putExtra("data", JSON.toJSONString(list));
				setResult(10002,intent);
			}
			// finish runs in both branches, so the selection screen never stays open after next.
			finish();
		}
	}

	private void getAgentList() {
		// The query starts from KaierUtils.pageKey's keys and adds the fixed filters byTime "1",
		// isBy "0" and status "2".
		Map<String, Object> map = KaierUtils.pageKey();
		map.put("byTime", "1");
		map.put("isBy", "0");
		map.put("status", "2");
		RtfUtils.getRtf()
			.pigeonOwnerData(map)
			.compose(Transformer.<BaseBean>schedule())
			.subscribe(new KaierObserver<BaseBean>() {
				@Override
				public void onSuccess(BaseBean data) {
					hideLoading();
					if (data.getCode() != 1) {
						toast(data.getMessage());
					} else {
						List<GetPigeonBean> getPigeonBeanList =
							JSON.parseArray(data.getData().toString(), GetPigeonBean.class);
						dataList.clear();
						dataList.addAll(getPigeonBeanList);
						dataAdapter.notifyDataSetChanged();
						// init follows the refill so the adapter's choice state is set up against
						// the new list.
						dataAdapter.init();
						Log.d("apple", "====== " + data.getData().toString());
					}
				}

				@Override
				public void doOnSubscribe(Disposable d) {

				}

				@Override
				public void onFail(String msg) {
					hideLoading();
					toast(msg);
				}
			});
	}
}
