package com.valberia.hr.service

import com.valberia.hr.data.remote.LoginRequest
import com.valberia.hr.data.remote.LoginRequestResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Authentication endpoint used to obtain the token later read by HeaderInterceptor.
 */
interface LoginService {

    /**
     * Posts the login details and login response is returned.
     * */
    @POST("/api/v1/auth/obtain/")
    fun requestLogin(@Body request: LoginRequest): Observable<LoginRequestResponse>

}
