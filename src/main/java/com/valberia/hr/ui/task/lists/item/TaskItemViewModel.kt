/*
 * Holds display-ready values for one task row: setItem stores the task and fills observable fields
 * with the creator's profile picture URL, the reformatted deadline and the title-cased priority.
 */
package com.valberia.hr.ui.task.lists.item

import android.app.Application
import androidx.databinding.ObservableField
import com.eightsquarei.chatsdk.utils.CalendarHelper
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.remote.task.Task
import com.valberia.hr.utils.CommonUtils

class TaskItemViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Unset until setItem runs, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var task: Task
    val assigneProfilePicUrl = ObservableField<String>()
    val deadlineDate = ObservableField<String>()
    val priority = ObservableField<String>()

    fun setItem(item: Task) {
        this.task = item

        assigneProfilePicUrl.set(task.createdBy?.profilePicture)

        // Parses the deadline with the timezone-aware input template and renders it again as day,
        // three-letter month and year.
        val date = CalendarHelper.formatToTemplate(
            task.deadline,
            CalendarHelper.Template.STRING_INPUT_DATE_TIMEZONE,
            CalendarHelper.Template.STRING_DAY_3LETTERMONTH_YEAR
        )
        deadlineDate.set(date)

        priority.set(CommonUtils.stringToTitleCase(task.priority))
    }

    fun click() {

    }
}
