/*
 * Loads feed posts page by page from PostRepository and toggles likes on them. getPosts sends
 * limit and offset as query parameters on an io thread and handles the result on the main thread.
 * A fresh load replaces the posts LiveData, and a load-more request appends to it. submitLike
 * sends the opposite of the post's current like state. On success it updates that post's flag and
 * count locally, swaps it into posts and reports its index through changedPosition. Every request
 * is added to compositeDisposable and wrapped by onApiRequestStart and onApiRequestFinish.
 */
package com.valberia.hr.ui.feed

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.valberia.hr.App
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.remote.feed.LikeRequest
import com.valberia.hr.data.remote.feed.LikedResponse
import com.valberia.hr.data.remote.feed.Post
import com.valberia.hr.data.remote.feed.PostResponse
import com.valberia.hr.repository.PostRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FeedFragmentViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Filled by the init block, and only when the Application is an App.
     */
    @Inject
    lateinit var postRepository: PostRepository

    var offset: Int = 0

    var limit: Int = 50

    /**
     * The offset is advanced before the request so that the next page is fetched rather than the
     * current one.
     */
    fun loadMore() {
        increaseOffset()
        getPosts(isLoadMore = true)
    }

    val posts: MutableLiveData<List<Post?>> = MutableLiveData()

    /**
     * Index of the list entry replaced after a successful like or unlike.
     */
    val changedPosition: MutableLiveData<Int> = MutableLiveData()

    /**
     * With limit 50, offset goes 0, 50, 100; getQueryMap reads it.
     */
    private fun increaseOffset() {
        offset += limit
    }

    init {
        (app as? App)?.getComponent()?.inject(this)
    }

    fun submitLike(post: Post?) {
        // Toggle: a post already liked by the current user gets unliked
        var isLiked = true
        if (post?.likes?.me == true) {
            isLiked = false
        }

        // A post with a null id sends a null id string.
        compositeDisposable.add(postRepository.submitLike(post?.id?.toString(), LikeRequest(isLiked))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { onApiRequestStart() }
            .doOnTerminate { onApiRequestFinish() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    handleLikedResponse(response, isLiked, post)
                },
                { throwable ->
                    onApiRequestError(throwable)
                }
            )
        )
    }

    private fun handleLikedResponse(
        response: LikedResponse?,
        isLiked: Boolean,
        post: Post?
    ) {
        // The passed post is changed in place after the server confirms.
        post?.likes?.me = isLiked

        val currentLikeCount: Int? = post?.likes?.count

        // Example: count 3 becomes 4 when liking and 2 when unliking. A null or zero count becomes
        // 1 when liking and 0 when unliking, so the count never goes below zero.
        val updatedLikeCount: Int = when {
            currentLikeCount != null && currentLikeCount > 0 -> {
                if (isLiked) {
                    currentLikeCount + 1
                } else {
                    currentLikeCount - 1
                }
            }
            isLiked -> {
                1
            }
            else -> {
                0
            }
        }

        post?.likes?.count = updatedLikeCount

        detectLikeItemPositionChange(post)
    }

    private fun detectLikeItemPositionChange(likedPost: Post?) {
        // Finds the first post with the same id, replaces it and stops. If nothing matches,
        // neither LiveData changes.
        val tempPosts = posts.value as MutableList<Post?>

        if (tempPosts.isNotEmpty()) {
            var index = 0
            for (post in posts.value!!) {
                if (post?.id == likedPost?.id) {
                    tempPosts[index] = likedPost

                    // setValue is used because this runs on the main thread after observeOn.
                    posts.value = tempPosts
                    changedPosition.value = index
                    return
                }
                index++
            }
        }
    }

    fun getPosts(isLoadMore: Boolean = false) {
        // Any call that is not a load-more starts again from the first page.
        if (!isLoadMore) offset = 0
        compositeDisposable.add(postRepository.getPosts(getQueryMap())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { onApiRequestStart() }
            .doOnTerminate { onApiRequestFinish() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    handlePostsResponse(response, isLoadMore)
                },
                { throwable ->
                    onApiRequestError(throwable)
                }
            )
        )
    }

    private fun getQueryMap(): HashMap<String, String> {
        val queryMap: HashMap<String, String> = hashMapOf()
        queryMap["limit"] = limit.toString()
        queryMap["offset"] = offset.toString()

        return queryMap
    }

    private fun handlePostsResponse(response: PostResponse?, isLoadMore: Boolean) {
        // A null or empty response leaves posts untouched, and the fragment relies on loading to
        // stop its spinner.
        if (response != null && !response.posts.isNullOrEmpty()) {
            if (isLoadMore) {
                // The new page is added to the existing list object and then re-posted.
                val allPosts = posts.value as MutableList<Post?>
                allPosts.addAll(response.posts!!)
                posts.postValue(allPosts)
            } else {
                posts.postValue(response.posts)
            }
        }
    }
}
