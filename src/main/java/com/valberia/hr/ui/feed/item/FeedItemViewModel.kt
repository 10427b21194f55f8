/*
 * Turns one Post into observable fields for a feed row. The init block fills userInfo through the
 * preference component, and setItem later reads the API URL from it. setItem copies the author,
 * content, likes and comments into the fields, picks a single attachment image and converts
 * createdAt to epoch milliseconds. A missing nested value becomes null in its field.
 */
package com.valberia.hr.ui.feed.item

import android.app.Application
import androidx.databinding.ObservableField
import com.eightsquarei.chatsdk.utils.CalendarHelper
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.remote.feed.Attachment
import com.valberia.hr.data.remote.feed.Post
import com.valberia.hr.preference.component.PreferenceComponent_PrefAppComponent
import com.valberia.hr.preference.entity.Preference_UserInfo
import com.skydoves.preferenceroom.InjectPreference

class FeedItemViewModel(app: Application) : BaseViewModel(app) {

    lateinit var post: Post

    @InjectPreference
    lateinit var userInfo: Preference_UserInfo

    /**
     * Runs when the object is built, so userInfo is ready before any setItem call reaches
     * getApiUrl.
     */
    init {
        PreferenceComponent_PrefAppComponent.getInstance().inject(this)
    }

    val baseUrl = ObservableField<String>()
    val userImage = ObservableField<String>()
    val userName = ObservableField<String>()
    val contentText = ObservableField<String>()
    val attachments = ObservableField<List<Attachment?>>()
    val attachment = ObservableField<String>()
    val likeCount = ObservableField<String>()
    val isLikedByMe = ObservableField<Boolean>()
    val commentCount = ObservableField<String>()
    val createdDateTime = ObservableField<Long>()

    fun setItem(item: Post) {

        this.post = item

        this.userImage.set(item.postedBy?.profilePicture)
        this.userName.set(item.postedBy?.fullName)
        this.contentText.set(item.postContent)
        this.attachments.set(item.attachments)
        // If likes or its count is null, the field holds null, not "0". The same holds for
        // commentCount below.
        this.likeCount.set(item.likes?.count?.toString())
        this.isLikedByMe.set(item.likes?.me)
        this.commentCount.set(item.comments?.count?.toString())
        // For a null or empty list the field is "". Otherwise it takes the first attachment's
        // image, which may itself be null; for [a(image="x"), b] it is "x".
        if (item.attachments.isNullOrEmpty()) {
            this.attachment.set("")
        } else {
            attachments.get()?.let {
                if (it.isNotEmpty() && it.size > 0) {
                    this.attachment.set(it.firstOrNull()?.image)
                } else {
                    this.attachment.set("")
                }
            }
        }

        // Parses createdAt with the default input template and stores Date.time in milliseconds.
        this.createdDateTime.set(
            CalendarHelper.getDate(item.createdAt, CalendarHelper.Template.STRING_DEFAULT_INPUT_DATE_TIME).time
        )

        this.baseUrl.set(userInfo.getApiUrl())

    }

    fun click() {

    }
}
