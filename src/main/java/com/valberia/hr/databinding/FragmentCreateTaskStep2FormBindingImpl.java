/*
 * Keeps the title, deadline date and deadline time fields of the task form in two-way sync with
 * three String LiveData values on a Step2FragmentViewModel. setViewModel and the LiveData
 * observers each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the object lock and pushes only the affected values into the views. Text
 * the user types flows back through three InverseBindingListener fields that write into the same
 * LiveData. Required-field checks and those text watchers are attached once, on the pass that
 * follows invalidateAll.
 */
package com.valberia.hr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valberia.hr.BR;
import com.valberia.hr.R;

public class FragmentCreateTaskStep2FormBindingImpl extends FragmentCreateTaskStep2FormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array, e.g. R.id.submitButton to slot 11. Slots 0 to 3 hold the root and the three bound
        // text fields, which is why mapBindings is told there are 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.priorityGroupButton, 4);
        sViewsWithIds.put(R.id.minorButton, 5);
        sViewsWithIds.put(R.id.majorButton, 6);
        sViewsWithIds.put(R.id.criticalButton, 7);
        sViewsWithIds.put(R.id.todoInputEditText, 8);
        sViewsWithIds.put(R.id.addTodoButton, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.submitButton, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener deadlineDateEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the date field's text changes and copies that text into
        // viewModel.deadlineDate. It is installed as a text watcher only in the 0x10 block of
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.deadlineDate.getValue()
            //         is viewModel.deadlineDate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deadlineDateEditText);
            // localize variables for thread safety
            // viewModel
            com.valberia.hr.ui.task.create.step2.Step2FragmentViewModel viewModel = mViewModel;
            // viewModel.deadlineDate
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeadlineDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deadlineDate != null
            boolean viewModelDeadlineDateJavaLangObjectNull = false;



            // With no view model, or no deadlineDate LiveData, the typed text is not stored
            // anywhere and stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeadlineDate = viewModel.getDeadlineDate();

                viewModelDeadlineDateJavaLangObjectNull = (viewModelDeadlineDate) != (null);
                if (viewModelDeadlineDateJavaLangObjectNull) {




                    // setValue notifies the observer in registration slot 1, which sets bit 0x2
                    // and schedules a rebind. TextViewBindingAdapter.setText then finds the text
                    // unchanged and leaves the field alone, so this round trip does not loop.
                    viewModelDeadlineDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener deadlineTimeEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same steps as the date listener, for the time field and viewModel.deadlineTime, which is
        // registration slot 2 and bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.deadlineTime.getValue()
            //         is viewModel.deadlineTime.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deadlineTimeEditText);
            // localize variables for thread safety
            // viewModel
            com.valberia.hr.ui.task.create.step2.Step2FragmentViewModel viewModel = mViewModel;
            // viewModel.deadlineTime
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeadlineTime = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deadlineTime != null
            boolean viewModelDeadlineTimeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeadlineTime = viewModel.getDeadlineTime();

                viewModelDeadlineTimeJavaLangObjectNull = (viewModelDeadlineTime) != (null);
                if (viewModelDeadlineTimeJavaLangObjectNull) {




                    viewModelDeadlineTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener titleEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same steps as the date listener, for the title field and viewModel.title, which is
        // registration slot 0 and bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.title.getValue()
            //         is viewModel.title.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEditText);
            // localize variables for thread safety
            // viewModel
            com.valberia.hr.ui.task.create.step2.Step2FragmentViewModel viewModel = mViewModel;
            // viewModel.title
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    viewModelTitle.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starting at -1L makes every bit read dirty until the constructor's invalidateAll replaces it
     * with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateTaskStep2FormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 12-slot array, using view tags
        // for the bound views and sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCreateTaskStep2FormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots the base class tracks, matching the registration
        // ids 0 to 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            );
        // Clears the tags that mapBindings used to locate the bound views, leaving those views
        // with no tag.
        this.deadlineDateEditText.setTag(null);
        this.deadlineTimeEditText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleEditText.setTag(null);
        setRootTag(root);
        // The first executeBindings after this sets the texts, the validation checks and the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x10 alone satisfies every mask in
                // executeBindings: each of 0x19, 0x1a, 0x1c and 0x1f includes it.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false so the caller knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.valberia.hr.ui.task.create.step2.Step2FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valberia.hr.ui.task.create.step2.Step2FragmentViewModel ViewModel) {
        // Bit 0x8 is part of every value mask. The next pass therefore re-reads all three LiveData
        // from the new view model and moves the observers over to them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 deadlineDate, 2
        // deadlineTime. Returning true makes the base class schedule a rebind, and any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelDeadlineDate(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeViewModelDeadlineTime(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // LiveData changes arrive with BR._all, so any other field id is ignored and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeadlineDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeadlineDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeadlineTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeadlineTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that lands during
            // this pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel == null ? null : viewModel.deadlineTime
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeadlineTime = null;
        // viewModel.title.getValue()
        java.lang.String viewModelTitleGetValue = null;
        // viewModel
        com.valberia.hr.ui.task.create.step2.Step2FragmentViewModel viewModel = mViewModel;
        // viewModel.deadlineTime.getValue()
        java.lang.String viewModelDeadlineTimeGetValue = null;
        // viewModel.deadlineDate.getValue()
        java.lang.String viewModelDeadlineDateGetValue = null;
        // viewModel == null ? null : viewModel.deadlineDate
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeadlineDate = null;
        // viewModel == null ? null : viewModel.title
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle1 = null;

        // 0x1f covers every bit, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1, so the title is re-read on a full refresh, a new view
            // model, or a title change. With a null view model, slot 0 is registered with null,
            // which drops the observer on the old LiveData, and the title text becomes null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(0, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle1.getValue();
                    }
            }
            // 0x1a swaps in bit 0x2. A date change alone, dirtyFlags 0x2, re-reads only the date
            // and skips the title and time blocks.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.deadlineDate
                        viewModelDeadlineDate = viewModel.getDeadlineDate();
                    }
                    updateLiveDataRegistration(1, viewModelDeadlineDate);


                    if (viewModelDeadlineDate != null) {
                        // read viewModel.deadlineDate.getValue()
                        viewModelDeadlineDateGetValue = viewModelDeadlineDate.getValue();
                    }
            }
            // 0x1c re-reads the time on a full refresh, a new view model, or bit 0x4 from the time
            // LiveData.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.deadlineTime
                        viewModelDeadlineTime = viewModel.getDeadlineTime();
                    }
                    updateLiveDataRegistration(2, viewModelDeadlineTime);


                    if (viewModelDeadlineTime != null) {
                        // read viewModel.deadlineTime.getValue()
                        viewModelDeadlineTimeGetValue = viewModelDeadlineTime.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null value, as when the view model or its LiveData is null, leaves the field
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deadlineDateEditText, viewModelDeadlineDateGetValue);
        }
        // Runs only on a full refresh. It attaches the required-field checks with their messages
        // from string resources and installs the three inverse listeners as text watchers. A view
        // model swap sets only 0x8 and does not repeat this.
        if ((dirtyFlags & 0x10L) != 0) {

            com.valberia.hr.utils.validation_lib.binding.LengthBindings.bindingEmpty(this.deadlineDateEditText, true, this.deadlineDateEditText.getResources().getString(R.string.deadline_is_required), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deadlineDateEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deadlineDateEditTextandroidTextAttrChanged);
            com.valberia.hr.utils.validation_lib.binding.LengthBindings.bindingEmpty(this.deadlineTimeEditText, true, this.deadlineTimeEditText.getResources().getString(R.string.time_is_required), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deadlineTimeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deadlineTimeEditTextandroidTextAttrChanged);
            com.valberia.hr.utils.validation_lib.binding.LengthBindings.bindingEmpty(this.titleEditText, true, this.titleEditText.getResources().getString(R.string.title_is_required), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deadlineTimeEditText, viewModelDeadlineTimeGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEditText, viewModelTitleGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.deadlineDate
        flag 2 (0x4L): viewModel.deadlineTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
