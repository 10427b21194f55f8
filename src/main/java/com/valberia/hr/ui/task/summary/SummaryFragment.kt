/*
 * Shows the task summary screen and routes taps out of it. initView wires the floating button to
 * the task create form and attaches a SummaryAdapter whose item taps open the tasks tab for that
 * summary. It then asks the view model to fetch the summary. The binding receives the view model
 * in initViewModel.
 */
package com.valberia.hr.ui.task.summary

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valberia.hr.R
import com.valberia.hr.core.BaseFragment
import com.valberia.hr.core.ToolbarBaseActivity
import com.valberia.hr.data.local.ViewType
import com.valberia.hr.data.local.task.Summary
import com.valberia.hr.databinding.FragmentTaskSummaryBinding
import com.valberia.hr.ui.home.HomeActivity
import com.valberia.hr.ui.task.create.FormActivity
import com.valberia.hr.ui.task.summary.adapter.SummaryAdapter

class SummaryFragment : BaseFragment<SummaryFragmentViewModel, FragmentTaskSummaryBinding>(
    SummaryFragmentViewModel::class.java
) {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_task_summary
    }

    companion object {
        fun newInstance(): SummaryFragment {
            return SummaryFragment()
        }
    }

    override fun initViewModel(viewModel: SummaryFragmentViewModel) {
        mBinding.viewModel = viewModel
    }

    override fun initView() {
        super.initView()

        // view!! throws if initView runs before the fragment's view exists, so it must be called
        // after view creation.
        view!!.findViewById<FloatingActionButton>(R.id.newTaskFab)
            .setOnClickListener { openTaskCreateForm() }

        setupSummaryAdapter()

        // Each initView call starts a new request, because nothing here caches an earlier result.
        viewModel.requestTaskSummary()
    }

    private fun openTaskCreateForm() {
        FormActivity.start(context)
    }

    private fun setupSummaryAdapter() {
        val adapter = SummaryAdapter { summary: Summary -> summaryItemClicked(summary) }

        mBinding.recyclerView.adapter = adapter
    }

    private fun summaryItemClicked(summary: Summary) {
        // Opens the shared toolbar activity on the tasks tab and passes along the tapped summary's
        // info type.
        ToolbarBaseActivity.start(context, ViewType.TASKS_TAB, summary.taskInfoType)
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()

        // The title is set only when HomeActivity hosts the fragment; any other host keeps its own
        // toolbar text.
        if (activity is HomeActivity) {
            (activity as HomeActivity).setToolbarTitle("Tasks")
        }
    }
}
