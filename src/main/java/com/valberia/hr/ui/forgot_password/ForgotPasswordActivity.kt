/*
 * Hosts the forgot-password flow. initView makes the toolbar the action bar with a custom back
 * arrow, sets the title and shows FormFragment first. Up navigation is treated the same as the
 * back button.
 */
package com.valberia.hr.ui.forgot_password

import android.content.Context
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.valberia.hr.R
import com.valberia.hr.core.AppCompatBaseActivity
import org.jetbrains.anko.startActivity

class  ForgotPasswordActivity: AppCompatBaseActivity() {

    override val layoutId = R.layout.fragment_forgot_password

    override fun initView() {
        super.initView()
        setupToolbar()
        setupToolbarTitle(getString(R.string.forgot_password_title))

        // FormFragment later moves on to MessageFragment through its own changeFragment call.
        changeFragment(FormFragment.newInstance(), false, false)
    }

    /**
     * The safe call does nothing until setSupportActionBar has run in setupToolbar.
     */
    fun setupToolbarTitle(title: String?) {
        supportActionBar?.title = title
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The icon is set after the up flags, so the custom arrow is the one shown.
        findViewById<Toolbar>(R.id.toolBar)
            .navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_keyboard_backspace_white_24dp)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {

        /**
         * A null context starts nothing.
         */
        fun start(context: Context?) {
            context?.startActivity<ForgotPasswordActivity>()
        }
    }
}
