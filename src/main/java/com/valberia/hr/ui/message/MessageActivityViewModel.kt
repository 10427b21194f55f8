/*
 * Exposes the four parts of a MessageData as separate LiveData values for the fragment's binding
 * to read.
 */
package com.valberia.hr.ui.message

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.valberia.hr.App
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.local.MessageData

class MessageActivityViewModel(app: Application) : BaseViewModel(app) {

    val message = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val icon = MutableLiveData<Int>()

    init {
        (app as? App)?.component?.inject(this)
    }

    /**
     * Uses postValue, so the values arrive on the main thread later rather than immediately; a
     * null messageData posts null to all four fields.
     */
    fun setMessageData(messageData: MessageData?) {
        message.postValue(messageData?.message)
        title.postValue(messageData?.title)
        icon.postValue(messageData?.icon)
        description.postValue(messageData?.description)
    }
}
