// Stand-in for the chips library (not served here). Children in order: the selected chips (tap one to remove it), the filter
// EditText, and the chips whose title contains the typed text (tap one to select it).
package com.tylersuehr.chips;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ChipsInputLayout extends LinearLayout {

    private final LinearLayout selectedView;
    private final EditText filterEditText;
    private final LinearLayout suggestionsView;
    private final List<Chip> selectedChips = new ArrayList<>();
    private final List<ChipDataSource.SelectionObserver> observers = new ArrayList<>();
    private List<? extends Chip> filterableChips = Collections.emptyList();
    private ChipImageRenderer imageRenderer;

    public ChipsInputLayout(Context context) {
        this(context, null);
    }

    public ChipsInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        selectedView = new LinearLayout(context);
        selectedView.setOrientation(VERTICAL);
        filterEditText = new EditText(context);
        filterEditText.setSingleLine(true);
        suggestionsView = new LinearLayout(context);
        suggestionsView.setOrientation(VERTICAL);
        addView(selectedView);
        addView(filterEditText);
        addView(suggestionsView);
        filterEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showSuggestions();
            }
        });
    }

    public void setImageRenderer(ChipImageRenderer imageRenderer) {
        this.imageRenderer = imageRenderer;
    }

    public void addSelectionObserver(ChipDataSource.SelectionObserver observer) {
        observers.add(observer);
    }

    public List<? extends Chip> getSelectedChips() {
        return new ArrayList<>(selectedChips);
    }

    public void setFilterableChipList(List<? extends Chip> chips) {
        filterableChips = chips;
        showSuggestions();
    }

    private void showSuggestions() {
        suggestionsView.removeAllViews();
        String query = filterEditText.getText().toString().trim().toLowerCase(Locale.getDefault());
        if (query.isEmpty()) {
            return;
        }
        for (Chip chip : filterableChips) {
            String title = chip.getTitle();
            if (!selectedChips.contains(chip) && title != null && title.toLowerCase(Locale.getDefault()).contains(query)) {
                suggestionsView.addView(chipRow(chip, row -> select(chip)));
            }
        }
    }

    private void select(Chip chip) {
        selectedChips.add(chip);
        selectedView.addView(chipRow(chip, row -> deselect(chip, row)));
        filterEditText.setText("");
        for (ChipDataSource.SelectionObserver observer : new ArrayList<>(observers)) {
            observer.onChipSelected(chip);
        }
    }

    private void deselect(Chip chip, View row) {
        selectedChips.remove(chip);
        selectedView.removeView(row);
        showSuggestions();
        for (ChipDataSource.SelectionObserver observer : new ArrayList<>(observers)) {
            observer.onChipDeselected(chip);
        }
    }

    private LinearLayout chipRow(Chip chip, View.OnClickListener onClick) {
        Context context = getContext();
        int padding = Math.round(4 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        if (imageRenderer != null) {
            int size = padding * 8;
            ImageView avatar = new ImageView(context);
            row.addView(avatar, new LayoutParams(size, size));
            imageRenderer.renderAvatar(avatar, chip);
        }
        TextView title = new TextView(context);
        title.setText(chip.getTitle());
        title.setPadding(padding * 2, 0, padding * 2, 0);
        row.addView(title);
        row.setOnClickListener(onClick);
        return row;
    }
}
