package com.valberia.hr.ui.settings.url_settings

import androidx.lifecycle.Observer
import com.valberia.hr.R
import com.valberia.hr.core.BaseFragment
import com.valberia.hr.data.local.ViewType
import com.valberia.hr.databinding.FragmentUrlSettingsBinding

class UrlSettingsFragment : BaseFragment<UrlSettingsFragmentViewModel, FragmentUrlSettingsBinding>(
    UrlSettingsFragmentViewModel::class.java
) {

    override fun getLayoutRes() = R.layout.fragment_url_settings

    override fun initViewModel(viewModel: UrlSettingsFragmentViewModel) {
        // The layout binds to this view model, so the url field shows and edits its url value.
        mBinding.viewModel = viewModel
    }

    override fun initView() {
        super.initView()
        enableFormValidation()
        mBinding.submitButton.setOnClickListener {
            // The url is saved only through onValidationSuccess in the view model.
            validateForm()
        }
        observers()
    }

    /**
     * Once the url is saved the fragment leaves, and Back brings up the login form it was opened
     * over.
     */
    private fun observers() {
        // With the fragment as lifecycle owner, the exit signal is handled only while the fragment
        // is started.
        viewModel.openView.observe(this, Observer {
            when (it) {
                // Any other view type is ignored, so only the exit signal closes this screen.
                ViewType.EXIT_CURRENT_VIEW -> activity?.onBackPressed()
                else -> {
                }
            }
        })
    }

    companion object {

        /**
         * No arguments are needed, because the view model loads the stored url itself.
         */
        fun newInstance() = UrlSettingsFragment()
    }
}
