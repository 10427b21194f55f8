/*
 * Shows one feed comment through observable fields for data binding. The constructor injects the
 * user preferences. setItem then copies the API base URL from those preferences into the fields,
 * along with the commenter's name and picture, the like count, the text and the liked flag. click
 * does nothing.
 */
package com.valberia.hr.ui.feed.comment.item

import android.app.Application

import androidx.databinding.ObservableField

import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.remote.feed.Comment
import com.valberia.hr.preference.component.PreferenceComponent_PrefAppComponent
import com.valberia.hr.preference.entity.Preference_UserInfo
import com.skydoves.preferenceroom.InjectPreference

class CommentItemViewModel(app: Application) : BaseViewModel(app) {

    @InjectPreference
    lateinit var userInfo: Preference_UserInfo

    lateinit var comment: Comment

    val baseUrl = ObservableField<String>()
    val fullName = ObservableField<String>()
    val profilePicUrl = ObservableField<String>()
    val likesCount = ObservableField<Int>()
    val content = ObservableField<String>()
    val isLikedByUser = ObservableField<Boolean>()

    init {
        // Injection has to finish before setItem runs, because setItem reads userInfo and a
        // lateinit property throws if it is read while unset.
        PreferenceComponent_PrefAppComponent.getInstance().inject(this)
    }

    fun setItem(item: Comment) {
        comment = item
        baseUrl.set(userInfo.getApiUrl())
        // If commentedBy is null, both the name field and the picture field are set to null.
        fullName.set(comment.commentedBy?.fullName)
        profilePicUrl.set(comment.commentedBy?.profilePicture)
        likesCount.set(comment.likesCount)
        content.set(comment.content)
        isLikedByUser.set(comment.likedByUser)
    }

    fun click() {}
}
