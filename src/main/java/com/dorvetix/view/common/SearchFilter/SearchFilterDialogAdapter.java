/*
 * Shows a search filter's values as a checkable list inside the picker dialog. For a filter that
 * is not mandatory, an extra "all" row is put first and every other row is shifted down by one, so
 * row i shows value i-1. Each row's check state is read from the filter's current selection every
 * time the row is drawn, so callers only need notifyDataSetChanged after changing the selection.
 */
package com.dorvetix.view.common.SearchFilter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.dorvetix.R;
import com.dorvetix.model.SearchFilter;

public class SearchFilterDialogAdapter extends BaseAdapter {

    private final SearchFilter searchFilter;
    /**
     * Static, so it is shared by every instance, and each new adapter replaces it with a NullValue
     * labelled with the localized "all" string.
     */
    private static SearchFilter.Value ALL_FILTER_VALUE ;

    public SearchFilterDialogAdapter(SearchFilter searchFilter, Context context) {

        this.searchFilter = searchFilter;
        String all = context.getString(R.string.all_filters_item);
        ALL_FILTER_VALUE = new SearchFilter.NullValue(all);
    }

    @Override
    public int getCount() {
        // Mandatory filters have no "all" row: 4 values give 4 rows here, but 5 rows for a filter
        // that is not mandatory.
        if(searchFilter.isMandatory()){
            return searchFilter.getValues().size();
        }
        return searchFilter.getValues().size()+1;
    }

    @Override
    public Object getItem(int i) {
        if(searchFilter.isMandatory()){
            return searchFilter.getValues().get(i);
        }
       // Row 0 is the "all" entry; row 3 maps to value index 2.
       return i == 0 ? ALL_FILTER_VALUE : searchFilter.getValues().get(i-1);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        // Inflates a row only when there is no recycled view; a recycled row brings its holder
        // back through the view tag.
        if(view == null){
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            view = inflater.inflate(R.layout.multiselect_picker_row_layout,null);
            mViewHolder = new ViewHolder();
            mViewHolder.checkedTextView = (CheckedTextView) view.findViewById(android.R.id.text1);
            view.setTag(mViewHolder);
        }else{
            mViewHolder = (ViewHolder)view.getTag();
        }


        if(searchFilter.isMandatory()){
            SearchFilter.Value value =searchFilter.getValues().get(i);
            // Values with this id get a fixed label instead of their own name, here and in the
            // other branch.
            if(value.getId().equalsIgnoreCase("propiedadcochera")){
                mViewHolder.checkedTextView.setText("Cochera");
            }else{
                mViewHolder.checkedTextView.setText(value.getName());
            }
            mViewHolder.checkedTextView.setChecked(searchFilter.isSelected(value));
        }else {
            if (i == 0) {
                mViewHolder.checkedTextView.setText(ALL_FILTER_VALUE.getName());
                // The "all" row is checked only when the filter has no selected values.
                mViewHolder.checkedTextView.setChecked(searchFilter.getSelectedValues().size() == 0);
            } else {
                SearchFilter.Value value = searchFilter.getValues().get(i - 1);
                if(value.getId().equalsIgnoreCase("propiedadcochera")){
                    mViewHolder.checkedTextView.setText("Cochera");
                }else{
                    mViewHolder.checkedTextView.setText(value.getName());
                }
                mViewHolder.checkedTextView.setChecked(searchFilter.isSelected(value));

            }
        }

        return view;
    }

    public class ViewHolder{
        public CheckedTextView checkedTextView;
    }
}
