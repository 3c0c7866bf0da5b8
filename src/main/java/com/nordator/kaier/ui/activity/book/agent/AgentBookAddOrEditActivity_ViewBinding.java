/*
 * Connects the views of activity_add_book to AgentBookAddOrEditActivity's fields and routes clicks
 * on rl_edit, btn_add, tv_edit and tv_choose to its onClick. The constructor looks up each view by
 * id in the source view and fails if a required view is missing or has the wrong type. It also
 * keeps a reference to each clickable view. unbind reverses this: it nulls the activity's fields,
 * removes the click listeners and drops the target, so it can run only once.
 */
package com.nordator.kaier.ui.activity.book.agent;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class AgentBookAddOrEditActivity_ViewBinding implements Unbinder {
	/**
	 * Activity whose fields are assigned. unbind sets this to null to mark the bindings as
	 * cleared.
	 */
	private AgentBookAddOrEditActivity target;

	/**
	 * Clickable views are kept so that unbind can detach their listeners.
	 */
	private View rlEditView;

	private View btnAddView;

	private View tvEditView;

	private View tvChooseView;

	public AgentBookAddOrEditActivity_ViewBinding(AgentBookAddOrEditActivity target) {
		// With no explicit source, views are looked up in the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	public AgentBookAddOrEditActivity_ViewBinding(final AgentBookAddOrEditActivity target, View source) {
		this.target = target;

		View view;
		target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
		// The description string names the field and the method, and it appears in the error if
		// the view is missing.
		view = Utils.findRequiredView(source, R.id.rl_edit, "field 'rlEdit' and method 'onClick'");
		target.rlEdit =
			Utils.castView(view, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
		rlEditView = view;
		// DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
		// thread, so a quick double tap reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.rvData =
			Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
		target.vnList =
			Utils.findRequiredViewAsType(source, R.id.vn_list, "field 'vnList'", NestedScrollView.class);
		view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
		target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
		btnAddView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
		target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
		tvEditView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvPhone =
			Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
		target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
		target.tvSendType =
			Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onClick'");
		target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
		tvChooseView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
		target.tvReceiveType =
			Utils.findRequiredViewAsType(source, R.id.tv_receive_type, "field 'tvReceiveType'", TextView.class);
		target.tvDriverPhone =
			Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
		target.llDriverPhone =
			Utils.findRequiredViewAsType(source, R.id.ll_driver_phone, "field 'llDriverPhone'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		AgentBookAddOrEditActivity target = this.target;
		// A second call to unbind throws, because target was already set to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.llBottom = null;
		target.rlEdit = null;
		target.rvData = null;
		target.vnList = null;
		target.btnAdd = null;
		target.tvEdit = null;
		target.tvName = null;
		target.tvPhone = null;
		target.tvArea = null;
		target.tvSendType = null;
		target.tvChoose = null;
		target.llInfo = null;
		target.tvReceiveType = null;
		target.tvDriverPhone = null;
		target.llDriverPhone = null;

		// Removing the listeners stops the views from holding the anonymous listeners, which
		// reference the activity.
		rlEditView.setOnClickListener(null);
		rlEditView = null;
		btnAddView.setOnClickListener(null);
		btnAddView = null;
		tvEditView.setOnClickListener(null);
		tvEditView = null;
		tvChooseView.setOnClickListener(null);
		tvChooseView = null;
	}
}
