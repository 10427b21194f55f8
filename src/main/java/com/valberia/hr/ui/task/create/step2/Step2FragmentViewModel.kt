/*
 * Sends a task-creation request through the injected TaskRepository on an IO thread and delivers
 * the result on the main thread. Success posts a fixed message and the response to LiveData that
 * the screen observes, and failures go to the inherited onApiRequestError.
 */
package com.valberia.hr.ui.task.create.step2

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.valberia.hr.App
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.remote.task.create.CreateTaskRequest
import com.valberia.hr.data.remote.task.create.CreateTaskResponse
import com.valberia.hr.repository.TaskRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class Step2FragmentViewModel(app: Application) : BaseViewModel(app) {

    @Inject
    lateinit var taskRepository: TaskRepository
    val deadlineDate =  MutableLiveData<String>()
    val deadlineTime =  MutableLiveData<String>()
    val title =  MutableLiveData<String>()
    val createTaskResponse = MutableLiveData<CreateTaskResponse>()

    /**
     * Injection happens only when the Application is an App with a component; otherwise
     * taskRepository stays uninitialised and requestCreateTask throws.
     */
    init {
        (app as? App)?.component?.inject(this)
    }

    /**
     * request task creation
     */
    fun requestCreateTask(createTaskRequest: CreateTaskRequest) {
        compositeDisposable.add(taskRepository.requestCreateTask(createTaskRequest)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { onApiRequestStart() }
            .doOnTerminate { onApiRequestFinish() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleRequestCreateTaskResponse(it)
            }, {
                onApiRequestError(it)
            })
        )
    }

    /**
     * handle task creation response
     * @param response
     */
    private fun handleRequestCreateTaskResponse(response: CreateTaskResponse) {
        successMessage.postValue("Task created successfully.")
        createTaskResponse.postValue(response)
    }
}
