/*
 * Runs the comment screen for one post. It loads the post's comments, submits a new comment from
 * the text held in `comment`, and toggles a comment's like. Each request runs on the io scheduler,
 * is tracked in compositeDisposable, reports progress and errors through the BaseViewModel hooks,
 * and is handled on the main thread. The handlers append to or replace entries in `comments`, then
 * post either `changedPosition` for one row or `listRangeChanged` for an appended block, so the UI
 * can refresh only those rows.
 */
package com.valberia.hr.ui.feed.comment

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.valberia.hr.App
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.local.ItemRange
import com.valberia.hr.data.remote.feed.Comment
import com.valberia.hr.data.remote.feed.CommentResponse
import com.valberia.hr.data.remote.feed.LikeRequest
import com.valberia.hr.data.remote.feed.LikedResponse
import com.valberia.hr.repository.PostRepository
import com.valberia.hr.utils.CommonUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.RequestBody

class CommentFragmentViewModel(app: Application) : BaseViewModel(app) {

    /**
     * The shown list may hold null entries. The handlers below add to it and replace its entries
     * in place.
     */
    val comments: MutableLiveData<List<Comment?>> = MutableLiveData()
    val comment: MutableLiveData<String> = MutableLiveData()
    /**
     * Index of the single row that was added or updated.
     */
    val changedPosition: MutableLiveData<Int> = MutableLiveData()
    /**
     * Index range of a block of comments appended by a load.
     */
    val listRangeChanged: MutableLiveData<ItemRange> = MutableLiveData()

    /**
     * Set by the inject call in init. Every request method reads it, so they depend on that
     * injection having run.
     */
    @Inject
    lateinit var postRepository: PostRepository

    init {
        (app as? App)?.component?.inject(this)
    }

    /**
     * The text must already be in `comment` when this is called, because prepareRequestBody reads
     * it then.
     */
    fun submitComment(postId: String?) {
        compositeDisposable.add(postRepository.submitComment(postId, prepareRequestBody())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    onApiRequestStart()
                }
                .doOnTerminate {
                    onApiRequestFinish()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            handleCreateCommentResponse(it)
                        },
                        {
                            onApiRequestError(it)
                        }
                ))
    }

    private fun handleCreateCommentResponse(it: Comment?) {
        // The input is cleared on any successful response, even one with no comment body.
        comment.postValue("")
        if (it != null) {
            successMessage.postValue("Comment created.")
            addComment(it)
        }
    }

    private fun addComment(it: Comment) {
        // Appends in place to the current list, so the posted value is the same list instance; a
        // post without a comment list starts a new one.
        val list = comments.value as MutableList<Comment?>? ?: mutableListOf()
        list.add(it)
        comments.postValue(list)
        changedPosition.postValue(list.size - 1)
    }

    /**
     * The body has a single "content" part built from the current input text.
     */
    private fun prepareRequestBody(): HashMap<String, RequestBody> {
        val map: HashMap<String, RequestBody> = hashMapOf()
        map["content"] = CommonUtils.convertToRequestBody(comment.value.toString())
        return map
    }

    fun getInputComment() = comment.value.toString()

    fun getComments(postId: String?) {
        compositeDisposable.add(postRepository.getComments(postId, getCommentsQueryMap())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    onApiRequestStart()
                }
                .doOnTerminate {
                    onApiRequestFinish()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            handleGetCommentResponse(it)
                        },
                        {
                            onApiRequestError(it)
                        }
                ))
    }

    private fun getCommentsQueryMap(): HashMap<String, String> {
        val map: HashMap<String, String> = hashMapOf()
        // These query values are fixed, so every call asks for the same window.
        map["offset"] = "3"
        map["limit"] = "20"
        return map
    }

    private fun handleGetCommentResponse(it: CommentResponse?) {
        // A null response or an empty comment list only shows a message and leaves `comments`
        // unchanged.
        if (it?.comments.isNullOrEmpty()) {
            successMessage.postValue("No more comments.")
        } else {
            val list = comments.value as MutableList<Comment?>? ?: mutableListOf()
            list.addAll(it!!.comments!!.toList())
            comments.postValue(list)
            // For example, 4 existing comments plus 3 new ones give a size of 7, so the range is 4
            // to 6.
            val itemRangeChanged = ItemRange()
            // The range spans the appended comments: start is the first new index and end the last.
            itemRangeChanged.start = list.size - it.comments!!.size
            itemRangeChanged.end = list.size - 1
            listRangeChanged.postValue(itemRangeChanged)
        }
    }

    fun submitCommentLike(comment: Comment?) {
        // The request asks for the opposite of the current state. A null comment or null
        // likedByUser counts as not liked, so the request is a like.
        val isLiked: Boolean = !(comment?.likedByUser ?: false)
        compositeDisposable.add(postRepository.submitCommentLike(comment?.id.toString(), LikeRequest(isLiked))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    onApiRequestStart()
                }
                .doOnTerminate {
                    onApiRequestFinish()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { handleSubmitCommentResponse(it, comment, isLiked) },
                        {
                            onApiRequestError(it)
                        }
                ))
    }

    /**
     * The response body is not read. The comment object itself is mutated with the new state and
     * count.
     */
    private fun handleSubmitCommentResponse(it: LikedResponse?, comment: Comment?, isLiked: Boolean) {
        comment?.likedByUser = isLiked
        val likes: Int? = comment?.likesCount
        // For example, 5 likes go to 6 on a like and to 4 on an unlike. A null or zero count
        // becomes 1 on a like and stays 0 on an unlike.
        val likeCount: Int = if (likes != null && likes > 0) {
            if (isLiked) likes + 1
            else likes - 1
        } else if (isLiked) 1 else 0
        comment?.likesCount = likeCount
        detectLikeItemPositionChange(comment)
    }

    /**
     * Finds the first entry whose id matches and replaces it. Nothing is emitted when no entry
     * matches.
     */
    private fun detectLikeItemPositionChange(comment: Comment?) {
        val list = comments.value as MutableList<Comment?>

        if (list.isNotEmpty()) {

            // detect position change
            var index = 0
            for (tempComment in comments.value!!) {
                if (tempComment?.id == comment?.id) {
                    list[index] = comment
                    // setValue is used here, which works because this runs on the main thread
                    // after observeOn.
                    comments.value = list
                    changedPosition.value = index
                    return
                }
                index++
            }

        }
    }

}
