/*
 * Displays the password-reset confirmation screen. It binds its view model into the layout and
 * gives the user one way out, back toward login.
 */
package com.valberia.hr.ui.forgot_password.message

import com.valberia.hr.R
import com.valberia.hr.core.BaseFragment
import com.valberia.hr.databinding.FragmentResetPasswordMessageBinding

class MessageFragment :
    BaseFragment<MessageFragmentViewModel, FragmentResetPasswordMessageBinding>(MessageFragmentViewModel::class.java) {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_reset_password_message
    }

    override fun initViewModel(viewModel: MessageFragmentViewModel) {
        mBinding.viewModel = viewModel
    }

    override fun initView() {
        super.initView()
        mBinding.goToLoginLayout.setOnClickListener {
            // Finishes the host activity instead of popping this fragment. The safe call makes a
            // tap after detachment do nothing.
            activity?.finish()
        }
    }
    companion object {
        fun newInstance(): MessageFragment {
            return MessageFragment()
        }
    }
}
