/*
 * Wraps UserService network calls and the Preference_UserInfo store that holds the signed-in
 * user's response, user name and API base URL. The network methods return the service Observables
 * unchanged and store nothing. A caller must pass the result to saveUserResponse before getUserId,
 * getUser, getProfilePicture or isSuperVisor can see it. Those getters all read the one stored
 * UserResponse and yield null when nothing is stored.
 */
package com.valberia.hr.repository

import com.valberia.hr.data.remote.reset_password.ResetPasswordRequest
import com.valberia.hr.data.remote.reset_password.ResetPasswordResponse
import com.valberia.hr.data.remote.user.User
import com.valberia.hr.data.remote.user.UserResponse
import com.valberia.hr.preference.component.PreferenceComponent_PrefAppComponent
import com.valberia.hr.preference.entity.Preference_UserInfo
import com.valberia.hr.service.UserService
import com.skydoves.preferenceroom.InjectPreference

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRepository @Inject constructor(){

    /**
     * Filled by Dagger field injection, separately from userInfo below.
     */
    @Inject lateinit var api : UserService
    /**
     * Dagger does not supply this field. The init block fills it from the PreferenceRoom
     * component, so it is ready as soon as the constructor returns.
     */
    @InjectPreference lateinit var userInfo: Preference_UserInfo

    init {
        PreferenceComponent_PrefAppComponent.getInstance().inject(this@UserRepository)
    }

    /**
     * Requests user details of the given credentials
     * */
    fun requestUserDetails(): Observable<UserResponse> {
        return api.getUserDetails()
    }

    fun resetPassword(resetPasswordRequest: ResetPasswordRequest): Observable<ResetPasswordResponse> {
        return api.resetPassword(resetPasswordRequest)
    }

    /**
     *  Saving the response
     *  */
    fun saveUserResponse(userResponse: UserResponse?) {
        // A null response is handed straight to the store.
        userInfo.putUserResponse(userResponse)
    }

    /**
     * Returns current user id from the stored response
     * */
    fun getUserId() : Int? {
        // Null when no response is stored, or when the stored one has no user or no id.
        return userInfo.getUserResponse()?.user?.id
    }

    /**
     * Returns Basic user object
     * */
    fun getUser(): User? {
        return userInfo.getUserResponse()?.user
    }

    fun getProfilePicture(): String? {
        return userInfo.getUserResponse()?.user?.profilePicture
    }

    /**
     * Saves base api url
     * */
    fun saveBaseUrl(baseUrl: String?) {
        // Kept in the same store as the user data, so it shares that store's lifetime.
        userInfo.putApiUrl(baseUrl)
    }

    /**
     * Retrieves base api url
     * */
    fun getBaseUrl(): String? {
        return userInfo.getApiUrl()
    }

    /**
     * Delegates to the store's clear, after which every getter here reads from an emptied store.
     */
    fun clearData() {
        userInfo.clear()
    }

    fun putUsername(username: String?) {
        userInfo.putUserName(username)
    }

    fun getUserName(): String? {
        return userInfo.getUserName()
    }

    /**
     * Nullable result: null means no response is stored, not that the user is not a supervisor.
     * Callers must choose how to treat it.
     */
    fun isSuperVisor(): Boolean? {
        return userInfo.getUserResponse()?.isSupervisor
    }
}
