/*
 * Keeps a view model's email LiveData and the form's email field in sync in both directions. Going
 * outward, executeBindings reads viewModel.email and writes it into the field. Going inward, an
 * inverse listener on the field copies typed text back into the same LiveData. mDirtyFlags uses
 * bit 0 for the email LiveData, bit 1 for the view model and bit 2 for a full invalidate; each
 * setter or callback ORs its bit under the object's lock before requesting a rebind.
 */
package com.valberia.hr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.valberia.hr.ui.forgot_password.FormFragmentViewModel;
import com.valberia.hr.utils.validation_lib.binding.LengthBindings;

public class FragmentForgotPasswordFormBindingImpl extends FragmentForgotPasswordFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 hold the views that have ids. Slot 0 is the root RelativeLayout and slot 1 the
    // email field, found by its tag.
    sViewsWithIds.put(R.id.loginLayout, 2);
    sViewsWithIds.put(R.id.resetPasswordButton, 3);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final TextInputEditText mboundView1;

  /**
   * Runs on each text change of the email field; if the view model or its email LiveData is null
   * the typed text is dropped, otherwise setValue stores it, which reaches onChangeViewModelEmail
   * and schedules a rebind.
   */
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.email
      String viewModelEmailGetValue = TextViewBindingAdapter.getTextString(mboundView1);
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.email != null
          boolean viewModelEmailJavaLangObjectNull = false;
          // viewModel
          FormFragmentViewModel viewModel = mViewModel;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {


              // viewModel.email
              androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = viewModel.getEmail();

              viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
              if (viewModelEmailJavaLangObjectNull) {




                  viewModelEmail.setValue(viewModelEmailGetValue);
              }
          }
    }
  };

  public FragmentForgotPasswordFormBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four view slots: slot 0 is the root, slot 1 the email field, and slots 2 and 3 come from the
    // id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentForgotPasswordFormBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A single local observable field, slot 0, tracks viewModel.email.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[2]
        , (MaterialButton) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextInputEditText) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 2 is the only bit that installs the text watcher and the length binding, so these
          // run only after an invalidateAll, including the one in the constructor.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((FormFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable FormFragmentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
          // Bit 1 falls inside the 0x7 mask, so a new view model re-reads email and resets the
          // text, but the watcher is not reinstalled.
          mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      {
        return onChangeViewModelEmail((MutableLiveData<String>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelEmail(MutableLiveData<String> ViewModelEmail, int fieldId) {
    // Only BR._all marks email dirty; any other id returns false and no rebind follows.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resetting inside the lock lets updates that arrive during binding schedule another pass.
      mDirtyFlags = 0;
    }


    FormFragmentViewModel viewModel = mViewModel;

    java.lang.String viewModelEmailGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.email
          viewModelEmail = viewModel.getEmail();
        }
        // Moves the slot 0 observer to the current email LiveData; with a null view model the
        // registration is dropped and the field receives null text.
        updateLiveDataRegistration(0, viewModelEmail);


        if (viewModelEmail != null) {
          // read viewModel.email.getValue()
          viewModelEmailGetValue = viewModelEmail.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // TextViewBindingAdapter.setText skips the update when the text already matches, so text
      // written back by the inverse listener does not echo into a loop.
      TextViewBindingAdapter.setText(this.mboundView1, viewModelEmailGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Only the inverse listener is wired; the before, on and after text callbacks are passed as
      // null.
      TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
      // Called with fixed arguments that do not depend on the view model, so it only needs to run
      // with the full invalidate.
      LengthBindings.bindingEmpty(this.mboundView1, true, null, false);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.email
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
