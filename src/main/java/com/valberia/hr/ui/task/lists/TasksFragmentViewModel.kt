/*
 * Loads tasks for the list screen. requestTaskByStatus builds a query map from a status and an
 * info type, and calls the repository on an io thread. It then posts the response's tasks into the
 * tasks LiveData on the main thread. The repository is field-injected in init through the App
 * component. Each subscription is added to compositeDisposable.
 */
package com.valberia.hr.ui.task.lists

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valberia.hr.App
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.local.task.TaskInfoType
import com.valberia.hr.data.remote.task.Task
import com.valberia.hr.data.remote.task.TaskResponse
import com.valberia.hr.repository.TaskRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TasksFragmentViewModel(app: Application) : BaseViewModel(app) {
    //DI
    @Inject
    lateinit var taskRepository: TaskRepository

    val tasks = MutableLiveData<List<Task>>()

    //Constructor
    init {
        (app as? App)?.getComponent()?.inject(this)
    }

    /**
     * doOnTerminate sits before observeOn, so the finish hook runs on the io thread, ahead of the
     * success or error callback on the main thread.
     */
    fun requestTaskByStatus(status: String, taskInfoType: TaskInfoType) {
        compositeDisposable.add(taskRepository
                .getTasksbyStatus(prepareTasksQueryParamters(status, taskInfoType))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onApiRequestStart() }
                .doOnTerminate { onApiRequestFinish() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ taskResponse -> handleTasksBYStatusResponse(taskResponse) },
                        { error -> onApiRequestError(error) }))
    }

    private fun handleTasksBYStatusResponse(t: TaskResponse?) {
        // A null response, or a response without tasks, posts null into the list.
        tasks.postValue(t?.tasks)
    }

    /**
     * Only the as value depends on the info type. For example, OBSERVED_BY_ME with status "x"
     * gives as=observer and pre_condition=x. Any other info type gives responsible. The remaining
     * keys are fixed, so every request asks for at most 50 tasks from offset 0.
     */
    private fun prepareTasksQueryParamters(status: String, taskInfoType: TaskInfoType): Map<String, String> {
        val filters = HashMap<String, String>()

        when (taskInfoType) {
            TaskInfoType.ASSIGN_BY_ME -> filters.put("as", "creator")
            TaskInfoType.OBSERVED_BY_ME -> filters.put("as", "observer")
            else -> filters.put("as", "responsible")
        }
        filters.put("pre_condition", status)
        filters.put("post_condition", "all")
        filters.put("start_date", "")
        filters.put("end_date", "")
        filters.put("search", "")
        filters.put("assigner", "")
        filters.put("assignee", "")
        filters.put("offset", "0")
        filters.put("limit", "50")
        filters.put("ordering", "-created_at")
        return filters
    }

}
