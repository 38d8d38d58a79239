// Stand-in for NiceSpinner (org.angmarch.views): a TextView showing the selected item, with a drop-down list of the attached items.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NiceSpinner extends TextView {
    private final List<Object> items = new ArrayList<>();
    private int selectedIndex;
    private SpinnerTextFormatter spinnerTextFormatter;
    private SpinnerTextFormatter selectedTextFormatter;
    private OnSpinnerItemSelectedListener listener;
    private ListPopupWindow dropDown;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> showDropDown());
    }

    public <T> void attachDataSource(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        setSelectedIndex(0);
    }

    public void setSpinnerTextFormatter(SpinnerTextFormatter textFormatter) {
        spinnerTextFormatter = textFormatter;
    }

    public void setSelectedTextFormatter(SpinnerTextFormatter textFormatter) {
        selectedTextFormatter = textFormatter;
        setSelectedIndex(selectedIndex);
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        selectedIndex = position;
        setText(format(selectedTextFormatter, items.get(position)));
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public Object getSelectedItem() {
        return items.isEmpty() ? null : items.get(selectedIndex);
    }

    public void dismissDropDown() {
        if (dropDown != null) {
            dropDown.dismiss();
        }
    }

    private void showDropDown() {
        if (items.isEmpty() || !isEnabled()) {
            return;
        }
        // This stub lists every item, the selected one included, so a tapped position is the
        // item's own index. The NiceSpinner library leaves the selected item out of its drop-down.
        List<CharSequence> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(format(spinnerTextFormatter, item));
        }
        dropDown = new ListPopupWindow(getContext());
        dropDown.setAnchorView(this);
        dropDown.setModal(true);
        dropDown.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, texts));
        dropDown.setOnItemClickListener((parent, view, position, id) -> {
            setSelectedIndex(position);
            dropDown.dismiss();
            if (listener != null) {
                listener.onItemSelected(this, view, position, id);
            }
        });
        dropDown.show();
    }

    @SuppressWarnings("unchecked")
    private static CharSequence format(SpinnerTextFormatter formatter, Object item) {
        return formatter == null ? String.valueOf(item) : formatter.format(item);
    }
}
