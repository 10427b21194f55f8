/*
 * Holds the create-post form state and sends it to PostRepository as a multipart request with an
 * optional file part. The activity fills selectedFilePaths and calls requestCreatePost. The
 * network call runs on the io scheduler and its result is handled on the main thread. On success
 * the view model posts a message and sets isPostCreateSuccess, which the activity observes in
 * order to close. Errors and loading state go through BaseViewModel's handlers.
 */
package com.valberia.hr.ui.feed.create

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.valberia.hr.App
import com.valberia.hr.R
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.local.PostOption
import com.valberia.hr.repository.PostRepository
import com.valberia.hr.utils.CommonUtils
import com.valberia.hr.utils.DataProvider

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

class CreatePostActivityViewModel(app: Application) : BaseViewModel(app) {

    @Inject
    lateinit var postRepository: PostRepository

    val content: MutableLiveData<String> = MutableLiveData()
    val createPostOptions: MutableLiveData<List<PostOption>> = MutableLiveData()
    val isPostCreateSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var selectedFilePaths: MutableLiveData<List<String>> = MutableLiveData()

    init {
        (app as? App)?.component?.inject(this)
    }

    fun clearSharingText(text: String) {
        content.postValue(text)
    }

    fun requestCreatePost() {
        var filePart: MultipartBody.Part? = null
        try {
            // Only the first path is attached, under the part name attachment0. A null or empty
            // list sends no file.
            if (selectedFilePaths.value?.isNotEmpty() == true)
                filePart = CommonUtils.createMultipartBody(
                    File(selectedFilePaths.value!![0]),
                    "attachment0"
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        compositeDisposable.add(
            postRepository.createPost(prepareRequestBody(), filePart)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    // The start and finish hooks bracket the call, and doOnTerminate runs after
                    // both success and error.
                    onApiRequestStart()
                }
                .doOnTerminate {
                    onApiRequestFinish()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        handleCreatePostSuccess()
                    },
                    {
                        onApiRequestError(it)
                    }
                )
        )
    }

    private fun handleCreatePostSuccess() {
        successMessage.postValue(getApplication<App>().resources.getString(R.string.post_created_successfully))
        isPostCreateSuccess.postValue(true)
    }

    private fun prepareRequestBody(): HashMap<String, RequestBody> {
        val map = HashMap<String, RequestBody>()
        map["category"] = CommonUtils.convertToRequestBody("Normal Post")
        // Calling toString on a null value gives the text "null", so unset content is sent as that
        // word.
        map["post_content"] = CommonUtils.convertToRequestBody(content.value.toString())
        map["pinned"] = CommonUtils.convertToRequestBody("false")
        map["scheduled_for"] = CommonUtils.convertToRequestBody("")
        return map
    }

    fun setupCreatePostOptionList() {
        createPostOptions.postValue(DataProvider.providePostOptions())
    }

}
