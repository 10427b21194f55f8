/*
 * Declares the Retrofit endpoints for user accounts; each returns an RxJava Observable that emits
 * the parsed response body.
 */
package com.valberia.hr.service

import com.valberia.hr.data.remote.reset_password.ResetPasswordRequest
import com.valberia.hr.data.remote.reset_password.ResetPasswordResponse
import com.valberia.hr.data.remote.user.UserResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserService {
    /**
     * The request object becomes the POST body through Retrofit's configured converter.
     */
    @POST("/api/v1/users/password-reset/")
    fun resetPassword(@Body resetPasswordRequest: ResetPasswordRequest): Observable<ResetPasswordResponse>

    @GET("/api/v1/users/me/")
    fun getUserDetails(): Observable<UserResponse>
}
