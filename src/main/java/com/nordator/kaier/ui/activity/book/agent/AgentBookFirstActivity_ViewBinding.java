/*
 * Binds AgentBookFirstActivity's rv_data field and routes clicks on btn_next, which has no field,
 * to its onClick. unbind clears the field, detaches that listener and drops the target.
 */
package com.nordator.kaier.ui.activity.book.agent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class AgentBookFirstActivity_ViewBinding implements Unbinder {
	private AgentBookFirstActivity target;

	private View btnNextView;

	public AgentBookFirstActivity_ViewBinding(AgentBookFirstActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public AgentBookFirstActivity_ViewBinding(final AgentBookFirstActivity target, View source) {
		this.target = target;

		View view;
		target.rvData =
			Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
		// Only the method is bound here, so the view is kept in btnNextView just so unbind can
		// remove its listener.
		view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
		btnNextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		AgentBookFirstActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvData = null;

		btnNextView.setOnClickListener(null);
		btnNextView = null;
	}
}
