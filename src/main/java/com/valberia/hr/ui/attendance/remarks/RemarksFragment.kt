/*
 * Shows the remarks step of punching in or out. The fragment hands its AttendanceData to
 * RemarksFragmentViewModel for display and sends the typed remarks through it once the form
 * validates. It opens a success message screen when the view model posts to viewType. The
 * attendance data is set only by newInstance.
 */
package com.valberia.hr.ui.attendance.remarks

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.valberia.hr.R
import com.valberia.hr.core.BaseFragment
import com.valberia.hr.core.ToolbarBaseActivity
import com.valberia.hr.data.local.MessageData
import com.valberia.hr.data.local.attendance.AttendanceData
import com.valberia.hr.data.local.attendance.AttendanceType
import com.valberia.hr.databinding.FragmentAttendanceRemarksBinding
import com.valberia.hr.ui.message.MessageActivity

class RemarksFragment : BaseFragment<RemarksFragmentViewModel, FragmentAttendanceRemarksBinding>(RemarksFragmentViewModel::class.java) {

    /**
     * Null unless set by newInstance; when null, the toolbar gets the punch-out title and the post
     * carries no category or coordinates.
     */
    private var mAttendanceData: AttendanceData? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_attendance_remarks
    }

    override fun initViewModel(viewModel: RemarksFragmentViewModel) {
        mBinding.viewModel = viewModel
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()

        if (activity is ToolbarBaseActivity) {
            if (mAttendanceData?.viewType == AttendanceType.PUNCH_IN) {
                (activity as ToolbarBaseActivity).setToolbarTitle(getString(R.string.punch_in))
            } else {
                (activity as ToolbarBaseActivity).setToolbarTitle(getString(R.string.punch_out))
            }
        }

    }

    override fun initView() {
        super.initView()

        viewModel?.setAttendanceData(mAttendanceData)

        view!!.findViewById<MaterialButton>(R.id.submitButton).setOnClickListener {
            validateForm()
        }
        setupObservers()
    }

    override fun onValidationSucceeded() {
        super.onValidationSucceeded()
        // The remarks are read from the field at send time and sent with the same attendance data
        // the fragment was created with.
        viewModel.sendAttendanceData(
            view!!.findViewById<TextInputEditText>(R.id.remarksEditText).text.toString(),
            mAttendanceData
        )
    }

    private fun setupObservers() {
        // Any value posted to viewType opens the message screen, not only a success type; the
        // observer is tied to this fragment's lifecycle.
        viewModel!!.viewType.observe(this, {
            openMessageActivity()
        })
    }

    private fun openMessageActivity() {
        val data = MessageData(
            R.drawable.ic_fingerprint_accent_150dp,
            "Success!",
            "Your attendance has been logged."
        )
        MessageActivity.start(context, data)
        // Finishing the host activity removes this form from the back stack once the message
        // screen is started.
        activity?.finish()
    }

    companion object {

        fun newInstance(attendanceData: AttendanceData?): RemarksFragment {
            val fragment = RemarksFragment()
            fragment.mAttendanceData = attendanceData
            return fragment
        }
    }
}
