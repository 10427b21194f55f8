/*
 * Shows the tasks of one TaskInfoType split by status. A view pager holds one TasksFragment per
 * TaskType, and the tab layout built from it gets custom tab views that the adapter restyles on
 * select and unselect. initView builds the pager, then the tabs, starts observing and asks the
 * view model for the summary. Each summary that arrives writes a count into every tab's count text
 * by tab index. The type from the arguments also sets the toolbar title whenever the fragment is
 * reported visible.
 */
package com.valberia.hr.ui.task.tab

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.valberia.hr.R
import com.valberia.hr.core.BaseFragment
import com.valberia.hr.core.ToolbarBaseActivity
import com.valberia.hr.data.local.TaskType
import com.valberia.hr.data.local.task.TaskInfoType
import com.valberia.hr.data.remote.task.TaskSummaryResponse
import com.valberia.hr.databinding.FragmentTaskTabBinding
import com.valberia.hr.ui.task.lists.TasksFragment

/**
 * One tab per task status, each showing the status and its count over that status's task list.
 */
class TabFragment : BaseFragment<TabFragmentViewModel, FragmentTaskTabBinding>(TabFragmentViewModel::class.java) {

    /**
     * Null until setupViewPager stores it; setupTabs does nothing without it.
     */
    private var mAdapter: TaskViewPagerAdapter? = null
    /**
     * Read from the arguments newInstance sets, which the system keeps when it recreates the
     * fragment.
     */
    val mTaskInfoType: TaskInfoType get() = requireArguments().getSerializable(ARGUMENT_TASK_INFO_TYPE) as TaskInfoType

    companion object {
        private const val ARGUMENT_TASK_INFO_TYPE = "ARGUMENT_TASK_INFO_TYPE"

        /**
         * The type goes into the arguments rather than a field; mTaskInfoType fails through
         * requireArguments if a TabFragment is created some other way.
         */
        fun newInstance(taskInfoType: TaskInfoType): TabFragment {
            return TabFragment().apply {
                arguments = Bundle().apply { putSerializable(ARGUMENT_TASK_INFO_TYPE, taskInfoType) }
            }
        }
    }

    override fun getLayoutRes() = R.layout.fragment_task_tab

    override fun initViewModel(viewModel: TabFragmentViewModel) {
        mBinding.viewModel = viewModel
    }

    /**
     * setupTabs reads mAdapter and the tabs that setupWithViewPager creates, so it must run after
     * setupViewPager.
     */
    override fun initView() {
        super.initView()
        setupViewPager()
        setupTabs()
        observers()
        viewModel.requestTasksInfo(mTaskInfoType)
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        (activity as? ToolbarBaseActivity)?.setToolbarTitle(getTitle(mTaskInfoType))
    }

    /**
     * Counts start empty and are filled in when the summary arrives.
     */
    private fun setupViewPager() {
        // Uses childFragmentManager because the pages live inside this fragment.
        val adapter = TaskViewPagerAdapter(childFragmentManager, context)
        TaskType.values().forEach { taskType ->
            adapter.addFragment(TasksFragment.newInstance(taskType, mTaskInfoType), "", getStatusLabel(taskType))
        }
        mBinding.taskViewPager.adapter = adapter
        // setupWithViewPager replaces the tabs with one per adapter page; setupTabs then iterates
        // that tab count.
        mBinding.tabLayout.setupWithViewPager(mBinding.taskViewPager)
        mAdapter = adapter
    }

    private fun setupTabs() {
        val adapter = mAdapter ?: return
        for (i in 0 until mBinding.tabLayout.tabCount) {
            mBinding.tabLayout.getTabAt(i)?.customView = adapter.getTabView(i)
        }
        // No selection event fires for the tab that starts out selected, so it is styled here.
        adapter.setSelectedView(mBinding.tabLayout.getTabAt(0))
        // The super calls in this listener move the pager to the tapped tab; without them tabs
        // would restyle but the page would not change.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.ViewPagerOnTabSelectedListener(mBinding.taskViewPager) {
            override fun onTabSelected(tab: TabLayout.Tab) {
                super.onTabSelected(tab)
                adapter.setSelectedView(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                super.onTabUnselected(tab)
                adapter.setUnselectedView(tab)
            }
        })
    }

    private fun observers() {
        viewModel.taskSummaryResponse.observe(this, Observer {
            updateCounts(it)
        })
    }

    /**
     * Tabs follow the order of TaskType, so tab i shows the count of TaskType.values()[i]; a
     * missing count shows 0.
     */
    private fun updateCounts(response: TaskSummaryResponse?) {
        // With a response whose pending summary has all = 7, the PENDING tab shows "7"; a null
        // response writes "0" on every tab.
        TaskType.values().forEachIndexed { index, taskType ->
            val countTextView = mBinding.tabLayout.getTabAt(index)?.customView?.findViewById<TextView>(R.id.countTextView)
            countTextView?.text = (getCount(response, taskType) ?: 0).toString()
        }
    }

    private fun getCount(response: TaskSummaryResponse?, taskType: TaskType): Int? {
        val summary = response?.summary
        // There is no else branch, so adding a TaskType makes this when, and the one in
        // getStatusLabel, fail to compile until the new value is handled.
        return when (taskType) {
            TaskType.ALL -> summary?.all?.all
            TaskType.PENDING -> summary?.pending?.all
            TaskType.IN_PROGRESS -> summary?.inProgress?.all
            TaskType.COMPLETED -> summary?.completed?.all
            TaskType.ON_HOLD -> summary?.onHold?.all
        }
    }

    private fun getStatusLabel(taskType: TaskType): String {
        return when (taskType) {
            TaskType.ALL -> "All"
            TaskType.PENDING -> "Pending"
            TaskType.IN_PROGRESS -> "In Progress"
            TaskType.COMPLETED -> "Completed"
            TaskType.ON_HOLD -> "On Hold"
        }
    }

    /**
     * Also exhaustive, so a new TaskInfoType needs a title here.
     */
    private fun getTitle(taskInfoType: TaskInfoType): String {
        return when (taskInfoType) {
            TaskInfoType.ASSIGN_BY_ME -> "Assigned By Me"
            TaskInfoType.ASSIGNED_TO_ME -> "Assigned To Me"
            TaskInfoType.OBSERVED_BY_ME -> "Observed By Me"
        }
    }
}
