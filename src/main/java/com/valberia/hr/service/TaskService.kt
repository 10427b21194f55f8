/*
 * Declares the Retrofit endpoints behind the task features. These cover task lists and counts, the
 * task summary, one task's detail, task creation, and lookups of users and of a user's result
 * areas. Every call returns an RxJava Observable of the decoded response.
 */
package com.valberia.hr.service

import com.valberia.hr.data.remote.task.SummaryResponse
import com.valberia.hr.data.remote.task.Task
import com.valberia.hr.data.remote.task.TaskResponse
import com.valberia.hr.data.remote.task.TaskSummaryResponse
import com.valberia.hr.data.remote.task.autocomplete_user.User
import com.valberia.hr.data.remote.task.create.CreateTaskRequest
import com.valberia.hr.data.remote.task.create.CreateTaskResponse
import com.valberia.hr.data.remote.task.user_area.UserResultAreaResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface TaskService {

    /**
     * This call and getTasksByStatus request the same path. Only the declared return type differs,
     * so the query options decide which shape the caller should expect.
     */
    @GET("/api/v1/task/info/")
    fun getTasksInfo(@QueryMap options: Map<String, String>): Observable<TaskSummaryResponse>

    @GET("/api/v1/task/info/")
    fun getTasksByStatus(@QueryMap options: Map<String, String>): Observable<TaskResponse>

    /**
     * The user_status and have_experience filters are fixed in the URL, so this call takes no
     * parameters.
     */
    @GET("/api/v1/users/autocomplete/?user_status=current&have_experience=true")
    fun getUsersForAutoComplete(): Observable<List<User>>

    @GET("/api/v1/hris/{organization_slug}/user-result-areas/{user_id}/")
    fun getUserResultAreas(@Path("user_id") userId: Int?,
                           @Path("organization_slug") organizationSlug: String?): Observable<UserResultAreaResponse>

    @POST("/api/v1/task/")
    fun requestCreateTask(@Body createTaskRequest: CreateTaskRequest): Observable<CreateTaskResponse>

    @GET("/api/v1/task/summary/")
    fun getSummary(): Observable<SummaryResponse>

    /**
     * taskId is a non-null String, unlike the nullable IDs taken by the other path parameters.
     */
    @GET("/api/v1/task/{taskId}/")
    fun getTaskDetail(@Path("taskId") taskId: String): Observable<Task>
}
