/*
 * Holds no state of its own; its only work is asking the application component to inject it.
 */
package com.valberia.hr.ui.forgot_password.message

import android.app.Application
import com.valberia.hr.App
import com.valberia.hr.core.BaseViewModel

class MessageFragmentViewModel(app: Application) : BaseViewModel(app) {

    init {
        (app as? App)?.component?.inject(this)
    }
}
