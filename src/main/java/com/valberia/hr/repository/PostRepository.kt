/*
 * Passes feed post, comment and like calls unchanged to PostService and returns its observables.
 * Unlike the other repositories it reads no preferences, so all ids and query maps come from the
 * caller.
 */
package com.valberia.hr.repository

import com.valberia.hr.data.remote.feed.Comment
import com.valberia.hr.data.remote.feed.CommentResponse
import com.valberia.hr.data.remote.feed.LikeRequest
import com.valberia.hr.data.remote.feed.LikedResponse
import com.valberia.hr.data.remote.feed.PostResponse
import com.valberia.hr.service.PostService

import io.reactivex.Observable

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.PartMap

@Singleton
class PostRepository @Inject constructor() {

    /**
     * Set by Dagger field injection when it builds this singleton, so a call made before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: PostService

    fun getPosts(queryMap: HashMap<String, String>): Observable<PostResponse>
            = api.getPosts(queryMap)

    fun createPost(@PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
                   attachment: MultipartBody.Part?): Observable<PostResponse>
            = api.createPost(partMap, attachment)

    /**
     * A null postId is passed through unchanged.
     */
    fun submitLike(postId: String?, @Body likeRequest: LikeRequest): Observable<LikedResponse>
            = api.submitLike(postId, likeRequest)

    fun submitComment(postId: String?, @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>): Observable<Comment>
            = api.submitComment(postId, partMap)

    fun getComments(postId: String?, commentsQueryMap: HashMap<String, String>): Observable<CommentResponse>
            = api.getComments(postId, commentsQueryMap)

    fun submitCommentLike(commentId: String?,
                                  @Body likeRequest: LikeRequest): Observable<LikedResponse>
            = api.submitCommentLike(commentId, likeRequest)
}
