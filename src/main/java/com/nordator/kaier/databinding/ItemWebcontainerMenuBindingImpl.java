/*
 * Fills in the web-container menu item binding. setWebMenu stores a HomeMenu, sets flag 0x1,
 * notifies listeners and requests a rebind, and executeBindings later writes the menu's name into
 * the title view. invalidateAll sets flag 0x2 instead, which falls in the same 0x3 mask and so
 * also forces the title to be rewritten. Flags are changed and read under the instance lock, so a
 * setter racing with the rebind pass does not lose a bit.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ItemWebcontainerMenuBindingImpl extends ItemWebcontainerMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title sits in slot 1 and the root in slot 0, hence the 2 slots asked of mapBindings.
        sViewsWithIds.put(R.id.title, 1);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ItemWebcontainerMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWebcontainerMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x2, and executeBindings tests the mask 0x3, so this
                // alone is enough to rewrite the title.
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
        // 29 is the same id that setWebMenu passes to notifyPropertyChanged. Any other id returns
        // false without touching state.
        if (29 == variableId) {
            // A value that is not a HomeMenu throws ClassCastException here; null is passed
            // through and clears the menu.
            setWebMenu((com.nordator.kaier.model.bean.HomeMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWebMenu(@Nullable com.nordator.kaier.model.bean.HomeMenu WebMenu) {
        this.mWebMenu = WebMenu;
        synchronized(this) {
            // Using OR keeps a pending 0x2 from invalidateAll, so both reasons survive until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the title is only updated later in
        // executeBindings.
        notifyPropertyChanged(29);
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
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the null check and getName see the same object.
        com.nordator.kaier.model.bean.HomeMenu webMenu = mWebMenu;
        java.lang.String webMenuName = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // title is set. If no menu was given, webMenuName stays null and setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (webMenu != null) {
                    // read webMenu.name
                    webMenuName = webMenu.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, webMenuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webMenu
        flag 1 (0x2L): null
    flag mapping end*/
}
