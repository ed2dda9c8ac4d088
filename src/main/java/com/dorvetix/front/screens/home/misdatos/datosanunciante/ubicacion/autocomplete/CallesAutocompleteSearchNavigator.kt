/*
 * Closes the street autocomplete screen and hands the outcome back to whoever started its
 * activity. It reads the locality id from the screen's input arguments under a fixed key, then
 * finishes the activity either without a result or after setting RESULT_OK with the chosen
 * ItemUbicacion stored under another fixed key.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.autocomplete

import android.app.Activity
import android.content.Intent

import com.dorvetix.core.model.anuncianteabm.ItemUbicacion
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator

import javax.inject.Inject

class CallesAutocompleteSearchNavigator @Inject
internal constructor(baseViewFragmentContract: BaseViewFragmentContract<CallesAutocompleteSearchActivityView>) :
        FragmentNavigator<BaseViewFragmentContract<CallesAutocompleteSearchActivityView>>(baseViewFragmentContract), CallesAutocompleteSearchContract.Navigator {

    // Because of !!, this throws a NullPointerException when inputArguments is null.
    override fun requireIdLocalidad(): Int {
        return inputArguments?.getInt("CallesAutocompleteSearchContract.LOCALIDAD_ID")!!
    }

    override fun navigateBack() {
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    override fun navigateBackWithSuccess(output: ItemUbicacion?) {
        val returnIntent = Intent()
        returnIntent.putExtra("CallesAutocompleteSearchContract.ITEM_CALLE", output)
        // setResult must run before finish so the caller receives RESULT_OK and the extra; if the
        // base view or its activity is null, both calls are skipped.
        requireBaseView()?.requireBaseViewActivity()?.setResult(Activity.RESULT_OK, returnIntent)
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }
}
