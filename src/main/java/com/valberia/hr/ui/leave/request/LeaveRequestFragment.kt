/*
 * Form screen for requesting one kind of leave, opened with the record passed to newInstance.
 * initView turns on validation, fills the view model's figures and wires the two date fields to
 * pickers that report back through onDateSet. Tapping submit runs the base form validation. On
 * success the view model sends the request, and its openView signal makes the fragment show a
 * success message and finish the hosting activity.
 */
package com.valberia.hr.ui.leave.request

import android.app.DatePickerDialog
import android.widget.DatePicker

import androidx.lifecycle.Observer

import com.eightsquarei.chatsdk.utils.CalendarHelper
import com.valberia.hr.R
import com.valberia.hr.core.BaseFragment
import com.valberia.hr.core.ToolbarBaseActivity
import com.valberia.hr.data.local.MessageData
import com.valberia.hr.data.remote.leave.LeaveDetail
import com.valberia.hr.databinding.FragmentLeaveRequestBinding
import com.valberia.hr.ui.datepicker.DatePickerDialogFragment
import com.valberia.hr.ui.message.MessageActivity

import java.util.Calendar

class LeaveRequestFragment : BaseFragment<LeaveRequestFragmentViewModel, FragmentLeaveRequestBinding>(LeaveRequestFragmentViewModel::class.java),
        DatePickerDialog.OnDateSetListener {

    companion object {
        private const val TAG_END_DATEPICKET = "tag_end_datepicker"
        private const val TAG_START_DATEPICKET = "tag_start_datepicker"
        fun newInstance(detail: LeaveDetail): LeaveRequestFragment {
            val frag = LeaveRequestFragment()
            // Every later step reads this field; with no record, the title shows "Apply null" and
            // the request carries a null account id.
            frag.mLeaveDetail = detail
            return frag
        }
    }

    private var mLeaveDetail: LeaveDetail? = null

    override fun initViewModel(viewModel: LeaveRequestFragmentViewModel) {
        mBinding.viewModel = viewModel
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        (activity as ToolbarBaseActivity).setToolbarTitle("Apply ${mLeaveDetail?.leaveType?.name}")
    }

    override fun initView() {
        super.initView()
        enableFormValidation()

        viewModel.setupLeavesData(mLeaveDetail)

        mBinding.submitButton.setOnClickListener { validateForm() }

        mBinding.startDateEditText.setOnClickListener {
            // Both pickers start at today, and the tag is how onDateSet tells which field to fill.
            val datePicker = DatePickerDialogFragment.newInstance(Calendar.getInstance(), Calendar.getInstance(), TAG_START_DATEPICKET)
            datePicker.setListener(this)
            datePicker.show(childFragmentManager, null)
        }

        mBinding.endDateEditText.setOnClickListener {
            val datePicker = DatePickerDialogFragment.newInstance(Calendar.getInstance(), Calendar.getInstance(), TAG_END_DATEPICKET)
            datePicker.setListener(this)
            datePicker.show(childFragmentManager, null)
        }

        observers()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // An absent view or tag gives the text "null", which matches neither tag, so the pick is
        // dropped.
        val tag = view?.tag.toString()

        // Starts from the current moment, so only the date fields change; the time of day stays as
        // it was, and only the formatted year-month-day text is kept.
        val date = Calendar.getInstance()
        date?.apply {
            set(Calendar.YEAR, year)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
            set(Calendar.MONTH, month)
        }

        val dateText = CalendarHelper.format(date, CalendarHelper.Template.STRING_YEAR_MONTH_DAY)

        if (tag == TAG_START_DATEPICKET)
            viewModel.startDate.postValue(dateText)
        else if (tag == TAG_END_DATEPICKET)
            viewModel.endDate.postValue(dateText)
    }

    override fun onValidationSucceeded() {
        super.onValidationSucceeded()
        viewModel.requestLeave(mLeaveDetail)
    }

    private fun observers() {
        // Any value posted to openView opens the message screen, and the observer is tied to the
        // fragment's lifecycle.
        viewModel.openView.observe(this, Observer { openMessageActivity() })
    }

    private fun openMessageActivity() {
        val data = MessageData(
                R.drawable.ic_fingerprint_accent_150dp,
                "Success!",
                "Your leave has been requested.",
                viewModel.getSuperVisorName() + " will be notified about this request through email.")
        MessageActivity.start(context, data)
        activity?.finish()
    }

    override fun getLayoutRes() = R.layout.fragment_leave_request
}
