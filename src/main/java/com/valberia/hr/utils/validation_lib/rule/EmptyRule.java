package com.valberia.hr.utils.validation_lib.rule;

import android.widget.TextView;

/**
 * With empty true the field must hold some text; blanks alone count as empty. With empty false the
 * rule always passes.
 */
public class EmptyRule extends TextRule {

    private final boolean empty;

    public EmptyRule(TextView view, boolean empty, String errorMessage, boolean autoDismiss) {
        super(view, errorMessage, autoDismiss);
        this.empty = empty;
    }

    @Override
    protected boolean isValid() {
        // trim() removes only characters up to U+0020, so a field of non-breaking spaces counts as
        // filled.
        return !empty || !getText().trim().isEmpty();
    }
}
