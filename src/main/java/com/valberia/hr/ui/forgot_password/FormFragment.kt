/*
 * The first screen of the forgot-password flow. It binds its view model to the layout, turns on
 * form validation and makes the button validate the form. When the view model emits
 * RESET_PASSWORD_SUCCESS, it opens MessageFragment. Other view types are ignored.
 */
package com.valberia.hr.ui.forgot_password

import androidx.lifecycle.Observer
import com.valberia.hr.R
import com.valberia.hr.core.BaseFragment
import com.valberia.hr.data.local.ViewType
import com.valberia.hr.databinding.FragmentForgotPasswordFormBinding
import com.valberia.hr.ui.forgot_password.message.MessageFragment

class FormFragment : BaseFragment<FormFragmentViewModel, FragmentForgotPasswordFormBinding>(FormFragmentViewModel::class.java) {

    override fun getLayoutRes() = R.layout.fragment_forgot_password_form

    override fun initViewModel(viewModel: FormFragmentViewModel) {
        mBinding.viewModel = viewModel
    }

    override fun initView() {
        super.initView()

        enableFormValidation()

        // The button only validates. The request is sent from the view model's
        // onValidationSuccess.
        mBinding.resetPasswordButton.setOnClickListener {

            validateForm()

        }

        observers()
    }

    private fun observers() {
        // The fragment is the lifecycle owner, so events are delivered only while it is active.
        viewModel.getOpenView().observe(this, Observer {

            when (it) {
                ViewType.RESET_PASSWORD_SUCCESS -> openSuccessView()

                else -> {
                }
            }

        })
    }

    private fun openSuccessView() {
        changeFragment(MessageFragment.newInstance(), true, false)
    }

    companion object {

        fun newInstance() = FormFragment()
    }
}
