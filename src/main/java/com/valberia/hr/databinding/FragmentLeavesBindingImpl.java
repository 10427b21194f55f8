/*
 * Keeps a RecyclerView's list in step with LeavesFragmentViewModel.leaves. Setting the view model,
 * a change in that LiveData or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads the current list, re-registers the LiveData in slot 0 and passes the
 * list to BindingAdapter.setList. With one observed slot and three flag bits, every pass that
 * finds any bit set redoes the whole binding.
 */
package com.valberia.hr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valberia.hr.BR;
import com.valberia.hr.core.BindingAdapter;
import com.valberia.hr.data.remote.leave.LeaveDetail;
import com.valberia.hr.ui.leave.LeavesFragmentViewModel;

import java.util.List;

public class FragmentLeavesBindingImpl extends FragmentLeavesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are found by id alone; each view in the layout takes part in binding.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentLeavesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: 0 for the root LinearLayout and 1 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentLeavesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, for viewModel.leaves.
        super(bindingComponent, root, 1

                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full invalidation; it lies inside the 0x7 mask, so the next pass
                // binds the list.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LeavesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LeavesFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks a new view model, which can change which LiveData is observed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered LiveData; any other slot reports no change and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeaves((MutableLiveData<List<LeaveDetail>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLeaves(MutableLiveData<List<LeaveDetail>> ViewModelLeaves, int fieldId) {
        // Only a full value change (BR._all) marks the list dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<List<LeaveDetail>> viewModelLeaves = null;
        LeavesFragmentViewModel viewModel = mViewModel;
        List<LeaveDetail> viewModelLeavesGetValueJavaLangObjectNull = null;

        // 0x7 covers all three bits, so flags of 0x1 (list changed), 0x2 (new view model) or 0x4
        // (full invalidation) each re-read and re-register leaves.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.leaves
                    viewModelLeaves = viewModel.getLeaves();
                }
                // Replaces the observer in slot 0; with no view model the argument is null and the
                // old observer is dropped.
                updateLiveDataRegistration(0, viewModelLeaves);


                if (viewModelLeaves != null) {
                    // read viewModel.leaves.getValue()
                    viewModelLeavesGetValueJavaLangObjectNull = viewModelLeaves.getValue();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, LiveData or value passes null to setList.
            BindingAdapter.setList(this.recyclerView, viewModelLeavesGetValueJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.leaves
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
