package com.valberia.hr.utils.validation_lib.binding;

import android.widget.Spinner;
import android.widget.TextView;

import com.valberia.hr.R;
import com.valberia.hr.utils.validation_lib.rule.Rule;
import com.valberia.hr.utils.validation_lib.rule.SpinnerSelectedRule;

/**
 * Called by the binding classes to require a chosen spinner entry.
 */
public class SpinnerBindings {

    /**
     * The error is shown on errorLabel. autoDismiss has no effect here: a spinner keeps a single
     * selection listener, which the binding sets for its two-way position right after this call,
     * so the error is cleared by the next validation instead.
     */
    public static void spinnerNotSelected(Spinner view, TextView errorLabel, String errorMessage, boolean autoDismiss) {
        String message = errorMessage != null
                ? errorMessage
                : view.getResources().getString(R.string.error_message_empty_validation);
        // autoDismiss is not passed on. With a null errorLabel the rule still fails on an unchosen
        // entry, but no error is shown anywhere.
        Rule.attach(new SpinnerSelectedRule(view, errorLabel, message));
    }
}
