/*
 * Keeps one task row's views in step with a TaskItemViewModel by tracking five dirty bits in
 * mDirtyFlags and applying only the affected parts when executeBindings runs. setViewModel and
 * invalidateAll set bits and request a rebind; onFieldChange, called when a registered
 * ObservableField notifies, sets the bit of that field. executeBindings takes and clears the flags
 * under the lock and rereads the values of each affected group. It re-registers the three observed
 * fields so later changes arrive through onFieldChange, then writes the results through the
 * binding adapters. Every flag change happens under synchronized(this), so a change raised during
 * a pass is kept for the next one.
 */
package com.valberia.hr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.valberia.hr.BR;
import com.valberia.hr.core.BindingAdapter;
import com.valberia.hr.data.remote.task.Task;
import com.valberia.hr.ui.task.lists.item.TaskItemViewModel;

/**
 * Binds one task row: the picture, deadline and priority from their ObservableFields, and the title
 * and status from the plain task property, which is reread on every pass.
 */
public class ItemTaskBindingImpl extends ItemTaskBinding {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // All views are found by their binding tags; no view needs an id.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ViewGroup mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final MaterialButton mboundView4;
    // The status button is optional in the row; without it the status is not shown.
    @Nullable
    private final MaterialButton mboundView5;

    /**
     * Takes a root inflated from item_task; mapBindings collects the tagged views into an array
     * that the private constructor unpacks by slot.
     */
    public ItemTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, title 1, picture 2, deadline 3, priority 4, status 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 assigneProfilePicUrl, 1 deadlineDate, 2 priority.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MaterialButton) bindings[5];
        if (this.mboundView5 != null) {
            this.mboundView5.setTag(null);
        }
        // Ties the root view to this binding so a later lookup of the binding from that view finds
        // this instance.
        setRootTag(root);
        // Sets the initial-pass bit so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them: 0x10 alone is enough because every group
     * mask (0x19, 0x1a, 0x1c, 0x1f) includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true between any change and the next executeBindings, since only that pass resets
     * the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, changing nothing; a value of
     * another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TaskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 falls in every group mask, so a new or null model refreshes all five views on the
     * next pass.
     */
    @Override
    public void setViewModel(@Nullable TaskItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Informs listeners on the binding itself that its viewModel property changed, separate
        // from updating the views.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than running it here, so several calls in a row lead to
        // one pass.
        super.requestRebind();
    }

    /**
     * Dispatches on the slot number that executeBindings passed to updateRegistration; an unknown
     * slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAssigneProfilePicUrl((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDeadlineDate((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPriority((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAssigneProfilePicUrl(ObservableField<java.lang.String> ViewModelAssigneProfilePicUrl, int fieldId) {
        // Only BR._all marks the field dirty; ObservableField.set notifies with that id, so
        // setting the picture URL sets bit 0x1 and the caller requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the deadline, using bit 0x2.
     */
    private boolean onChangeViewModelDeadlineDate(ObservableField<java.lang.String> ViewModelDeadlineDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the priority, using bit 0x4.
     */
    private boolean onChangeViewModelPriority(ObservableField<java.lang.String> ViewModelPriority, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a deadline change sets 0x2. 0x2 & 0x1f is nonzero, so the task is reread and 0x2 &
     * 0x1a selects the deadline block. 0x2 & 0x19 and 0x2 & 0x1c are zero, so the picture and
     * priority views are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a notification arriving
            // after this point sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelAssigneProfilePicUrl = null;
        ObservableField<java.lang.String> viewModelDeadlineDate = null;
        ObservableField<java.lang.String> viewModelPriority = null;
        java.lang.String viewModelAssigneProfilePicUrlGet = null;
        java.lang.String viewModelDeadlineDateGet = null;
        java.lang.String viewModelPriorityGet = null;
        Task viewModelTask = null;
        java.lang.String viewModelTaskTitle = null;
        java.lang.Integer viewModelTaskStatus = null;
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        TaskItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // task is not observable; setItem sets it before the three fields, so it is reread
            // whenever anything changed.
            if (viewModel != null) {
                try {
                    // read viewModel.task
                    viewModelTask = viewModel.getTask();
                } catch (kotlin.UninitializedPropertyAccessException e) {
                    // task is lateinit: before the first setItem the title and status stay empty.
                    viewModelTask = null;
                }
            }
            // With a null model or unset task, the title and status stay null and reach the
            // adapters as null.
            if (viewModelTask != null) {
                // read viewModel.task.title
                viewModelTaskTitle = viewModelTask.getTitle();
                // read viewModel.task.status
                viewModelTaskStatus = viewModelTask.getStatus();
            }
            // 0x19 is assigneProfilePicUrl (0x1), the view model (0x8) and invalidateAll (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.assigneProfilePicUrl
                        viewModelAssigneProfilePicUrl = viewModel.getAssigneProfilePicUrl();
                    }
                    // Registering slot 0 on each pass moves the listener to the current field; a
                    // null field clears the slot, so a replaced model no longer drives this
                    // binding.
                    updateRegistration(0, viewModelAssigneProfilePicUrl);


                    if (viewModelAssigneProfilePicUrl != null) {
                        // read viewModel.assigneProfilePicUrl.get()
                        viewModelAssigneProfilePicUrlGet = viewModelAssigneProfilePicUrl.get();
                    }
            }
            // 0x1a is deadlineDate (0x2) plus the view-model and invalidateAll bits.
            if ((dirtyFlags & 0x1aL) != 0) {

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
            // 0x1c is priority (0x4) plus the view-model and invalidateAll bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priority
                        viewModelPriority = viewModel.getPriority();
                    }
                    updateRegistration(2, viewModelPriority);


                    if (viewModelPriority != null) {
                        // read viewModel.priority.get()
                        viewModelPriorityGet = viewModelPriority.get();
                    }
            }
        }
        // Title and status are written under 0x1f, so any of the five bits rewrites them, matching
        // the reread of the task above.
        if ((dirtyFlags & 0x1fL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTaskTitle);
            // A null button is skipped by the adapter.
            BindingAdapter.setTaskStatus(this.mboundView5, viewModelTaskStatus);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            BindingAdapter.loadServerImage(this.mboundView2, viewModelAssigneProfilePicUrlGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelDeadlineDateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapter.setTaskPriority(this.mboundView4, viewModelPriorityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.assigneProfilePicUrl
        flag 1 (0x2L): viewModel.deadlineDate
        flag 2 (0x4L): viewModel.priority
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
