/*
 * Holds the home screen's state. On creation it fills the title from resources, then fetches the
 * user's details through the injected repository, caches them there and publishes them to
 * observers. Injection must run first in init, because both setup steps and clearPrefsData use
 * userRepository.
 */
package com.valberia.hr.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valberia.hr.App
import com.valberia.hr.R
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.remote.user.UserResponse
import com.valberia.hr.repository.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class HomeActivityViewModel(app: Application) : BaseViewModel(app) {

    @Inject
    lateinit var userRepository: UserRepository

    var title: MutableLiveData<String> = MutableLiveData()
    val userResponse: MutableLiveData<UserResponse> = MutableLiveData()

    init {
        (app as? App)?.component?.inject(this)
        setTitle()
        getUserDetails()
    }

    /**
     * Wipes stored data but keeps the username and base URL. Both are read before clearData and
     * written back after it; otherwise they would already be gone.
     */
    fun clearPrefsData() {
        val userName = userRepository.getUserName()
        val url = userRepository.getBaseUrl()
        userRepository.clearData()
        userRepository.putUsername(userName)
        userRepository.saveBaseUrl(url)
    }

    private fun getUserDetails() {
        compositeDisposable.add(
            userRepository.requestUserDetails()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { onApiRequestStart() }
                .doOnTerminate { onApiRequestFinish() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> handleUserDetailResponse(response) },
                    { throwable -> onApiRequestError(throwable) })
        )
    }

    private fun handleUserDetailResponse(response: UserResponse?) {
        userRepository.saveUserResponse(response)
        // Sets value directly rather than posting it, which is allowed here only because observeOn
        // delivers this callback on the main thread.
        userResponse.value = response
    }

    private fun setTitle() {
        title.value = getApplication<Application>().resources.getString(R.string.home)
    }
}
