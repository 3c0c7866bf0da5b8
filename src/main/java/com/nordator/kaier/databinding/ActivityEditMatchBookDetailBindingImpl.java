/*
 * Concrete binding for the edit-match-book-detail layout: the public constructor walks the
 * inflated tree once with mapBindings, which fills a 44-slot array using the view-id table and the
 * included title layout, then hands the slots to the parent constructor. State lives in
 * mDirtyFlags, a bit set guarded by synchronizing on this: setTitle sets 0x1, invalidateAll sets
 * 0x4, and executeBindings clears the set and pushes the title into the included title binding.
 * The view model is only stored; no binding step reads it. Changes reach the views only when a
 * requested rebind runs executeBindings.
 */
package com.nordator.kaier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityEditMatchBookDetailBindingImpl extends ActivityEditMatchBookDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 44 slots: 0 is the root ConstraintLayout, 1 the view holding the include, 2 the included
        // title binding, and 3 to 43 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // Declares that slot 1 contains one include of view_title_layout whose binding is stored
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_title_layout"},
            new int[] {2},
            new int[] {R.layout.view_title_layout});
        // Maps each view id to its slot so mapBindings can place views that have ids but no
        // binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231319, 3);
        sViewsWithIds.put(2131231840, 4);
        sViewsWithIds.put(2131231356, 5);
        sViewsWithIds.put(2131231617, 6);
        sViewsWithIds.put(2131231821, 7);
        sViewsWithIds.put(2131232046, 8);
        sViewsWithIds.put(2131232047, 9);
        sViewsWithIds.put(2131231557, 10);
        sViewsWithIds.put(2131231556, 11);
        sViewsWithIds.put(2131231549, 12);
        sViewsWithIds.put(2131231552, 13);
        sViewsWithIds.put(2131231554, 14);
        sViewsWithIds.put(2131231550, 15);
        sViewsWithIds.put(2131231558, 16);
        sViewsWithIds.put(2131231551, 17);
        sViewsWithIds.put(2131231555, 18);
        sViewsWithIds.put(2131231553, 19);
        sViewsWithIds.put(2131231559, 20);
        sViewsWithIds.put(2131231548, 21);
        sViewsWithIds.put(2131231519, 22);
        sViewsWithIds.put(2131231520, 23);
        sViewsWithIds.put(2131231517, 24);
        sViewsWithIds.put(2131231518, 25);
        sViewsWithIds.put(2131231506, 26);
        sViewsWithIds.put(2131231507, 27);
        sViewsWithIds.put(2131231511, 28);
        sViewsWithIds.put(2131231512, 29);
        sViewsWithIds.put(2131231515, 30);
        sViewsWithIds.put(2131231508, 31);
        sViewsWithIds.put(2131231521, 32);
        sViewsWithIds.put(2131231522, 33);
        sViewsWithIds.put(2131231523, 34);
        sViewsWithIds.put(2131231509, 35);
        sViewsWithIds.put(2131231510, 36);
        sViewsWithIds.put(2131231516, 37);
        sViewsWithIds.put(2131231513, 38);
        sViewsWithIds.put(2131231514, 39);
        sViewsWithIds.put(2131231524, 40);
        sViewsWithIds.put(2131231525, 41);
        sViewsWithIds.put(2131231504, 42);
        sViewsWithIds.put(2131231505, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included title layout, taken from slot 2; it receives the title and is
     * invalidated, checked and given the lifecycle owner together with this binding.
     */
    @NonNull
    private final com.nordator.kaier.databinding.ViewTitleLayoutBinding mboundView1;

    /**
     * mapBindings has to run before the private constructor because the superclass constructor
     * needs the resolved views; 44 must match the slot count given to sIncludes.
     */
    public ActivityEditMatchBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is fixed by the view-id table: for example newAddress comes from slot 42, which
     * sViewsWithIds assigns in its second-to-last entry, and appbarLayout from slot 1, the include
     * host.
     */
    private ActivityEditMatchBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the plain tags that mapBindings used to find these views; setRootTag then links
        // the root to this binding so later bind calls can find it.
        this.appbarLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[2];
        // Registers the included binding as a child so it rebinds along with this one.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Sets the invalidate bit so the first rebind pushes the current title, even a null one.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4 rather than all bits; executeBindings tests mask 0x5, so 0x4 & 0x5 = 4
     * still forces the title to be sent even if it has not changed. The included binding is
     * invalidated too before the pass is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags or the included binding's are set; the flag
     * read takes the same lock setTitle uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 27 routes to setTitle and 28 to setViewModel; the cast throws ClassCastException for an
     * object of the wrong type. Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setTitle((com.nordator.kaier.model.bean.Title) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.nordator.kaier.ui.match.book.MatchBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the title, sets bit 0x1 under the lock, notifies property 27 to observers of this
     * binding, then asks for a rebind; null is stored and passed on as null.
     */
    @Override
    public void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, since
     * executeBindings never reads it.
     */
    @Override
    public void setViewModel(@Nullable com.nordator.kaier.ui.match.book.MatchBookViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Forwards the owner to the included binding so both bindings share one lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false because the constructor registered zero observable local fields, so no field
     * change can arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setTitle that lands during the pass sets a
     * fresh bit and schedules another pass instead of being lost. After setTitle the copy is 0x1,
     * after invalidateAll 0x4; either matches mask 0x5.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;

        if ((dirtyFlags & 0x5L) != 0) {
            mboundView1.setTitle(title);
        }
        // Runs the included binding's pending bindings now, within this pass, so it sees the title
        // just set.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
