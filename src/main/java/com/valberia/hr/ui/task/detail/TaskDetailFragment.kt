/*
 * Shows one task's details. newInstance stores the task id and status on the fragment. initView
 * then starts observing the view model, pushes the capitalised status into it and requests the
 * details. When the task arrives, a non-empty title becomes the toolbar title, and each time the
 * fragment becomes visible the toolbar title is cleared first. The host activity must be a
 * ToolbarBaseActivity, because both places cast to it without a check.
 */
package com.valberia.hr.ui.task.detail

import androidx.lifecycle.Observer

import com.valberia.hr.R
import com.valberia.hr.core.BaseFragment
import com.valberia.hr.core.ToolbarBaseActivity
import com.valberia.hr.data.remote.task.Task
import com.valberia.hr.databinding.FragmentTaskDetailBinding
import com.valberia.hr.utils.CommonUtils
import com.valberia.hr.utils.extensions.isNotNullorEmpty

class TaskDetailFragment :
    BaseFragment<TaskDetailFragmentViewModel, FragmentTaskDetailBinding>(TaskDetailFragmentViewModel::class.java) {

    companion object {
        fun newInstance(taskId: String, status: String): TaskDetailFragment {
            val taskDetailFragment = TaskDetailFragment()
            taskDetailFragment.taskId = taskId
            taskDetailFragment.status = status
            return taskDetailFragment
        }
    }

    /**
     * These stay empty strings when the fragment is created without newInstance.
     */
    var taskId: String = ""
    var status: String = ""

    override fun initViewModel(viewModel: TaskDetailFragmentViewModel) {
        mBinding.viewModel = viewModel
    }

    override fun initView() {
        super.initView()
        observers()
        viewModel.setStatus(CommonUtils.capitalizeFirstLetter(status))
        viewModel.requestDetails(taskId)
    }

    private fun observers() {
        viewModel.task.observe(this, Observer {
            updateVieew(it)
        })
    }

    private fun updateVieew(task: Task) {
        if (task?.title != null && task.title.isNotNullorEmpty()) {
            (activity as ToolbarBaseActivity).setToolbarTitle(task.title)
        }
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        (activity as ToolbarBaseActivity).setToolbarTitle("")
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_task_detail
    }
}
