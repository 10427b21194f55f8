/*
 * Holds the state for the attendance remarks screen and posts the attendance record. On creation
 * it injects repositories, loads the current user and formats the current date and time as text.
 * sendAttendanceData builds an AttendancePostData from the remarks and attendance data and sends
 * it off the main thread. It signals success by posting to viewType.
 */
package com.valberia.hr.ui.attendance.remarks

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.eightsquarei.chatsdk.utils.CalendarHelper
import com.valberia.hr.App
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.local.ViewType
import com.valberia.hr.data.local.attendance.AttendanceData
import com.valberia.hr.data.local.attendance.AttendanceType
import com.valberia.hr.data.remote.attendance.AttendancePostData
import com.valberia.hr.data.remote.attendance.AttendancePostResponse
import com.valberia.hr.data.remote.user.User
import com.valberia.hr.repository.AttendanceRepository
import com.valberia.hr.repository.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject

class RemarksFragmentViewModel(app: Application) : BaseViewModel(app) {

    @Inject
    lateinit var attendanceRepository: AttendanceRepository

    @Inject
    lateinit var userRepository: UserRepository

    val viewType = MutableLiveData<ViewType>()
    var user = MutableLiveData<User>()
    var address = MutableLiveData<String>()
    lateinit var date: String
    lateinit var time: String


    init {
        (app as? App)?.component?.inject(this)
        // This read must come after the inject call, because userRepository is lateinit and throws
        // if read before it is set.
        user.postValue(userRepository.getUser())
        // Date and time are formatted once here, so they show when the view model was created, not
        // when the remarks are sent.
        date = CalendarHelper.format(
            Calendar.getInstance(),
            CalendarHelper.Template.STRING_DAY_MONTH_YEAR
        )
        time = CalendarHelper.format(
            Calendar.getInstance(),
            CalendarHelper.Template.STRING_TWELVE_HOUR_MINUTE
        )
    }

    fun setAttendanceData(attendanceData: AttendanceData?) {
        address.postValue(attendanceData?.address)
    }

    fun sendAttendanceData(remarks: String, attendanceData: AttendanceData?) {
        val type = attendanceData?.viewType
        val postData = AttendancePostData()
        // A null or any other type leaves remarkCategory unset.
        when (type) {
            AttendanceType.PUNCH_IN -> {
                postData.remarkCategory = "Punch In"
            }
            AttendanceType.PUNCH_OUT -> {
                postData.remarkCategory = "Punch Out"
            }
            else -> {}
        }
        postData.message = remarks
        // The coordinates are null when either the attendance data or its location is null.
        postData.latitude = attendanceData?.location?.latitude
        postData.longitude = attendanceData?.location?.longitude
        postData.action = ""

        // The start and finish hooks bracket the request, and doOnTerminate runs on both success
        // and error. Results are delivered on the main thread, and the subscription is held in
        // compositeDisposable.
        compositeDisposable.add(
            attendanceRepository.sendAttendanceData(postData)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onApiRequestStart() }
                .doOnTerminate { onApiRequestFinish() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> handleAttendancePostResponse(response) }, { throwable ->
                    throwable.printStackTrace()
                    onApiRequestError(throwable)
                })
        )
    }

    private fun handleAttendancePostResponse(response: AttendancePostResponse) {
        // The response contents are not read; any successful reply posts the success type that the
        // fragment observes.
        viewType.postValue(ViewType.ATTENDANCE_SUCCCESS)
    }
}
