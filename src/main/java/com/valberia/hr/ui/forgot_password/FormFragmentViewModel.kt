/*
 * Sends the reset-password request for the entered email after validation succeeds. The App
 * component injects userRepository in init. If the application is not App, injection is skipped
 * and the lateinit stays unset. The call runs on the io scheduler and its result comes back on the
 * main thread. Success posts RESET_PASSWORD_SUCCESS to getOpenView, which FormFragment observes.
 * The subscription goes into the composite disposable.
 */
package com.valberia.hr.ui.forgot_password

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valberia.hr.App
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.local.ViewType
import com.valberia.hr.data.remote.reset_password.ResetPasswordRequest
import com.valberia.hr.data.remote.reset_password.ResetPasswordResponse
import com.valberia.hr.repository.UserRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FormFragmentViewModel(app: Application) : BaseViewModel(app) {

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Read only when the request is built, so a null value goes into the request as null.
     */
    val email = MutableLiveData<String>()

    init {
        (app as? App)?.component?.inject(this)
    }

    override fun onValidationSuccess() {
        super.onValidationSuccess()

        sendResetPasswordRequest()
    }

    private fun sendResetPasswordRequest() {
        getCompositeDisposable().add(

            userRepository.resetPassword(ResetPasswordRequest(email.value))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // Placed after subscribeOn, so it runs on the thread that subscribes.
                    onApiRequestStart()
                }.doOnTerminate {
                    // Runs on success or error, on the io thread, because it sits before
                    // observeOn.
                    onApiRequestFinish()
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(

                    {
                        onSendResetPasswordSuccess(it)
                    },

                    {
                        onApiRequestError(it)
                    }

                )

        )
    }

    private fun onSendResetPasswordSuccess(response: ResetPasswordResponse) {
        // postValue would also work off the main thread. Here the call already comes from the main
        // thread.
        getOpenView().postValue(ViewType.RESET_PASSWORD_SUCCESS)
    }
}
