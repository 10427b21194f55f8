/*
 * Declares the Retrofit endpoints for reading a user's timesheets and posting a check-in or
 * check-out. Each returns an RxJava Observable of the decoded response.
 */
package com.valberia.hr.service

import com.valberia.hr.data.remote.attendance.AttendancePostData
import com.valberia.hr.data.remote.attendance.AttendancePostResponse
import com.valberia.hr.data.remote.attendance.TimeSheetResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface AttendanceService {

    /**
     * userId fills the path segment, and each map entry becomes a query parameter.
     */
    @GET("/api/v1/attendance/users/{userId}/timesheets/")
    fun getTimeSheets(@Path("userId") userId: Int?, @QueryMap options: Map<String, String>): Observable<TimeSheetResponse>

    /**
     * Performing the checkin or checkout operation
     * */
    @POST("/api/v1/attendance/web/")
    fun postAttendance(@Body attendancePostData: AttendancePostData): Observable<AttendancePostResponse>
}
