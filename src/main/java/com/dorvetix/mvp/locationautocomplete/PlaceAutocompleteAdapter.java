/*
 * Supplies place suggestions to an AutoCompleteTextView by searching PlacesAutocompleteRepository
 * for the text the user typed. The Filter returned by getFilter runs the blocking search in
 * performFiltering. publishResults then copies the results into mResultList, which getCount,
 * getItem and getView read. Each row shows the place's two-layer formatted string above its type.
 * The same two-layer string is put into the text field when a suggestion is picked.
 */
package com.dorvetix.mvp.locationautocomplete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.model.PlaceSearchFilter;
import com.dorvetix.repository.PlacesAutocompleteRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlaceAutocompleteAdapter
        extends BaseAdapter
        implements Filterable {


    /**
     * Shared between the filter and the row methods; its contents change only in publishResults.
     */
    private ArrayList<PlaceSearchFilter> mResultList = new ArrayList();
    private String constraint = "";
    private Context context;
    private PlacesAutocompleteRepository placesAutocompleteRepository;


    @Inject
    public PlaceAutocompleteAdapter(Context context, PlacesAutocompleteRepository placesAutocompleteRepository) {
        this.context = context;
        this.placesAutocompleteRepository = placesAutocompleteRepository;
    }

    @Override
    public int getCount() {
        return this.mResultList.size();
    }

    @Override
    public Object getItem(int index) {
        return mResultList.get(index);
    }

    @Override
    public long getItemId(int index) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuses a recycled row when one is passed in, and inflates the item layout only when none
        // is.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.location_autocomplete_item, null);
        }

        PlaceSearchFilter place = (PlaceSearchFilter) getItem(position);

        TextView textView1 = (TextView) convertView.findViewById(R.id.textview1);
        TextView textView2 = (TextView) convertView.findViewById(R.id.textview2);
        // Formatted with the same arguments as convertResultToString, so the row text matches what
        // the field shows after selection.
        String primaryText = place.getNLayersStringFormatted(2, ", ");
        String secondaryText = place.getType();

        textView1.setText(primaryText);
        textView2.setText(secondaryText);

        return convertView;

    }

    @Override
    public Filter getFilter() {

        // A new Filter is created on every call to getFilter.
        Filter filter = new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence userInput) {

                FilterResults filterResults = new FilterResults();

                // A null input returns results that were never filled in, with count 0.
                if (userInput != null) {
                    constraint = userInput.toString();

                    List<PlaceSearchFilter> placeSearchFilterList = new ArrayList<>();

                    try {
                        // If the search throws IOException the empty list stays, giving count 0; a
                        // null return leaves values unset, also with count 0.
                        placeSearchFilterList = placesAutocompleteRepository.searchSync(userInput.toString());
                    } catch (IOException e) {}

                    if(placeSearchFilterList != null) {
                        filterResults.values = placeSearchFilterList;
                        filterResults.count = placeSearchFilterList.size();
                    }
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {

                // Results replace the list only when the search found something; a count of 0
                // leaves mResultList as it was and only invalidates the data set.
                if (results != null && results.count > 0) {
                    mResultList.clear();
                    // This cast holds because performFiltering is the only place that sets values,
                    // and it always stores a List<PlaceSearchFilter> there.
                    List<PlaceSearchFilter> placeSearchFiltersResponse = (List<PlaceSearchFilter>) results.values;
                    mResultList.addAll(placeSearchFiltersResponse);
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }

            }


            @Override
            public CharSequence convertResultToString(Object resultValue) {

                // Sets the text put into the field when a suggestion is chosen; anything that is
                // not a PlaceSearchFilter falls back to the default conversion.
                if (resultValue instanceof PlaceSearchFilter) {
                    PlaceSearchFilter place = (PlaceSearchFilter) resultValue;
                    return place.getNLayersStringFormatted(2, ", ");
                } else {
                    return super.convertResultToString(resultValue);
                }

            }
        };

        return filter;
    }


}
