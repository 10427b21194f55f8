/*
 * Shows one list of tasks. newInstance stores a task type and a task info type in the arguments.
 * initView attaches a TasksAdapter to the recycler view and asks the view model to load tasks for
 * that pair. Tapping a row opens TaskDetailFragment for the tapped task's id. This class never
 * hands the loaded tasks to the adapter itself; initViewModel only gives the view model to the
 * binding.
 */
package com.valberia.hr.ui.task.lists

import android.os.Bundle
import com.valberia.hr.R
import com.valberia.hr.core.BaseFragment
import com.valberia.hr.data.local.TaskType
import com.valberia.hr.data.local.task.TaskInfoType
import com.valberia.hr.data.remote.task.Task
import com.valberia.hr.databinding.FragmentTasksBinding
import com.valberia.hr.ui.task.detail.TaskDetailFragment
import com.valberia.hr.ui.task.lists.adapter.TasksAdapter
import com.valberia.hr.utils.extensions.isNotNullorEmpty

class TasksFragment : BaseFragment<TasksFragmentViewModel, FragmentTasksBinding>(TasksFragmentViewModel::class.java) {
    private var mListAdapter: TasksAdapter? = null
    /**
     * Read again from the arguments on every access, so a fragment not built through newInstance
     * fails here rather than at creation.
     */
    val mTaskType: TaskType get() = requireArguments().getSerializable(ARGUMENT_TASK_TYPE) as TaskType
    /**
     * Both are read from the arguments newInstance sets, which the system keeps when it recreates
     * the fragment.
     */
    val mTaskInfoType: TaskInfoType get() = requireArguments().getSerializable(ARGUMENT_TASK_INFO_TYPE) as TaskInfoType

    companion object {
        private const val ARGUMENT_TASK_TYPE = "ARGUMENT_TASK_TYPE"
        private const val ARGUMENT_TASK_INFO_TYPE = "ARGUMENT_TASK_INFO_TYPE"

        fun newInstance(taskType: TaskType, taskInfoType: TaskInfoType): TasksFragment {
            return TasksFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARGUMENT_TASK_TYPE, taskType)
                    putSerializable(ARGUMENT_TASK_INFO_TYPE, taskInfoType)
                }
            }
        }
    }

    override fun getLayoutRes() = R.layout.fragment_tasks

    override fun initViewModel(viewModel: TasksFragmentViewModel) {
        mBinding.viewModel = viewModel
    }

    override fun initView() {
        super.initView()
        setupTasksAdapter()
        // The task type's type string is sent as the status, which becomes the pre_condition
        // filter of the request.
        viewModel.requestTaskByStatus(mTaskType.type, mTaskInfoType)
    }

    private fun setupTasksAdapter() {
        // The adapter calls back with the Task bound to the clicked row.
        mListAdapter = TasksAdapter { task -> openDetailFragment(task) }
        mBinding.recyclerView.adapter = mListAdapter
    }

    private fun openDetailFragment(task: Task?) {
        // The safe-call chain gives null when task or id is null, and null is not true, so those
        // taps do nothing.
        if (task?.id?.toString()?.isNotNullorEmpty() == true) {
            // The detail screen gets the id as a string together with the same type string used
            // for this list.
            val f = TaskDetailFragment.newInstance(task.id.toString(), mTaskType.type)
            changeFragment(f)
        }
    }
}
