package com.valberia.hr.utils.validation_lib.rule;

import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * The whole text must match the pattern, not just a part of it.
 */
public class RegexRule extends TextRule {

    private final Pattern pattern;

    public RegexRule(TextView view, String pattern, String errorMessage, boolean autoDismiss) {
        super(view, errorMessage, autoDismiss);
        this.pattern = Pattern.compile(pattern);
    }

    @Override
    protected boolean isValid() {
        // An empty field passes only when the pattern itself accepts the empty string.
        return pattern.matcher(getText()).matches();
    }
}
