/*
 * Keeps the views of the task detail screen in step with a TaskDetailFragmentViewModel. Four
 * sources on the view model are each watched in one registration slot: priority, deadlineDate and
 * assigneProfilePicUrl as ObservableFields, and task as MutableLiveData. A change in slot n sets
 * bit n of mDirtyFlags, setViewModel sets bit 4 and invalidateAll sets bit 5. After requestRebind,
 * executeBindings takes and clears the flags under the lock, re-reads and re-registers only the
 * sources whose group of bits is set, and pushes their values to the matching views.
 */
package com.valberia.hr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTaskDetailBindingImpl extends FragmentTaskDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The views are held privately and written only by executeBindings; the base class exposes no
     * view fields for this layout.
     */
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView assigneeProfilePic;
    @NonNull
    private final android.widget.TextView assigneeNameView;
    @NonNull
    private final android.widget.TextView assigneeJobTitleView;
    @NonNull
    private final android.widget.TextView deadlineView;
    @NonNull
    private final com.google.android.material.button.MaterialButton statusButton;
    @NonNull
    private final com.google.android.material.button.MaterialButton priorityButton;

    public FragmentTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are collected by tag from the layout, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The array is indexed as mapBindings filled it: index 0 is the root ScrollView and indices 1
     * to 7 are the tagged children in the order assigned below, so a shifted index fails at the
     * cast.
     */
    private FragmentTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots are reserved, one per watched source, matching cases 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
        );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to find the view, now that the view is captured in
        // a field.
        this.rootScrollView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.assigneeProfilePic = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.assigneeProfilePic.setTag(null);
        this.assigneeNameView = (android.widget.TextView) bindings[3];
        this.assigneeNameView.setTag(null);
        this.assigneeJobTitleView = (android.widget.TextView) bindings[4];
        this.assigneeJobTitleView.setTag(null);
        this.deadlineView = (android.widget.TextView) bindings[5];
        this.deadlineView.setTag(null);
        this.statusButton = (com.google.android.material.button.MaterialButton) bindings[6];
        this.statusButton.setTag(null);
        this.priorityButton = (com.google.android.material.button.MaterialButton) bindings[7];
        this.priorityButton.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 alone is enough for a full refresh, because every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x38) includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a change is recorded until executeBindings takes and clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not set.
        if (com.valberia.hr.BR.viewModel == variableId) {
            setViewModel((com.valberia.hr.ui.task.detail.TaskDetailFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valberia.hr.ui.task.detail.TaskDetailFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in every mask, so a new view model, or null, makes the next pass re-read
            // all four sources and move each slot to the new object's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.valberia.hr.BR.viewModel);
        // notifyPropertyChanged informs listeners of this binding's own viewModel property;
        // requestRebind schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so slots 0 to 2 carry ObservableFields and slot 3 the LiveData;
        // returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriority((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeadlineDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAssigneProfilePicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTask((androidx.lifecycle.MutableLiveData<com.valberia.hr.data.remote.task.Task>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPriority(androidx.databinding.ObservableField<java.lang.String> ViewModelPriority, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0, and ObservableField.set notifies with
        // BR._all, so each new priority value lands here; any other fieldId returns false and
        // leaves the flags unchanged.
        if (fieldId == com.valberia.hr.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeadlineDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDeadlineDate, int fieldId) {
        if (fieldId == com.valberia.hr.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAssigneProfilePicUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAssigneProfilePicUrl, int fieldId) {
        if (fieldId == com.valberia.hr.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for each new LiveData value. Marking bit 3 re-reads the whole task, so the title,
     * creator name, job title and status refresh together.
     */
    private boolean onChangeViewModelTask(androidx.lifecycle.MutableLiveData<com.valberia.hr.data.remote.task.Task> ViewModelTask, int fieldId) {
        if (fieldId == com.valberia.hr.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a change recorded while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a missing view model, an empty field or an unset LiveData
        // binds null rather than a stale value.
        java.lang.String viewModelPriorityGet = null;
        java.lang.String viewModelGetTaskTitle = null;
        com.valberia.hr.ui.task.detail.TaskDetailFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelDeadlineDateGet = null;
        java.lang.String viewModelTaskGetValueCreatedByJobTitle = null;
        androidx.lifecycle.MutableLiveData<com.valberia.hr.data.remote.task.Task> viewModelTask = null;
        java.lang.String viewModelTaskGetValueCreatedByFullName = null;
        com.valberia.hr.data.remote.task.CreatedBy viewModelGetCreatedBy = null;
        java.lang.Integer viewModelGetStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriority = null;
        java.lang.String viewModelAssigneProfilePicUrlGet = null;
        com.valberia.hr.data.remote.task.Task viewModelTaskGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDeadlineDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAssigneProfilePicUrl = null;

        // 0x3f covers all six bits; when it is zero nothing is read here, and every view check
        // below is false as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, setViewModel leaves 0x10, which matches 0x31 here and every group
            // below, so all four sources are read. A priority change alone leaves 0x1, which
            // matches only this group and the priority update at the end.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priority
                    viewModelPriority = viewModel.getPriority();
                }
                // Runs even when viewModelPriority is null, so replacing the view model with null
                // also stops observing the previous object's field.
                updateRegistration(0, viewModelPriority);


                if (viewModelPriority != null) {
                    // read viewModel.priority.get()
                    viewModelPriorityGet = viewModelPriority.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deadlineDate
                    viewModelDeadlineDate = viewModel.getDeadlineDate();
                }
                updateRegistration(1, viewModelDeadlineDate);


                if (viewModelDeadlineDate != null) {
                    // read viewModel.deadlineDate.get()
                    viewModelDeadlineDateGet = viewModelDeadlineDate.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.assigneProfilePicUrl
                    viewModelAssigneProfilePicUrl = viewModel.getAssigneProfilePicUrl();
                }
                updateRegistration(2, viewModelAssigneProfilePicUrl);


                if (viewModelAssigneProfilePicUrl != null) {
                    // read viewModel.assigneProfilePicUrl.get()
                    viewModelAssigneProfilePicUrlGet = viewModelAssigneProfilePicUrl.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.task
                    viewModelTask = viewModel.getTask();
                }
                // The LiveData variant observes viewModelTask only once the binding has a
                // lifecycle owner, and routes new values to onFieldChange slot 3.
                updateLiveDataRegistration(3, viewModelTask);


                if (viewModelTask != null) {
                    // read viewModel.task.getValue()
                    viewModelTaskGetValue = viewModelTask.getValue();
                }


                // A null task leaves status, createdBy and title null, and a null createdBy leaves
                // name and job title null, so the views receive null instead of the chain
                // throwing.
                if (viewModelTaskGetValue != null) {
                    // read viewModel.task.getValue().status
                    viewModelGetStatus = viewModelTaskGetValue.getStatus();
                    // read viewModel.task.getValue().createdBy
                    viewModelGetCreatedBy = viewModelTaskGetValue.getCreatedBy();
                    // read viewModel.task.getValue().title
                    viewModelGetTaskTitle = viewModelTaskGetValue.getTitle();
                }
                if (viewModelGetCreatedBy != null) {
                    // read viewModel.task.getValue().createdBy.fullName
                    viewModelTaskGetValueCreatedByFullName = viewModelGetCreatedBy.getFullName();
                    // read viewModel.task.getValue().createdBy.jobTitle
                    viewModelTaskGetValueCreatedByJobTitle = viewModelGetCreatedBy.getJobTitle();
                }
            }
        }

        // The update checks repeat the read masks, so a view is written only when its source
        // changed, the view model changed or a full refresh was requested; values from groups that
        // did not match stay null and are never written.
        if ((dirtyFlags & 0x38L) != 0) {

            // The name and job title views take the task creator's fullName and jobTitle, and the
            // status goes to BindingAdapter.setTaskStatus as an Integer that may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelGetTaskTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assigneeNameView, viewModelTaskGetValueCreatedByFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assigneeJobTitleView, viewModelTaskGetValueCreatedByJobTitle);
            com.valberia.hr.core.BindingAdapter.setTaskStatus(this.statusButton, viewModelGetStatus);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The picture URL comes from its own ObservableField, not from the task, so it
            // refreshes independently of the other person fields.
            com.valberia.hr.core.BindingAdapter.loadServerImage(this.assigneeProfilePic, viewModelAssigneProfilePicUrlGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deadlineView, viewModelDeadlineDateGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.valberia.hr.core.BindingAdapter.setTaskPriority(this.priorityButton, viewModelPriorityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priority
        flag 1 (0x2L): viewModel.deadlineDate
        flag 2 (0x4L): viewModel.assigneProfilePicUrl
        flag 3 (0x8L): viewModel.task
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
