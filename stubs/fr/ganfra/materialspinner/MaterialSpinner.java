// Stand-in for the MaterialSpinner library (not served here): position 0 is a hint row showing android:prompt, data item k sits at k + 1.
package fr.ganfra.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

public class MaterialSpinner extends AppCompatSpinner {

    private static final Object HINT_TAG = new Object();

    public MaterialSpinner(Context context) {
        super(context);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        // Unlike MaterialSpinner, which draws a floating label and error text, this stub draws
        // only the plain spinner and its hint row.
        super.setAdapter(adapter == null ? null : new HintAdapter(adapter));
    }

    private View hintView(ViewGroup parent, int layout) {
        TextView view = (TextView) LayoutInflater.from(getContext()).inflate(layout, parent, false);
        view.setText(getPrompt());
        if (view.getHintTextColors() != null) {
            view.setTextColor(view.getHintTextColors());
        }
        view.setTag(HINT_TAG);
        return view;
    }

    private final class HintAdapter extends BaseAdapter {

        private final SpinnerAdapter data;

        HintAdapter(SpinnerAdapter data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.getCount() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position == 0 ? null : data.getItem(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position == 0 ? -1 : data.getItemId(position - 1);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position == 0) {
                return hintView(parent, android.R.layout.simple_spinner_item);
            }
            return data.getView(position - 1, reusable(convertView), parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            if (position == 0) {
                return hintView(parent, android.R.layout.simple_spinner_dropdown_item);
            }
            return data.getDropDownView(position - 1, reusable(convertView), parent);
        }

        /** A recycled hint row is not handed to the data adapter, which would keep its hint colour. */
        private View reusable(View convertView) {
            return convertView != null && convertView.getTag() == HINT_TAG ? null : convertView;
        }
    }
}
