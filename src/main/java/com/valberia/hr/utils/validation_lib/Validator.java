package com.valberia.hr.utils.validation_lib;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.valberia.hr.utils.validation_lib.rule.Rule;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the rules the binding attached to the views under its root. By default it stops at the
 * first invalid field; in form mode every field is checked, so all errors show at once. Within a
 * field the rules run in the order they were attached and only the first failing one shows.
 */
public class Validator {

    /**
     * Used only to reach the root view when validating.
     */
    private final ViewDataBinding target;
    private ValidationListener validationListener;
    private boolean formValidationMode;

    public Validator(ViewDataBinding target) {
        this.target = target;
    }

    public void setValidationListener(ValidationListener validationListener) {
        this.validationListener = validationListener;
    }

    public void enableFormValidationMode() {
        formValidationMode = true;
    }

    /**
     * Validates, then calls onValidationSuccess or onValidationError; without a listener the errors
     * are only shown. Views are read when this runs, so rules attached after construction count.
     */
    public void toValidate() {
        boolean valid = validate();
        if (validationListener == null) {
            return;
        }
        if (valid) {
            validationListener.onValidationSuccess();
        } else {
            validationListener.onValidationError();
        }
    }

    private boolean validate() {
        List<View> views = new ArrayList<>();
        // Collected again on every call, so views added to or removed from the root since the last
        // call are counted.
        collectViewsWithRules(target.getRoot(), views);
        boolean allValid = true;
        for (View view : views) {
            if (!validateView(view)) {
                allValid = false;
                // Breaking here leaves every later field showing whatever error it had before;
                // only form mode refreshes them all.
                if (!formValidationMode) {
                    break;
                }
            }
        }
        // A root with no views carrying rules counts as valid.
        return allValid;
    }

    private boolean validateView(View view) {
        List<Rule<?>> rules = Rule.rulesOf(view);
        // A view without rules counts as valid.
        if (rules == null) {
            return true;
        }
        for (Rule<?> rule : rules) {
            // Rules after the first failing one are not run at all, so they neither show nor clear
            // an error.
            if (!rule.validate()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Depth first, in layout order, so fields are checked top to bottom.
     */
    private static void collectViewsWithRules(View view, List<View> views) {
        if (Rule.rulesOf(view) != null) {
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViewsWithRules(group.getChildAt(i), views);
            }
        }
    }

    /**
     * Each toValidate call with a listener set calls exactly one of these two.
     */
    public interface ValidationListener {

        void onValidationSuccess();

        void onValidationError();
    }
}
