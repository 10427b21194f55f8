/*
 * Binds a leave-request form to a LeaveRequestFragmentViewModel. Three read-only TextViews show
 * total, taken and balance leave. Two date fields, a remarks field and a spinner mirror the view
 * model's LiveData in both directions, and the form fields get required-field checks. Setting the
 * view model or a change in an observed LiveData sets bits in mDirtyFlags and requests a rebind;
 * executeBindings then takes and clears those bits, re-reads only the matching LiveData,
 * re-registers it in its slot and pushes the value to its view. The four InverseBindingListener
 * fields carry user edits back into the matching MutableLiveData, and slot numbers, dirty bits and
 * onFieldChange cases must stay in step, with slot n always mapping to bit 1<<n.
 */
package com.valberia.hr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.valberia.hr.BR;
import com.valberia.hr.R;
import com.valberia.hr.core.BindingAdapter;
import com.valberia.hr.ui.leave.request.LeaveRequestFragmentViewModel;
import com.valberia.hr.utils.validation_lib.binding.LengthBindings;
import com.valberia.hr.utils.validation_lib.binding.SpinnerBindings;

import fr.ganfra.materialspinner.MaterialSpinner;

import java.math.BigDecimal;
import java.util.List;

public class FragmentLeaveRequestBindingImpl extends FragmentLeaveRequestBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 8 to 10, after the bound views
        // in slots 0 to 7, so that mapBindings still places them in the bindings array and the
        // base class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leavesTakenLabel, 8);
        sViewsWithIds.put(R.id.spinnerLabel, 9);
        sViewsWithIds.put(R.id.submitButton, 10);
    }

    /**
     * Spinner from slot 6; executeBindings binds both the leave-type list and the selected
     * position to it.
     */
    @NonNull
    private final MaterialSpinner mboundView6;
    /**
     * Root of the layout, slot 0; it is kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Shows totalLeave as text; mboundView2 shows leavesTaken and mboundView3 shows balanceLeave,
     * each updated only when its own dirty bit or a view-model-wide bit is set.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Pushes the spinner's selected position into viewModel.selectedLeaveTypePos whenever the user
     * picks an item; it is attached to the spinner only in the full-invalidation block of
     * executeBindings and reads mViewModel at call time, so a later view model swap needs no
     * re-attachment.
     */
    private InverseBindingListener mboundView6androidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedLeaveTypePos
            //         is viewModel.selectedLeaveTypePos.setValue(callbackArg_0)
            int callbackArg_0 = mboundView6.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel
            LeaveRequestFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.selectedLeaveTypePos
            MutableLiveData<Integer> viewModelSelectedLeaveTypePos = null;


            // If the view model or its selectedLeaveTypePos LiveData is null, the new position is
            // dropped and nothing is written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedLeaveTypePos = viewModel.getSelectedLeaveTypePos();

                boolean viewModelSelectedLeaveTypePosJavaLangObjectNull = false;
                viewModelSelectedLeaveTypePosJavaLangObjectNull = (viewModelSelectedLeaveTypePos) != (null);
                if (viewModelSelectedLeaveTypePosJavaLangObjectNull) {




                    // Writing the LiveData reaches onFieldChange through slot 5, which sets bit
                    // 0x20 and leads to setSelectedItemPosition with this same value on the next
                    // pass.
                    viewModelSelectedLeaveTypePos.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the end-date field's current text into viewModel.endDate on each text change;
     * attached as a text watcher in the full-invalidation block.
     */
    private InverseBindingListener endDateEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.endDate
            //         is viewModel.endDate.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(endDateEditText);
            // localize variables for thread safety
            // viewModel.endDate != null
            boolean viewModelEndDateJavaLangObjectNull = false;
            // viewModel
            LeaveRequestFragmentViewModel viewModel = mViewModel;
            // viewModel.endDate
            MutableLiveData<String> viewModelEndDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // As with the spinner listener, the edit is dropped when the view model or its endDate
            // LiveData is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEndDate = viewModel.getEndDate();

                viewModelEndDateJavaLangObjectNull = (viewModelEndDate) != (null);
                if (viewModelEndDateJavaLangObjectNull) {




                    viewModelEndDate.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the remarks field, writing into viewModel.remarks.
     */
    private InverseBindingListener remarksEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remarks
            //         is viewModel.remarks.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(remarksEditText);
            // localize variables for thread safety
            // viewModel.remarks != null
            boolean viewModelRemarksJavaLangObjectNull = false;
            // viewModel
            LeaveRequestFragmentViewModel viewModel = mViewModel;
            // viewModel.remarks
            MutableLiveData<String> viewModelRemarks = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemarks = viewModel.getRemarks();

                viewModelRemarksJavaLangObjectNull = (viewModelRemarks) != (null);
                if (viewModelRemarksJavaLangObjectNull) {




                    viewModelRemarks.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the start-date field, writing into viewModel.startDate.
     */
    private InverseBindingListener startDateEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startDate
            //         is viewModel.startDate.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(startDateEditText);
            // localize variables for thread safety
            // viewModel.startDate != null
            boolean viewModelStartDateJavaLangObjectNull = false;
            // viewModel
            LeaveRequestFragmentViewModel viewModel = mViewModel;
            // viewModel.startDate
            MutableLiveData<String> viewModelStartDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartDate = viewModel.getStartDate();

                viewModelStartDateJavaLangObjectNull = (viewModelStartDate) != (null);
                if (viewModelStartDateJavaLangObjectNull) {




                    viewModelStartDate.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentLeaveRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of binding slots: 0 for the root, 1 to 7 for the views with expressions
        // and 8 to 10 for the id-only views listed in sViewsWithIds; mapBindings walks the
        // inflated tree once and returns the views indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentLeaveRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots, one per observed property from 0 (endDate) to 7
        // (totalLeave). The remaining arguments hand field, label and button views to the base
        // class in its parameter order, which is why the array indices here are not sequential.
        super(bindingComponent, root, 8

                , (TextInputEditText) bindings[5]
                , (TextView) bindings[8]
                , (TextInputEditText) bindings[7]
                , (TextView) bindings[9]
                , (TextInputEditText) bindings[4]
                , (MaterialButton) bindings[10]
        );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.endDateEditText.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (MaterialSpinner) bindings[6];
        this.mboundView6.setTag(null);
        this.remarksEditText.setTag(null);
        this.startDateEditText.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Queues the first full pass; without it the views stay empty and no listeners or
        // required-field checks are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 9 (0x200), replacing any pending bits. That is enough because
                // every mask tested in executeBindings includes 0x200, so the next pass re-reads
                // all eight LiveData values and also runs the one-time listener and validation
                // block.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout; any other id returns false so the caller can
        // tell the variable was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LeaveRequestFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LeaveRequestFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 (0x100) is part of every per-property mask but not of the 0x200 block. For
            // example, setViewModel(vm) leaves flags at 0x100: 0x100 & 0x301 is non-zero, so
            // endDate is re-read from vm, while 0x100 & 0x200 is zero, so listeners are not
            // attached a second time.
            mDirtyFlags |= 0x100L;
        }
        // Notifies anyone observing this binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each case marks bit 1<<slot. For example, a change in remarks arrives as slot 3 and sets
        // 0x8. Unlisted slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDate((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBalanceLeave((MutableLiveData<BigDecimal>) object, fieldId);
            case 2 :
                return onChangeViewModelStartDate((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelRemarks((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelLeaveTypes((MutableLiveData<List<String>>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedLeaveTypePos((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelLeavesTaken((MutableLiveData<BigDecimal>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalLeave((MutableLiveData<BigDecimal>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndDate(MutableLiveData<String> ViewModelEndDate, int fieldId) {
        // BR._all means the whole LiveData value changed; any other id is ignored and reports no
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The remaining handlers follow the same rule as onChangeViewModelEndDate, each setting only
     * its own bit from 0x2 to 0x80.
     */
    private boolean onChangeViewModelBalanceLeave(MutableLiveData<BigDecimal> ViewModelBalanceLeave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(MutableLiveData<String> ViewModelStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemarks(MutableLiveData<String> ViewModelRemarks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeaveTypes(MutableLiveData<List<String>> ViewModelLeaveTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedLeaveTypePos(MutableLiveData<Integer> ViewModelSelectedLeaveTypePos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeavesTaken(MutableLiveData<BigDecimal> ViewModelLeavesTaken, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalLeave(MutableLiveData<BigDecimal> ViewModelTotalLeave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the same lock the setters use, so a change that
        // arrives while views are being updated sets fresh bits and schedules another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0 and are filled only in a section whose mask matches; the view
        // updates below test the same masks, so a value is never pushed without first being read.
        String viewModelEndDateGetValueJavaLangObjectNullViewModelEndDateGetValueJavaLangString = null;
        MutableLiveData<String> viewModelEndDate = null;
        MutableLiveData<BigDecimal> viewModelBalanceLeave = null;
        MutableLiveData<String> viewModelStartDate = null;
        String viewModelStartDateGetValueJavaLangObjectNullViewModelStartDateGetValueJavaLangString = null;
        MutableLiveData<List<String>> viewModelLeaveTypes = null;
        String viewModelRemarksGetValueJavaLangObjectNullViewModelRemarksGetValueJavaLangString = null;
        Integer viewModelSelectedLeaveTypePosGetValueJavaLangObjectNullViewModelSelectedLeaveTypePosGetValueJavaLangInteger = null;
        MutableLiveData<Integer> viewModelSelectedLeaveTypePos = null;
        String viewModelBalanceLeaveGetValueJavaLangObjectNullViewModelBalanceLeaveGetValueJavaLangString = null;
        MutableLiveData<String> viewModelRemarks1 = null;
        List<String> viewModelLeaveTypesGetValueJavaLangObjectNullViewModelLeaveTypesGetValue = null;
        String viewModelTotalLeaveGetValueJavaLangObjectNullViewModelTotalLeaveGetValueJavaLangString = null;
        MutableLiveData<BigDecimal> viewModelTotalLeave = null;
        String viewModelLeavesTakenGetValueJavaLangObjectNullViewModelLeavesTakenGetValueJavaLangString = null;
        MutableLiveData<BigDecimal> viewModelLeavesTaken = null;
        LeaveRequestFragmentViewModel viewModel = mViewModel;
        int viewModelSelectedLeaveTypePosGetValueJavaLangObjectNull = 0;
        BigDecimal viewModelBalanceLeaveGetValueJavaLangObjectNull = null;
        BigDecimal viewModelTotalLeaveGetValueJavaLangObjectNull = null;
        BigDecimal viewModelLeavesTakenGetValueJavaLangObjectNull = null;

        // 0x3ff is the union of all ten bits; with none set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x3ffL) != 0) {



                // 0x301 combines the endDate bit, the view-model bit and the full-invalidation
                // bit, and every section below follows this pattern with its own low bit. For
                // example, flags of 0x8 (remarks only) fail this test and pass only 0x308.
                if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel.endDate
                    viewModelEndDate = null;
                    if (viewModel != null) {
                        // read viewModel.endDate
                        viewModelEndDate = viewModel.getEndDate();
                    }
                    // Swaps the observer in slot 0 to the current LiveData, and passing null
                    // removes it, so a missing view model leaves nothing observed. LiveData
                    // changes reach onFieldChange only while the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelEndDate);


                    if (viewModelEndDate != null) {
                        // read viewModel.endDate.getValue()
                        viewModelEndDateGetValueJavaLangObjectNullViewModelEndDateGetValueJavaLangString = viewModelEndDate.getValue();
                    }
                }
                // balanceLeave holds a BigDecimal, and the text shown comes from String.valueOf,
                // so a null value or a missing view model is displayed as the text "null";
                // leavesTaken and totalLeave below behave the same way.
                if ((dirtyFlags & 0x302L) != 0) {
                    // read viewModel.balanceLeave
                    viewModelBalanceLeave = null;
                    if (viewModel != null) {
                        // read viewModel.balanceLeave
                        viewModelBalanceLeave = viewModel.getBalanceLeave();
                    }
                    updateLiveDataRegistration(1, viewModelBalanceLeave);


                    if (viewModelBalanceLeave != null) {
                        // read viewModel.balanceLeave.getValue()
                        viewModelBalanceLeaveGetValueJavaLangObjectNull = viewModelBalanceLeave.getValue();
                    }


                    // read String.valueOf(viewModel.balanceLeave.getValue())
                    viewModelBalanceLeaveGetValueJavaLangObjectNullViewModelBalanceLeaveGetValueJavaLangString = String.valueOf(viewModelBalanceLeaveGetValueJavaLangObjectNull);
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    // read viewModel.startDate
                    viewModelStartDate = null;
                    if (viewModel != null) {
                        // read viewModel.startDate
                        viewModelStartDate = viewModel.getStartDate();
                    }
                    updateLiveDataRegistration(2, viewModelStartDate);


                    if (viewModelStartDate != null) {
                        // read viewModel.startDate.getValue()
                        viewModelStartDateGetValueJavaLangObjectNullViewModelStartDateGetValueJavaLangString = viewModelStartDate.getValue();
                    }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    // read viewModel.remarks
                    viewModelRemarks1 = null;
                    if (viewModel != null) {
                        // read viewModel.remarks
                        viewModelRemarks1 = viewModel.getRemarks();
                    }
                    updateLiveDataRegistration(3, viewModelRemarks1);


                    if (viewModelRemarks1 != null) {
                        // read viewModel.remarks.getValue()
                        viewModelRemarksGetValueJavaLangObjectNullViewModelRemarksGetValueJavaLangString = viewModelRemarks1.getValue();
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    // read viewModel.leaveTypes
                    viewModelLeaveTypes = null;
                    if (viewModel != null) {
                        // read viewModel.leaveTypes
                        viewModelLeaveTypes = viewModel.getLeaveTypes();
                    }
                    updateLiveDataRegistration(4, viewModelLeaveTypes);


                    if (viewModelLeaveTypes != null) {
                        // read viewModel.leaveTypes.getValue()
                        viewModelLeaveTypesGetValueJavaLangObjectNullViewModelLeaveTypesGetValue = viewModelLeaveTypes.getValue();
                    }
                }
                // selectedLeaveTypePos is read as an Integer and unboxed with safeUnbox, so a null
                // view model, LiveData or value becomes position 0.
                if ((dirtyFlags & 0x320L) != 0) {
                    // read viewModel.selectedLeaveTypePos
                    viewModelSelectedLeaveTypePos = null;
                    if (viewModel != null) {
                        // read viewModel.selectedLeaveTypePos
                        viewModelSelectedLeaveTypePos = viewModel.getSelectedLeaveTypePos();
                    }
                    updateLiveDataRegistration(5, viewModelSelectedLeaveTypePos);


                    if (viewModelSelectedLeaveTypePos != null) {
                        // read viewModel.selectedLeaveTypePos.getValue()
                        viewModelSelectedLeaveTypePosGetValueJavaLangObjectNullViewModelSelectedLeaveTypePosGetValueJavaLangInteger = viewModelSelectedLeaveTypePos.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedLeaveTypePos.getValue())
                    viewModelSelectedLeaveTypePosGetValueJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelSelectedLeaveTypePosGetValueJavaLangObjectNullViewModelSelectedLeaveTypePosGetValueJavaLangInteger);
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    // read viewModel.leavesTaken
                    viewModelLeavesTaken = null;
                    if (viewModel != null) {
                        // read viewModel.leavesTaken
                        viewModelLeavesTaken = viewModel.getLeavesTaken();
                    }
                    updateLiveDataRegistration(6, viewModelLeavesTaken);


                    if (viewModelLeavesTaken != null) {
                        // read viewModel.leavesTaken.getValue()
                        viewModelLeavesTakenGetValueJavaLangObjectNull = viewModelLeavesTaken.getValue();
                    }


                    // read String.valueOf(viewModel.leavesTaken.getValue())
                    viewModelLeavesTakenGetValueJavaLangObjectNullViewModelLeavesTakenGetValueJavaLangString = String.valueOf(viewModelLeavesTakenGetValueJavaLangObjectNull);
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    // read viewModel.totalLeave
                    viewModelTotalLeave = null;
                    if (viewModel != null) {
                        // read viewModel.totalLeave
                        viewModelTotalLeave = viewModel.getTotalLeave();
                    }
                    updateLiveDataRegistration(7, viewModelTotalLeave);


                    if (viewModelTotalLeave != null) {
                        // read viewModel.totalLeave.getValue()
                        viewModelTotalLeaveGetValueJavaLangObjectNull = viewModelTotalLeave.getValue();
                    }


                    // read String.valueOf(viewModel.totalLeave.getValue())
                    viewModelTotalLeaveGetValueJavaLangObjectNullViewModelTotalLeaveGetValueJavaLangString = String.valueOf(viewModelTotalLeaveGetValueJavaLangObjectNull);
                }
        }

        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.endDateEditText, viewModelEndDateGetValueJavaLangObjectNullViewModelEndDateGetValueJavaLangString);
        }
        // Bit 0x200 is set only by invalidateAll, so this block runs on the first pass and after
        // any explicit invalidation. It installs the required-field checks with their messages
        // from resources, plus the text watchers and item-selected listener that feed the inverse
        // listeners.
        if ((dirtyFlags & 0x200L) != 0) {

            LengthBindings.bindingEmpty(this.endDateEditText, true, this.endDateEditText.getResources().getString(R.string.end_date_is_required), false);
            TextViewBindingAdapter.setTextWatcher(this.endDateEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, endDateEditTextandroidTextAttrChanged);
            // The spinner check also receives spinnerLabel, one of the id-only views from slot 9.
            SpinnerBindings.spinnerNotSelected(this.mboundView6, this.spinnerLabel, this.mboundView6.getResources().getString(R.string.leave_type_is_required), true);
            // Only the inverse-binding callback is supplied; the item-selected and
            // nothing-selected callbacks are passed as null.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView6, (AdapterViewBindingAdapter.OnItemSelected)null, (AdapterViewBindingAdapter.OnNothingSelected)null, mboundView6androidSelectedItemPositionAttrChanged);
            LengthBindings.bindingEmpty(this.remarksEditText, true, this.remarksEditText.getResources().getString(R.string.remarks_is_required), false);
            TextViewBindingAdapter.setTextWatcher(this.remarksEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarksEditTextandroidTextAttrChanged);
            LengthBindings.bindingEmpty(this.startDateEditText, true, this.startDateEditText.getResources().getString(R.string.start_date_is_required), false);
            TextViewBindingAdapter.setTextWatcher(this.startDateEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, startDateEditTextandroidTextAttrChanged);
        }
        // Each display update is gated by the same mask as its read above, so only views whose
        // source changed are rewritten.
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTotalLeaveGetValueJavaLangObjectNullViewModelTotalLeaveGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelLeavesTakenGetValueJavaLangObjectNullViewModelLeavesTakenGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelBalanceLeaveGetValueJavaLangObjectNullViewModelBalanceLeaveGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            AdapterViewBindingAdapter.setSelectedItemPosition(this.mboundView6, viewModelSelectedLeaveTypePosGetValueJavaLangObjectNull);
        }
        // The leave-type list goes to the app's BindingAdapter.setList as it is, and it can be
        // null.
        if ((dirtyFlags & 0x310L) != 0) {

            BindingAdapter.setList(this.mboundView6, viewModelLeaveTypesGetValueJavaLangObjectNullViewModelLeaveTypesGetValue);
        }
        // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so a
        // user edit echoed back through viewModel.remarks does not loop through the text watcher
        // again.
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.remarksEditText, viewModelRemarksGetValueJavaLangObjectNullViewModelRemarksGetValueJavaLangString);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.startDateEditText, viewModelStartDateGetValueJavaLangObjectNullViewModelStartDateGetValueJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endDate
        flag 1 (0x2L): viewModel.balanceLeave
        flag 2 (0x4L): viewModel.startDate
        flag 3 (0x8L): viewModel.remarks
        flag 4 (0x10L): viewModel.leaveTypes
        flag 5 (0x20L): viewModel.selectedLeaveTypePos
        flag 6 (0x40L): viewModel.leavesTaken
        flag 7 (0x80L): viewModel.totalLeave
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
