/*
 * Collects the username and password for the login form and, after a successful validation,
 * submits them through LoginRepository. A successful reply stores the username, the response and a
 * logged-in flag, then posts ViewType.HOME on openView for the fragment; errors go to the base
 * error hook.
 */
package com.valberia.hr.ui.login

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.valberia.hr.App
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.local.ViewType
import com.valberia.hr.data.remote.LoginRequest
import com.valberia.hr.data.remote.LoginRequestResponse
import com.valberia.hr.repository.LoginRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LoginFragmentViewModel ( app : Application) : BaseViewModel(app) {
    override fun onValidationSuccess() {
        super.onValidationSuccess()
        sendLoginRequest()
    }

    @Inject
    lateinit var loginRepository: LoginRepository

    /**
     * doOnSubscribe and doOnTerminate bracket the call with the base start and finish hooks;
     * doOnTerminate sits before observeOn, so it runs on the io thread.
     */
    private fun sendLoginRequest() {
        this.compositeDisposable.add(
            this.loginRepository.submitLoginRequest(LoginRequest(password.value, username.value))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    this.onApiRequestStart()
                }.doOnTerminate {
                    this.onApiRequestFinish()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    this.onLoginApiRequestSuccess(response)
                }, { e -> this.onApiRequestError(e) })
        )
    }

    private fun onLoginApiRequestSuccess(response: LoginRequestResponse?) {
        try {
            this.loginRepository.putUsername(this.username.value)
            this.saveLoginResponseData(response)
        } finally {
            this.openView.postValue(ViewType.HOME)
        }
    }

    private fun saveLoginResponseData(response: LoginRequestResponse?) {
        loginRepository.putLoginResponse(response)
        loginRepository.putLoginStatus(true)
    }


    val username: MutableLiveData<String> = MutableLiveData()
    val password: MutableLiveData<String> = MutableLiveData()

    init {
        (app as? App)?.component?.inject(this)
        this.username.postValue(this.loginRepository.getUserName())
    }
}
