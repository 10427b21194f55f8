package com.valberia.hr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valberia.hr.BR;
import com.valberia.hr.R;
import com.valberia.hr.core.BindingAdapter;
import com.valberia.hr.data.local.PostOption;
import com.valberia.hr.ui.feed.create.CreatePostActivityViewModel;

import java.util.List;

/**
 * Binds the create-post screen: the post text two-way to viewModel.content, the preview image to
 * the picked file paths and the options list to viewModel.createPostOptions.
 */
public class ActivityCreatePostBindingImpl extends ActivityCreatePostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; every view comes from this layout alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the bound views (tags binding_1 to binding_3); their ids give the same
        // slots, so they are found either way. Slots 4 and 5 are found by id only.
        sViewsWithIds.put(R.id.contentEditText, 1);
        sViewsWithIds.put(R.id.previewImageView, 2);
        sViewsWithIds.put(R.id.optionRecyclerView, 3);
        sViewsWithIds.put(R.id.shareButton, 4);
        sViewsWithIds.put(R.id.postImageLayout, 5);
    }

    // views
    @NonNull
    private final ViewGroup mboundView0;
    @NonNull
    private final EditText mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change from the watcher. setValue must be called on the main thread,
        // where text watchers run.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            //         is viewModel.content.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.content
            MutableLiveData<java.lang.String> viewModelContent = null;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel
            CreatePostActivityViewModel viewModel = mViewModel;

            // Before a view model is set, typed text is not stored anywhere.
            viewModelContentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelContentJavaLangObjectNull) {

                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    // This fires the content observer, sets flag 0x1 and schedules another pass.
                    viewModelContent.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCreatePostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, text 1, preview 2, options list 3, share button 4, image row 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCreatePostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData fields: 0 content, 1 selectedFilePaths, 2 createPostOptions.
        super(bindingComponent, root, 3
                , (RecyclerView) bindings[3]
                , (View) bindings[5]
                , (ImageView) bindings[2]
                , (MaterialButton) bindings[4]
        );
        // The lookup tags were only needed to find the views; the root gets this binding recorded
        // instead.
        this.mboundView0 = (ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.optionRecyclerView.setTag(null);
        this.previewImageView.setTag(null);
        setRootTag(root);
        // Starts with 0x10, so the first pass reads all three values and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written from setters and observer callbacks and read in executeBindings, so
        // every access holds the lock.
        synchronized(this) {
                // Only the invalidateAll bit; every block's mask includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag, including only 0x10, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted. Any other id returns false, so the caller knows it was not
        // set.
        if (BR.viewModel == variableId) {
            setViewModel((CreatePostActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreatePostActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every block's mask, so a new view model rereads all three values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown field ids return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedFilePaths((MutableLiveData<List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeViewModelCreatePostOptions((MutableLiveData<List<PostOption>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFilePaths(MutableLiveData<List<java.lang.String>> ViewModelSelectedFilePaths, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreatePostOptions(MutableLiveData<List<PostOption>> ViewModelCreatePostOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change during the pass sets new flags and
        // leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGetValue = null;
        List<java.lang.String> viewModelSelectedFilePathsGetValue = null;
        List<PostOption> viewModelCreatePostOptionsGetValue = null;
        MutableLiveData<java.lang.String> viewModelContent = null;
        MutableLiveData<List<java.lang.String>> viewModelSelectedFilePaths = null;
        MutableLiveData<List<PostOption>> viewModelCreatePostOptions = null;
        CreatePostActivityViewModel viewModel = mViewModel;

        // 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is content (0x1), the view model (0x8) and invalidateAll (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Registering even a null LiveData replaces the old observer, so a swapped
                    // model's fields stop triggering rebinds.
                    updateLiveDataRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }
            }
            // 0x1a is selectedFilePaths (0x2), the view model (0x8) and invalidateAll (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedFilePaths
                        viewModelSelectedFilePaths = viewModel.getSelectedFilePaths();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedFilePaths);


                    if (viewModelSelectedFilePaths != null) {
                        // read viewModel.selectedFilePaths.getValue()
                        viewModelSelectedFilePathsGetValue = viewModelSelectedFilePaths.getValue();
                    }
            }
            // 0x1c is createPostOptions (0x4), the view model (0x8) and invalidateAll (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createPostOptions
                        viewModelCreatePostOptions = viewModel.getCreatePostOptions();
                    }
                    updateLiveDataRegistration(2, viewModelCreatePostOptions);


                    if (viewModelCreatePostOptions != null) {
                        // read viewModel.createPostOptions.getValue()
                        viewModelCreatePostOptionsGetValue = viewModelCreatePostOptions.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The adapter skips unchanged text, so the write-back from the watcher does not loop.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Shows the first picked path; an empty or missing list hides the preview.
            BindingAdapter.loadServerImages(this.previewImageView, viewModelSelectedFilePathsGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A list without an adapter attached is a no-op in setList.
            BindingAdapter.setList(this.optionRecyclerView, viewModelCreatePostOptionsGetValue);
        }
        // The text watcher is attached once, on the invalidateAll pass.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the change listener is passed; the before, on and after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.selectedFilePaths
        flag 2 (0x4L): viewModel.createPostOptions
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
