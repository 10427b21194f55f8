/*
 * Keeps a feed row in step with its FeedItemViewModel, whose eight displayed values are
 * ObservableFields. Each field has a local id from 0 to 7 and a dirty bit from 0x1 to 0x80. Bit
 * 0x100 marks a new view model and bit 0x200 marks invalidateAll, and every group mask includes
 * both. executeBindings handles each group whose bits are set: it reads the field, re-registers a
 * listener on it through updateRegistration, and pushes the value into its view. A later change to
 * one field reaches onFieldChange, which sets only that field's bit, so the next pass updates just
 * that view.
 */
package com.valberia.hr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valberia.hr.BR;
import com.valberia.hr.R;

public class ItemFeedBindingImpl extends ItemFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.actionImageView and R.id.comment_image to slots 9 and 10, so mapBindings finds
        // these two views by id. Slots 0 to 8 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionImageView, 9);
        sViewsWithIds.put(R.id.comment_image, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 11 slots. Slot 0 is the root LinearLayout, slots 1 to 8 are views
        // with expressions, and slots 9 and 10 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 matches local ids 0 to 7 in onFieldChange. The casts must follow the base
        // constructor's parameter order; for example, slot 9 becomes actionImageView, slot 4
        // captionText and slot 1 userPhotoImage.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[5]
            , (com.github.curioustechizen.ago.RelativeTimeTextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the views found through binding tags. actionImageView and
        // commentImage were found by id, so their tags are left as they are.
        this.captionText.setTag(null);
        this.commentCountTextView.setTag(null);
        this.likeImage.setTag(null);
        this.likesText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postImage.setTag(null);
        this.timestamp.setTag(null);
        this.userPhotoImage.setTag(null);
        this.usernameText.setTag(null);
        // Stores this binding on the root, so bind(root) or DataBindingUtil.getBinding returns
        // this instance.
        setRootTag(root);
        // Ensures the first pass fills all eight views, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 alone is enough, because every group mask contains 0x200 and so
                // all groups run on the next pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, whether it came from a field change, a new view model or
            // invalidateAll.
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
            setViewModel((com.valberia.hr.ui.feed.item.FeedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valberia.hr.ui.feed.item.FeedItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every group mask, so a new view model makes all groups re-read their
            // values and re-register on the new model's fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // pass are applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each case
        // casts to the field type registered in that slot, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreatedDateTime((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLikedByMe((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAttachment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCommentCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUserImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLikeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets exactly one bit, taken from the flag mapping at the end of the
     * class. Returning true tells ViewDataBinding that a rebind is needed.
     */
    private boolean onChangeViewModelCreatedDateTime(androidx.databinding.ObservableField<java.lang.Long> ViewModelCreatedDateTime, int fieldId) {
        // BR._all means the whole ObservableField changed; other ids are not handled here and do
        // not mark anything dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentText(androidx.databinding.ObservableField<java.lang.String> ViewModelContentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLikedByMe(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLikedByMe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttachment(androidx.databinding.ObservableField<java.lang.String> ViewModelAttachment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserImage(androidx.databinding.ObservableField<java.lang.String> ViewModelUserImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCount(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeCount, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock lets a change that arrives mid-pass
            // set fresh bits and trigger another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Long> viewModelCreatedDateTime = null;
        com.valberia.hr.ui.feed.item.FeedItemViewModel viewModel = mViewModel;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelContentTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLikedByMe = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAttachment = null;
        java.lang.Boolean viewModelIsLikedByMeGet = null;
        java.lang.String viewModelCommentCountGetPlusComment = null;
        java.lang.String viewModelUserImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelLikeCountGet = null;
        long viewModelCreatedDateTimeGet = 0;
        java.lang.String viewModelLikeCountGetPlusLike = null;
        java.lang.String viewModelCommentCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserImage = null;
        java.lang.String viewModelAttachmentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLikeCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;

        // 0x3ff covers all ten bits; each group below still checks its own mask.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // 0x301 is the createdDateTime bit 0x1 plus 0x100 and 0x200. The other groups
                // follow the same pattern with their own low bit; for example, 0x320 is for
                // commentCount.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.createdDateTime
                            viewModelCreatedDateTime = viewModel.getCreatedDateTime();
                        }
                        // Moves the slot-0 listener to the current ObservableField, so after a
                        // model swap the old model's field no longer marks this row dirty. Passing
                        // null removes the listener.
                        updateRegistration(0, viewModelCreatedDateTime);

                        if (viewModelCreatedDateTime != null) {
                            // read viewModel.createdDateTime.get()
                            viewModelCreatedDateTimeGet = ViewDataBinding.safeUnbox(viewModelCreatedDateTime.get());
                        }
                }


                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.getUserName();
                        }
                        updateRegistration(1, viewModelUserName);

                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
                }


                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.contentText
                            viewModelContentText = viewModel.getContentText();
                        }
                        updateRegistration(2, viewModelContentText);

                        if (viewModelContentText != null) {
                            // read viewModel.contentText.get()
                            viewModelContentTextGet = viewModelContentText.get();
                        }
                }


                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLikedByMe
                            viewModelIsLikedByMe = viewModel.isLikedByMe();
                        }
                        updateRegistration(3, viewModelIsLikedByMe);

                        if (viewModelIsLikedByMe != null) {
                            // read viewModel.isLikedByMe.get()
                            viewModelIsLikedByMeGet = viewModelIsLikedByMe.get();
                        }
                }


                if ((dirtyFlags & 0x310L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.attachment
                            viewModelAttachment = viewModel.getAttachment();
                        }
                        updateRegistration(4, viewModelAttachment);

                        if (viewModelAttachment != null) {
                            // read viewModel.attachment.get()
                            viewModelAttachmentGet = viewModelAttachment.get();
                        }
                }


                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.commentCount
                            viewModelCommentCount = viewModel.getCommentCount();
                        }
                        updateRegistration(5, viewModelCommentCount);

                        if (viewModelCommentCount != null) {
                            // read viewModel.commentCount.get()
                            viewModelCommentCountGet = viewModelCommentCount.get();
                        }


                        // read ((viewModel.commentCount.get()) + (" comments"))
                        viewModelCommentCountGetPlusComment = ((viewModelCommentCountGet) + (" comments"));
                }


                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userImage
                            viewModelUserImage = viewModel.getUserImage();
                        }
                        updateRegistration(6, viewModelUserImage);

                        if (viewModelUserImage != null) {
                            // read viewModel.userImage.get()
                            viewModelUserImageGet = viewModelUserImage.get();
                        }
                }


                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.likeCount
                            viewModelLikeCount = viewModel.getLikeCount();
                        }
                        updateRegistration(7, viewModelLikeCount);

                        if (viewModelLikeCount != null) {
                            // read viewModel.likeCount.get()
                            viewModelLikeCountGet = viewModelLikeCount.get();
                        }


                        // read ((viewModel.likeCount.get()) + (" likes"))
                        viewModelLikeCountGetPlusLike = ((viewModelLikeCountGet) + (" likes"));
                }
        }
        // Each setter runs only when its group's mask matched above. A view whose group was
        // skipped keeps its current content, because its local value is still null.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionText, viewModelContentTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountTextView, viewModelCommentCountGetPlusComment);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The app's setLikeImage adapter receives the boxed Boolean as it is, which may be
            // null.
            com.valberia.hr.core.BindingAdapter.setLikeImage(this.likeImage, viewModelIsLikedByMeGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesText, viewModelLikeCountGetPlusLike);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            com.valberia.hr.core.BindingAdapter.loadServerImage(this.postImage, viewModelAttachmentGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Receives the unboxed long, which is 0 when the date is missing.
            com.valberia.hr.core.RelativeTimeTextViewBindingAdapter.setReferenceTime(this.timestamp, viewModelCreatedDateTimeGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.valberia.hr.core.BindingAdapter.loadServerImage(this.userPhotoImage, viewModelUserImageGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, viewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.createdDateTime
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel.contentText
        flag 3 (0x8L): viewModel.isLikedByMe
        flag 4 (0x10L): viewModel.attachment
        flag 5 (0x20L): viewModel.commentCount
        flag 6 (0x40L): viewModel.userImage
        flag 7 (0x80L): viewModel.likeCount
        flag 8 (0x100L): viewModel
    flag mapping end*/
}
