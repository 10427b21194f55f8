/*
 * Loads the task summary from TaskRepository and turns it into three Summary rows.
 * requestTaskSummary runs the call on the IO scheduler and reports start, finish and error through
 * BaseViewModel hooks. On the main thread it hands the response to handleSummaryResponse, which
 * posts the rows to summaries.
 */
package com.valberia.hr.ui.task.summary

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valberia.hr.App
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.local.task.Summary
import com.valberia.hr.data.local.task.TaskInfoType
import com.valberia.hr.data.remote.task.SummaryResponse
import com.valberia.hr.repository.TaskRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SummaryFragmentViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Filled by the inject call in init; if the application is not App or has no component, it
     * stays unset and requestTaskSummary throws.
     */
    @Inject
    lateinit var taskRepository: TaskRepository
    val summaries = MutableLiveData<List<Summary>>()

    init {
        (app as? App)?.component?.inject(this)
    }

    fun requestTaskSummary() {
        val disposable =
            taskRepository.getSummary()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onApiRequestStart() }
                .doOnTerminate { onApiRequestFinish() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> handleSummaryResponse(response) },
                    { error ->
                        onApiRequestError(
                            error
                        )
                    })

        // Kept in compositeDisposable so this subscription is disposed together with the view
        // model's other work.
        compositeDisposable.add(disposable)
    }

    private fun handleSummaryResponse(response: SummaryResponse?) {
        // A null response still yields all three rows with null counts, because every field read
        // is null-safe.
        val summaries: MutableList<Summary> = ArrayList()

        // The add order sets list order: assigned by me, then assigned to me, then observed by me.
        summaries.add(
            Summary(
                response?.assignedByMe,
                response?.assignedByMeRecently, "Assigned By Me", TaskInfoType.ASSIGN_BY_ME
            )
        )

        summaries.add(
            Summary(
                response?.assignedToMe,
                response?.assignedToMeRecently, "Assigned To Me", TaskInfoType.ASSIGNED_TO_ME
            )
        )

        summaries.add(
            Summary(
                response?.observedByMe,
                response?.observedByMeRecently, "Observed By Me", TaskInfoType.OBSERVED_BY_ME
            )
        )

        // postValue queues the update for the main thread, even though this subscriber already
        // runs there.
        this.summaries.postValue(summaries)
    }
}
