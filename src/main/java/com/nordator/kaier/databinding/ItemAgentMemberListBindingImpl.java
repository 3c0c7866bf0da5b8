/*
 * Binds a member list row: the row's record supplies a nickname and a mobile number, which are
 * written into two text views. setMemberInfo stores the record, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock; when either bit is set it reads both strings from the record and pushes them to the views.
 * A null record writes null to both. The two LinearLayouts are passed to the base constructor but
 * are not bound here.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ItemAgentMemberListBindingImpl extends ItemAgentMemberListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are LinearLayouts and slots 3 and 4 are TextViews, matching the casts
        // below; titleTv and tvPhone are the targets of executeBindings.
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.operateLayout, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ItemAgentMemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAgentMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's tag so that setRootTag can hold this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first frame fills both text views, even before any record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L lies inside the 0x3L mask in executeBindings, so a full invalidate rewrites
                // both text views even when the record did not change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit, from a setter, from invalidateAll or from the all-ones starting
                // value, means a pass is pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is this binding's id for memberInfo, the same number sent to notifyPropertyChanged;
        // any other id leaves variableSet false.
        if (16 == variableId) {
            // The cast throws ClassCastException for any non-null object that is not an
            // AgentMemberRecord; null is accepted and clears the row.
            setMemberInfo((com.nordator.kaier.model.response.AgentMemberRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMemberInfo(@Nullable com.nordator.kaier.model.response.AgentMemberRecord MemberInfo) {
        // The field is written before the flag is raised, so the pass that follows reads the new
        // record.
        this.mMemberInfo = MemberInfo;
        synchronized(this) {
            // OR keeps any pending 0x2 bit; for example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for id 16 that the value changed.
        notifyPropertyChanged(16);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The record is not observed, so changes inside it are not picked up until it is set again
        // or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock means a setMemberInfo that runs after this point raises
            // 0x1 again and gets its own pass.
            mDirtyFlags = 0;
        }
        // Read once into a local so both strings come from the same record.
        com.nordator.kaier.model.response.AgentMemberRecord memberInfo = mMemberInfo;
        java.lang.String memberInfoNickName = null;
        java.lang.String memberInfoMobile = null;

        // Mask 0x3 covers both flags: dirtyFlags of 0x1 after a set, or 0x2 after invalidateAll,
        // give a nonzero result and the strings are read; 0 skips the pass.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null record leaves both strings null.
                if (memberInfo != null) {
                    // read memberInfo.nickName
                    memberInfoNickName = memberInfo.getNickName();
                    // read memberInfo.mobile
                    memberInfoMobile = memberInfo.getMobile();
                }
        }
        // The same mask gates the view writes, so a pass with no flags leaves the views alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // Through the adapter, setText returns early when the new text equals what the view
            // already shows, so rebinding an unchanged record leaves the view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, memberInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, memberInfoMobile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
