/*
 * Keeps an option row's icon and name in step with its OptionItemViewModel. setViewModel stores
 * the model, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2 instead.
 * executeBindings then takes and clears the flags under the lock. Whenever either bit is set, it
 * reads the option's name and icon and pushes them into the text and image views. No observable
 * fields are registered, so a later change inside the model appears only after another
 * setViewModel or invalidateAll.
 */
package com.valberia.hr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.valberia.hr.BR;

public class ItemCreatePostOptionBindingImpl extends ItemCreatePostOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id lookups, all three views come from binding tags in the
        // layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemCreatePostOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views and returns a 3-slot array in tag order: 0 is the
        // LinearLayout root, 1 the ImageView for the icon and 2 the TextView for the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCreatePostOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared once the view is held in a field, so it no longer carries the
        // binding's marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root, so a later bind(root) or DataBindingUtil.getBinding
        // returns this instance instead of mapping the views again.
        setRootTag(root);
        // Marks the binding dirty, so the first pass fills the views even when no view model has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 alone is enough because executeBindings tests the combined mask
                // 0x3.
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
        // Any other id gives false so the caller knows the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.valberia.hr.ui.feed.create.options.OptionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valberia.hr.ui.feed.create.options.OptionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any bit already pending from invalidateAll while adding the view-model bit
            // 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding, such as an enclosing layout, learn that viewModel
        // changed.
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // before the next pass are handled in a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPostOptionName = null;
        com.valberia.hr.ui.feed.create.options.OptionItemViewModel viewModel = mViewModel;
        java.lang.Integer viewModelPostOptionIcon = null;
        com.valberia.hr.data.local.PostOption viewModelPostOption = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // If the view model or its postOption is null, both values stay null and the views
                // are set with nulls.
                if (viewModel != null) {
                    // read viewModel.postOption
                    viewModelPostOption = viewModel.getPostOption();
                }


                if (viewModelPostOption != null) {
                    // read viewModel.postOption.name
                    viewModelPostOptionName = viewModelPostOption.getName();
                    // read viewModel.postOption.icon
                    viewModelPostOptionIcon = viewModelPostOption.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is handed to the app's loadServerImage adapter as a boxed Integer, so it
            // can be null.
            com.valberia.hr.core.BindingAdapter.loadServerImage(this.mboundView1, viewModelPostOptionIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPostOptionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
