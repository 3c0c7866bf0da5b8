/*
 * Shows a ScheduleBean in a schedule row. The title goes to tvTitle, the fly time (after a fixed
 * prefix) goes to tvTime, and the back count (followed by a fixed suffix) goes to an unnamed text
 * view. setBean or setVariable stores the bean, sets a dirty bit, notifies listeners and requests
 * a rebind. executeBindings then takes and clears the bits under the lock, builds the three
 * strings and pushes them into the views. tvBackScale is found by id and is never written here.
 * The constructor clears the binding tags and forces a first full bind.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ItemScheduleBindingImpl extends ItemScheduleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the back-scale view is looked up by id. The other views are found through their
        // binding tags.
        sViewsWithIds.put(R.id.tv_backScale, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // bit 0: bean changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ItemScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: 0 is the root, 1 tvTitle, 2 tvTime, 3 the count view and 4
        // tvBackScale.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clears the tags that were used to find these views. tvBackScale is skipped because it
        // was found by id.
        this.mboundView3.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills the views even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the "bean" variable
        if (5 == variableId) {
            setBean((com.nordator.kaier.model.bean.ScheduleBean) variable);
        }
        else {
            // Any other id is left alone and reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.nordator.kaier.model.bean.ScheduleBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property id 5 hear of the change before the views are rebound.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setBean that lands mid-pass sets a fresh
            // bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The count defaults to 0, so a null bean still yields the text 0 followed by the suffix.
        int beanBackNum = 0;
        java.lang.String beanFlyTime = null;
        java.lang.String beanBackNumInt = null;
        java.lang.String stringValueOfBeanFlyTime = null;
        java.lang.String beanFlyTimeInt1 = null;
        com.nordator.kaier.model.bean.ScheduleBean bean = mBean;
        java.lang.String beanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, flyTime and title stay null and backNum stays 0.
                if (bean != null) {
                    // read bean.flyTime
                    beanFlyTime = bean.getFlyTime();
                    // read bean.backNum
                    beanBackNum = bean.getBackNum();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }


                // read ("放飞时间：") + (bean.flyTime)
                stringValueOfBeanFlyTime = ("放飞时间：") + (beanFlyTime);
                // read String.valueOf(bean.backNum)
                beanBackNumInt = String.valueOf(beanBackNum);


                // read String.valueOf(bean.backNum) + ("羽")
                beanFlyTimeInt1 = beanBackNumInt + ("羽");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The count text goes to the slot-3 view, the prefixed time to tvTime and the raw
            // title to tvTitle. A null title clears tvTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanFlyTimeInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringValueOfBeanFlyTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
}
