/*
 * Wraps LeaveService and reads the user id, organization slug and supervisor name from the
 * UserResponse stored in UserInfo preferences at each call, so results follow whatever was last
 * stored.
 */
package com.valberia.hr.repository

import com.valberia.hr.data.remote.leave.LeaveDetailResponse
import com.valberia.hr.data.remote.leave.LeaveRequest
import com.valberia.hr.data.remote.user.User
import com.valberia.hr.preference.component.PreferenceComponent_PrefAppComponent
import com.valberia.hr.preference.entity.Preference_UserInfo
import com.valberia.hr.service.LeaveService
import com.skydoves.preferenceroom.InjectPreference

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LeaveRepository @Inject constructor(){

    @Inject
    lateinit var api : LeaveService
    @InjectPreference
    lateinit var userInfo : Preference_UserInfo

    init {
        PreferenceComponent_PrefAppComponent.getInstance().inject(this)
    }

    fun requestLeaveDetails(): Observable<LeaveDetailResponse> {
        // Either argument is null when the stored response, its user or its organization is
        // missing, and nothing checks this before the request is sent.
        return api.requestLeaveDetails(getUser()?.id, getOrganizationSlug())
    }

    fun requestLeave(leaveRequest: LeaveRequest): Observable<LeaveDetailResponse> {
        return api.requestLeave(getOrganizationSlug(), leaveRequest)
    }

    private fun getUser(): User? {
        return userInfo.getUserResponse()?.user
    }

    private fun getOrganizationSlug(): String? {
        return userInfo.getUserResponse()?.currentOrganization?.slug
    }

    fun getSuperVisorName(): String? {
        // Null unless the stored response has a supervisor.
        return userInfo?.getUserResponse()?.supervisor?.fullName
    }
}
