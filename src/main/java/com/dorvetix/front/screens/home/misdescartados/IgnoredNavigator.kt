/*
 * Opens the detail screen for an ignored listing and handles the result when it closes.
 * navigateToAvisoDetails picks the emprendimiento or normal detail activity by listing type,
 * passes the id and starts it with the IGNORED_LISTING request code. handleActivityResult stops
 * the fragment's loading for that request code. When the result is AVISO_RECOVERED, it removes the
 * returned listing from the list and tells the presenter through deletedAviso. The view is reached
 * through the base fragment contract, which IgnoredModule binds to IgnoredFragment.
 */
package com.dorvetix.front.screens.home.misdescartados

import android.content.Intent
import android.os.Build
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoActivity
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.screens.base.constants.ActivityResultCode
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import javax.inject.Inject

class IgnoredNavigator @Inject constructor(requireBaseView: BaseViewFragmentContract<BaseViewActivityContract>) :
    FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(requireBaseView),
    IgnoredContract.Navigator {
    
    override fun navigateToAvisoDetails(aviso: Aviso?) {
        // A null listing starts nothing.
        if (aviso == null) return
        val intent = getExplicitIntent(
            if (aviso.type == Aviso.Type.EMPRENDIMIENTO) AvisoDetailEmprendimientoActivity::class.java else AvisoDetailNormalActivity::class.java
        )
        intent.putExtra("AVISO_ID", aviso.id)
        // handleActivityResult filters on this request code, so results from other screens are
        // ignored below.
        startActivityForResult(intent, ActivityRequestCode.IGNORED_LISTING)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        // Other request codes get only the base handling.
        if (requestCode != ActivityRequestCode.IGNORED_LISTING) return
        
        // Siempre ocultar el loading inmediatamente cuando vuelve de detalles
        requireBaseView()!!.stopLoading()
        
        // Loading has already been stopped for every result of this request, including cancel.
        // Only AVISO_RECOVERED goes on to update the list.
        if (resultCode != ActivityResultCode.AVISO_RECOVERED) return

        // API 33 and above use the typed getSerializableExtra, and older versions use the
        // deprecated untyped form with a safe cast. Both give null when the extra is missing.
        val avisoResult: Aviso? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data?.getSerializableExtra("AvisoDetailBaseContract.AVISO_RESULT", Aviso::class.java)
        } else {
            @Suppress("DEPRECATION")
            (data?.getSerializableExtra("AvisoDetailBaseContract.AVISO_RESULT") as? Aviso)
        }
        
        // Asegurarse de que el aviso esté removido de la lista
        (requireBaseView() as IgnoredContract.View).removeAvisoFromList(avisoResult!!)
        (requireBaseView() as IgnoredContract.View).requirePresenter().deletedAviso()
    }
}
