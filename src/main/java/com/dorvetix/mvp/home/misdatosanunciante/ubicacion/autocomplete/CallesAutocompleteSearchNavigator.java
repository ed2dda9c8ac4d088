/*
 * Controls how the street search screen is left, through the activity that hosts the fragment. It
 * also reads the locality id passed in. navigateBack closes the activity without a result.
 * navigateBackWithSuccess puts the chosen street under ITEM_CALLE in a result intent before
 * finishing.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion.autocomplete;

import android.content.Intent;

import com.dorvetix.model.anuncianteabm.ItemUbicacion;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;

import javax.inject.Inject;

public class CallesAutocompleteSearchNavigator extends FragmentNavigator<BaseViewFragment<CallesAutocompleteSearchActivityView>>
        implements CallesAutocompleteSearchContract.Navigator {

    @Inject
    public CallesAutocompleteSearchNavigator(BaseViewFragment<CallesAutocompleteSearchActivityView> baseViewFragment) {
        super(baseViewFragment);
    }

    @Override
    public void navigateBack() {
        getBaseView().getBaseViewActivity().finish();
    }

    @Override
    public int getIdLocalidad() {
        // Reads the value stored under LOCALIDAD_ID, the same key the activity's extras carry into
        // the fragment's arguments.
        return getInputArguments().getInt(CallesAutocompleteSearchContract.LOCALIDAD_ID);
    }

    @Override
    public void navigateBackWithSuccess(ItemUbicacion itemUbicacion) {
        Intent intent = new Intent();
        // This putExtra call compiles only because ItemUbicacion is Parcelable or Serializable.
        intent.putExtra(CallesAutocompleteSearchContract.ITEM_CALLE,itemUbicacion);
        // -1 is the value of Activity.RESULT_OK. The result is set before finish so the caller
        // receives it together with the street.
        getBaseView().getBaseViewActivity().setResult(-1,intent);
        getBaseView().getBaseViewActivity().finish();
    }
}
