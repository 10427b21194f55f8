/*
 * Loads leave details from the injected repository on an IO thread and exposes the resulting list
 * as LiveData. The fragment calls requestLeaveDetails on every visibility change, so each call
 * adds another subscription to the disposable set.
 */
package com.valberia.hr.ui.leave

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valberia.hr.App
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.remote.leave.LeaveDetail
import com.valberia.hr.data.remote.leave.LeaveDetailResponse
import com.valberia.hr.repository.LeaveRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LeavesFragmentViewModel(app: Application) : BaseViewModel(app) {

    @Inject
    lateinit var leaveRepository: LeaveRepository
    /**
     * Holds null when the response or its list is null, so observers must handle that case.
     */
    val leaves: MutableLiveData<List<LeaveDetail>> = MutableLiveData()

    init {
        (app as? App)?.component?.inject(this)
    }

    fun requestLeaveDetails() {
        compositeDisposable.add(
            leaveRepository.requestLeaveDetails()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onApiRequestStart() }
                .doOnTerminate { onApiRequestFinish() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> handleLeaveDetailsResponse(response) },
                    { throwable -> throwable.printStackTrace(); onApiRequestError(throwable) })
        )
    }

    private fun handleLeaveDetailsResponse(response: LeaveDetailResponse?) {
        // postValue queues the update for the main thread, so observers see it on a later pass of
        // the main loop even though this already runs there.
        leaves.postValue(response?.leaveDetails)
    }
}
