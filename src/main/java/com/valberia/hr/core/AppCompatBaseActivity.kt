package com.valberia.hr.core

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.valberia.hr.R

/**
 * Base of the plain (not data-bound) host activities: sets the layout, then runs initView. The
 * layout must hold a fragment container with the id container.
 */
abstract class AppCompatBaseActivity : AppCompatActivity() {

    /**
     * Read in onCreate before initView, so it must not depend on state that initView sets.
     */
    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        initView()
    }

    open fun initView() {}

    /**
     * Shows the fragment in the container; with addToBackStack, Back returns to the previous one,
     * with cleanStack the back stack is emptied first.
     */
    fun changeFragment(fragment: Fragment, addToBackStack: Boolean = true, cleanStack: Boolean = false) {
        // The layout must hold a view with id container.
        supportFragmentManager.replaceContainer(fragment, addToBackStack, cleanStack)
    }
}

/**
 * Shared by the base activities and BaseFragment: replaces the content of R.id.container.
 */
internal fun FragmentManager.replaceContainer(fragment: Fragment, addToBackStack: Boolean, cleanStack: Boolean) {
    // popBackStack is only queued. It runs before the replace below because both are run in the
    // order they were queued.
    if (cleanStack) {
        popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
    // replace removes every fragment currently in R.id.container, not only the last one added.
    val transaction = beginTransaction().replace(R.id.container, fragment)
    if (addToBackStack) {
        // The entry is named by the fragment's class name, so popBackStack with that name returns
        // to it.
        transaction.addToBackStack(fragment.javaClass.name)
    }
    // The commit still goes ahead after onSaveInstanceState. The change is then missing from the
    // saved state and can be lost on restore.
    transaction.commitAllowingStateLoss()
}
