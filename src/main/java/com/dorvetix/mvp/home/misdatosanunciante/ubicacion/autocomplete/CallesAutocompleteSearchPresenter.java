/*
 * Drives a street search screen. Once the view is ready, it asks the view to build its UI.
 * prepareAutocomplete then wires an autocomplete field to an adapter that queries the repository
 * for the locality id the navigator supplies. The user leaves in one of two ways, and both go back
 * through navigateBackWithSuccess: picking a suggestion returns that ItemUbicacion, and pressing
 * the button returns a new ItemUbicacion whose name is only the typed text.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion.autocomplete;

import android.view.View;
import android.widget.AdapterView;

import com.dorvetix.R;
import com.dorvetix.model.anuncianteabm.ItemUbicacion;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.MisDatosAnunciantesRepository;

import javax.inject.Inject;

public class CallesAutocompleteSearchPresenter extends BasePresenterImpl<CallesAutocompleteSearchContract.View, CallesAutocompleteSearchContract.Navigator>
        implements CallesAutocompleteSearchContract.Presenter, AdapterView.OnItemClickListener {

    /**
     * Set only in prepareAutocomplete and read in onItemClick, so prepareAutocomplete must run
     * before any suggestion can be clicked.
     */
    private CallesAutocompleteAdapter mAdapter;
    private MisDatosAnunciantesRepository misDatosAnunciantesRepository;

    @Inject
    public CallesAutocompleteSearchPresenter(CallesAutocompleteSearchContract.View view,
                                             CallesAutocompleteSearchContract.Navigator navigator,
                                             MisDatosAnunciantesRepository misDatosAnunciantesRepository) {
        super(view, navigator);
        this.misDatosAnunciantesRepository = misDatosAnunciantesRepository;
    }

    @Override
    public void onViewIsReady() {
        getView().initUI();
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
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void prepareAutocomplete() {
        int idLocalidad = getNavigator().getIdLocalidad();
        // The adapter is bound to the locality id read at this moment; a later change of locality
        // needs a new call to rebuild it.
        mAdapter = new CallesAutocompleteAdapter(getNavigator().getBaseView().getBaseViewActivity().getContext(), idLocalidad, misDatosAnunciantesRepository);
        getView().getAutoCompleteView().setAdapter(mAdapter);
        getView().getAutoCompleteView().setOnItemClickListener(this);
        // The drop-down is positioned against the view with id anchor instead of the text field
        // itself.
        getView().getAutoCompleteView().setDropDownAnchor(R.id.anchor);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's current suggestions, so the item comes from there and not
        // from the text in the field.
        ItemUbicacion item = mAdapter.getItem(position);
        getNavigator().navigateBackWithSuccess(item);
    }

    @Override
    public void onButtonClicked() {
        ItemUbicacion ubicacion = new ItemUbicacion();
        // Nothing but the name is set, so a typed street carries no other data from the
        // repository.
        ubicacion.setNombre(getView().getAutoCompleteView().getText().toString());
        getNavigator().navigateBackWithSuccess(ubicacion);
    }
}
