/*
 * Two-way binds the username and password fields of the login form to MutableLiveData fields of
 * LoginFragmentViewModel. Model to view: each LiveData change or a new view model sets dirty bits,
 * and executeBindings rereads the matching LiveData, re-registers its observer and sets the text.
 * View to model: text watchers attached on the invalidateAll pass call an InverseBindingListener
 * that writes the field's text back with setValue.
 */
package com.valberia.hr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.valberia.hr.BR;
import com.valberia.hr.R;
import com.valberia.hr.ui.login.LoginFragmentViewModel;
import com.valberia.hr.utils.validation_lib.binding.LengthBindings;

/**
 * Binding for the login form: two-way binding of the username and password fields to the view
 * model's LiveData, plus a non-empty rule on each field.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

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
        // The button and the link have ids and no expressions, so they sit in slots 3 and 4.
        sViewsWithIds.put(R.id.loginButton, 3);
        sViewsWithIds.put(R.id.forgotPasswordTextView, 4);
    }

    // views
    @NonNull
    private final ViewGroup mboundView0;
    @NonNull
    private final TextInputEditText mboundView1;
    @NonNull
    private final TextInputEditText mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Called by the watcher when the username text changes; it copies the text into
        // viewModel.username.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.getValue()
            //         is viewModel.username.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.username
            MutableLiveData<java.lang.String> viewModelUsername = null;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel
            LoginFragmentViewModel viewModel = mViewModel;

            // With no view model, or a view model whose username LiveData is null, the typed text
            // is stored nowhere but the view.
            viewModelUsernameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUsernameJavaLangObjectNull) {

                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {

                    // setValue must run on the main thread, which holds because text watchers fire
                    // there; for example typing "a" leads to setValue("a"), the slot 0 observer
                    // sets 0x1, and the next pass reads "a" back.
                    viewModelUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same as the username listener, for the password field and viewModel.password.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.password
            MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            LoginFragmentViewModel viewModel = mViewModel;

            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    // A null view model or password LiveData leaves the typed password only in the
                    // view.
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, username 1, password 2, login button 3, forgot-password link 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is viewModel.username, slot 1 viewModel.password.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[4]
                , (MaterialButton) bindings[3]
        );
        // Tags are cleared once mapBindings has used them to place each view in its slot.
        this.mboundView0 = (ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with the 0x8 bit it both fills the fields and attaches the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit; every block's mask includes it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model rereads both fields and moves both observers to it.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners of viewModel, then asks for a pass rather than binding at
        // once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than the two registered slots returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsername((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all id that LiveData changes report sets the bit; returning true makes the base
     * class request a rebind. The password handler does the same with 0x2.
     */
    private boolean onChangeViewModelUsername(MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copied and zeroed under the lock so edits arriving during this pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsernameGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        MutableLiveData<java.lang.String> viewModelUsername = null;
        MutableLiveData<java.lang.String> viewModelPassword = null;
        // Read once so both blocks see the same view model.
        LoginFragmentViewModel viewModel = mViewModel;

        // 0xf is every bit, so any pending flag enters the read phase.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is username (0x1), view model (0x4) and invalidateAll (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    // Runs even with a null view model, which drops the observer on the old
                    // username LiveData.
                    updateLiveDataRegistration(0, viewModelUsername);


                    // getValue is null until a value is set, and a null value clears the field.
                    if (viewModelUsername != null) {
                        // read viewModel.username.getValue()
                        viewModelUsernameGetValue = viewModelUsername.getValue();
                    }
            }
            // 0xe is password (0x2), view model and invalidateAll.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Slot 1 follows the password LiveData the same way slot 0 follows username.
                    updateLiveDataRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips unchanged text, so the write-back from the watcher does not loop.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelUsernameGetValue);
        }
        // Worked case: typing into the password field sets only 0x2; 0x2 & 0xd is 0 and 0x2 & 0xe
        // is 0x2, so only the password text is compared and reset, and 0x2 & 0x8 is 0, so no
        // watcher is added again.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordGetValue);
        }
        // The watchers and the rules are attached once, on the invalidateAll pass.
        if ((dirtyFlags & 0x8L) != 0) {

            // Setting a watcher through the adapter replaces the one it added before, so a second
            // invalidateAll does not stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            // The arguments are fixed in the layout, so this call depends on no model value.
            LengthBindings.bindingEmpty(this.mboundView1, true, null, false);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            LengthBindings.bindingEmpty(this.mboundView2, true, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.username
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
