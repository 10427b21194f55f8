/*
 * Shows the login form bound to LoginFragmentViewModel. The login button triggers form validation,
 * and the forgot-password link opens its own activity. The fragment watches the view model's
 * openView value and moves on to HomeActivity once the view model posts HOME.
 */
package com.valberia.hr.ui.login

import androidx.lifecycle.Observer

import com.valberia.hr.R
import com.valberia.hr.core.BaseFragment
import com.valberia.hr.data.local.ViewType
import com.valberia.hr.databinding.FragmentLoginBinding
import com.valberia.hr.ui.forgot_password.ForgotPasswordActivity
import com.valberia.hr.ui.home.HomeActivity

class LoginFragment : BaseFragment<LoginFragmentViewModel, FragmentLoginBinding>(LoginFragmentViewModel::class.java) {

    companion object {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    override fun getLayoutRes() = R.layout.fragment_login

    override fun initViewModel(viewModel: LoginFragmentViewModel) {
        mBinding.viewModel = viewModel

    }

    override fun initView() {
        super.initView()
        enableFormValidation()
        this.mBinding.loginButton.setOnClickListener {
            validateForm()
        }

        this.mBinding.forgotPasswordTextView.setOnClickListener {
            openForgotPasswordForm()
        }
        // Observers are tied to viewLifecycleOwner, so delivery stops once the fragment's view is
        // destroyed.
        observers()
    }

    private fun openForgotPasswordForm() {
        context.let { it -> ForgotPasswordActivity.start(it) }
    }

    private fun observers() {
        this.viewModel.openView.observe(viewLifecycleOwner, Observer {
            // Only HOME leads anywhere; every other ViewType is ignored here.
            when (it) {
                ViewType.HOME -> openHomeActivity()
                else -> {
                }
            }
        })
    }

    private fun openHomeActivity() {
        HomeActivity.start(activity, true)
    }


}
