/*
 * Row view model: setItem stores the record that the adapter's click handler reads back, and puts
 * a random number from 1 to 50 into leavesTaken for display.
 */
package com.valberia.hr.ui.leave.item

import android.app.Application

import androidx.databinding.ObservableField

import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.remote.leave.LeaveDetail
import com.valberia.hr.utils.extensions.getRandom

class LeaveItemViewModel(app: Application): BaseViewModel(app) {
    lateinit var leaveDetail: LeaveDetail
    val leavesTaken = ObservableField<String>()

    fun setItem(item: LeaveDetail) {
        leaveDetail = item

        //this is dummy values just for UI
        val dummy = (1..50).getRandom()

        leavesTaken.set(dummy.toString())
    }

    fun click() {
    }

}
