/*
 * Binds a tasks screen whose root RelativeLayout holds a RecyclerView, passing the list inside the
 * view model's tasks LiveData to BindingAdapter.setList. Three things each set a bit in
 * mDirtyFlags and ask for a rebind: setting a view model through setVariable or setViewModel, a
 * change notice on the tasks LiveData routed through onFieldChange, or invalidateAll.
 * executeBindings then takes and clears those bits under the lock, re-registers the LiveData
 * observer and pushes the current list. That list is null when the view model or its LiveData is
 * absent.
 */
package com.valberia.hr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valberia.hr.BR;
import com.valberia.hr.ui.task.lists.TasksFragmentViewModel;

public class FragmentTasksBindingImpl extends FragmentTasksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    // one bit per observed value that needs rebinding, see the flag mapping below
    private long mDirtyFlags = -1L;
    public FragmentTasksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, the root at 0 and the RecyclerView at 1; there are no included
        // layouts or id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTasksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, the one that observes the tasks LiveData in
        // onFieldChange case 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings read; setRootTag then stores this binding on the root
        // view so it can be found from that view.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so that the first executeBindings binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR; 0x4 alone passes the 0x7 mask in
                // executeBindings, so every step reruns.
                mDirtyFlags = 0x4L;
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
        // Any other id is rejected by returning false.
        if (BR.viewModel == variableId) {
            setViewModel((TasksFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TasksFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced; the next rebind swaps the old
            // model's LiveData out of slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTasks((androidx.lifecycle.MutableLiveData<java.util.List<com.valberia.hr.data.remote.task.Task>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTasks(androidx.lifecycle.MutableLiveData<java.util.List<com.valberia.hr.data.remote.task.Task>> ViewModelTasks, int fieldId) {
        // Only BR._all, a whole-value change, marks tasks dirty; any other id is ignored.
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
            // Copying and clearing under the lock keeps any flags raised during the bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.valberia.hr.data.remote.task.Task> viewModelTasksGetValue = null;
        com.valberia.hr.ui.task.lists.TasksFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.valberia.hr.data.remote.task.Task>> viewModelTasks = null;

        // The 0x7 mask covers all three flags. For example, a new view model leaves dirtyFlags at
        // 0x2, and 0x2 & 0x7 = 0x2, so the list is reread.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tasks
                    viewModelTasks = viewModel.getTasks();
                }
                // Also called with null, so slot 0 stops observing the previous model's LiveData
                // once the view model is cleared.
                updateLiveDataRegistration(0, viewModelTasks);


                if (viewModelTasks != null) {
                    // read viewModel.tasks.getValue()
                    viewModelTasksGetValue = viewModelTasks.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setList receives null when there is no view model, no LiveData or no value yet.
            com.valberia.hr.core.BindingAdapter.setList(this.recyclerView, viewModelTasksGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.tasks
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
