package com.valberia.hr.utils.validation_lib.rule;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A rule on a text field. The error goes to the TextInputLayout around the field when there is
 * one, else to the field itself.
 */
public abstract class TextRule extends Rule<TextView> {

    protected TextRule(TextView view, String errorMessage, boolean autoDismiss) {
        super(view, errorMessage);
        if (autoDismiss) {
            // Any edit clears the shown error; the next validation shows it again if still needed.
            view.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // onValid clears the same target onInvalid would have used, the layout or the
                    // field.
                    onValid();
                }
            });
        }
    }

    protected String getText() {
        CharSequence text = view.getText();
        // A null text reads as "", so subclasses never get null.
        return text == null ? "" : text.toString();
    }

    @Override
    protected void onValid() {
        // Looked up on every call, so the error goes where the field sits now, not where it sat
        // when the rule was made.
        TextInputLayout layout = findTextInputLayout(view);
        if (layout != null) {
            layout.setError(null);
        } else {
            view.setError(null);
        }
    }

    @Override
    protected void onInvalid() {
        TextInputLayout layout = findTextInputLayout(view);
        if (layout != null) {
            layout.setError(errorMessage);
        } else {
            view.setError(errorMessage);
        }
    }

    /**
     * A TextInputEditText sits in a frame inside its TextInputLayout, so the search goes up through
     * all parents, not just the direct one.
     */
    private static TextInputLayout findTextInputLayout(View view) {
        ViewParent parent = view.getParent();
        // The loop ends at the top of the hierarchy; a field outside any TextInputLayout gets a
        // null result and shows the error itself.
        while (parent != null) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
