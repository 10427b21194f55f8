/*
 * Binds one comment row to its item view model through five ObservableFields: like state, like
 * count, full name, content and profile picture URL. Each field has its own observer slot, 0 to 4,
 * and its change handler sets one of the bits 0x1 to 0x10. A new view model sets 0x20, and
 * invalidateAll sets 0x40. executeBindings consumes the bits and, for each field, reads the value
 * and updates only the view whose mask it hits. A single field change therefore touches one view,
 * while a new model or a full invalidation refreshes all five. The comment image is looked up by
 * id and never bound.
 */
package com.valberia.hr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valberia.hr.BR;
import com.valberia.hr.R;
import com.valberia.hr.ui.feed.comment.item.CommentItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // comment_image has no expression; its id places it in slot 6 so that the base class can
        // expose it.
        sViewsWithIds.put(R.id.comment_image, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // one bit per observed value that needs rebinding, see the flag mapping below
    private long mDirtyFlags = -1L;

    public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: the root at 0, then the user photo, user name, caption, like
        // image, likes text and comment image at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots are reserved, one per observed ObservableField, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 5
                , (TextView) bindings[3]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (CircleImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Tags are cleared on the bound views only; commentImage is left alone because it was
        // located through sViewsWithIds.
        this.captionText.setTag(null);
        this.likeImage.setTag(null);
        this.likesText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userPhotoImage.setTag(null);
        this.usernameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is not a per-field bit, but it lies inside every section mask, so it reruns all
            // five sections.
            mDirtyFlags = 0x40L;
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
            setViewModel((CommentItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentItemViewModel ViewModel) {
        // mViewModel is assigned before the flag is set, so the next executeBindings, which reads
        // mViewModel once into a local, sees the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 also lies in every section mask, so all five fields and their observer
            // registrations are refreshed for the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot passed to updateRegistration in executeBindings, and each cast
        // relies on that pairing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLikedByUser((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelLikesCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelFullName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelProfilePicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLikedByUser(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLikedByUser, int fieldId) {
        // As in the other four handlers, only BR._all sets the bit; any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLikesCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLikesCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFullName(androidx.databinding.ObservableField<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProfilePicUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelProfilePicUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps any bits set by field changes during the
            // bind for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLikedByUserGet = null;
        java.lang.String viewModelLikesCountGetString = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLikedByUser = null;
        java.lang.String viewModelFullNameGet = null;
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelProfilePicUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLikesCount = null;
        com.valberia.hr.ui.feed.comment.item.CommentItemViewModel viewModel = mViewModel;
        java.lang.Integer viewModelLikesCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFullName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProfilePicUrl = null;

        // 0x7f is the union of all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each section mask is its own bit plus 0x20 and 0x40. For example, a content change
            // sets 0x8: 0x8 & 0x61 = 0, so this like section is skipped, while 0x8 & 0x68 = 0x8
            // runs the content section.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLikedByUser
                        viewModelIsLikedByUser = viewModel.isLikedByUser();
                    }
                    // Points slot 0 at the current field, or unregisters it when that is null, so
                    // a replaced model stops notifying this row.
                    updateRegistration(0, viewModelIsLikedByUser);


                    if (viewModelIsLikedByUser != null) {
                        // read viewModel.isLikedByUser.get()
                        viewModelIsLikedByUserGet = viewModelIsLikedByUser.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likesCount
                        viewModelLikesCount = viewModel.getLikesCount();
                    }
                    // Slot 1 follows the same pattern for the likes count; slots 2 to 4 below
                    // cover the name, content and photo URL.
                    updateRegistration(1, viewModelLikesCount);


                    if (viewModelLikesCount != null) {
                        // read viewModel.likesCount.get()
                        viewModelLikesCountGet = viewModelLikesCount.get();
                    }


                    // read (String.valueOf(viewModel.likesCount.get())) + (" likes")
                    viewModelLikesCountGetString = (java.lang.String.valueOf(viewModelLikesCountGet)) + (" likes");
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
                    updateRegistration(2, viewModelFullName);


                    if (viewModelFullName != null) {
                        // read viewModel.fullName.get()
                        viewModelFullNameGet = viewModelFullName.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateRegistration(3, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profilePicUrl
                        viewModelProfilePicUrl = viewModel.getProfilePicUrl();
                    }
                    updateRegistration(4, viewModelProfilePicUrl);


                    if (viewModelProfilePicUrl != null) {
                        // read viewModel.profilePicUrl.get()
                        viewModelProfilePicUrlGet = viewModelProfilePicUrl.get();
                    }
            }
        }
        // The view updates reuse the section masks, so a view is written only when its section has
        // just read fresh values.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, viewModelContentGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // setLikeImage receives the Boolean as read, which is null when there is no model or
            // no field.
            com.valberia.hr.core.BindingAdapter.setLikeImage(this.likeImage, viewModelIsLikedByUserGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesText, viewModelLikesCountGetString);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // loadServerImage receives the URL string, which is null when the model or its field
            // is missing.
            com.valberia.hr.core.BindingAdapter.loadServerImage(this.userPhotoImage, viewModelProfilePicUrlGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, viewModelFullNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLikedByUser
        flag 1 (0x2L): viewModel.likesCount
        flag 2 (0x4L): viewModel.fullName
        flag 3 (0x8L): viewModel.content
        flag 4 (0x10L): viewModel.profilePicUrl
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
