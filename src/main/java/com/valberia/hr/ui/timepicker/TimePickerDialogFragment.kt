package com.valberia.hr.ui.timepicker

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Time picker dialog whose initial time and clock format are kept in the arguments. The listener
 * is a plain field, so it is gone if the system recreates the dialog.
 */
class TimePickerDialogFragment : DialogFragment() {

    private var mListener: TimePickerDialog.OnTimeSetListener? = null

    companion object {
        private const val ARGUMENT_HOUR = "ARGUMENT_HOUR"
        private const val ARGUMENT_MINUTE = "ARGUMENT_MINUTE"
        private const val ARGUMENT_IS_24H_FORMAT = "ARGUMENT_IS_24H_FORMAT"

        /**
         * The hour is in 24-hour form (0-23), as TimePickerDialog takes it, whatever the display
         * format.
         */
        fun newInstance(hour: Int, minute: Int, is24hFormat: Boolean): TimePickerDialogFragment {
            val fragment = TimePickerDialogFragment()
            val args = Bundle()
            args.putInt(ARGUMENT_HOUR, hour)
            args.putInt(ARGUMENT_MINUTE, minute)
            args.putBoolean(ARGUMENT_IS_24H_FORMAT, is24hFormat)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without arguments the getters return 0 and false, so the dialog opens at hour 0, minute
        // 0, in 12-hour display.
        val args = arguments ?: Bundle()
        // The listener may be null if setListener was never called.
        return TimePickerDialog(
            requireContext(),
            mListener,
            args.getInt(ARGUMENT_HOUR),
            args.getInt(ARGUMENT_MINUTE),
            args.getBoolean(ARGUMENT_IS_24H_FORMAT)
        )
    }

    fun setListener(listener: TimePickerDialog.OnTimeSetListener) {
        // onCreateDialog reads the field only when the dialog is built, so this must be called
        // before it is shown.
        mListener = listener
    }
}
