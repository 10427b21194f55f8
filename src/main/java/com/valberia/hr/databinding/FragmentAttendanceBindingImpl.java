/*
 * Keeps four text views on the attendance tab in step with four String LiveData fields of
 * AttendanceFragmentViewModel. A change to one LiveData sets that field's dirty bit through
 * onFieldChange, setViewModel sets a bit shared by all four, and invalidateAll sets one more;
 * executeBindings then takes and clears the flags and refreshes only the texts whose mask matches.
 * Each refreshed block also re-registers the observer for its LiveData slot, so swapping the view
 * model moves observation to the new object's fields.
 */
package com.valberia.hr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.valberia.hr.BR;
import com.valberia.hr.R;
import com.valberia.hr.ui.attendance.AttendanceFragmentViewModel;

/**
 * Fills the attendance tab from the view model: today's date, the punch-in card time, the
 * punch-out card time and the info text, each with its own dirty bit.
 */
public class FragmentAttendanceBindingImpl extends FragmentAttendanceBinding {

    /**
     * Null: the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button has an id and no expression; the fragment sets its text and listener.
        sViewsWithIds.put(R.id.actionButton, 5);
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
    @NonNull
    private final TextView mboundView4;

    public FragmentAttendanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, date 1, punch-in time 2, punch-out time 3, info 4, button 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed LiveData fields, slots 0 to 3 in the order of the text views.
        super(bindingComponent, root, 4
                , (MaterialButton) bindings[5]
        );
        // Each view's tag is cleared after mapBindings has used it to place the view in its slot.
        this.mboundView0 = (ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit; every block's mask includes it.
                mDirtyFlags = 0x20L;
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
            setViewModel((AttendanceFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AttendanceFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every block's mask, so a new view model rereads all four texts.
            mDirtyFlags |= 0x10L;
        }
        // Tells property listeners of this binding that viewModel changed; the rebind is then
        // requested rather than run here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // todayFullDate, 1 twelveHourMin, 2 time, 3 attendanceInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTodayFullDate((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTwelveHourMin((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTime((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAttendanceInfo((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, so only that id sets the bit and returns true,
     * which makes the base class request a rebind; the other three handlers follow the same rule
     * with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelTodayFullDate(MutableLiveData<java.lang.String> ViewModelTodayFullDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTwelveHourMin(MutableLiveData<java.lang.String> ViewModelTwelveHourMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(MutableLiveData<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttendanceInfo(MutableLiveData<java.lang.String> ViewModelAttendanceInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values stay null when the view model or a LiveData is null; a skipped block's text is
        // not written at all, so null only reaches views whose block ran.
        java.lang.String viewModelTodayFullDateGetValue = null;
        java.lang.String viewModelTwelveHourMinGetValue = null;
        java.lang.String viewModelTimeGetValue = null;
        java.lang.String viewModelAttendanceInfoGetValue = null;
        MutableLiveData<java.lang.String> viewModelTodayFullDate = null;
        MutableLiveData<java.lang.String> viewModelTwelveHourMin = null;
        MutableLiveData<java.lang.String> viewModelTime = null;
        MutableLiveData<java.lang.String> viewModelAttendanceInfo = null;
        // Read once so every block in this pass uses the same view model.
        AttendanceFragmentViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, so any pending flag enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is todayFullDate, the view model and invalidateAll; the other blocks use the
            // same pattern with their own bit.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.todayFullDate
                        viewModelTodayFullDate = viewModel.getTodayFullDate();
                    }
                    // Runs even when the view model is null: passing null drops the observer on
                    // the old LiveData, and a new LiveData is observed in slot 0 from now on.
                    updateLiveDataRegistration(0, viewModelTodayFullDate);


                    // getValue is null until the LiveData has been given a value.
                    if (viewModelTodayFullDate != null) {
                        // read viewModel.todayFullDate.getValue()
                        viewModelTodayFullDateGetValue = viewModelTodayFullDate.getValue();
                    }
            }
            // Worked case: if only twelveHourMin changed, the flags are 0x2; 0x2 & 0x31 is 0 and
            // 0x2 & 0x32 is 0x2, so only this block and the write to mboundView2 run.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.twelveHourMin
                        viewModelTwelveHourMin = viewModel.getTwelveHourMin();
                    }
                    updateLiveDataRegistration(1, viewModelTwelveHourMin);


                    if (viewModelTwelveHourMin != null) {
                        // read viewModel.twelveHourMin.getValue()
                        viewModelTwelveHourMinGetValue = viewModelTwelveHourMin.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    updateLiveDataRegistration(2, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.getValue()
                        viewModelTimeGetValue = viewModelTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.attendanceInfo
                        viewModelAttendanceInfo = viewModel.getAttendanceInfo();
                    }
                    updateLiveDataRegistration(3, viewModelAttendanceInfo);


                    if (viewModelAttendanceInfo != null) {
                        // read viewModel.attendanceInfo.getValue()
                        viewModelAttendanceInfoGetValue = viewModelAttendanceInfo.getValue();
                    }
            }
        }
        // Same masks as the read blocks, so a text is written only when its value was read in this
        // pass.
        if ((dirtyFlags & 0x31L) != 0) {

            // A null value clears the text; the adapter skips the write when the text is
            // unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTodayFullDateGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTwelveHourMinGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelTimeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // 0x38 also matches a new view model or invalidateAll, as 0x38 & 0x10 and 0x38 & 0x20
            // are nonzero.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelAttendanceInfoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.todayFullDate
        flag 1 (0x2L): viewModel.twelveHourMin
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): viewModel.attendanceInfo
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
