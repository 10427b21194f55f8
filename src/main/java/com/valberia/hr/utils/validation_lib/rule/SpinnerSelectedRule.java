package com.valberia.hr.utils.validation_lib.rule;

import android.widget.Spinner;
import android.widget.TextView;

/**
 * Position 0 of the spinner is its hint row, so an entry counts as chosen only from position 1.
 * The error is shown on the label TextView, whose own text stays.
 */
public class SpinnerSelectedRule extends Rule<Spinner> {

    private final TextView errorLabel;

    public SpinnerSelectedRule(Spinner view, TextView errorLabel, String errorMessage) {
        super(view, errorMessage);
        this.errorLabel = errorLabel;
    }

    @Override
    protected boolean isValid() {
        // getSelectedItemPosition returns -1 for an empty spinner, which also fails.
        return view.getSelectedItemPosition() > 0;
    }

    @Override
    protected void onValid() {
        // Without a label the result still counts; only the visible error is skipped.
        if (errorLabel != null) {
            errorLabel.setError(null);
        }
    }

    @Override
    protected void onInvalid() {
        if (errorLabel != null) {
            errorLabel.setError(errorMessage);
        }
    }
}
