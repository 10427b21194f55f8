/*
 * A DialogFragment wrapping the platform DatePickerDialog. The factories store the year, month,
 * day, tag and an optional minimum Calendar in the arguments bundle, and onCreate copies them into
 * fields. onCreateDialog then builds the dialog from those fields and the listener given to
 * setListener. The tag is set on the DatePicker view, so a listener that receives that view can
 * read it back with getTag.
 */
package com.valberia.hr.ui.datepicker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Date picker dialog whose initial date, minimum date and tag are kept in the arguments. The
 * listener is a plain field, so it is gone if the system recreates the dialog.
 */
public class DatePickerDialogFragment extends DialogFragment {

    private int year;
    private int month;
    private int dayOfMonth;
    private Calendar minimumCalendar;
    private DatePickerDialog.OnDateSetListener listener;
    private String tag;

    private final static String ARGUMENT_YEAR = "ARGUMENT_YEAR";
    private final static String ARGUMENT_MONTH = "ARGUMENT_MONTH";
    private final static String ARGUMENT_DAY = "ARGUMENT_DAY";
    private final static String ARGUEMNT_TAG = "ARGUEMNT_TAG";
    private final static String ARGUMENT_MINIMUM_CALENDAR = "ARGUMENT_MINIMUM_CALENDAR";

    /**
     * month uses Calendar's zero-based numbering because it goes straight to DatePickerDialog;
     * with no minimum stored, the dialog later falls back to the current time.
     */
    public static DatePickerDialogFragment newInstance(int year, int month, int day, String tag){
        DatePickerDialogFragment pickerDialogFragment = new DatePickerDialogFragment();

        Bundle args = new Bundle();
        args.putInt(ARGUMENT_YEAR, year);
        args.putInt(ARGUMENT_MONTH, month);
        args.putInt(ARGUMENT_DAY, day);
        args.putString(ARGUEMNT_TAG, tag);

        pickerDialogFragment.setArguments(args);

        return pickerDialogFragment;

    }

    /**
     * Puts the calendar's date in the arguments as the factory above does, and the minimum beside
     * it.
     */
    public static DatePickerDialogFragment newInstance(Calendar calendar, Calendar minimumCalendar, String tag){
        // A calendar set to March yields month 2, which is the zero-based value the first factory
        // expects.
        DatePickerDialogFragment pickerDialogFragment = newInstance(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), tag);
        // getArguments cannot be null here because the factory called above always sets a bundle.
        pickerDialogFragment.getArguments().putSerializable(ARGUMENT_MINIMUM_CALENDAR, minimumCalendar);

        return pickerDialogFragment;

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are copied into fields here because the framework calls onCreateDialog
        // after onCreate, and onCreateDialog reads them.
        retrieveArguments();
    }

    private void retrieveArguments(){
        Bundle args = getArguments();
        // Without arguments, the fields stay zero.
        if (args != null){
            year = args.getInt(ARGUMENT_YEAR);
            month = args.getInt(ARGUMENT_MONTH);
            dayOfMonth = args.getInt(ARGUMENT_DAY);
            tag = args.getString(ARGUEMNT_TAG);
            minimumCalendar = (Calendar) args.getSerializable(ARGUMENT_MINIMUM_CALENDAR);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The listener is captured now, so a later setListener call does not reach this dialog.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), listener, year, month, dayOfMonth);
        datePickerDialog.getDatePicker().setTag(tag);
        // With no minimum passed, the current time becomes the lower bound, so earlier days cannot
        // be picked.
        if (minimumCalendar == null)
            minimumCalendar = Calendar.getInstance();
        datePickerDialog.getDatePicker().setMinDate(minimumCalendar.getTimeInMillis());
        return datePickerDialog;
    }

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }
}
