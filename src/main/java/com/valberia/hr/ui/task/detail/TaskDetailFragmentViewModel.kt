/*
 * Loads one task by id through the injected TaskRepository on an IO thread and exposes it to the
 * detail layout. The raw Task goes into the task LiveData. The deadline, priority and creator
 * picture become display strings in ObservableFields for data binding. Status is not fetched here;
 * the fragment supplies it through setStatus, and errors go to the inherited onApiRequestError.
 */
package com.valberia.hr.ui.task.detail

import android.app.Application

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.eightsquarei.chatsdk.utils.CalendarHelper
import com.valberia.hr.App
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.remote.task.Task
import com.valberia.hr.repository.TaskRepository
import com.valberia.hr.utils.CommonUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class TaskDetailFragmentViewModel(app: Application) : BaseViewModel(app) {

    @Inject
    lateinit var taskRepository: TaskRepository
    val task =  MutableLiveData<Task>()
    val status =  MutableLiveData<String>()

    val deadlineDate =  ObservableField<String>()
    val priority =  ObservableField<String>()
    /**
     * Holds the profile picture of the task's creator, taken from createdBy.
     */
    val assigneProfilePicUrl =  ObservableField<String>()

    init {
        (app as? App)?.component?.inject(this)
    }

    fun setStatus(status: String) {
        // postValue lets this be called from any thread, and the value is applied on the main
        // thread later.
        this.status.postValue(status)
    }
    /**
     * request task details
     */
    fun requestDetails(taskId: String) {
        compositeDisposable.add(taskRepository.getTaskDetailsById(taskId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { onApiRequestStart() }
            .doOnTerminate { onApiRequestFinish() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleTaskDetailResponse(it)
            }, {
                onApiRequestError(it)
            })
        )
    }

    /**
     * handle task details response
     * @param response
     */
    private fun handleTaskDetailResponse(response: Task) {
        task.postValue(response)

        // Converts the deadline from the STRING_INPUT_DATE_TIMEZONE template into
        // STRING_DAY_3LETTERMONTH_YEAR for display.
        val date = CalendarHelper.formatToTemplate(
            response?.deadline,
            CalendarHelper.Template.STRING_INPUT_DATE_TIMEZONE,
            CalendarHelper.Template.STRING_DAY_3LETTERMONTH_YEAR
        )
        deadlineDate.set(date)

        priority.set(CommonUtils.stringToTitleCase(response.priority))
        assigneProfilePicUrl.set(response.createdBy?.profilePicture)
    }
}
