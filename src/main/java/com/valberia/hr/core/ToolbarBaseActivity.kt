/*
 * A toolbar activity that hosts one fragment, chosen by a view-type extra. Callers use one of the
 * companion start overloads, which pack the view type together with at most one payload extra.
 * initView sets up the toolbar first, then checks for the view type and routes it to a fragment
 * built from the matching payload. The fragment is shown with addToBackStack false, and the up
 * arrow is sent through onBackPressed.
 */
package com.valberia.hr.core

import android.content.Context
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.valberia.hr.R
import com.valberia.hr.data.local.ViewType
import com.valberia.hr.data.local.attendance.AttendanceData
import com.valberia.hr.data.local.task.TaskInfoType
import com.valberia.hr.data.remote.feed.Post
import com.valberia.hr.data.remote.leave.LeaveDetail
import com.valberia.hr.ui.attendance.remarks.RemarksFragment
import com.valberia.hr.ui.feed.comment.CommentFragment
import com.valberia.hr.ui.leave.request.LeaveRequestFragment
import com.valberia.hr.ui.task.tab.TabFragment
import com.valberia.hr.utils.extensions.errorToasty
import org.jetbrains.anko.startActivity

class ToolbarBaseActivity : AppCompatBaseActivity() {

    /**
     * The layout must contain a Toolbar with id toolBar, because setupToolbar and setToolbarTitle
     * look it up.
     */
    override val layoutId = R.layout.activity_toolbar_base

    companion object {
        /**
         * The start overloads write these keys and handleFragmentRouter reads them back, so both
         * sides must use the same constant.
         */
        const val INTENT_EXTRA_VIEW_TYPE = "intent_extra_view_type"
        const val INTENT_EXTRA_TASK_INFO_TYPE = "intent_extra_task_info_type"
        const val INTENT_EXTRA_ATTENDANCE_DATA = "intent_extra_attendance_typee"
        const val INTENT_EXTRA_FEED_POST = "intent_extra_feed_post"
        const val INTENT_EXTRA_LEAVE_DETAIL = "intent_extra_leave_detail"

        /**
         * Anko turns each pair into an intent extra; TASKS_TAB later reads the task info type back
         * with getSerializableExtra.
         */
        fun start(context: Context?, viewType: ViewType, taskInfoType: TaskInfoType) {
            context?.startActivity<ToolbarBaseActivity>(
                INTENT_EXTRA_VIEW_TYPE to viewType, INTENT_EXTRA_TASK_INFO_TYPE to taskInfoType
            )
        }

        /**
         * The attendance data may be null and is read back as a parcelable for ATTENDANCE_REMARKS.
         */
        fun start(context: Context?, viewType: ViewType, attendanceData: AttendanceData?) {
            context?.startActivity<ToolbarBaseActivity>(
                INTENT_EXTRA_VIEW_TYPE to viewType, INTENT_EXTRA_ATTENDANCE_DATA to attendanceData
            )
        }

        /**
         * Used for view types that are opened without a payload extra.
         */
        fun start(context: Context?, viewType: ViewType) {
            context?.startActivity<ToolbarBaseActivity>(
                INTENT_EXTRA_VIEW_TYPE to viewType
            )
        }

        /**
         * The post is read back as a parcelable for FEED_COMMENT.
         */
        fun start(context: Context?, viewType: ViewType, post: Post) {
            context?.startActivity<ToolbarBaseActivity>(
                INTENT_EXTRA_VIEW_TYPE to viewType, INTENT_EXTRA_FEED_POST to post
            )
        }

        /**
         * The leave detail is read back as a parcelable for LEAVE_REQUEST.
         */
        fun start(context: Context?, viewType: ViewType, leaveDetail: LeaveDetail) {
            context?.startActivity<ToolbarBaseActivity>(
                INTENT_EXTRA_VIEW_TYPE to viewType, INTENT_EXTRA_LEAVE_DETAIL to leaveDetail
            )
        }
    }

    override fun initView() {
        super.initView()

        // The toolbar is set up before the extra check, so the error path still shows a toolbar
        // with a working back arrow.
        setupToolbar()

        // Without a view type the activity shows an error toast and leaves its fragment container
        // empty.
        if (!intent.hasExtra(INTENT_EXTRA_VIEW_TYPE)) {
            val msg = getString(R.string.please_supply_view_name)
            errorToasty(msg)
            return
        }
        val viewType = intent.getSerializableExtra(INTENT_EXTRA_VIEW_TYPE) as ViewType
        handleFragmentRouter(viewType)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The icon is set after home-as-up is enabled, so this white arrow is the icon that shows.
        findViewById<Toolbar>(R.id.toolBar).navigationIcon = ContextCompat.getDrawable(
            this, R.drawable.ic_arrow_back_white_24dp
        )
        findViewById<Toolbar>(R.id.toolBar).setTitleTextColor(ContextCompat.getColor(this, R.color.white))
    }

    /**
     * Replaces the toolbar title; it is public, so code holding this activity can call it.
     */
    fun setToolbarTitle(title: String) {
        findViewById<Toolbar>(R.id.toolBar).title = title
    }

    private fun handleFragmentRouter(viewType: ViewType?) {
        if (viewType == null) return

        // Each branch reads only the extra written by the start overload that matches it, and a
        // view type without a branch leaves the container empty.
        when (viewType) {
            ViewType.ATTENDANCE_REMARKS -> {
                val fragment = RemarksFragment.newInstance(intent.getParcelableExtra(INTENT_EXTRA_ATTENDANCE_DATA))
                changeFragment(fragment, addToBackStack = false)
            }

            ViewType.LEAVE_REQUEST -> {
                // This branch expects the extra written by the LeaveDetail start overload.
                val leaveDetail: LeaveDetail = intent.getParcelableExtra(INTENT_EXTRA_LEAVE_DETAIL)
                val fragment = LeaveRequestFragment.newInstance(leaveDetail)
                changeFragment(fragment, addToBackStack = false)
            }

            ViewType.FEED_COMMENT -> {
                val fragment = CommentFragment.newInstance((intent.getParcelableExtra(INTENT_EXTRA_FEED_POST)))
                changeFragment(fragment, addToBackStack = false)
            }

            ViewType.TASKS_TAB -> {
                // This branch expects the task info extra written by the TaskInfoType start
                // overload.
                val infoType = intent.getSerializableExtra(INTENT_EXTRA_TASK_INFO_TYPE) as TaskInfoType
                val fragment = TabFragment.newInstance(infoType)
                changeFragment(fragment, addToBackStack = false)
            }

            else -> {}
        }
    }
}
