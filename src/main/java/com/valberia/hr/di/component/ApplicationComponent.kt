/*
 * Declares the Dagger component that builds the app-wide object graph from ApplicationModule,
 * NetModule and DatabaseModule. Its singleton scope makes each @Singleton provider in those
 * modules yield one shared instance per component. Code holding the component can read the
 * preferences, the App and a Context directly. Each view model listed here must pass itself to its
 * matching inject call before its injected members are used.
 */
package com.valberia.hr.di.component

import android.content.Context
import android.content.SharedPreferences

import com.valberia.hr.App
import com.valberia.hr.di.module.ApplicationModule
import com.valberia.hr.di.module.DatabaseModule
import com.valberia.hr.di.module.NetModule
import com.valberia.hr.ui.attendance.AttendanceFragmentViewModel
import com.valberia.hr.ui.attendance.map.MapActivityViewModel
import com.valberia.hr.ui.attendance.remarks.RemarksFragmentViewModel
import com.valberia.hr.ui.feed.FeedFragmentViewModel
import com.valberia.hr.ui.feed.comment.CommentFragmentViewModel
import com.valberia.hr.ui.feed.create.CreatePostActivityViewModel
import com.valberia.hr.ui.forgot_password.FormFragmentViewModel
import com.valberia.hr.ui.forgot_password.message.MessageFragmentViewModel
import com.valberia.hr.ui.home.HomeActivityViewModel
import com.valberia.hr.ui.leave.LeavesFragmentViewModel
import com.valberia.hr.ui.leave.request.LeaveRequestFragmentViewModel
import com.valberia.hr.ui.login.LoginFragmentViewModel
import com.valberia.hr.ui.message.MessageActivityViewModel
import com.valberia.hr.ui.settings.url_settings.UrlSettingsFragmentViewModel
import com.valberia.hr.ui.task.create.step1.Step1FragmentViewModel
import com.valberia.hr.ui.task.create.step2.Step2FragmentViewModel
import com.valberia.hr.ui.task.detail.TaskDetailFragmentViewModel
import com.valberia.hr.ui.task.lists.TasksFragmentViewModel
import com.valberia.hr.ui.task.summary.SummaryFragmentViewModel
import com.valberia.hr.ui.task.tab.TabFragmentViewModel

import dagger.Component

import javax.inject.Singleton

@Component(modules = [ApplicationModule::class, NetModule::class, DatabaseModule::class])
@Singleton
interface ApplicationComponent {
    /**
     * These provision methods return the same bindings the modules supply, so callers without
     * injected fields can still reach them.
     */
    fun preferences(): SharedPreferences
    fun app(): App
    fun context(): Context
    fun inject(tabFragmentViewModel: TabFragmentViewModel)
    fun inject(loginFragmentViewModel: LoginFragmentViewModel)
    fun inject(feedFragmentViewModel: FeedFragmentViewModel)
    fun inject(urlSettingsFragmentViewModel: UrlSettingsFragmentViewModel)
    fun inject(homeActivityViewModel: HomeActivityViewModel)
    fun inject(remarksFragmentViewModel: RemarksFragmentViewModel)
    fun inject(attendanceFragmentViewModel: AttendanceFragmentViewModel)
    fun inject(messageActivityViewModel: MessageActivityViewModel)
    fun inject(commentFragmentViewModel: CommentFragmentViewModel)
    fun inject(createPostActivityViewModel: CreatePostActivityViewModel)
    fun inject(summaryFragmentViewModel: SummaryFragmentViewModel)
    fun inject(mapActivityViewModel: MapActivityViewModel)
    fun inject(formFragmentViewModel: FormFragmentViewModel)
    fun inject(messageFragmentViewModel: MessageFragmentViewModel)
    fun inject(leavesFragmentViewModel: LeavesFragmentViewModel)
    fun inject(leaveRequestFragmentViewModel: LeaveRequestFragmentViewModel)
    fun inject(step1FragmentViewModel: Step1FragmentViewModel)
    fun inject(step2FragmentViewModel: Step2FragmentViewModel)
    fun inject(tasksFragmentViewModel: TasksFragmentViewModel)
    fun inject(taskDetailFragmentViewModel: TaskDetailFragmentViewModel)
}
