/*
 * Lists a SearchFilter's values as checkable rows for a selection dialog. Filters that are not
 * mandatory get a synthetic "all" row at position 0, so every real value sits one position later;
 * e.g. two values give getCount 3, and position 2 maps to the second value.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.dorvetix.R;
import com.dorvetix.core.model.SearchFilter;

public class SearchFilterDialogAdapter extends BaseAdapter {
    /**
     * Static, so it is shared by all instances and replaced with a new NullValue each time an
     * adapter is constructed.
     */
    private static SearchFilter.Value ALL_FILTER_VALUE;
    private final SearchFilter searchFilter;

    public SearchFilterDialogAdapter(SearchFilter searchFilter, Context context ) {
        this.searchFilter = searchFilter;
        String text = context.getString(R.string.all_filters_item);
        ALL_FILTER_VALUE = new SearchFilter.NullValue(text);
    }

    @Override
    public int getCount() {
        if (searchFilter.isMandatory()) {
            return searchFilter.getValues().size();
        }
        return searchFilter.getValues().size() + 1;
    }

    @Override
    public SearchFilter.Value getItem(int position) {
        if (searchFilter.isMandatory()) {
            return searchFilter.getValues().get(position);
        }
        if (position == 0) {
            return ALL_FILTER_VALUE;
        }
        return searchFilter.getValues().get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers must identify rows by position or by getItem.
        return 0;
    }

    @Override
    public View getView(int position, View v, ViewGroup container) {
        ViewHolder holder;
        if (v == null) {
            // Inflates a row only when no recycled view is given; the holder cached in the tag
            // avoids repeated findViewById on reuse.
            v = LayoutInflater.from(container.getContext()).inflate(R.layout.multiselect_picker_row_layout, null);
            holder = new ViewHolder();
            holder.checkedTextView = (CheckedTextView) v.findViewById(android.R.id.text1);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        if (searchFilter.isMandatory()) {
            SearchFilter.Value value = searchFilter.getValues().get(position);

            // A value whose id equals "propiedadcochera", ignoring case, shows the fixed label
            // "Cochera" instead of its name.
            if (value.getId().equalsIgnoreCase("propiedadcochera")) {
                holder.checkedTextView.setText("Cochera");
            } else {
                holder.checkedTextView.setText(value.getName());
            }
            holder.checkedTextView.setChecked(searchFilter.isSelected(value));
        } else {
            if (position == 0) {

                    holder.checkedTextView.setText(ALL_FILTER_VALUE.getName());
                    /*Si no hay ninguno seleccionado, el item de todos se ve como checked*/
                    boolean checkAll = false ;
                    // The "all" row appears checked only when no value is selected.
                    if(searchFilter.getSelectedValues().size() == 0){
                        checkAll = true;
                    }
                    holder.checkedTextView.setChecked(checkAll);

            } else {
                // Subtracts one to skip the "all" row at position 0.
                SearchFilter.Value value = searchFilter.getValues().get(position - 1);
                if (value.getId().equalsIgnoreCase("propiedadcochera")) {
                    holder.checkedTextView.setText("Cochera");
                } else {
                    holder.checkedTextView.setText(value.getName());
                }
                holder.checkedTextView.setChecked(searchFilter.isSelected(value));
            }
        }

        return v;
    }

    public class ViewHolder {
        public CheckedTextView checkedTextView;
    }
}
