/*
 * Builds the picker by injecting the repository, inflating the search-box layout, copying the
 * constructor's filters into a PlaceSearchFilterList and drawing one chip for each entry. Each
 * edit that leaves text in the box sends a query to the repository. While the view is attached it
 * listens for answers and loads them into PlaceAdapter for the drop-down. Picking a row adds that
 * place to both the list and the chip view unless the list already contains it, and deleting a
 * chip removes it from both.
 */
package com.dorvetix.front.screens.locationautocomplete;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.core.model.PlaceSearchFilter;
import com.dorvetix.core.model.PlaceSearchFilterList;
import com.dorvetix.core.repository.PlacesAutocompleteRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.front.auxviews.common.ChipLayout.Chip;
import com.dorvetix.front.auxviews.common.ChipLayout.ChipView;
import com.dorvetix.front.auxviews.common.ChipLayout.OnChipClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Self-contained location picker view (the location dialog of the search form). It inflates the
 * search box layout, keeps its own PlaceSearchFilterList in step with the chip view, and exposes
 * that list through getPlaceSearchFilterList. Suggestions come from PlacesAutocompleteRepository as
 * the user types.
 */
public class LocationSearchFilterLayout
        extends FrameLayout
        implements AdapterView.OnItemClickListener, OnChipClickListener, TextWatcher,
        ActionListener.Get<List<PlaceSearchFilter>> {

    /** The same contract as the package's LocationFilterListener, under the name the dialog uses. */
    public interface LocationFilterListener extends com.dorvetix.front.screens.locationautocomplete.LocationFilterListener {
    }

    /**
     * Set by the app component at the start of init; afterTextChanged and the attach and detach
     * callbacks all use it.
     */
    @Inject
    PlacesAutocompleteRepository placesAutocompleteRepository;

    Button btn_apply_search_box_locations;
    View view_gradient_search_box_locations;
    ImageButton ib_back;
    ChipView chipview;
    AutoCompleteTextView autocomplete_places;
    /**
     * The chosen places. Each entry has one chip in chipview, and contains on this list is what
     * keeps duplicates out.
     */
    PlaceSearchFilterList placeSearchFilterList;
    private PlaceAdapter mAdapter;
    /**
     * The starting places as passed to the constructor; only init reads them.
     */
    List<PlaceSearchFilter> searchFilters;

    public LocationSearchFilterLayout(Context context, List<PlaceSearchFilter> searchFilters) {
        super(context);
        this.searchFilters = searchFilters;
        init(context);
    }

    /**
     * Injection comes first so the repository is ready before any listener that uses it is wired.
     * The inflated layout is reused with its back button and gradient hidden and its apply button
     * shown.
     */
    private void init(Context context) {
        DorvetixApplication.getDorvetixAppComponent().inject(this);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the root's own layout parameters are not used; addView
        // below gives it FrameLayout's defaults, match parent on both axes.
        View rootView = inflater.inflate(R.layout.aviso_search_params_location_fragment, null);
        rootView.setBackgroundColor(Color.WHITE);
        bindViews(rootView);
        addView(rootView);
        ib_back.setVisibility(View.GONE);
        btn_apply_search_box_locations.setVisibility(View.VISIBLE);
        view_gradient_search_box_locations.setVisibility(View.GONE);

        placeSearchFilterList = new PlaceSearchFilterList();
        // A null list of starting filters leaves the selection empty.
        if (searchFilters != null) {
            for (PlaceSearchFilter searchFilter : searchFilters) {
                placeSearchFilterList.add(searchFilter);
            }
        }

        mAdapter = new PlaceAdapter(context);
        autocomplete_places.setAdapter(mAdapter);
        autocomplete_places.setOnItemClickListener(this);
        autocomplete_places.addTextChangedListener(this);
        // Anchors the drop-down to the search box itself.
        autocomplete_places.setDropDownAnchor(R.id.autocomplete_places);
        autocomplete_places.requestFocus();
        InputMethodManager mImm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT only asks for the keyboard; the input method may decline.
        mImm.showSoftInput(autocomplete_places, InputMethodManager.SHOW_IMPLICIT);

        chipview.setChipLayoutRes(R.layout.filter_closable_chip_layout);
        chipview.setOnChipClickListener(this);
        // Chips are drawn from placeSearchFilterList rather than from the argument, so they match
        // what getPlaceSearchFilterList returns.
        for (PlaceSearchFilter searchFilter : placeSearchFilterList.asList()) {
            chipview.add(new PlaceDataChip(searchFilter));
        }
    }

    private void bindViews(View view) {
        autocomplete_places = view.findViewById(R.id.autocomplete_places);
        chipview = view.findViewById(R.id.chipview);
        ib_back = view.findViewById(R.id.ib_back);
        view_gradient_search_box_locations = view.findViewById(R.id.view_gradient_search_box_locations);
        btn_apply_search_box_locations = view.findViewById(R.id.btn_apply_search_box_locations);
    }

    public PlaceSearchFilterList getPlaceSearchFilterList() {
        return placeSearchFilterList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        placesAutocompleteRepository.getActionHandler().registerGet(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering before the super call means answers stop reaching this view once it leaves
        // the window.
        placesAutocompleteRepository.getActionHandler().unregisterAll(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Clearing the box sends no search, and the drop-down keeps the rows it last had. The call
     * passes no UserData, and onGet accepts only answers that carry none.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            placesAutocompleteRepository.search(s.toString());
        }
    }

    @Override
    public void onGet(List<PlaceSearchFilter> places, Parent parent, UserData data) {
        // Results tagged with user data belong to other requests (the last places).
        if (data != null || places == null) {
            return;
        }
        mAdapter.setPlaces(places);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // AutoCompleteTextView has already put the row's converted text into the box. Clearing it
        // here runs afterTextChanged with empty text, which sends no search. The place is then
        // read from the adapter by position.
        autocomplete_places.setText("");
        final PlaceSearchFilter searchFilter = mAdapter.getItem(position);
        // A place the list already contains is dropped, so it is not added to the list or the chip
        // view twice.
        if (placeSearchFilterList.contains(searchFilter)) {
            return;
        }
        placeSearchFilterList.add(searchFilter);
        chipview.add(new PlaceDataChip(searchFilter));
    }

    @Override
    public boolean onDeleteChipClick(Chip chip) {
        // The cast holds for every chip this class adds, since each one is a PlaceDataChip.
        PlaceDataChip placeDataChip = (PlaceDataChip) chip;
        placeSearchFilterList.remove(placeDataChip.getSearchFilter());
        chipview.remove(chip);
        return true;
    }

    /**
     * Tapping a chip's body does nothing but return true.
     */
    @Override
    public boolean onChipClick(Chip chip) {
        return true;
    }

    /**
     * Drop-down rows: place text (two layers) then its type. The list is the repository's last
     * answer, so it shows no filtering of its own.
     */
    private static class PlaceAdapter extends ArrayAdapter<PlaceSearchFilter> {
        /**
         * A second copy of the rows under its own lock, for the filter, which runs on a worker
         * thread. getItem and getView read the adapter's own list instead.
         */
        private final List<PlaceSearchFilter> places = new ArrayList<>();

        PlaceAdapter(Context context) {
            super(context, R.layout.location_autocomplete_item);
        }

        /**
         * Refills both copies with the same list. Notifications are switched off so that clear and
         * addAll don't each redraw, and then a single notifyDataSetChanged redraws once and, in
         * ArrayAdapter, turns notify-on-change back on.
         */
        void setPlaces(List<PlaceSearchFilter> list) {
            synchronized (places) {
                places.clear();
                places.addAll(list);
            }
            setNotifyOnChange(false);
            clear();
            addAll(list);
            notifyDataSetChanged();
        }

        /**
         * The filter returns every stored place whatever text was typed, because the rows already
         * answer that text. ArrayAdapter's own filter would instead match rows against the text by
         * their toString.
         */
        @Override
        public android.widget.Filter getFilter() {
            return new android.widget.Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();
                    List<PlaceSearchFilter> snapshot;
                    synchronized (places) {
                        snapshot = new ArrayList<>(places);
                    }
                    results.values = snapshot;
                    results.count = snapshot.size();
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // This only redraws; results.values is not copied into the adapter, whose list
                    // setPlaces has already filled.
                    notifyDataSetChanged();
                }

                @Override
                public CharSequence convertResultToString(Object resultValue) {
                    // This is the text put into the box when a row is picked: the first two layers
                    // joined by a comma, like the row's first line.
                    if (resultValue instanceof PlaceSearchFilter) {
                        return ((PlaceSearchFilter) resultValue).getNLayersStringFormatted(2, ", ");
                    }
                    return super.convertResultToString(resultValue);
                }
            };
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the given row view when there is one. Each row shows the two-layer place text
            // above the place type.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.location_autocomplete_item, parent, false);
            }
            PlaceSearchFilter place = getItem(position);
            ((TextView) convertView.findViewById(R.id.textview1)).setText(place.getNLayersStringFormatted(2, ", "));
            ((TextView) convertView.findViewById(R.id.textview2)).setText(place.getType());
            return convertView;
        }
    }
}
