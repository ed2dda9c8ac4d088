/*
 * Lets the user pick places from an autocomplete dropdown and shows the picks as removable chips.
 * The fragment binds its views and registers itself as the listener for item picks, editor
 * actions, chip clicks and buttons. It forwards each event to the injected presenter, which in
 * turn calls addChip, removeChip, clearChips and the keyboard methods. Both injected fields must
 * be set before onCreateView runs, because setupUI uses the adapter.
 */
package com.dorvetix.mvp.locationautocomplete;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.model.PlaceSearchFilter;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.view.common.ChipLayout.Chip;
import com.dorvetix.view.common.ChipLayout.ChipView;
import com.dorvetix.view.common.ChipLayout.OnChipClickListener;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LocationAutocompleteFragment extends BaseViewFragmentImpl<LocationAutocompleteActivityView> implements LocationAutocompleteContract.View,
                                                    AdapterView.OnItemClickListener, TextView.OnEditorActionListener, OnChipClickListener, View.OnClickListener  {

    @Inject
    LocationAutocompleteContract.Presenter presenter;

    /**
     * Supplies the dropdown suggestions; onItemClick reads the picked item back from it by
     * position.
     */
    @Inject
    PlaceAutocompleteAdapter mAdapter;

    AutoCompleteTextView autocomplete_places;

    ChipView chipview;

    ImageButton ib_back;
    Button btn_apply_search_box_locations;
    Button btn_clear_search_box_locations;

    public LocationAutocompleteFragment() {
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {

        android.view.View view = inflater.inflate(R.layout.aviso_search_params_location_fragment, container, false);

        // Views must be bound before setupUI runs, because it dereferences every one of them.
        bindViews(view);
        
        setupUI();
        
        return view;
    }

    private void bindViews(android.view.View view) {
        autocomplete_places = view.findViewById(R.id.autocomplete_places);
        chipview = view.findViewById(R.id.chipview);
        ib_back = view.findViewById(R.id.ib_back);
        btn_apply_search_box_locations = view.findViewById(R.id.btn_apply_search_box_locations);
        btn_clear_search_box_locations = view.findViewById(R.id.btn_clear_search_box_locations);
    }

    private void setupUI() {
        // Without this flag, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);

        // The call is not guarded, so the fragment must already be attached to its activity here.
        getBaseViewActivity().updateToolbarState(getString(R.string.select_location_toolbar_title), true);

        autocomplete_places.setAdapter(mAdapter);
        autocomplete_places.setOnItemClickListener(this);

        autocomplete_places.setOnEditorActionListener(this);

        // The dropdown is positioned under the divider view rather than under the text field
        // itself.
        autocomplete_places.setDropDownAnchor(R.id.divider_searchbox_locations);

        autocomplete_places.setDropDownBackgroundResource(R.drawable.autocomplete_dropdown);

        chipview.setChipLayoutRes(R.layout.filter_closable_chip_layout_with_padding);
        chipview.setOnChipClickListener(this);

        ib_back.setOnClickListener(this);
        btn_apply_search_box_locations.setOnClickListener(this);
        btn_clear_search_box_locations.setOnClickListener(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // The superclass adds its items first; the location-selection menu is then inflated into
        // the same menu.
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_location_selection, menu);

    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, android.view.View view, int i, long l) {
        // The typed query is cleared before the pick is handed to the presenter.
        autocomplete_places.setText("");

        // The cast assumes the adapter holds PlaceSearchFilter items at the clicked position i.
        final PlaceSearchFilter item = (PlaceSearchFilter) mAdapter.getItem(i);

        presenter.onPlaceItemSelected(item);
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // keyEvent is null for IME actions, so Done is matched by action id. A hardware Enter can
        // deliver both key down and key up, so only key down runs onFilterClick.
        if((keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) && keyEvent.getAction() == KeyEvent.ACTION_DOWN) || i == EditorInfo.IME_ACTION_DONE){
            presenter.onFilterClick();
        }
        // Returning false lets the text view also run its default handling for the action, such as
        // closing the keyboard on Done.
        return false;
    }

    @Override
    public boolean onChipClick(Chip chip) {
        // Returning true marks a tap on the chip body as consumed, with no other effect.
        return true;
    }

    @Override
    public boolean onDeleteChipClick(Chip chip) {
        // The chip is not removed here. It disappears only if the presenter calls removeChip back.
        presenter.onDeleteChip(chip);
        return true;
    }

    /**
     * This is not an override. It lets the host ask the presenter whether it handled a back press.
     */
    public boolean backPressed(){
        return presenter.backPressed();
    }

    @Override
    public void addChip(Chip chip) {
        this.chipview.add(chip);
    }

    @Override
    public void removeChip(Chip chip) {
        this.chipview.remove(chip);
    }

    @Override
    public void clearChips() {
        this.chipview.clear();
    }

    @Override
    public void showKeyBoard(){
        // Focus is requested first so the soft keyboard has a focused view to attach to;
        // SHOW_IMPLICIT only asks the system to show it.
        autocomplete_places.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(autocomplete_places, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void hideKeyboard() {
        // The window token comes from the activity's currently focused view. If no view has focus,
        // nothing is hidden.
        android.view.View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return true;
    }

    @Override
    public void onClick(android.view.View view) {
        // The back button and the apply button share one path, so both end in
        // presenter.onBackPressed. Any other clicked id is ignored.
        switch (view.getId())
        {
            case R.id.ib_back:
            case R.id.btn_apply_search_box_locations:
                presenter.onBackPressed();
                break;

            case R.id.btn_clear_search_box_locations:
                presenter.clearChips();
                break;
        }
    }

}
