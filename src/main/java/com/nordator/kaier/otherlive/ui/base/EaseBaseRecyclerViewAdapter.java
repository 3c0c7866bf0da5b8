/*
 * Base adapter whose list comes from setData and whose rows come from the subclass's
 * getViewHolder. onBindViewHolder hands each position's item and index to the holder's setData,
 * and a null list counts as zero rows.
 */
package com.nordator.kaier.otherlive.ui.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** List adapter of the live room: subclasses make a {@link ViewHolder} that binds one item. */
public abstract class EaseBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<EaseBaseRecyclerViewAdapter.ViewHolder> {
    protected Context mContext;
    private List<T> data;

    public abstract ViewHolder getViewHolder(ViewGroup parent, int viewType);

    public void setData(List<T> data) {
        // Keeps the caller's list itself and redraws all rows; later edits to that list show only
        // after another notify call.
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // mContext is taken from the parent each time a holder is created, so it is null until the
        // first row exists.
        mContext = parent.getContext();
        return getViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs inside the base constructor, before a subclass's own field initializers, so
            // initView must not rely on those fields.
            initView(itemView);
        }

        public abstract void initView(View itemView);

        public abstract void setData(T item, int position);

        @SuppressWarnings("unchecked")
        public <V extends View> V findViewById(int id) {
            return (V) itemView.findViewById(id);
        }
    }
}
