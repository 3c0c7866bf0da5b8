// Stand-in for ConvenientBanner 2.1.x (not served): a horizontally paged banner over a data list that can turn its pages
// by itself and reports taps on a page.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {
    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private CBViewHolderCreator creator;
    private List<T> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private long turningTime;
    private boolean turning;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!turning) return;
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
            // From the last page this smooth-scrolls back across all pages to the first; the
            // library's banner loops by default, so its turn from last to first moves forward one
            // page like any other.
            if (count > 1) pager.smoothScrollToPosition((layoutManager.findFirstVisibleItemPosition() + 1) % count);
            postDelayed(this, turningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pager);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows one page per item of datas (the list is kept, so later changes show after notifyDataSetChanged). */
    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        creator = holderCreator;
        data = datas;
        pager.setAdapter(new RecyclerView.Adapter<Holder>() {
            @NonNull
            @Override
            public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
                view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                return creator.createHolder(view);
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onBindViewHolder(@NonNull Holder holder, int position) {
                holder.updateUI(data.get(position));
                holder.itemView.setOnClickListener(v -> {
                    int p = holder.getBindingAdapterPosition();
                    if (onItemClickListener != null && p != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(p);
                });
            }

            @Override
            public int getItemCount() {
                return data == null ? 0 : data.size();
            }
        });
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public void notifyDataSetChanged() {
        if (pager.getAdapter() != null) pager.getAdapter().notifyDataSetChanged();
    }

    /** Turns to the next page (after the last, back to the first) every autoTurningTime ms. */
    public ConvenientBanner startTurning(long autoTurningTime) {
        // Touches do not pause turning in this stub; the library's banner stops turning on touch
        // down and starts again on release.
        stopTurning();
        turning = true;
        turningTime = autoTurningTime;
        postDelayed(turn, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turn);
    }
}
