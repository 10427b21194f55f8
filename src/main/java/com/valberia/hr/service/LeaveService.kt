/*
 * Declares the Retrofit calls that submit a leave request and fetch a user's leave balance within
 * an organization. Both return a LeaveDetailResponse Observable.
 */
package com.valberia.hr.service

import com.valberia.hr.data.remote.leave.LeaveDetailResponse
import com.valberia.hr.data.remote.leave.LeaveRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LeaveService {

    @POST("/api/v1/leave/{organizationSlug}/request/")
    fun requestLeave(@Path("organizationSlug") organizationSlug: String?,
                     @Body leaveRequest: LeaveRequest): Observable<LeaveDetailResponse>

    /**
     * Parameters are bound to path segments by name, not by position, so userId can come first
     * even though the slug appears first in the URL.
     */
    @GET("/api/v1/leave/{organizationSlug}/user-balance/{userId}/")
    fun requestLeaveDetails(
            @Path("userId") userId: Int?,
            @Path("organizationSlug" ) organizationSlug: String?
    ): Observable<LeaveDetailResponse>
}
