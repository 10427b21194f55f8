/*
 * Binds the summary screen's RecyclerView to the list held in SummaryFragmentViewModel.summaries.
 * The constructor locates four views, and one LiveData slot watches summaries. Bits of mDirtyFlags
 * record what happened: bit 0 when the list changed, bit 1 when the view model was replaced and
 * bit 2 for a full refresh. executeBindings clears the flags under the lock, re-reads the
 * LiveData's current value and passes it to BindingAdapter.setList.
 */
package com.valberia.hr.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valberia.hr.R;

public class FragmentTaskSummaryBindingImpl extends FragmentTaskSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bodyLayout and newTaskFab are found by id at indices 2 and 3, while the root and the
        // RecyclerView are found by tag at indices 0 and 1, which is why only those two have their
        // tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bodyLayout, 2);
        sViewsWithIds.put(R.id.newTaskFab, 3);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentTaskSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTaskSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is reserved, and slot 0 is used for the summaries LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full refresh re-reads and rebinds the list.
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
        if (com.valberia.hr.BR.viewModel == variableId) {
            setViewModel((com.valberia.hr.ui.task.summary.SummaryFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valberia.hr.ui.task.summary.SummaryFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass move the LiveData registration to the new view model's
            // summaries, or drop it when the view model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.valberia.hr.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSummaries((androidx.lifecycle.MutableLiveData<java.util.List<com.valberia.hr.data.local.task.Summary>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSummaries(androidx.lifecycle.MutableLiveData<java.util.List<com.valberia.hr.data.local.task.Summary>> ViewModelSummaries, int fieldId) {
        // New LiveData values arrive with BR._all and mark bit 0; any other field id is ignored.
        if (fieldId == com.valberia.hr.BR._all) {
            synchronized (this) {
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
        com.valberia.hr.ui.task.summary.SummaryFragmentViewModel viewModel = mViewModel;
        java.util.List<com.valberia.hr.data.local.task.Summary> viewModelSummariesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.valberia.hr.data.local.task.Summary>> viewModelSummaries = null;

        // Any of the three bits leads to the same work, since the list is the only bound value;
        // with no view model or no value posted yet, setList receives null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.summaries
                    viewModelSummaries = viewModel.getSummaries();
                }
                // The LiveData is observed only while the binding has a lifecycle owner; without
                // one, posted values never mark bit 0.
                updateLiveDataRegistration(0, viewModelSummaries);


                if (viewModelSummaries != null) {
                    // read viewModel.summaries.getValue()
                    viewModelSummariesGetValue = viewModelSummaries.getValue();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            com.valberia.hr.core.BindingAdapter.setList(this.recyclerView, viewModelSummariesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.summaries
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
