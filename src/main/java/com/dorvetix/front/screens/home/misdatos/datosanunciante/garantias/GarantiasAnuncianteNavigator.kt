/*
 * Moves the garantias screen in and out. It reads the anunciante and edit flag from the screen's
 * input arguments and finishes the host activity, either plainly or with an OK result carrying the
 * anunciante. It can also bring HomeActivity forward on its Account or Publicar screen.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.garantias

import android.app.Activity
import android.content.Intent
import android.os.Build

import com.dorvetix.core.model.anuncianteabm.AnuncianteResponse
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.HomeActivity
import com.dorvetix.front.screens.home.HomeContract

import java.io.Serializable

import javax.inject.Inject

class GarantiasAnuncianteNavigator @Inject constructor(view: BaseViewFragmentContract<BaseViewActivityContract>) :
    FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(view),
    GarantiasAnuncianteContract.Navigator {

    /**
     * Android 13 added the typed getSerializable overload, and older versions fall back to a cast.
     * The result is null when there are no arguments or the key is absent.
     */
    override fun requireAnunciante(): AnuncianteResponse? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            inputArguments
                ?.getSerializable("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", AnuncianteResponse::class.java)
        } else {
            @Suppress("DEPRECATION")
            inputArguments?.getSerializable("MisDatosAnuncianteContract.ANUNCIANTE_MODEL") as AnuncianteResponse?
        }

    override fun navigateBack() {
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    override fun navigateBackWithSuccess(anunciante: AnuncianteResponse?) {
        val intent = Intent()
        // Uses the same key that requireAnunciante reads, so the caller finds the result under the
        // name the screen used for its input.
        intent.putExtra("MisDatosAnuncianteContract.ANUNCIANTE_MODEL", anunciante as Serializable?)
        // setResult must come before finish, or the caller receives no result.
        requireBaseView()?.requireBaseViewActivity()?.setResult(Activity.RESULT_OK, intent)
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    /**
     * False when there are no arguments or the flag is absent.
     */
    override fun EditMode(): Boolean = inputArguments
            ?.getBoolean("MisDatosAnuncianteContract.EDIT_MODE", false) ?: false

    override fun navigateToEditMode() {
        val intent = getExplicitIntent(HomeActivity::class.java)
        // With CLEAR_TOP plus SINGLE_TOP, an existing HomeActivity is kept and the activities
        // above it are finished. It then receives this intent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("INITIAL_FRAGMENT_EXTRA", HomeContract.HomeScreen.Account as Serializable)
        intent.putExtra("INTERNAL_NAVIGATION", true)
        startActivity(intent)
    }

    override fun navigateToPublicar(destaqueUrl: String?) {
        val intent = getExplicitIntent(HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("INITIAL_FRAGMENT_EXTRA", HomeContract.HomeScreen.Publicar as Serializable)
        intent.putExtra("INTERNAL_NAVIGATION", true)
        // destaqueUrl may be null, and the extra is put even then.
        intent.putExtra("SeleccionarDestaqueWebviewContract.OPEN_URL_DESTAQUE", destaqueUrl)
        startActivity(intent)
    }
}
