/*
 * Drives the autocomplete screen. onViewIsReady asks the view to set up its UI, and a back-button
 * click asks the navigator to close the screen. Picking a suggestion clears the field, passes the
 * chosen entity's id to the navigator and shows an alert with that id and name.
 */
package com.dorvetix.mvp.countries.search.autocomplete;

import android.view.View;
import android.widget.AdapterView;

import com.dorvetix.model.countries.UrbanizacionAutoCompleteEntity;
import com.dorvetix.mvp.base.BasePresenterImpl;

import javax.inject.Inject;

public class CountriesAutocompleteSearchPresenter
        extends BasePresenterImpl<CountriesAutocompleteSearchContract.View, CountriesAutocompleteSearchContract.Navigator>
        implements CountriesAutocompleteSearchContract.Presenter,
        AdapterView.OnItemClickListener {

    @Inject
    public CountriesAutocompleteSearchPresenter(CountriesAutocompleteSearchContract.View view, CountriesAutocompleteSearchContract.Navigator navigator) {
        super(view, navigator);
    }

    @Override
    public void onViewIsReady() {
        getView().initUI();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void prepareAutocomplete() {
    }

    @Override
    public void onBackPressed() {
        getNavigator().navigateBack();
    }

    @Override
    public boolean backPressed() {
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        getView().getAutoCompleteView().setText("");
        // The cast relies on the parent's adapter returning UrbanizacionAutoCompleteEntity items,
        // as CountriesAutocompleteAdapter.getItem does.
        UrbanizacionAutoCompleteEntity urbanizacion = (UrbanizacionAutoCompleteEntity) parent.getItemAtPosition(position);
        getNavigator().navigateToListing(urbanizacion.getId());
        // The first argument is the id turned into text by concatenating it with an empty string;
        // for example, id 42 gives "42".
        getView().showAlert("" + urbanizacion.getId(), urbanizacion.getName());
    }
}
