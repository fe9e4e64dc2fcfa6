// Stand-in for com.jaredrummler:material-spinner's MaterialSpinner (not served): a text view that shows the
// selected item and opens a list popup of the items on click.
package com.jaredrummler.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MaterialSpinner extends TextView {

    private final List<Object> items = new ArrayList<>();
    private int selectedIndex;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showPopup());
    }

    public <T> void setItems(List<T> list) {
        items.clear();
        items.addAll(list);
        setSelectedIndex(0);
    }

    @SafeVarargs
    public final <T> void setItems(T... list) {
        setItems(Arrays.asList(list));
    }

    public List<Object> getItems() {
        return items;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int position) {
        if (position < 0 || (position >= items.size() && !items.isEmpty())) {
            throw new IllegalArgumentException("Position must be lower than adapter count!");
        }
        selectedIndex = position;
        setText(items.isEmpty() ? "" : String.valueOf(items.get(position)));
    }

    /** Same as {@link #getSelectedIndex()}. */
    public int getIndex() {
        return getSelectedIndex();
    }

    /** Same as {@link #setSelectedIndex(int)}. */
    public void setIndex(int position) {
        setSelectedIndex(position);
    }

    private void showPopup() {
        if (items.isEmpty()) return;
        ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        // Lists every item, the selected one included; the library's dropdown by default leaves
        // out the item already selected.
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setSelectedIndex(position);
            popup.dismiss();
        });
        popup.show();
    }
}
