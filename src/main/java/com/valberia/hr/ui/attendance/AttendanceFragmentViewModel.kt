/*
 * Holds the attendance screen's state as LiveData and decides whether the user's next action is
 * punching in or out. Construction injects the repository and posts today's date and time.
 * requestTimeSheets then fetches today's timesheet off the main thread, and
 * handleTimeSheetResponse derives the view type from the first result's punch times. The fragment
 * observes the view type and calls setupPunchoutTime when it shows the punch-out mode.
 */
package com.valberia.hr.ui.attendance

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.eightsquarei.chatsdk.utils.CalendarHelper
import com.valberia.hr.App
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.local.DateType
import com.valberia.hr.data.local.attendance.AttendanceType
import com.valberia.hr.data.remote.attendance.TimeSheetResponse
import com.valberia.hr.repository.AttendanceRepository
import com.valberia.hr.utils.extensions.isNotNullorEmpty

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import javax.inject.Inject

class AttendanceFragmentViewModel(app: Application) : BaseViewModel(app) {

    @Inject
    lateinit var attendanceRepository: AttendanceRepository
    private val viewType: MutableLiveData<AttendanceType> = MutableLiveData<AttendanceType>()
    private val todayFullDate: MutableLiveData<String> = MutableLiveData<String>()
    private val twelveHourMin: MutableLiveData<String> = MutableLiveData<String>()
    private val time: MutableLiveData<String> = MutableLiveData<String>()
    private val attendanceInfo = MutableLiveData<String>()

    init {
        (app as? App)?.component?.inject(this)
        setupDateTime()
    }

    fun getTwelveHourMin(): MutableLiveData<String> {
        return twelveHourMin
    }

    fun getTime(): MutableLiveData<String> {
        return time
    }

    fun getTodayFullDate(): MutableLiveData<String> {
        return todayFullDate
    }

    fun getViewType(): MutableLiveData<AttendanceType> {
        return viewType
    }

    fun getAttendanceInfo(): MutableLiveData<String> {
        return attendanceInfo
    }

    private fun setupDateTime() {
        // One Calendar feeds both values, so the date and the clock time come from the same
        // instant.
        val tempCalendar: Calendar = Calendar.getInstance()

        todayFullDate.postValue(CalendarHelper.format(tempCalendar, CalendarHelper.Template.STRING_DAY_MONTH_YEAR_FULL_NAME))
        twelveHourMin.postValue(CalendarHelper.format(tempCalendar, CalendarHelper.Template.STRING_TWELVE_HOUR_MINUTE))
    }

    fun setupPunchoutTime() {
        time.postValue(CalendarHelper.format(Calendar.getInstance(), CalendarHelper.Template.STRING_TWELVE_HOUR_MINUTE_N))
    }

    fun requestTimeSheets() {
        // Network work runs on the io scheduler, the loading hooks bracket the call, and results
        // are delivered on the main thread. The subscription is kept in compositeDisposable so it
        // can be disposed with the others.
        compositeDisposable.add(attendanceRepository.getTimeSheets(prepareQueryParamters())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onApiRequestStart() }
                .doOnTerminate { onApiRequestFinish() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    handleTimeSheetResponse(it)
                },
                        {
                            it.printStackTrace()
                            onApiRequestError(it)
                        }))
    }

    private fun prepareQueryParamters(): Map<String, String> {
        val paramsMap = hashMapOf<String, String>()
        // Asks for today's timesheet only, keyed by the current date in year-month-day form.
        paramsMap["timesheet_for"] = CalendarHelper.format(Calendar.getInstance(), CalendarHelper.Template.STRING_YEAR_MONTH_DAY)
        return paramsMap
    }

    private fun handleTimeSheetResponse(response: TimeSheetResponse?) {
        // No timesheet today means the user has not punched in; attendanceInfo is left unchanged
        // on this path.
        if (response?.results.isNullOrEmpty()) {
            viewType.postValue(AttendanceType.PUNCH_IN)
            return
        }
        val timeSheet = response?.results?.get(0)
        val punchIn = timeSheet?.punchIn
        val punchOut = timeSheet?.punchOut

        when {
            punchIn != null && punchIn.isNotNullorEmpty() && punchOut != null && punchOut.isNotNullorEmpty() -> {
                // A punch out later than the punch in means the next action is punching in again
                if (CalendarHelper.compare(punchOut, punchIn, CalendarHelper.Template.STRING_DEFAULT_INPUT_DATE_TIME) == DateType.AFTER) {
                    viewType.postValue(AttendanceType.PUNCH_IN)
                } else {
                    viewType.postValue(AttendanceType.PUNCH_OUT)
                }
            }
            // A punch in with no punch out means the user is still clocked in, so the button
            // offers punching out.
            punchIn.isNotNullorEmpty() -> {
                if (!punchOut.isNullOrEmpty()) {
                    viewType.postValue(AttendanceType.PUNCH_IN)
                } else {
                    viewType.postValue(AttendanceType.PUNCH_OUT)
                }
            }
            else -> {
                viewType.postValue(AttendanceType.PUNCH_IN)
            }
        }
        attendanceInfo.postValue(response?.results?.get(0)?.info)
    }
}
