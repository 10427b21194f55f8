package com.valberia.hr.ui.task.create

import android.content.Context
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.valberia.hr.R
import com.valberia.hr.core.AppCompatBaseActivity
import com.valberia.hr.ui.task.create.step1.Step1Fragment
import org.jetbrains.anko.startActivity

/**
 * Hosts the task form: step 1 first, then step 2, which step 1 opens with its picks once they are
 * valid.
 */
class FormActivity : AppCompatBaseActivity() {

    override val layoutId = R.layout.activity_form

    override fun initView() {
        super.initView()
        // The toolbar is ready before the first fragment is added, so a step can set the title at
        // once.
        setupToolbar()
        // Step 1 is the first screen, so it is kept off the back stack and Back from it closes the
        // form.
        changeFragment(Step1Fragment.newInstance(), addToBackStack = false)
    }

    fun setupToolbarTitle(title: String?) {
        // Does nothing while no action bar is set, as before setupToolbar has run.
        supportActionBar?.title = title
    }

    private fun setupToolbar() {
        // supportActionBar is null until this call, so the up flags below must come after it.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The icon and title colour are set on the toolbar view itself, after it has become the
        // action bar.
        findViewById<Toolbar>(R.id.toolBar).navigationIcon = ContextCompat.getDrawable(
            this, R.drawable.ic_arrow_back_white_24dp
        )
        findViewById<Toolbar>(R.id.toolBar).setTitleTextColor(ContextCompat.getColor(this, R.color.white))
    }

    /**
     * Up acts like Back, so from step 2 it returns to step 1, and from step 1 it closes the form.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {

        /**
         * A null context does nothing instead of throwing.
         */
        fun start(context: Context?) {
            context?.startActivity<FormActivity>()
        }
    }
}
