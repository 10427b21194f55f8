/*
 * Gives the map screen the current user as returned by the injected UserRepository, read again on
 * each access.
 */
package com.valberia.hr.ui.attendance.map

import android.app.Application
import com.valberia.hr.App
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.remote.user.User
import com.valberia.hr.repository.UserRepository
import javax.inject.Inject

class MapActivityViewModel(app: Application) : BaseViewModel(app) {

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Injection happens only when the Application is App; otherwise userRepository stays
     * uninitialized and reading user throws.
     */
    init {
        (app as? App)?.component?.inject(this)
    }

    val user: User?
        get() = userRepository.getUser()

}
