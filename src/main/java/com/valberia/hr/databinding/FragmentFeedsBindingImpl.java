/*
 * Binds a feed view model to a list screen that holds a root layout, a RecyclerView and a
 * SwipeRefreshLayout, and pushes two LiveData values from the view model into the list. Changes
 * arrive through setViewModel, through invalidateAll, or through LiveData callbacks routed by
 * onFieldChange. Each of these ORs a bit into mDirtyFlags under the object's lock and asks for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the LiveData whose bits
 * are set, re-registers their observers, and hands the values to the shared binding adapters.
 */
package com.valberia.hr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valberia.hr.BR;
import com.valberia.hr.R;

public class FragmentFeedsBindingImpl extends FragmentFeedsBinding {

    /**
     * No included layouts, so no slots in the bindings array are reserved for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids found while scanning the layout to slots in the bindings array; only the
        // swipe layout is found by id, and it lands in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFeedsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root LinearLayout, slot 1 the
        // RecyclerView and slot 2 the swipe layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFeedsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields: slot 0 for viewModel.posts and slot 1
        // for viewModel.changedPosition, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to locate these views while mapping.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 3 alone hits both the 0xd and 0xe masks, so both
                // values are re-read and both adapters run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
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
            setViewModel((com.valberia.hr.ui.feed.FeedFragmentViewModel) variable);
        }
        else {
            // Unknown variable ids are reported as not set, so the caller can tell this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.valberia.hr.ui.feed.FeedFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 sits in both the 0xd and 0xe masks, so a new view model refreshes both posts
            // and the changed position.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls in executeBindings; only
        // BR._all marks anything dirty, and any other id returns false with no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPosts((androidx.lifecycle.MutableLiveData<java.util.List<com.valberia.hr.data.remote.feed.Post>>) object, fieldId);
            case 1 :
                return onChangeViewModelChangedPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPosts(androidx.lifecycle.MutableLiveData<java.util.List<com.valberia.hr.data.remote.feed.Post>> ViewModelPosts, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting inside the lock means a change made during binding sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valberia.hr.ui.feed.FeedFragmentViewModel viewModel = mViewModel;
        java.util.List<com.valberia.hr.data.remote.feed.Post> viewModelPostsGetValue = null;
        java.lang.Integer viewModelChangedPositionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.valberia.hr.data.remote.feed.Post>> viewModelPosts = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelChangedPosition = null;

        // 0xf covers every bit; for example, if only changedPosition fired the flags are 0x2, so
        // 0x2 & 0xd is 0 and posts is neither re-read nor re-registered.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.posts
                        viewModelPosts = viewModel.getPosts();
                    }
                    // Points the slot 0 observer at the current posts LiveData; with a null view
                    // model this passes null, which drops the old observer and leaves the list
                    // value null.
                    updateLiveDataRegistration(0, viewModelPosts);


                    if (viewModelPosts != null) {
                        // read viewModel.posts.getValue()
                        viewModelPostsGetValue = viewModelPosts.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.changedPosition
                        viewModelChangedPosition = viewModel.getChangedPosition();
                    }
                    // Same for slot 1 and changedPosition: the observer moves to the current
                    // LiveData, or is dropped when there is none.
                    updateLiveDataRegistration(1, viewModelChangedPosition);


                    if (viewModelChangedPosition != null) {
                        // read viewModel.changedPosition.getValue()
                        viewModelChangedPositionGetValue = viewModelChangedPosition.getValue();
                    }
            }
        }
        // When both are dirty, the position notice is sent before the list is replaced.
        if ((dirtyFlags & 0xeL) != 0) {

            com.valberia.hr.core.BindingAdapter.notifyPositionChanged(this.recyclerView, viewModelChangedPositionGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.valberia.hr.core.BindingAdapter.setList(this.recyclerView, viewModelPostsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.posts
        flag 1 (0x2L): viewModel.changedPosition
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
      flag mapping end*/
}
