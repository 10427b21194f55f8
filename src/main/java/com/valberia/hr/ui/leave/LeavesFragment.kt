/*
 * Lists the user's leave requests. Each time the fragment becomes visible, it retitles the home
 * toolbar, installs a fresh adapter and asks the view model to reload. Tapping a row opens the
 * leave-request screen for that entry.
 */
package com.valberia.hr.ui.leave

import com.valberia.hr.R
import com.valberia.hr.core.BaseFragment
import com.valberia.hr.core.ToolbarBaseActivity
import com.valberia.hr.data.local.ViewType
import com.valberia.hr.data.remote.leave.LeaveDetail
import com.valberia.hr.databinding.FragmentLeavesBinding
import com.valberia.hr.ui.home.HomeActivity
import com.valberia.hr.ui.leave.adapter.LeavesAdapter

class LeavesFragment :
    BaseFragment<LeavesFragmentViewModel, FragmentLeavesBinding>(LeavesFragmentViewModel::class.java) {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_leaves
    }

    override fun initViewModel(viewModel: LeavesFragmentViewModel) {
        mBinding.viewModel = viewModel
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        (activity as HomeActivity).setToolbarTitle(getString(R.string.leave_requests))
        setupListAdapter()
        viewModel.requestLeaveDetails()
    }

    private fun setupListAdapter() {
        // The lambda receives the tapped LeaveDetail and passes that entry on to the new screen.
        mBinding.recyclerView.adapter = LeavesAdapter { openLeaveRequestFragment(it) }
    }

    private fun openLeaveRequestFragment(leaveDetail: LeaveDetail) {
        ToolbarBaseActivity.start(context, ViewType.LEAVE_REQUEST, leaveDetail)
    }

    companion object {
        fun newInstance(): LeavesFragment {
            return LeavesFragment()
        }
    }
}
