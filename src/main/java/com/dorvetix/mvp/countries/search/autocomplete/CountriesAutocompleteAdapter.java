/*
 * Backs an AutoCompleteTextView drop-down with a list of UrbanizacionAutoCompleteEntity rows and
 * bolds the typed text inside each row. The Filter returned by getFilter stores the latest
 * constraint on the adapter while filtering. Its publishResults replaces the shared result list
 * and notifies the widget. getView then reads that list and the stored constraint to build each
 * row's highlighted label, so the highlight follows whatever constraint the last filter pass
 * recorded.
 */
package com.dorvetix.mvp.countries.search.autocomplete;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dorvetix.model.countries.UrbanizacionAutoCompleteEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

class CountriesAutocompleteAdapter
        extends BaseAdapter
        implements Filterable {

    /**
     * Rows currently offered. publishResults replaces the contents in place, and getCount, getItem
     * and getItemId index straight into this list by position.
     */
    private ArrayList<UrbanizacionAutoCompleteEntity> mResultList = new ArrayList<>();
    private Context context;
    /**
     * Last filter constraint. It starts empty rather than null, so getView can lowercase it and
     * measure its length before any filtering has run.
     */
    private String constraint = "";

    @Inject
    public CountriesAutocompleteAdapter(Context context) {
        this.context = context;
    }

    @Inject
    @Override
    public int getCount() {
        return mResultList.size();
    }

    @Override
    public UrbanizacionAutoCompleteEntity getItem(int position) {
        return mResultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The entity's own id serves as the row id, not the position.
        return mResultList.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the list passes one; the platform single-line layout is
        // inflated only when none is given.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, null);
        }

        UrbanizacionAutoCompleteEntity item = getItem(position);

        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);

        String text = item.getName();
        // The match ignores case. For example, the name "Santa Rosa" with constraint "ros"
        // lowercases both and finds index 6. The span then covers 6 up to 6 + 3 = 9, bolding "Ros"
        // in its original casing.
        int startPos = text.toLowerCase().indexOf(constraint.toLowerCase());
        Spannable spanText = new SpannableString(text);
        // -1 means the constraint does not occur in the name, so the row is shown without bold.
        if (startPos != -1) {
            spanText.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    startPos,
                    constraint.length() + startPos,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spanText);

        return convertView;
    }


    @Override
    public Filter getFilter() {

        Filter mFilter = new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults filterResults = new FilterResults();

                //if constraint has a value (some chars entered by the user)
                if (constraint != null) {
                    // The constraint is copied onto the adapter here so that getView can highlight
                    // it; a null constraint leaves the previous value in place.
                    CountriesAutocompleteAdapter.this.constraint = constraint.toString();
                    List<String> tipList = new ArrayList<>();

                    //update filter results
                    filterResults.values = tipList;
                    filterResults.count = tipList.size();
                }

                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // When results are null or empty, the current rows stay as they are and the widget
                // is only told the data is invalid. Otherwise the rows are replaced and the widget
                // redraws.
                if (results != null && results.count > 0) {

                    //update list of retrieved tips
                    mResultList.clear();
                    List<UrbanizacionAutoCompleteEntity> urbanizacionList = (List<UrbanizacionAutoCompleteEntity>) results.values;
                    mResultList.addAll(urbanizacionList);

                    //notify that data has been changed to Android widget
                    notifyDataSetChanged();
                } else {
                    //if not, just notify Android framework that it has been invalidated
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                //return back a tip as chosen String value from the list
                if (resultValue instanceof UrbanizacionAutoCompleteEntity) {
                    // Choosing an entity writes its name into the text field; any other value
                    // falls back to the default string conversion.
                    return ((UrbanizacionAutoCompleteEntity) resultValue).getName();
                } else {
                    return super.convertResultToString(resultValue);
                }
            }
        };
        return mFilter;
    }
}
