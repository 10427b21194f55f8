/*
 * Backs the leave request form with LiveData fields that the layout binds to and the fragment
 * fills. The repository is injected in init. setupLeavesData fills the shown figures from the
 * chosen record. requestLeave builds a LeaveRequest from the current field values, sends it
 * through the repository on an io thread, and posts a success marker to openView or hands the
 * error to the base class.
 */
package com.valberia.hr.ui.leave.request

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.valberia.hr.App
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.local.ViewType
import com.valberia.hr.data.remote.leave.LeaveDetail
import com.valberia.hr.data.remote.leave.LeaveRequest
import com.valberia.hr.repository.LeaveRepository
import com.valberia.hr.utils.DataProvider
import com.valberia.hr.utils.extensions.getRandom

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal

import javax.inject.Inject

class LeaveRequestFragmentViewModel(app: Application) : BaseViewModel(app) {

    @Inject
    lateinit var leaveRepository: LeaveRepository

    val leavesTaken = MutableLiveData<BigDecimal>()
    val totalLeave = MutableLiveData<BigDecimal>()
    val balanceLeave = MutableLiveData<BigDecimal>()
    val leaveTypes = MutableLiveData<List<String>>()
    val selectedLeaveTypePos = MutableLiveData<Int>()
    val startDate = MutableLiveData<String>()
    val endDate = MutableLiveData<String>()
    val remarks = MutableLiveData<String>()

    /**
     * Without an App instance no injection happens, and any later use of leaveRepository throws
     * because the field stays unset.
     */
    init {
        (app as? App)?.component?.inject(this)
        selectedLeaveTypePos.postValue(0)
        leaveTypes.postValue(DataProvider.provideLeaveType())
    }

    fun requestLeave(detail: LeaveDetail?) {
        compositeDisposable.add(leaveRepository.requestLeave(prepareLeaveRequestData(detail))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onApiRequestStart() }
                .doOnTerminate { onApiRequestFinish() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    openView.postValue(ViewType.LEAVE_REQUEST_SUCCESS)
                }, { throwable ->
                    throwable.printStackTrace()
                    onApiRequestError(throwable)
                }
                ))
    }

    private fun prepareLeaveRequestData(detail: LeaveDetail?): LeaveRequest {
        val sDate = startDate.value
        val eDate = endDate.value

        // partOfDay comes from the leave type list entry one below the selected position, cut to
        // its first word and lowercased, so an entry "Half Day" would give "half".
        return LeaveRequest(sDate, eDate, partOfDay = DataProvider.provideLeaveType()[selectedLeaveTypePos.value!! - 1].split(" ")[0].toLowerCase(), remarks = remarks.value, leaveAccountId = detail?.id)
    }

    fun setupLeavesData(detail: LeaveDetail?) {
        // Only the balance comes from the record; the other two figures are random.
        this.balanceLeave.postValue(detail?.usableBalance)
        this.leavesTaken.postValue((1..20).getRandom().toBigDecimal())
        this.totalLeave.postValue((40..100).getRandom().toBigDecimal())
    }

    fun getSuperVisorName(): String? {
        return leaveRepository.getSuperVisorName()
    }
}
