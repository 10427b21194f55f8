/*
 * Keeps a summary card's title, total count and active count in step with a SummaryItemViewModel
 * using five dirty bits in mDirtyFlags. setViewModel, invalidateAll and notifications from the
 * three registered ObservableFields set bits under the lock and lead to a rebind. executeBindings
 * takes and clears the bits, rereads only the fields whose mask matches, and re-registers them so
 * later changes are heard. It then writes each text under its own mask. The counts are Integers
 * that are turned into strings before display.
 */
package com.valberia.hr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valberia.hr.BR;
import com.valberia.hr.ui.task.summary.item.SummaryItemViewModel;

/**
 * Binds one summary card to the title, total count and active count ObservableFields of the view
 * model, each with its own dirty bit.
 */
public class ItemTaskSummaryBindingImpl extends ItemTaskSummaryBinding {

    /**
     * No included layouts, so mapBindings looks only at this layout's own tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // All three texts are found by their binding tags; no view needs an id.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ViewGroup mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * The root must come from item_task_summary; mapBindings returns the tagged views in slot
     * order for the private constructor to unpack.
     */
    public ItemTaskSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, title 1, total count 2, active count 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTaskSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 title, 1 totalCount, 2 activeCount.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Sets bit 0x10 so the first pass fills all three texts.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of ORing it in; that bit lies in every mask (0x19, 0x1a, 0x1c, 0x1f),
     * so it alone marks everything dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the flags.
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
     * Only BR.viewModel is handled; any other id returns false with no effect, and a wrong value
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SummaryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three write masks, so swapping or clearing the model rewrites every text
     * on the next pass.
     */
    @Override
    public void setViewModel(@Nullable SummaryItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes by the slot given to updateRegistration; slots 1 and 2 hold Integer fields, unlike
     * slot 0. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTotalCount((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelActiveCount((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Reacts only to BR._all, the id an ObservableField set notifies with, so a new title sets
        // bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalCount(ObservableField<java.lang.Integer> ViewModelTotalCount, int fieldId) {
        // Same rule for the total count, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActiveCount(ObservableField<java.lang.Integer> ViewModelActiveCount, int fieldId) {
        // Same rule for the active count, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: an active-count change sets 0x4. Only 0x4 & 0x1c is nonzero among the write masks,
     * so only the active-count text is rewritten, and the title and total are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a notification arriving mid-pass sets bits
            // for the next pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelTitle = null;
        ObservableField<java.lang.Integer> viewModelTotalCount = null;
        ObservableField<java.lang.Integer> viewModelActiveCount = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.Integer viewModelTotalCountGet = null;
        java.lang.Integer viewModelActiveCountGet = null;
        java.lang.String viewModelTotalCountString = null;
        java.lang.String viewModelActiveCountString = null;
        // One read of the model for the whole pass, so a concurrent setViewModel cannot mix two
        // models in one update.
        SummaryItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is title (0x1), the view model (0x8) and invalidateAll (0x10); the other blocks
            // use the same pattern with their own bit.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Re-registering slot 0 follows the current field; a null field from a null
                    // model clears the slot.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalCount
                        viewModelTotalCount = viewModel.getTotalCount();
                    }
                    // Slot 1 now listens to this model's total-count field, or to nothing when
                    // there is no field.
                    updateRegistration(1, viewModelTotalCount);


                    if (viewModelTotalCount != null) {
                        // read viewModel.totalCount.get()
                        viewModelTotalCountGet = viewModelTotalCount.get();
                    }


                    // A missing count shows as 0.
                    viewModelTotalCountString = java.lang.String.valueOf(viewModelTotalCountGet == null ? 0 : viewModelTotalCountGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activeCount
                        viewModelActiveCount = viewModel.getActiveCount();
                    }
                    // Slot 2 tracks this model's active-count field the same way.
                    updateRegistration(2, viewModelActiveCount);


                    if (viewModelActiveCount != null) {
                        // read viewModel.activeCount.get()
                        viewModelActiveCountGet = viewModelActiveCount.get();
                    }


                    // Same rule as the total: a value of 7 becomes "7", and a null field or null
                    // value becomes "0".
                    viewModelActiveCountString = java.lang.String.valueOf(viewModelActiveCountGet == null ? 0 : viewModelActiveCountGet);
            }
        }
        // The outer 0x1f test only guards the reads; each text is written under its own mask, so a
        // title change leaves both counts as they are.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTotalCountString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelActiveCountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.totalCount
        flag 2 (0x4L): viewModel.activeCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
