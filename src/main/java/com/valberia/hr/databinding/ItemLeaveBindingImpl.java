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
import com.valberia.hr.data.remote.leave.LeaveDetail;
import com.valberia.hr.data.remote.leave.LeaveType;
import com.valberia.hr.ui.leave.item.LeaveItemViewModel;

/**
 * Binds one leave row: the leaves-taken count from its ObservableField, and the leave type name
 * and usable balance from the plain leaveDetail property, which is reread on every pass.
 */
public class ItemLeaveBindingImpl extends ItemLeaveBinding {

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

    public ItemLeaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, leaves taken 1, leave type name 2, usable balance 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemLeaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 is viewModel.leavesTaken.
        super(bindingComponent, root, 1
        );
        // Each binding tag is cleared once its view is captured. setRootTag then ties the root to
        // this binding.
        this.mboundView0 = (ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with the invalidateAll bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidate refreshes all three texts.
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
        if (BR.viewModel == variableId) {
            setViewModel((LeaveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LeaveItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 also lies inside the 0x7 mask, so a new model rereads leavesTaken and
            // leaveDetail.
            mDirtyFlags |= 0x2L;
        }
        // This lets observers of this binding's viewModel property see the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeavesTaken((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLeavesTaken(ObservableField<java.lang.String> ViewModelLeavesTaken, int fieldId) {
        // Only a whole-field change counts. Returning true makes the base class schedule a rebind.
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
        // The flags are taken and cleared under the lock, so a change arriving mid-pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelLeavesTaken = null;
        java.lang.String viewModelLeavesTakenGet = null;
        LeaveDetail viewModelLeaveDetail = null;
        LeaveType viewModelLeaveDetailLeaveType = null;
        java.lang.String viewModelLeaveDetailLeaveTypeName = null;
        java.math.BigDecimal viewModelLeaveDetailUsableBalance = null;
        java.lang.String viewModelLeaveDetailUsableBalanceString = null;
        // The model is read once, so all three texts come from the same model.
        LeaveItemViewModel viewModel = mViewModel;

        // setItem sets leaveDetail and then leavesTaken, so every bit leads to the same work:
        // leaveDetail is not observable and is reread whenever anything changed.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.leavesTaken
                    viewModelLeavesTaken = viewModel.getLeavesTaken();
                    try {
                        // read viewModel.leaveDetail
                        viewModelLeaveDetail = viewModel.getLeaveDetail();
                    } catch (kotlin.UninitializedPropertyAccessException e) {
                        // leaveDetail is lateinit: before the first setItem the row stays empty.
                        viewModelLeaveDetail = null;
                    }
                }
                // This is called even with null, which drops the listener on the previous model's
                // leavesTaken.
                updateRegistration(0, viewModelLeavesTaken);


                if (viewModelLeavesTaken != null) {
                    // read viewModel.leavesTaken.get()
                    viewModelLeavesTakenGet = viewModelLeavesTaken.get();
                }
                // A null detail leaves both the name and the balance null, so both texts are
                // cleared.
                if (viewModelLeaveDetail != null) {
                    // read viewModel.leaveDetail.leaveType
                    viewModelLeaveDetailLeaveType = viewModelLeaveDetail.getLeaveType();
                    // read viewModel.leaveDetail.usableBalance
                    viewModelLeaveDetailUsableBalance = viewModelLeaveDetail.getUsableBalance();
                }
                if (viewModelLeaveDetailLeaveType != null) {
                    // read viewModel.leaveDetail.leaveType.name
                    viewModelLeaveDetailLeaveTypeName = viewModelLeaveDetailLeaveType.getName();
                }
                // toPlainString avoids exponent notation: a balance of 1E+1 shows "10", and 2.50
                // keeps its scale as "2.50".
                if (viewModelLeaveDetailUsableBalance != null) {
                    // read viewModel.leaveDetail.usableBalance.toPlainString()
                    viewModelLeaveDetailUsableBalanceString = viewModelLeaveDetailUsableBalance.toPlainString();
                }
        }
        // All three texts share one mask, so they are always set together. The adapter skips any
        // text that is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {

            // A null leavesTaken value clears the count.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelLeavesTakenGet);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelLeaveDetailLeaveTypeName);
            // A missing balance shows an empty text rather than "null".
            TextViewBindingAdapter.setText(this.mboundView3, viewModelLeaveDetailUsableBalanceString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.leavesTaken
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
