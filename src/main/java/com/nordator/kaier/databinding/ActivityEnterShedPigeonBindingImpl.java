/*
 * Concrete binding for a layout with twenty id-tagged views. A static table gives each view id a
 * slot in the array that mapBindings fills, and the constructor casts every slot into the matching
 * superclass field. A long of dirty bits records what still needs binding. setTitle stores a
 * Title, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes and clears the bits under the lock, then configures the titleBar toolbar from the
 * title when one is present. No observable local fields are tracked, so onFieldChange reports
 * every change as ignored.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityEnterShedPigeonBindingImpl extends ActivityEnterShedPigeonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the bindings array. The casts in the private
        // constructor rely on these exact indexes, so adding or moving a view means updating both
        // places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.batchTv, 1);
        sViewsWithIds.put(R.id.cageTv, 2);
        sViewsWithIds.put(R.id.confirm_tv, 3);
        sViewsWithIds.put(R.id.editTv, 4);
        sViewsWithIds.put(R.id.etKey, 5);
        sViewsWithIds.put(R.id.featherTv, 6);
        sViewsWithIds.put(R.id.last_text, 7);
        sViewsWithIds.put(R.id.lastView, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.ll_search, 10);
        sViewsWithIds.put(R.id.pigeonView, 11);
        sViewsWithIds.put(R.id.ringNumTv, 12);
        sViewsWithIds.put(R.id.rvCollect, 13);
        sViewsWithIds.put(R.id.rvSum, 14);
        sViewsWithIds.put(R.id.shedTv, 15);
        sViewsWithIds.put(R.id.speechIv, 16);
        sViewsWithIds.put(R.id.spinnerTitle, 17);
        sViewsWithIds.put(R.id.stateTv, 18);
        sViewsWithIds.put(R.id.takePhoto, 19);
        sViewsWithIds.put(R.id.titleBar, 20);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ActivityEnterShedPigeonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 21 slots: slot 0 is the root view and slots 1 to 20 are the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEnterShedPigeonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable object is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.nordator.kaier.widget.SimpleEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[20]
            );
        // The root is kept as its own field, separate from the typed view fields passed to the
        // superclass.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts in the invalidate-all state, so the first executeBindings pass runs even if no
        // title has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Any pending title bit is replaced, but 0x2
                // alone still passes the 0x3 mask in executeBindings, so nothing is lost.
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
        // 27 is the only variable id this binding accepts. For any other id, nothing is stored and
        // false is returned.
        if (27 == variableId) {
            setTitle((com.nordator.kaier.model.bean.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and stored. The next rebind then leaves the toolbar untouched, because
     * executeBindings skips a null title.
     */
    public void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        // requestRebind schedules executeBindings instead of running it inline, so several setter
        // calls before the next frame are merged into one pass.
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
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared inside the lock. A setTitle arriving during this
            // pass therefore sets fresh bits for another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;
        // Worked example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so this
        // block runs. After setTitle alone the flags are 0x1, which also passes the mask.
        if ((dirtyFlags & 0x3L) != 0) {
            if (title != null) {
                // Passes the title's text, icon and action to the toolbar initializer in one call.
                com.lorvinix.core.binding.BindingToolbarKt.init(this.titleBar, title.getTitle(), title.getIcon(), title.getAction());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
