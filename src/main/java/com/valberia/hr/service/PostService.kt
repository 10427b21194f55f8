/*
 * Declares the Retrofit endpoints for the notice board. These cover listing posts and a post's
 * comments with query options, creating a post or comment as multipart form data, and liking a
 * post or a comment. Listing and creating posts share one path, told apart only by GET versus
 * POST.
 */
package com.valberia.hr.service

import com.valberia.hr.data.remote.feed.Comment
import com.valberia.hr.data.remote.feed.CommentResponse
import com.valberia.hr.data.remote.feed.LikeRequest
import com.valberia.hr.data.remote.feed.LikedResponse
import com.valberia.hr.data.remote.feed.PostResponse

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface PostService {

    /**
     * Each map entry becomes a query parameter, for example paging or filter options.
     */
    @GET("/api/v1/noticeboard/posts/")
    fun getPosts(@QueryMap queryMap: HashMap<String, String>) : Observable<PostResponse>

    @GET("/api/v1/noticeboard/post/comment/{postId}/")
    fun getComments(@Path("postId") postId: String?, @QueryMap commentsQueryMap: HashMap<String, String>): Observable<CommentResponse>

    @Multipart
    @POST("/api/v1/noticeboard/posts/")
    fun createPost(@PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
                   @Part attachment: MultipartBody.Part?): Observable<PostResponse>

    /**
     * The post ID goes in the path and the like state goes in the request body.
     */
    @POST("/api/v1/noticeboard/post/like/{postId}/")
    fun submitLike(@Path("postId") postId: String?, @Body likeRequest: LikeRequest): Observable<LikedResponse>

    @POST("/api/v1/noticeboard/post/comment/like/{commentId}/")
    fun submitCommentLike(@Path("commentId") commentId: String?, @Body likeRequest: LikeRequest): Observable<LikedResponse>

    /**
     * The comment's fields travel as named multipart parts in partMap, not as one serialized body.
     */
    @Multipart
    @POST("/api/v1/noticeboard/post/comment/{postId}/")
    fun submitComment(@Path("postId") postId: String?, @PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>): Observable<Comment>
}
