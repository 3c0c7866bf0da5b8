/*
 * Binds the room list of VisitRoomFragment by id and clears it on unbind; no click listeners are
 * attached.
 */
package com.nordator.kaier.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class VisitRoomFragment_ViewBinding implements Unbinder {
    private VisitRoomFragment target;

    public VisitRoomFragment_ViewBinding(VisitRoomFragment target, View source) {
        this.target = target;

        target.rvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'rvRoom'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VisitRoomFragment target = this.target;
        // Unbinding is single-use: a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRoom = null;
    }
}
