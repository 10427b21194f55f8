/*
 * Connects the step-1 create-task layout to its binding fields without evaluating any expression:
 * views are located by id, and the view model is only stored. The dirty-flag routine runs, but
 * executeBindings just clears the mask and touches no view. onFieldChange reports no change, since
 * no observable field is registered.
 */
package com.valberia.hr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valberia.hr.BR;
import com.valberia.hr.R;
import com.valberia.hr.ui.task.create.step1.Step1FragmentViewModel;
import com.tylersuehr.chips.ChipsInputLayout;

public class FragmentCreateTaskStep1FormBindingImpl extends FragmentCreateTaskStep1FormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array mapBindings fills. Slot 0, the root
        // NestedScrollView, is found without an id.
        sViewsWithIds.put(R.id.assignToChipsInput, 1);
        sViewsWithIds.put(R.id.assignResultAreaRecyclerView, 2);
        sViewsWithIds.put(R.id.observersChipsInput, 3);
        sViewsWithIds.put(R.id.observerUserRecyclerView, 4);
        sViewsWithIds.put(R.id.submitButton, 5);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    /**
     * -1 marks every bit pending until the constructor's invalidateAll sets just bit 1 (0x2).
     */
    private long mDirtyFlags = -1L;
    public FragmentCreateTaskStep1FormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreateTaskStep1FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing in this layout observes LiveData or observable objects.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (ChipsInputLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (ChipsInputLayout) bindings[3]
            , (MaterialButton) bindings[5]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((Step1FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable Step1FragmentViewModel ViewModel) {
        // Only stores the model. No dirty bit is set and no rebind follows, since no view reads
        // it.
        this.mViewModel = ViewModel;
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
            // The mask is cleared but no view changes, so hasPendingBindings returns false after
            // the first pass.
            mDirtyFlags = 0;
        }
    }
}
