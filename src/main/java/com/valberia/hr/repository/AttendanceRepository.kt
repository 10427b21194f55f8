/*
 * Gives attendance calls backed by AttendanceService, reading the user id from the stored UserInfo
 * preferences at each call rather than taking it from the caller.
 */
package com.valberia.hr.repository

import com.valberia.hr.data.remote.attendance.AttendancePostData
import com.valberia.hr.data.remote.attendance.AttendancePostResponse
import com.valberia.hr.data.remote.attendance.TimeSheetResponse
import com.valberia.hr.preference.component.PreferenceComponent_PrefAppComponent
import com.valberia.hr.preference.entity.Preference_UserInfo
import com.valberia.hr.service.AttendanceService
import com.skydoves.preferenceroom.InjectPreference

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AttendanceRepository @Inject constructor (){

    @Inject
    lateinit var api : AttendanceService
    @InjectPreference
    lateinit var userInfo: Preference_UserInfo

    init {
        // Fills userInfo from the preference component while the object is built, and api is set
        // separately by Dagger's field injection.
        PreferenceComponent_PrefAppComponent.getInstance().inject(this)
    }

    fun getTimeSheets(options: Map<String, String>): Observable<TimeSheetResponse> {
        return api.getTimeSheets(getUserId(), options)
    }

    fun sendAttendanceData(attendancePostData: AttendancePostData): Observable<AttendancePostResponse> {
        return api.postAttendance(attendancePostData)
    }

    /**
     * This is null when no user response or user is stored, and that null goes straight to
     * getTimeSheets.
     */
    fun getUserId(): Int? = userInfo.getUserResponse()?.user?.id

}
