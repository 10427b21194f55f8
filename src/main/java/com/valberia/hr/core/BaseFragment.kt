package com.valberia.hr.core

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.valberia.hr.BR
import com.valberia.hr.utils.extensions.errorToasty
import com.valberia.hr.utils.extensions.successToasty
import com.valberia.hr.utils.validation_lib.Validator

/**
 * Base of every screen fragment: creates the view model and the binding, runs initViewModel and
 * initView, reports each time the page becomes visible, hosts the form validation and shows the
 * view model's progress, error and success states.
 */
abstract class BaseFragment<VM : BaseViewModel, B : ViewDataBinding>(private val vmClass: Class<VM>) : Fragment() {

    lateinit var viewModel: VM

    lateinit var mBinding: B

    /**
     * Valid from onAttach onward.
     */
    lateinit var mContext: Context

    private var validator: Validator? = null

    abstract fun getLayoutRes(): Int

    abstract fun initViewModel(viewModel: VM)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models take the Application, which the default factory of this fragment
        // version cannot supply.
        viewModel = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(vmClass)
        // Observed with the fragment as owner, so the observers are registered once per fragment
        // and not again each time the view is recreated.
        observeBaseStates()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        // Without an owner the binding never observes its LiveData.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.setVariable(BR.viewModel, viewModel)
        initViewModel(viewModel)
        // The validation rules are attached by the first binding pass.
        mBinding.executePendingBindings()
        // A new validator is made for each view, because it reads the rules on this binding.
        validator = Validator(mBinding).apply {
            setValidationListener(object : Validator.ValidationListener {
                override fun onValidationSuccess() = onValidationSucceeded()

                override fun onValidationError() = this@BaseFragment.onValidationError()
            })
        }
        // initView runs later, in onViewCreated, once the root is returned.
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    open fun initView() {}

    override fun onResume() {
        super.onResume()
        // userVisibleHint stays true unless a pager sets it. A pager sets it to false for pages
        // that are not current.
        if (userVisibleHint) {
            onFragmentVisible()
        }
    }

    /**
     * ViewPager pages get the hint when they are swiped to; the others keep the default true.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Together with the isResumed check, this gives one call per showing: onResume handles the
        // resumed case, this handles a page that becomes current while already resumed.
        if (isVisibleToUser && isResumed) {
            onFragmentVisible()
        }
    }

    /**
     * Called each time the fragment is shown to the user: on resume while visible, and when a
     * pager makes the resumed page the current one.
     */
    open fun onFragmentVisible() {}

    /**
     * Validates every field at once instead of stopping at the first invalid one.
     */
    fun enableFormValidation() {
        // Has no effect if called before onCreateView, since validator is still null then.
        validator?.enableFormValidationMode()
    }

    /**
     * Runs the binding's rules; ends in onValidationSucceeded or onValidationError.
     */
    fun validateForm() {
        validator?.toValidate()
    }

    open fun onValidationSucceeded() {
        viewModel.onValidationSuccess()
    }

    open fun onValidationError() {}

    /**
     * Shows the fragment in the host activity's container.
     */
    fun changeFragment(fragment: Fragment, addToBackStack: Boolean = true, cleanStack: Boolean = false) {
        // This uses the activity's fragment manager, not childFragmentManager, so the host
        // activity's layout must hold R.id.container.
        requireActivity().supportFragmentManager.replaceContainer(fragment, addToBackStack, cleanStack)
    }

    private fun observeBaseStates() {
        // The fragment is the owner, so its loading state is counted apart from the activity's and
        // from other fragments'.
        viewModel.loading.observe(this, Observer { activity?.showProgress(this, it == true) })
        viewModel.errorMessage.observe(this, Observer {
            if (it != null) {
                errorToasty(it)
                // Cleared so the message is not shown again when observed anew.
                viewModel.errorMessage.value = null
            }
        })
        viewModel.successMessage.observe(this, Observer {
            if (it != null) {
                successToasty(it)
                viewModel.successMessage.value = null
            }
        })
    }

    override fun onDestroy() {
        // Drops this fragment from the owners, so a fragment destroyed while loading does not
        // leave the bar showing.
        activity?.showProgress(this, false)
        super.onDestroy()
    }
}
