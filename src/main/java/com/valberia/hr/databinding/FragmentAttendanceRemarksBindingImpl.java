/*
 * Pushes view-model data into the attendance remarks screen: a profile picture, full name,
 * address, date and time. It also attaches a required-field check to the remarks input. A bitmask,
 * mDirtyFlags, records what changed: setViewModel and the two LiveData change callbacks set bits
 * and request a rebind. executeBindings later takes and clears the mask under the object lock and
 * refreshes only the views whose bits are set. The address and user LiveData are re-registered in
 * their slots on each relevant pass, so the current view model's objects are the ones observed.
 */
package com.valberia.hr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valberia.hr.BR;
import com.valberia.hr.R;

public class FragmentAttendanceRemarksBindingImpl extends FragmentAttendanceRemarksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submitButton, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /* flag mapping
        flag 0 (0x1L): viewModel.address
        flag 1 (0x2L): viewModel.user
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public FragmentAttendanceRemarksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAttendanceRemarksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 watches viewModel.address and slot 1 watches viewModel.user, the
        // same ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on bound views are cleared after mapping, and setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.remarksEditText.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so views are initialised even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is included in every mask executeBindings tests (0xd, 0xe, 0xc and
                // 0x8). A full invalidate therefore refreshes every view, re-registers both
                // LiveData and reattaches the remarks validator.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id returns false and changes
        // nothing. A value of the wrong type fails with ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.valberia.hr.ui.attendance.remarks.RemarksFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valberia.hr.ui.attendance.remarks.RemarksFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is part of 0xd, 0xe and 0xc. A new view model therefore refreshes the
            // address, user, date and time views, but not the remarks validator, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the view model changed.
        notifyPropertyChanged(BR.viewModel);
        // requestRebind posts the work instead of running it now, so several changes before the
        // next frame merge into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<com.valberia.hr.data.remote.user.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        // BR._all means the LiveData value itself changed. Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 appears only in mask 0xd (bits 0, 2 and 3), so an address change
                    // refreshes only the address text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<com.valberia.hr.data.remote.user.User> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 appears only in mask 0xe (bits 1, 2 and 3), so a user change refreshes
                    // the picture and name, not the address, date or time.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserProfilePicture = null;
        java.lang.String viewModelTime = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelUserNameFull = null;
        java.lang.String viewModelAddress = null;
        com.valberia.hr.data.remote.user.Name viewModelUserName = null;
        // The model is read once into a local, so every branch of this pass uses the same
        // instance.
        com.valberia.hr.ui.attendance.remarks.RemarksFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.valberia.hr.data.remote.user.User> viewModelUser = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress1 = null;
        com.valberia.hr.data.remote.user.User viewModelUserGetValue = null;

        // 0xf covers all four bits; if none is set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress1 = viewModel.getAddress();
                }
                // This runs even when the model is null, passing null, so slot 0 stops observing
                // any LiveData from an earlier model.
                updateLiveDataRegistration(0, viewModelAddress1);


                if (viewModelAddress1 != null) {
                    // read viewModel.address.getValue()
                    viewModelAddress = viewModelAddress1.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                updateLiveDataRegistration(1, viewModelUser);


                if (viewModelUser != null) {
                    // read viewModel.user.getValue()
                    viewModelUserGetValue = viewModelUser.getValue();
                }


                // Each link of the chain is null-checked. A missing model, an empty LiveData, no
                // user or no name leaves the strings null, and the views then receive null.
                if (viewModelUserGetValue != null) {
                    // read viewModel.user.getValue().profilePicture
                    viewModelUserProfilePicture = viewModelUserGetValue.getProfilePicture();
                    // read viewModel.user.getValue().name
                    viewModelUserName = viewModelUserGetValue.getName();
                }


                if (viewModelUserName != null) {
                    // read viewModel.user.getValue().name.full
                    viewModelUserNameFull = viewModelUserName.getFull();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                // date and time are plain String getters, not LiveData. They refresh only when bit
                // 2 or 3 is set, on a new view model or a full invalidate; later changes to them
                // are not observed.
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.time
                    viewModelTime = viewModel.getTime();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // loadServerImage can receive null when there is no user, so that adapter's null
            // handling decides what the image shows.
            com.valberia.hr.core.BindingAdapter.loadServerImage(this.mboundView1, viewModelUserProfilePicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserNameFull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAddress);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTime);
        }
        // Bit 3 is set only by invalidateAll, so the required-field check on the remarks input is
        // attached on the first pass and after each full invalidate, never on a model change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.valberia.hr.utils.validation_lib.binding.LengthBindings.bindingEmpty(this.remarksEditText, true, this.remarksEditText.getResources().getString(R.string.remarks_is_required), false);
        }
    }
}
