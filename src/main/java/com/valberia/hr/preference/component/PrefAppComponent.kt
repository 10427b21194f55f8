/*
 * Lists the classes that PreferenceRoom fills with stored preference entities. Its generated
 * singleton, PreferenceComponent_PrefAppComponent, sets each target's @InjectPreference fields to
 * the UserInfo entity when the target calls inject(this).
 */
package com.valberia.hr.preference.component

import com.valberia.hr.preference.entity.UserInfo
import com.valberia.hr.repository.AttendanceRepository
import com.valberia.hr.repository.LeaveRepository
import com.valberia.hr.repository.LoginRepository
import com.valberia.hr.repository.UserRepository
import com.valberia.hr.service.HeaderInterceptor
import com.valberia.hr.ui.feed.comment.item.CommentItemViewModel
import com.valberia.hr.ui.feed.item.FeedItemViewModel
import com.valberia.hr.ui.login.LoginFragmentViewModel
import com.valberia.hr.ui.splash.SplashActivity
import com.skydoves.preferenceroom.PreferenceComponent

@PreferenceComponent(
    entities = [UserInfo::class]
)
interface PrefAppComponent {

    /**
     * There is one overload per target type, so a class that calls inject(this) without a matching
     * overload here will not compile.
     */
    fun inject(target: AttendanceRepository)
    fun inject(target: LeaveRepository)
    fun inject(target: LoginRepository)
    fun inject(target: UserRepository)
    fun inject(target: HeaderInterceptor)
    fun inject(target: CommentItemViewModel)
    fun inject(target: FeedItemViewModel)
    fun inject(target: LoginFragmentViewModel)
    fun inject(target: SplashActivity)
}
