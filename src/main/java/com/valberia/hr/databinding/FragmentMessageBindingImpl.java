/*
 * Keeps the four views of the message screen in step with four LiveData values on
 * MessageActivityViewModel: the icon, title, message and description. Setting the view model,
 * invalidating or any LiveData change only sets bits in mDirtyFlags under the lock and asks for a
 * rebind. executeBindings later takes and clears those bits and, for each view, rereads and writes
 * only the values whose mask is hit. Each LiveData is observed through a numbered slot, 0 to 3,
 * that onFieldChange maps back to its bit.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valberia.hr.BR;
import com.valberia.hr.R;
import com.valberia.hr.core.BindingAdapter;
import com.valberia.hr.ui.message.MessageActivityViewModel;

/**
 * Fills the message screen from the view model: the icon, the title, the message and the
 * description, each with its own dirty bit.
 */
public class FragmentMessageBindingImpl extends FragmentMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The go-home row has an id and no expression; the fragment sets its listener.
        sViewsWithIds.put(R.id.goToHomeLayout, 5);
    }

    // views
    @NonNull
    private final ViewGroup mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, icon 1, title 2, message 3, description 4, go-home row 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the array from mapBindings with each view at its slot index; the go-home row goes
     * to the base class, which keeps it as a public field, and the other five are kept here.
     */
    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed LiveData fields, slots 0 to 3 in the order of the views.
        super(bindingComponent, root, 4
                , (View) bindings[5]
        );
        this.mboundView0 = (ViewGroup) bindings[0];
        // Clears the binding tag once the view has been located, so the tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Sets the first dirty bit and requests the first pass, so the views are filled without
        // waiting for a change.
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

    /**
     * True from construction until a pass clears the flags, and again after any change sets a bit.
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
     * Returns false for any id other than BR.viewModel, so a caller can tell the variable does not
     * belong to this layout; a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MessageActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every block's mask, so a new view model rereads all four values.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding's viewModel property hear of the new value; the rebind is
        // then scheduled, not run here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, so case 2 is the
     * message LiveData; a true result means the change was taken and a rebind follows, while an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcon((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all; only then is bit 0x1 set, so the next pass
     * redoes the icon alone. The three handlers below work the same way with bits 0x2, 0x4 and
     * 0x8.
     */
    private boolean onChangeViewModelIcon(MutableLiveData<java.lang.Integer> ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a new title sets 0x2; of the four masks only 0x32 contains it, so the next pass
     * writes just the title view.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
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
        // The flags are copied and cleared in one locked step; a change that lands while the views
        // are being written sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start null, so a missing view model or LiveData hands null to the view
        // setters instead of skipping them.
        java.lang.Integer viewModelIconGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelMessageGetValue = null;
        java.lang.String viewModelDescriptionGetValue = null;
        MutableLiveData<java.lang.Integer> viewModelIcon = null;
        MutableLiveData<java.lang.String> viewModelTitle = null;
        MutableLiveData<java.lang.String> viewModelMessage = null;
        MutableLiveData<java.lang.String> viewModelDescription = null;
        MessageActivityViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, so any dirty bit enters this reading stage.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is icon, the view model and invalidateAll; the other blocks use the
            // same pattern with their own bit.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    // Moves slot 0 to the icon LiveData now in use and drops the observer on the
                    // previous one; with a null view model it only unregisters. Updates arrive
                    // only once a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelIcon);


                    // Reads the current value after registering; a LiveData that has never been
                    // set yields null.
                    if (viewModelIcon != null) {
                        // read viewModel.icon.getValue()
                        viewModelIconGetValue = viewModelIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateLiveDataRegistration(2, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(3, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }
            }
        }
        // Each write uses the same mask as its read above, so a view is touched only in a pass
        // that recomputed its value.
        if ((dirtyFlags & 0x31L) != 0) {

            // The icon is a drawable resource id; a null id leaves the image as it is.
            BindingAdapter.loadServerImage(this.mboundView1, viewModelIconGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // TextViewBindingAdapter compares with the text already shown and leaves the view
            // alone when nothing changed.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelDescriptionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
