package com.valberia.hr.utils.validation_lib.rule;

import android.view.View;

import com.valberia.hr.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One check on one view. The rules of a view are kept in its tag R.id.validator_rule, in the order
 * they were attached, which is where the Validator finds them.
 */
public abstract class Rule<V extends View> {

    protected final V view;
    protected final String errorMessage;

    protected Rule(V view, String errorMessage) {
        this.view = view;
        this.errorMessage = errorMessage;
    }

    /**
     * Shows the error when the check fails and clears it when it passes.
     */
    public boolean validate() {
        // The result is shown before it is returned, so the field's error always matches the
        // latest check.
        boolean valid = isValid();
        if (valid) {
            onValid();
        } else {
            onInvalid();
        }
        return valid;
    }

    protected abstract boolean isValid();

    protected abstract void onValid();

    protected abstract void onInvalid();

    /**
     * Adds the rule after any already attached to its view.
     */
    @SuppressWarnings("unchecked")
    public static void attach(Rule<?> rule) {
        View view = rule.view;
        Object tag = view.getTag(R.id.validator_rule);
        List<Rule<?>> rules;
        // Any other object already in this tag is overwritten by the new list.
        if (tag instanceof List) {
            rules = (List<Rule<?>>) tag;
        } else {
            rules = new ArrayList<>();
            view.setTag(R.id.validator_rule, rules);
        }
        // No duplicate check: attaching the same rule twice runs it twice.
        rules.add(rule);
    }

    /**
     * The rules attached to the view, or null when it has none.
     */
    @SuppressWarnings("unchecked")
    public static List<Rule<?>> rulesOf(View view) {
        Object tag = view.getTag(R.id.validator_rule);
        // A tag holding anything but a List reads as no rules.
        return tag instanceof List ? (List<Rule<?>>) tag : null;
    }
}
