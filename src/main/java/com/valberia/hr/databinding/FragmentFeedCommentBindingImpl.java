/*
 * Binds the comment screen to a CommentFragmentViewModel. The message EditText is two-way bound to
 * viewModel.comment, and the RecyclerView gets viewModel.comments as its list and
 * viewModel.changedPosition as a position to refresh, both through BindingAdapter methods.
 * setViewModel and three LiveData observers set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and updates only the affected views.
 * The text watcher that carries typing back into the comment LiveData is attached once, after
 * invalidateAll.
 */
package com.valberia.hr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valberia.hr.BR;
import com.valberia.hr.R;

public class FragmentFeedCommentBindingImpl extends FragmentFeedCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are views with no binding expression. Slots 0 to 2 are the root
        // RelativeLayout, the RecyclerView and the message field, six slots in all.
        sViewsWithIds.put(R.id.viewAllCommentTextView, 3);
        sViewsWithIds.put(R.id.bottomInputLayout, 4);
        sViewsWithIds.put(R.id.sendTextView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener messageInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the message field's text into viewModel.comment, and drops it if the view model
        // or the LiveData is null. setValue sets bit 0x1 through the slot 0 observer, and the
        // rebind's setText sees unchanged text and leaves the field as it is.
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.getValue()
            //         is viewModel.comment.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageInputEditText);
            // localize variables for thread safety
            // viewModel
            com.valberia.hr.ui.feed.comment.CommentFragmentViewModel viewModel = mViewModel;
            // viewModel.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComment = viewModel.getComment();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    viewModelComment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentFeedCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFeedCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three LiveData slots are tracked: 0 comment, 1 changedPosition, 2 comments.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to find the two bound child views.
        this.messageInputEditText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask in executeBindings, so this one bit refreshes
                // everything.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.valberia.hr.ui.feed.comment.CommentFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valberia.hr.ui.feed.comment.CommentFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every value mask, so the next pass re-reads all three LiveData from
            // the new view model and moves their observers across.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateLiveDataRegistration. changedPosition holds an Integer and comments
        // holds a List of Comment, so each case casts to its own LiveData type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComment(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelChangedPosition(((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object), fieldId);
            case 2 :
                return onChangeViewModelComments(((androidx.lifecycle.MutableLiveData<java.util.List<com.valberia.hr.data.remote.feed.Comment>>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
        // Only BR._all, the id LiveData changes arrive with, marks the bit and triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangedPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelChangedPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComments(androidx.lifecycle.MutableLiveData<java.util.List<com.valberia.hr.data.remote.feed.Comment>> ViewModelComments, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change made during this pass set
            // fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.valberia.hr.ui.feed.comment.CommentFragmentViewModel viewModel = mViewModel;
        // viewModel.comment.getValue()
        java.lang.String viewModelCommentGetValue = null;
        // viewModel.comments
        androidx.lifecycle.MutableLiveData<java.util.List<com.valberia.hr.data.remote.feed.Comment>> viewModelComments = null;
        // viewModel.changedPosition.getValue()
        java.lang.Integer viewModelChangedPositionGetValue = null;
        // viewModel.comments.getValue()
        java.util.List<com.valberia.hr.data.remote.feed.Comment> viewModelCommentsGetValue = null;
        // viewModel.changedPosition
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelChangedPosition = null;
        // viewModel.comment
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelComment = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                    updateLiveDataRegistration(0, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.getValue()
                        viewModelCommentGetValue = viewModelComment.getValue();
                    }
            }
            // changedPosition is re-read on a full refresh, a new view model, or its own change.
            // If the view model or LiveData is null the value stays null, and that null is still
            // passed to notifyPositionChanged.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.changedPosition
                        viewModelChangedPosition = viewModel.getChangedPosition();
                    }
                    updateLiveDataRegistration(1, viewModelChangedPosition);


                    if (viewModelChangedPosition != null) {
                        // read viewModel.changedPosition.getValue()
                        viewModelChangedPositionGetValue = viewModelChangedPosition.getValue();
                    }
            }
            // The same rule holds for the comments list: a null view model or LiveData sends a
            // null list to setList.
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.comments
                        viewModelComments = viewModel.getComments();
                    }
                    updateLiveDataRegistration(2, viewModelComments);


                    if (viewModelComments != null) {
                        // read viewModel.comments.getValue()
                        viewModelCommentsGetValue = viewModelComments.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInputEditText, viewModelCommentGetValue);
        }
        // The text watcher is installed only on a full refresh, not when the view model is
        // swapped.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageInputEditTextandroidTextAttrChanged);
        }
        // Example: a changedPosition update alone gives dirtyFlags 0x2, which passes 0x1a but not
        // 0x19 or 0x1c, so only notifyPositionChanged runs and the text and list are left
        // untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.valberia.hr.core.BindingAdapter.notifyPositionChanged(this.recyclerView, viewModelChangedPositionGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When both are dirty in one pass, as on the first 0x10 pass, setList runs after
            // notifyPositionChanged.
            com.valberia.hr.core.BindingAdapter.setList(this.recyclerView, viewModelCommentsGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.comment
        flag 1 (0x2L): viewModel.changedPosition
        flag 2 (0x4L): viewModel.comments
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
