/*
 * Loads the user list for autocomplete as soon as it is created, and loads a user's result areas
 * when asked, exposing both through LiveData for the step-one screen. The repository is injected
 * in the init block before the first request, because both requests go through it. Each request
 * runs on the IO scheduler, reports start and finish to the base class, and delivers its result or
 * error on the main thread. Each subscription is added to the shared compositeDisposable.
 */
package com.valberia.hr.ui.task.create.step1

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.valberia.hr.App
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.remote.task.autocomplete_user.User
import com.valberia.hr.data.remote.task.user_area.UserResultAreaResponse
import com.valberia.hr.repository.TaskRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class Step1FragmentViewModel(app: Application) : BaseViewModel(app) {
    @Inject
    lateinit var taskRepository: TaskRepository

    var userList = MutableLiveData<List<User>>()

    val deadlineDate = MutableLiveData<String>()

    val deadlineTime = MutableLiveData<String>()

    val title = MutableLiveData<String>()

    val userResultAreaResponse = MutableLiveData<UserResultAreaResponse>()

    init {
        (app as? App)?.component?.inject(this)
        // Must stay after the inject call, since it reads the lateinit taskRepository.
        requestUserAutoComplete()
    }

    fun requestUserResultAreas(userId: Int?, organizationSlug: String?) {
        // Whatever the response holds, including null, is passed on unchanged to
        // userResultAreaResponse; failures go to the base error handler instead.
        compositeDisposable.add(taskRepository.getUserResultAreas(userId, organizationSlug)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { onApiRequestStart() }
            .doOnTerminate { onApiRequestFinish() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleUserResultAreasResponse(it)
            }, {
                onApiRequestError(it)
            }))
    }

    private fun handleUserResultAreasResponse(response: UserResultAreaResponse?) {
        // postValue lets this be called from any thread, and the value is set on the main thread
        // later.
        userResultAreaResponse.postValue(response)
    }

    private fun requestUserAutoComplete() {
        compositeDisposable.add(taskRepository.getUsersForAutoComplete()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { onApiRequestStart() }
            .doOnTerminate { onApiRequestFinish() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleUserAutoCompleteResponse(it)
            }, {
                onApiRequestError(it)
            }))
    }

    private fun handleUserAutoCompleteResponse(users: List<User>?) {
        // A null or empty result leaves userList as it was, so observers never see an empty
        // autocomplete list.
        if (!users.isNullOrEmpty()) {
            userList.postValue(users)
        }
    }
}
