/*
 * A standalone view for choosing location filters. It inflates the search-box layout, shows a chip
 * for each starting filter, adds places picked from an autocomplete drop-down and removes places
 * whose chip delete control is used. The constructor stores the starting filters and runs init.
 * init binds the views, copies the filters into placeSearchFilterList, wires the adapter and chip
 * listeners, and draws the chips. onItemClick and onDeleteChipClick change the list and chipview
 * together, and getPlaceSearchFilterList hands the current list to the owner.
 */
package com.dorvetix.mvp.locationautocomplete;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.model.PlaceSearchFilter;
import com.dorvetix.model.PlaceSearchFilterList;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.repository.PlacesAutocompleteRepository;
import com.dorvetix.view.common.ChipLayout.Chip;
import com.dorvetix.view.common.ChipLayout.ChipView;
import com.dorvetix.view.common.ChipLayout.IValueChip;
import com.dorvetix.view.common.ChipLayout.OnChipClickListener;
import com.dorvetix.view.common.SearchFilter.SearchFilterChipAdapter;

import java.util.List;

public class LocationSearchFilterLayout
        extends FrameLayout
        implements AdapterView.OnItemClickListener, TextView.OnEditorActionListener, OnChipClickListener {

    public interface LocationFilterListener {
        void onLocationFiltersChanged(PlaceSearchFilterList list);
    }

    Button btn_apply_search_box_locations;
    View view_gradient_search_box_locations;
    ImageButton ib_back;
    ChipView chipview;
    AutoCompleteTextView autocomplete_places;
    /**
     * Holds the chosen places and is kept matched to the chips shown in chipview.
     */
    PlaceSearchFilterList placeSearchFilterList;
    private PlaceAutocompleteAdapter mAdapter;
    List<PlaceSearchFilter> searchFilters;


    public LocationSearchFilterLayout(Context context, List<PlaceSearchFilter> searchFilters) {
        super(context);
        // Must be stored before init runs, because init reads searchFilters to fill the list.
        this.searchFilters = searchFilters;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and then attached with addView below, so this FrameLayout
        // becomes the layout's parent.
        View rootView = inflater.inflate(R.layout.aviso_search_params_location_fragment, null);
        rootView.setBackgroundColor(Color.WHITE);
        // Views must be bound before the visibility calls below, since those fields are null until
        // bindViews sets them.
        bindViews(rootView);
        addView(rootView);
        // Hides the back button and gradient and shows the apply button, which sets the layout up
        // for this view.
        ib_back.setVisibility(View.GONE);
        btn_apply_search_box_locations.setVisibility(View.VISIBLE);
        view_gradient_search_box_locations.setVisibility(View.GONE);

        placeSearchFilterList = new PlaceSearchFilterList();

        // A null starting list leaves placeSearchFilterList empty; otherwise each element is cast
        // back to PlaceSearchFilter as it is copied.
        if (searchFilters != null) {
            for (SearchFilter searchFilter : searchFilters) {
                placeSearchFilterList.add((PlaceSearchFilter) searchFilter);
            }
        }

        // Uses the shared repository instance from sharedRepository rather than an injected
        // adapter.
        mAdapter = new PlaceAutocompleteAdapter(context, PlacesAutocompleteRepository.sharedRepository());
        autocomplete_places.setAdapter(mAdapter);
        autocomplete_places.setOnItemClickListener(this);
        autocomplete_places.setOnEditorActionListener(this);
        // Anchors the drop-down to the text field itself.
        autocomplete_places.setDropDownAnchor(R.id.autocomplete_places);
        // Focus is requested first so the soft keyboard has a target; SHOW_IMPLICIT marks the
        // request as implicit, and the system may choose not to show the keyboard.
        autocomplete_places.requestFocus();
        InputMethodManager mImm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        mImm.showSoftInput(autocomplete_places, InputMethodManager.SHOW_IMPLICIT);

        chipview.setChipLayoutRes(R.layout.filter_closable_chip_layout);
        chipview.setOnChipClickListener(this);
        // Runs last, after the list is filled and the chip listener is set, so each starting
        // filter gets a chip.
        setupChips();
    }

    private void bindViews(View view) {
        autocomplete_places = (AutoCompleteTextView) view.findViewById(R.id.autocomplete_places);
        chipview = (ChipView) view.findViewById(R.id.chipview);
        ib_back = (ImageButton) view.findViewById(R.id.ib_back);
        view_gradient_search_box_locations = view.findViewById(R.id.view_gradient_search_box_locations);
        btn_apply_search_box_locations = (Button) view.findViewById(R.id.btn_apply_search_box_locations);
    }

    private void setupChips() {
        List<PlaceSearchFilter> searchFilters = placeSearchFilterList.asList();

        for (PlaceSearchFilter searchFilter : searchFilters) {
            PlaceDataChip placeDataChip = new PlaceDataChip(searchFilter);
            chipview.add(placeDataChip);
        }

    }

    public PlaceSearchFilterList getPlaceSearchFilterList() {
        return placeSearchFilterList;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false leaves the editor action to the text view's default handling.
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clears the typed query before the picked row is read from the adapter.
        autocomplete_places.setText("");
        final PlaceSearchFilter searchFilter = (PlaceSearchFilter) mAdapter.getItem(position);

        // A place already chosen is ignored, so each filter appears at most once in both the list
        // and the chips.
        if(placeSearchFilterList.contains(searchFilter)) {
            return;
        }

        placeSearchFilterList.add(searchFilter);
        PlaceDataChip dataChip = new PlaceDataChip(searchFilter);
        chipview.add(dataChip);
    }

    @Override
    public boolean onDeleteChipClick(Chip chip) {
        PlaceDataChip placeDataChip = (PlaceDataChip) chip;
        // Reads the nested class's private field directly, and removes the filter from the list
        // before its chip leaves the view.
        placeSearchFilterList.remove(placeDataChip.placeSearchFilter);
        chipview.remove(chip);
        return true;
    }

    @Override
    public boolean onChipClick(Chip chip) {
        return true;
    }

    /**
     * Wraps a PlaceSearchFilter as a chip, so a deleted chip can be mapped back to the filter it
     * stands for.
     */
    public static class PlaceDataChip implements IValueChip {

        private PlaceSearchFilter placeSearchFilter;

        public PlaceDataChip(PlaceSearchFilter placeSearchFilter) {
            this.placeSearchFilter = placeSearchFilter;
        }

        @Override
        public String getText() {
            return placeSearchFilter.getMinimalLabel();
        }

        @Override
        public int getType() {
            // Each place chip reports the NORMAL chip type as that constant's ordinal.
            return SearchFilterChipAdapter.ChipType.NORMAL.ordinal();
        }

        @Override
        public SearchFilter getSearchFilter() {
            return placeSearchFilter;
        }
    }

}
