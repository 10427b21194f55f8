// Stand-in for the ViewTooltip library (not served here): a popup with the text, shown below its view.
package com.github.florent37.viewtooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class ViewTooltip {

    /** BOTTOM is the only position the callers use. */
    public enum Position {
        BOTTOM
    }

    public interface ListenerHide {
        void onHide(View view);
    }

    private final View view;
    private int corner;
    private int color = Color.BLACK;
    private boolean clickToHide;
    private String text;
    private ListenerHide listenerHide;

    private ViewTooltip(View view) {
        this.view = view;
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(view);
    }

    public ViewTooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    public ViewTooltip color(int color) {
        this.color = color;
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    /**
     * The position is ignored and the popup always drops below the view, while the ViewTooltip
     * library places the tooltip on the side it is given.
     */
    public ViewTooltip position(Position position) {
        return this;
    }

    public ViewTooltip text(String text) {
        this.text = text;
        return this;
    }

    public ViewTooltip onHide(ListenerHide listenerHide) {
        this.listenerHide = listenerHide;
        return this;
    }

    public void show() {
        Context context = view.getContext();
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(corner);
        final TextView tooltip = new TextView(context);
        tooltip.setText(text);
        tooltip.setTextColor(Color.WHITE);
        tooltip.setPadding(padding, padding, padding, padding);
        tooltip.setBackground(background);
        final PopupWindow popup = new PopupWindow(tooltip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (clickToHide) {
            tooltip.setOnClickListener(v -> popup.dismiss());
        }
        popup.setOnDismissListener(() -> {
            if (listenerHide != null) {
                listenerHide.onHide(tooltip);
            }
        });
        popup.showAsDropDown(view);
    }
}
