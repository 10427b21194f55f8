package com.valberia.hr.utils.validation_lib.binding;

import android.widget.TextView;

import com.valberia.hr.R;
import com.valberia.hr.utils.validation_lib.rule.RegexRule;
import com.valberia.hr.utils.validation_lib.rule.Rule;

/**
 * Called by the binding classes to attach pattern rules to a text field.
 */
public class RegexBindings {

    /**
     * A null message falls back to the default one. With autoDismiss the error is cleared as soon
     * as the text changes.
     */
    public static void bindingRegex(TextView view, String pattern, String errorMessage, boolean autoDismiss) {
        String message = errorMessage != null
                ? errorMessage
                : view.getResources().getString(R.string.error_message_regex_validation);
        // The pattern is compiled here, at bind time, so an invalid pattern throws
        // PatternSyntaxException now rather than on validation.
        Rule.attach(new RegexRule(view, pattern, message, autoDismiss));
    }
}
