/*
 * Pairs the login API with the login fields kept in UserInfo preferences. Status, response and
 * user name are read and written through Preference_UserInfo, while submitLoginRequest only
 * returns the server's observable.
 */
package com.valberia.hr.repository

import com.valberia.hr.data.remote.LoginRequest
import com.valberia.hr.data.remote.LoginRequestResponse
import com.valberia.hr.preference.component.PreferenceComponent_PrefAppComponent
import com.valberia.hr.preference.entity.Preference_UserInfo
import com.valberia.hr.service.LoginService
import com.skydoves.preferenceroom.InjectPreference

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginRepository @Inject constructor() {

    @Inject
    lateinit var api: LoginService
    @InjectPreference
    lateinit var userInfo: Preference_UserInfo


    init {
        PreferenceComponent_PrefAppComponent.getInstance().inject(this)
    }

    fun putLoginStatus(status: Boolean) {
        userInfo.putLoginStatus(status)
    }

    fun getLoginStatus(): Boolean = userInfo.getLoginStatus()


    fun getLoginResponse(): LoginRequestResponse? = userInfo.getLoginResponse()


    /**
     * Accepts null, which is passed straight to the preference setter.
     */
    fun putLoginResponse(response: LoginRequestResponse?) {
        userInfo.putLoginResponse(response)
    }

    /**
     * Nothing is stored here, so callers must save the result themselves through putLoginResponse,
     * putLoginStatus and putUsername.
     */
    fun  submitLoginRequest(request: LoginRequest): Observable<LoginRequestResponse>  {
        return api.requestLogin(request)
    }

    fun putUsername(username: String?) {
        userInfo.putUserName(username)
    }

    fun getUserName(): String? = userInfo.getUserName()

}
