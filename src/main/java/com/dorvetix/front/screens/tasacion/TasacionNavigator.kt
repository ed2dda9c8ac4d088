/*
 * Drives navigation for the Tasacion screen through the fragment's host activity: it closes the
 * activity with or without RESULT_OK, launches the street autocomplete search, and reads the
 * system id, seller id and announcer name from the fragment's input arguments. Activity calls go
 * through safe-call chains, so they are skipped when the view or activity is null.
 */
package com.dorvetix.front.screens.tasacion

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.dorvetix.AppSettings
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.autocomplete.CallesAutocompleteSearchActivity
import java.io.Serializable
import javax.inject.Inject

internal class TasacionNavigator @Inject constructor(
    contract: BaseViewFragmentContract<BaseViewActivityContract>,
) : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(contract),
    ActivityResultListener,
    TasacionContract.Navigator {

    override fun navigateBack() {
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    /**
     * Sets RESULT_OK with an empty Intent before finishing, so the caller gets success without
     * extras.
     */
    override fun navigateBackWithSuccess() {
        val intent = Intent()
        requireBaseView()?.requireBaseViewActivity()?.setResult(Activity.RESULT_OK, intent)
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    override fun navigateToCallesAutocomplete(
        idLocalidad: Int?,
        launcher: ActivityResultLauncher<Intent>
    ) {
        val intent = getExplicitIntent(CallesAutocompleteSearchActivity::class.java)
        // The cast to Serializable lets a null locality id be stored under this key.
        intent.putExtra("CallesAutocompleteSearchContract.LOCALIDAD_ID", idLocalidad as Serializable?)
        launcher.launch(intent)
    }

    /**
     * Falls back to AppSettings' IdSistema both when the key is missing and when there are no
     * input arguments.
     */
    override fun requireIdSistema(): Int =
        inputArguments?.getInt(
            ID_SISTEMA,
            AppSettings.get().IdSistema()
        ) ?: AppSettings.get().IdSistema()

    // Falls back to 0 when no seller id was passed
    override fun requireIdVendedor(): Int =
        inputArguments
            ?.getInt(ID_VENDEDOR, 0)
            ?.let { id ->
                if (id == 0) 0 else id
            } ?: 0

    /**
     * Ignores every activity result.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {}

    /**
     * Null when there are no arguments or the key is absent.
     */
    val announcerName: String?
        get() {
            return inputArguments?.getString(ANNOUNCER_NAME)
        }

    companion object {
        /**
         * Callers must store values under these exact keys for the getters above to find them.
         */
        const val ID_SISTEMA = "TasacionNavigator.ID_SISTEMA"
        const val ID_VENDEDOR = "TasacionNavigator.ID_VENDEDOR"
        const val ANNOUNCER_NAME = "TasacionNavigator.ANNOUNCER_NAME"
    }
}
