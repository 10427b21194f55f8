/*
 * Holds the option for a single row. setItem must run before postOption is read.
 */
package com.valberia.hr.ui.feed.create.options

import android.app.Application
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.local.PostOption

class OptionItemViewModel(app: Application) : BaseViewModel(app) {

    lateinit var postOption: PostOption

    fun setItem(item: PostOption) {
        this.postOption = item
    }

    fun click() {

    }
}
