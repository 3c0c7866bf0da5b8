/*
 * Builds a new book or edits an existing one by collecting a contact block (an AddBookVo) and a
 * list of chosen pigeon owners, then posting both to the addBook endpoint. initData picks the mode
 * from the "id" extra: with no id it creates a blank AddBookVo, and with an id getDetail loads the
 * record and then getList loads its owner list. Contact data comes back from EditContractActivity
 * under request code 10001 and owner choices come back from AgentBookFirstActivity under 10002.
 * Each result refreshes the shared addBookVo or dataList. submit writes dataList's ids onto
 * addBookVo before sending, and on success it closes the screen and posts an AddBookEvent.
 */
package com.nordator.kaier.ui.activity.book.agent;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.AddBookVo;
import com.nordator.kaier.bean.BookDetailBean;
import com.nordator.kaier.bean.GetPigeonBean;
import com.nordator.kaier.bean.UserInfo;
import com.nordator.kaier.bean.enums.BaseType;
import com.nordator.kaier.bean.enums.SendType;
import com.nordator.kaier.bean.event.AddBookEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.mine.GetPigeonOwnerDetailActivity;
import com.nordator.kaier.ui.adapter.AgentPigeonBookAddAdapter;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.UserKeeper;

import flexible.xd.android_base.network.rtfhttp.Transformer;
import flexible.xd.android_base.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AgentBookAddOrEditActivity extends KaierToolBarActivity {

	@BindView(R.id.ll_bottom)
	LinearLayout      llBottom;
	@BindView(R.id.rl_edit)
	RelativeLayout rlEdit;
	@BindView(R.id.rv_data)
	RecyclerView rvData;
	@BindView(R.id.vn_list)
	NestedScrollView vnList;
	@BindView(R.id.btn_add)
	Button btnAdd;
	@BindView(R.id.tv_edit)
	TextView tvEdit;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_phone)
	TextView tvPhone;
	@BindView(R.id.tv_area)
	TextView tvArea;
	@BindView(R.id.tv_send_type)
	TextView tvSendType;
	@BindView(R.id.tv_choose)
	TextView tvChoose;
	@BindView(R.id.ll_info)
	LinearLayout llInfo;
	@BindView(R.id.tv_receive_type)
	TextView tvReceiveType;
	@BindView(R.id.tv_driver_phone)
	TextView tvDriverPhone;
	@BindView(R.id.ll_driver_phone)
	RelativeLayout llDriverPhone;

	/**
	 * Owners shown in rvData. The adapter holds this same list, so it is cleared and refilled in
	 * place rather than replaced, followed by notifyDataSetChanged.
	 */
	private List<GetPigeonBean>          dataList;
	private AgentPigeonBookAddAdapter dataAdapter;
	/**
	 * Contact and delivery data for the book. It is null until initData creates it or getDetail's
	 * response fills it, and submit does nothing while it is null.
	 */
	private AddBookVo addBookVo;

	@Override
	protected int layoutId() {
		return R.layout.activity_add_book;
	}



	@Override
	protected void initView() {
		ButterKnife.bind(this);

		rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
	}

	@Override
	protected void initData() {
		dataList = new ArrayList<>();
		dataAdapter = new AgentPigeonBookAddAdapter(R.layout.item_agent_add_book_owner, dataList);
		dataAdapter.bindToRecyclerView(rvData);

		// no id means a new book; otherwise load the existing one
		if (TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
			addBookVo = new AddBookVo();
		} else {
			getDetail();
		}

		// A "data" extra carries a JSON array of GetPigeonBean, as sent by AgentBookFirstActivity
		// when opened with type "1", so the chosen owners show at once.
		if (!TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
			changeChoose(JSONObject.parseArray(getIntent().getStringExtra("data"), GetPigeonBean.class));
		}


	}

	@Override
	protected void initEvent() {
		dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Opens the owner's detail screen with its id as a string and "ringNum" set to
				// "0".
				startActivity(GetPigeonOwnerDetailActivity.class, "id", dataList.get(position).getId() + "", "ringNum", "0");
			}
		});
	}

	@OnClick({R.id.btn_add, R.id.rl_edit, R.id.tv_choose, R.id.tv_edit})
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_add:
				submit();
				break;
			// rl_edit opens contact entry with no data, while tv_edit passes the current addBookVo
			// as JSON so the form can be prefilled. Both use request code 10001, which
			// onActivityResult matches.
			case R.id.rl_edit:
				startActivityForResult(EditContractActivity.class, 10001);
				break;
			case R.id.tv_choose:
				// Type "2" makes AgentBookFirstActivity return its selection through
				// setResult(10002) instead of starting a new book screen.
				startActivityForResult(AgentBookFirstActivity.class, 10002, "type", "2");
				break;
			case R.id.tv_edit:
				startActivityForResult(EditContractActivity.class, 10001, "data", JSON.toJSONString(addBookVo));
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);


		Log.d("apple", "======= " + resultCode);
		// Both the request code and the result code must match. The returned "data" extra then
		// replaces addBookVo entirely.
		if (requestCode == 10001 && resultCode == 10001) {
			addBookVo = JSONObject.parseObject(data.getStringExtra("data"), AddBookVo.class);
			// fall back to the logged-in user's contact data
			if (TextUtils.isEmpty(addBookVo.getUserPhoneNumber())) {
				// Example: if the returned form has an empty phone, the address text, address,
				// phone and nickname are all taken from UserKeeper's UserInfo, overwriting what
				// the form held for them.
				UserInfo userInfo = UserKeeper.getInstance().getUserInfo();
				addBookVo.setAddresData(userInfo.getAddressName());
				addBookVo.setAddres(userInfo.getAddres());
				addBookVo.setUserPhoneNumber(userInfo.getPhone());
				addBookVo.setUserNickName(userInfo.getNickName());
			}

			// Switches the screen from the empty contact row to the filled info block.
			changeLinkView();
		} else if (requestCode == 10002 && resultCode == 10002 && !TextUtils.isEmpty(data.getStringExtra("data"))) {
			// The owner list is replaced only when a non-empty JSON array string came back.
			changeChoose(JSONObject.parseArray(data.getStringExtra("data"), GetPigeonBean.class));
		}
	}

	/**
	 * Copies addBookVo onto the info views, turning the numeric base type and send type into
	 * display names through BaseType and SendType.
	 */
	private void changeLinkView() {
		tvPhone.setText(addBookVo.getUserPhoneNumber());
		tvName.setText(addBookVo.getUserNickName());
		tvReceiveType.setText(BaseType.getNameByType(addBookVo.getBaseType()));
		tvArea.setText(addBookVo.getAddresData());
		tvSendType.setText(SendType.getNameByType(addBookVo.getType()));

		// The driver phone row is shown only for the LOGISTICS send type; any other type hides it.
		if (addBookVo.getType() == SendType.LOGISTICS.getType()) {
			llDriverPhone.setVisibility(View.VISIBLE);
			tvDriverPhone.setText(addBookVo.getDriverPhoneNumber());
		} else {
			llDriverPhone.setVisibility(View.GONE);
		}

		// Hides rl_edit and shows tv_edit and ll_info, so later edits go through tv_edit with the
		// current data prefilled.
		rlEdit.setVisibility(View.GONE);
		tvEdit.setVisibility(View.VISIBLE);
		llInfo.setVisibility(View.VISIBLE);
	}

	/**
	 * Replaces the owner list in place. Because the adapter keeps a reference to dataList,
	 * notifyDataSetChanged is enough to redraw it.
	 */
	private void changeChoose(List<GetPigeonBean> data) {
		dataList.clear();
		dataList.addAll(data);
		dataAdapter.notifyDataSetChanged();
	}

	/**
	 * Sends addBookVo with the current owner ids. For example, owners with ids 12 and 34 give a
	 * sourceIdsList of ["12", "34"].
	 */
	private void submit() {
		if (addBookVo == null) {
			return;
		}
		List<String> list = new ArrayList<>();
		for (GetPigeonBean bean : dataList) {
			list.add(bean.getId() + "");
		}
		addBookVo.setSourceIdsList(list);
		LogUtils.LOGE("flexible", JSON.toJSONString(addBookVo));

		// addBookVo is serialized to JSON, parsed back into a map and turned into a request body
		// by KaierUtils.convertMapToBody.
		RtfUtils.getRtf()
				.addBook(KaierUtils.convertMapToBody(JSON.parseObject(JSON.toJSONString(addBookVo))))
				.compose(Transformer.<BaseBean>schedule())
				.subscribe(new KaierObserver<BaseBean>() {
					@Override
					public void onSuccess(BaseBean data) {
						hideLoading();
						// Any code other than 1 shows the server's message and leaves the screen
						// open.
						if (data.getCode() != 1) {
							toast(data.getMessage());
						} else {
							toast("提交成功");
							// On success the screen closes and an AddBookEvent is posted on the
							// default EventBus for any subscribers.
							finish();
							EventBus.getDefault().post(new AddBookEvent());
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


	/**
	 * Loads the existing record for the "id" extra into addBookVo, then fetches its owners through
	 * getList and shows the contact block.
	 */
	private void getDetail() {
		RtfUtils.getRtf()
				.pigeonOwnerDataDetail(getIntent().getStringExtra("id"))
				.compose(Transformer.<BaseBean>schedule())
				.subscribe(new KaierObserver<BaseBean>() {
					@Override
					public void onSuccess(BaseBean data) {
						hideLoading();
						if (data.getCode() != 1) {
							toast(data.getMessage());
						} else {
							addBookVo = JSON.parseObject(data.getData().toString(), AddBookVo.class);
							// getList runs only after the detail call succeeds, so a failed detail
							// load leaves dataList empty.
							getList();
							changeLinkView();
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

	/**
	 * Fetches the book detail with a second argument of "0". It copies each UserDataListBean's
	 * address, status, phone, nickname and id into a new GetPigeonBean, so these rows use the same
	 * type the selection screen returns.
	 */
	private void getList() {
		RtfUtils.getRtf()
				.bookDetail(getIntent().getStringExtra("id"), "0")
				.compose(Transformer.<BaseBean>schedule())
				.subscribe(new KaierObserver<BaseBean>() {
					@Override
					public void onSuccess(BaseBean data) {
						hideLoading();
						if (data.getCode() != 1) {
							toast(data.getMessage());
						} else {
							BookDetailBean bookDetailBean = JSON.parseObject(data.getData().toString(), BookDetailBean.class);
							List<GetPigeonBean> list = new ArrayList<>();
							for (BookDetailBean.UserDataListBean bean : bookDetailBean.getUserDataList()) {
								GetPigeonBean pigeonBean = new GetPigeonBean();
								pigeonBean.setAddresData(bean.getAddresData());
								pigeonBean.setStatus(bean.getStatus());
								pigeonBean.setUserPhoneNumber(bean.getUserPhoneNumber());
								pigeonBean.setUserNickName(bean.getUserNickName());
								pigeonBean.setId(bean.getId());
								list.add(pigeonBean);
							}
							dataList.clear();
							dataList.addAll(list);
							dataAdapter.notifyDataSetChanged();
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
