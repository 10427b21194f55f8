/*
 * Two-way binds a text field to the view model's url LiveData and attaches length and regex
 * validation to it; the submit button is only looked up, not bound. Values flow out in
 * executeBindings, which writes the LiveData value into the field whenever any dirty bit is set.
 * They flow back through an InverseBindingListener, which the text watcher calls on each edit to
 * write the field's text into url. A new view model, a url change reported through onFieldChange,
 * or invalidateAll sets bits in mDirtyFlags and requests a rebind. The watcher and validators are
 * installed only on an invalidateAll pass.
 */
package com.valberia.hr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.valberia.hr.BR;
import com.valberia.hr.R;
import com.valberia.hr.ui.settings.url_settings.UrlSettingsFragmentViewModel;

public class FragmentUrlSettingsBindingImpl extends FragmentUrlSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The submit button has no expression, so it is found by its id and placed in slot 2 of
        // the mapped views.
        sViewsWithIds.put(R.id.submit_button, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextInputEditText mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.url.getValue()
            //         is viewModel.url.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.url
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;
            // viewModel.url != null
            boolean viewModelUrlJavaLangObjectNull = false;
            // viewModel
            com.valberia.hr.ui.settings.url_settings.UrlSettingsFragmentViewModel viewModel = mViewModel;



            // Holds whether the view model is non-null and is then reused for the url check below;
            // an edit is dropped when either the view model or its url is null.
            viewModelUrlJavaLangObjectNull = (viewModel) != (null);
            if (viewModelUrlJavaLangObjectNull) {




                viewModelUrl = viewModel.getUrl();

                viewModelUrlJavaLangObjectNull = (viewModelUrl) != (null);
                if (viewModelUrlJavaLangObjectNull) {

                    viewModelUrl.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // one bit per observed value that needs rebinding, see the flag mapping below
    private long mDirtyFlags = -1L;

    public FragmentUrlSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root LinearLayout at 0, the text field at 1 and the submit
        // button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentUrlSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, used for the url LiveData.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x4 bit passes the mask that installs the watcher and validators, so this
            // assignment is what sets them up, starting with the call from the constructor.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UrlSettingsFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UrlSettingsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets 0x2, which reruns the text update but not the setup that only 0x4 triggers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUrl, int fieldId) {
        // Only BR._all counts as a change; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps changes raised during the bind
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUrl = null;
        com.valberia.hr.ui.settings.url_settings.UrlSettingsFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.url
                viewModelUrl = viewModel.getUrl();
            }
            // Also called with null, so the observer drops the old LiveData when there is no
            // model.
            updateLiveDataRegistration(0, viewModelUrl);


            if (viewModelUrl != null) {
                // read viewModel.url.getValue()
                viewModelUrlGetValue = viewModelUrl.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUrlGetValue);
        }
        // For example, after setViewModel dirtyFlags is 0x2, and 0x2 & 0x4 = 0, so this block is
        // skipped; after invalidateAll it is 0x4 and the block runs.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            com.valberia.hr.utils.validation_lib.binding.LengthBindings.bindingEmpty(this.mboundView1, true, (java.lang.String) null, false);
            // The pattern comes from the string resource web_url_link_regex, read through the
            // field's own resources.
            com.valberia.hr.utils.validation_lib.binding.RegexBindings.bindingRegex(this.mboundView1, this.mboundView1.getResources().getString(R.string.web_url_link_regex), (java.lang.String) null, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.url
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
