/*
 * Forwards task queries and task creation to the injected TaskService. Each method passes its
 * arguments through unchanged and returns the service's Observable as is. This layer adds no
 * caching, threading or error handling, so callers handle all of those on the returned stream.
 */
package com.valberia.hr.repository

import com.valberia.hr.data.remote.task.SummaryResponse
import com.valberia.hr.data.remote.task.Task
import com.valberia.hr.data.remote.task.TaskResponse
import com.valberia.hr.data.remote.task.TaskSummaryResponse
import com.valberia.hr.data.remote.task.autocomplete_user.User
import com.valberia.hr.data.remote.task.create.CreateTaskRequest
import com.valberia.hr.data.remote.task.create.CreateTaskResponse
import com.valberia.hr.data.remote.task.user_area.UserResultAreaResponse
import com.valberia.hr.service.TaskService

import io.reactivex.Observable

import retrofit2.http.QueryMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TaskRepository @Inject constructor() {

    /**
     * Set by field injection, not by the empty constructor. Every method reads it, so calling one
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var api: TaskService

    /**
     * Requests task summary info
     * */
    fun getTasksInfo(options: Map<String, String>): Observable<TaskSummaryResponse> {
        return api.getTasksInfo(options)
    }

    /**
     * Same endpoint as getTasksInfo but decoded as TaskResponse. The map's entries become query
     * parameters of that request.
     */
    fun getTasksbyStatus(@QueryMap options: Map<String, String>): Observable<TaskResponse> {
        return api.getTasksByStatus(options)
    }

    fun getUsersForAutoComplete(): Observable<List<User>> {
        return api.getUsersForAutoComplete()
    }

    /**
     * Both arguments fill path segments of the URL. Retrofit rejects a null path value when the
     * request is built, so each must be non-null by then.
     */
    fun getUserResultAreas(userId: Int?, organizationSlug: String?): Observable<UserResultAreaResponse> {
        return api.getUserResultAreas(userId, organizationSlug)
    }

    fun requestCreateTask(createTaskRequest: CreateTaskRequest): Observable<CreateTaskResponse> {
        return api.requestCreateTask(createTaskRequest)
    }

    fun getSummary(): Observable<SummaryResponse> {
        return api.getSummary()
    }

    /**
     * taskId becomes the last path segment of the detail URL.
     */
    fun getTaskDetailsById(taskId: String): Observable<Task> {
        return api.getTaskDetail(taskId)
    }
}
