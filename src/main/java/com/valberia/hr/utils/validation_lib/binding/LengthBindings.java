package com.valberia.hr.utils.validation_lib.binding;

import android.widget.TextView;

import com.valberia.hr.R;
import com.valberia.hr.utils.validation_lib.rule.EmptyRule;
import com.valberia.hr.utils.validation_lib.rule.Rule;

/**
 * Called by the binding classes to attach length rules to a text field.
 */
public class LengthBindings {

    /**
     * A null message falls back to the default one. With autoDismiss the error is cleared as soon
     * as the text changes.
     */
    public static void bindingEmpty(TextView view, boolean empty, String errorMessage, boolean autoDismiss) {
        String message = errorMessage != null
                ? errorMessage
                : view.getResources().getString(R.string.error_message_empty_validation);
        // Added after the view's existing rules and never replacing them, so binding the same view
        // twice adds a second rule, and a second watcher when autoDismiss is set.
        Rule.attach(new EmptyRule(view, empty, message, autoDismiss));
    }
}
