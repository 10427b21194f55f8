/*
 * Hosts the login screen: it sets up the toolbar, shows LoginFragment as the first content, and
 * offers a menu entry that swaps in UrlSettingsFragment. Callers enter it through start, which
 * either pushes it on top of the current stack or makes it the root of a fresh task.
 */
package com.valberia.hr.ui.login

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.valberia.hr.R
import com.valberia.hr.core.AppCompatBaseActivity
import com.valberia.hr.ui.settings.url_settings.UrlSettingsFragment

import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

class LoginActivity : AppCompatBaseActivity() {

    companion object {
        /**
         * With cleanBackStack true, the three flags together replace whatever task exists, so
         * pressing back from login leaves the app instead of returning to earlier screens; a null
         * context makes both branches do nothing.
         */
        fun start(context: Context?, cleanBackStack: Boolean = false) {
            if (cleanBackStack) {
                val intent = context?.intentFor<LoginActivity>()
                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) //Clears the activity-stack
                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK) //Clears the old root
                intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // sets this activity as the newRoot
                context?.startActivity(intent)
            } else {
                context?.startActivity<LoginActivity>()
            }
        }
    }

    override var layoutId: Int = R.layout.activity_login

    override fun initView() {
        super.initView()
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        // An empty title keeps the toolbar from showing any title text above the form.
        supportActionBar?.title = ""
        changeFragment(LoginFragment.newInstance(), addToBackStack = false)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.login_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.settings_menu -> {
                openSettingsFragment()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun openSettingsFragment() {
        changeFragment(UrlSettingsFragment.newInstance())
    }
}
