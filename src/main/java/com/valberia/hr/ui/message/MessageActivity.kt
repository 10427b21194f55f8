/*
 * Shows a result message: start packs a MessageData into the intent as a parcelable extra, and
 * initView reads it back and passes it to MessageFragment, which fills the screen. The activity
 * itself only supplies the toolbar, with a back arrow and white title text, and always titles it
 * with the punch_in string whatever message is shown.
 */
package com.valberia.hr.ui.message

import android.content.Context

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.valberia.hr.R
import com.valberia.hr.core.BaseActivity
import com.valberia.hr.data.local.MessageData
import com.valberia.hr.databinding.ActivityMessageBinding

import org.jetbrains.anko.startActivity

class MessageActivity :
    BaseActivity<MessageActivityViewModel, ActivityMessageBinding>(MessageActivityViewModel::class.java) {

    companion object {
        /**
         * Key shared by start and initView; both must use it for the extra to be found.
         */
        const val INTENT_EXTRA_MESSAGE_DATA = "intent_extra_message_data"

        fun start(context: Context?, messageData: MessageData) {
            context?.startActivity<MessageActivity>(INTENT_EXTRA_MESSAGE_DATA to messageData)
        }
    }

    override fun getLayoutRes() = R.layout.activity_message

    override fun initViewModel(viewModel: MessageActivityViewModel) {
        binding.viewModel = viewModel
    }

    override fun initView() {
        super.initView()
        setupToolbar()
        setToolbarTitle(getString(R.string.punch_in))
        val messageData = intent.getParcelableExtra<MessageData>(INTENT_EXTRA_MESSAGE_DATA)
        changeFragment(MessageFragment.newInstance(messageData), addToBackStack = false)
    }

    /**
     * The toolbar's up arrow acts like the system back button rather than navigating to a parent
     * activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        findViewById<Toolbar>(R.id.toolBar).navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_white_24dp)
        findViewById<Toolbar>(R.id.toolBar).setTitleTextColor(ContextCompat.getColor(this, R.color.white))
    }

    private fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
    }
}
