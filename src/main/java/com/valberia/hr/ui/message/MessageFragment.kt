/*
 * Displays the message passed in through newInstance and offers a way back to HomeActivity. The
 * MessageData is kept in a field rather than in fragment arguments, and it is handed to the view
 * model each time initView runs.
 */
package com.valberia.hr.ui.message

import android.content.Intent

import com.valberia.hr.R
import com.valberia.hr.core.BaseFragment
import com.valberia.hr.data.local.MessageData
import com.valberia.hr.databinding.FragmentMessageBinding
import com.valberia.hr.ui.home.HomeActivity

import org.jetbrains.anko.intentFor

class MessageFragment : BaseFragment<MessageActivityViewModel, FragmentMessageBinding>(MessageActivityViewModel::class.java) {

    private var mMessageData: MessageData? = null

    companion object {
        fun newInstance(messageData: MessageData): MessageFragment {
            val fragment = MessageFragment()
            fragment.mMessageData = messageData
            return fragment
        }
    }

    override fun getLayoutRes() = R.layout.fragment_message

    override fun initViewModel(viewModel: MessageActivityViewModel) {
        mBinding.viewModel = viewModel
    }

    override fun initView() {
        super.initView()
        viewModel.setMessageData(mMessageData)
        mBinding.goToHomeLayout.setOnClickListener {
            openHomeActivity()
        }
    }

    private fun openHomeActivity() {
        // The flags make HomeActivity the root of a new task with everything above it removed, and
        // finish then ends the hosting activity explicitly.
        val intent = requireActivity().intentFor<HomeActivity>()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK) //Clears the old root
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) //Clears the activity-stack
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // sets this activity as the newRoot
        startActivity(intent)
        requireActivity().finish()
    }
}
