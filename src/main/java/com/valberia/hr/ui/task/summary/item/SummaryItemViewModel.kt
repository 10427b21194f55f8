/*
 * Holds one Summary for a list row and copies its title, total count and active count into
 * observable fields for a data-binding layout.
 */
package com.valberia.hr.ui.task.summary.item

import android.app.Application
import androidx.databinding.ObservableField
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.local.task.Summary

class SummaryItemViewModel(app: Application) : BaseViewModel(app) {

    lateinit var summary: Summary

    val title = ObservableField<String>()
    val totalCount = ObservableField<Int>()
    val activeCount = ObservableField<Int>()

    /**
     * Call before reading summary; calling again overwrites all three fields from the new item.
     */
    fun setItem(item: Summary) {
        this.summary = item
        this.title.set(summary.title)
        this.totalCount.set(summary.totalCount)
        this.activeCount.set(summary.activeCount)
    }

    fun click() {

    }

}
