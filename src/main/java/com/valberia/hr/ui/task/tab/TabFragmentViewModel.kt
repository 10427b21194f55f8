/*
 * Fetches task summary data for one tab and hands it to observers through the taskSummaryResponse
 * LiveData. requestTasksInfo turns a TaskInfoType into query parameters and asks TaskRepository on
 * an IO thread. The result comes back on the main thread. Request start, finish and errors go to
 * the BaseViewModel hooks.
 */
package com.valberia.hr.ui.task.tab

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valberia.hr.App
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.local.task.TaskInfoType
import com.valberia.hr.data.remote.task.TaskSummaryResponse
import com.valberia.hr.repository.TaskRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TabFragmentViewModel(app: Application) : BaseViewModel(app) {


    @Inject
    lateinit var taskRepository: TaskRepository

    val taskSummaryResponse = MutableLiveData<TaskSummaryResponse>()

    /**
     * If the Application is not App, nothing is injected and taskRepository stays uninitialised.
     */
    init {
        (app as? App)?.component?.inject(this)
    }

    fun requestTasksInfo(taskInfoType: TaskInfoType) {
        compositeDisposable.add(taskRepository.getTasksInfo(getQueryParameter(taskInfoType))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { onApiRequestStart() }
            .doOnTerminate { onApiRequestFinish() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { taskSummaryResponse -> handleTaskSummaryResponse(taskSummaryResponse) },
                { error -> onApiRequestError(error) }
            ))
    }

    /**
     * Example: ASSIGNED_TO_ME gives {as=responsible, limit=1}, while any other type gives only
     * {limit=1}.
     */
    private fun getQueryParameter(taskInfoType: TaskInfoType): Map<String, String> {
        val parameters: MutableMap<String, String> = HashMap()
        when (taskInfoType) {
            TaskInfoType.ASSIGN_BY_ME -> parameters["as"] = "creator"
            TaskInfoType.ASSIGNED_TO_ME -> parameters["as"] = "responsible"
            TaskInfoType.OBSERVED_BY_ME -> parameters["as"] = "observer"
            else -> {
            }
        }
        parameters["limit"] = "1"
        return parameters
    }

    private fun handleTaskSummaryResponse(response: TaskSummaryResponse) {
        // postValue also works off the main thread; here it is already on the main thread because
        // of observeOn.
        taskSummaryResponse.postValue(response)
    }
}
