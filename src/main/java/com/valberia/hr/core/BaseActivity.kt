package com.valberia.hr.core

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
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
 * Base of the data-bound activities: creates the view model and the binding, shows the view
 * model's progress, error and success states, then runs initViewModel and initView.
 */
abstract class BaseActivity<VM : BaseViewModel, B : ViewDataBinding>(private val vmClass: Class<VM>) :
    AppCompatActivity() {

    /**
     * Set first in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    lateinit var viewModel: VM

    private var validator: Validator? = null

    abstract fun getLayoutRes(): Int

    abstract fun initViewModel(viewModel: VM)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutRes())
        // Without an owner the binding never observes its LiveData.
        binding.lifecycleOwner = this
        // The view models take the Application, which the default factory of this activity
        // version cannot supply.
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(vmClass)
        // Set before executePendingBindings, so the first binding pass already sees the view
        // model.
        binding.setVariable(BR.viewModel, viewModel)
        initViewModel(viewModel)
        // Runs the first binding pass now rather than on the next frame, so views hold their
        // values before initView.
        binding.executePendingBindings()
        observeBaseStates()
        initView()
    }

    open fun initView() {}

    private fun observeBaseStates() {
        // The activity itself is the progress owner. A null value counts as not loading.
        viewModel.loading.observe(this, Observer { showProgress(this, it == true) })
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

    fun changeFragment(fragment: Fragment, addToBackStack: Boolean = true, cleanStack: Boolean = false) {
        supportFragmentManager.replaceContainer(fragment, addToBackStack, cleanStack)
    }

    /**
     * Builds the validator over the rules the binding attached to its views.
     */
    fun setupValidator() {
        // Call after onCreate, because the rules are attached by the first binding pass. Until
        // then validator stays null.
        validator = Validator(binding).apply {
            setValidationListener(object : Validator.ValidationListener {
                override fun onValidationSuccess() = onValidationSucceeded()

                override fun onValidationError() = this@BaseActivity.onValidationError()
            })
        }
    }

    open fun onValidationSucceeded() {
        viewModel.onValidationSuccess()
    }

    open fun onValidationError() {}
}

/**
 * Tags the activity's progress bar; holds the owners (screens) that are loading now.
 */
private class ProgressOwners : HashSet<Any>()

/**
 * Shows a progress bar over the activity's content while at least one owner is loading.
 */
internal fun Activity.showProgress(owner: Any, show: Boolean) {
    /**
     * If the content view is missing, no progress bar is shown.
     */
    val content = findViewById<ViewGroup>(android.R.id.content) ?: return
    val existing = (0 until content.childCount).map { content.getChildAt(it) }
        .firstOrNull { it.tag is ProgressOwners }
    /**
     * Hiding when no bar exists does not create one.
     */
    if (existing == null && !show) return
    val progressBar = existing
        ?: ProgressBar(this).also {
            it.tag = ProgressOwners()
            content.addView(
                it,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
        }
    val owners = progressBar.tag as ProgressOwners
    /**
     * Example: an activity and a fragment both loading give two owners. The bar stays visible
     * until both have reported false.
     */
    if (show) owners.add(owner) else owners.remove(owner)
    /**
     * The bar is hidden, not removed, and is reused by the next call.
     */
    progressBar.visibility = if (owners.isEmpty()) View.GONE else View.VISIBLE
}
