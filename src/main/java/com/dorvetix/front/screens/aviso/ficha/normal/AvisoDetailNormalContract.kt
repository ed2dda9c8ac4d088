/*
 * Extends the base aviso detail view, presenter and navigator with the parent emprendimiento link:
 * the view shows the parent, and the presenter's goToEmprendimiento has the navigator open it.
 */
package com.dorvetix.front.screens.aviso.ficha.normal

import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface AvisoDetailNormalContract {

    interface Navigator : AvisoDetailBaseContract.Navigator, ActivityResultListener {
        fun navigateToEmprendimiento(idAvisoEmprendimiento: Int)
    }

    interface View: AvisoDetailBaseContract.View {
        fun showEmprendimientoParent(aviso: Aviso?)
    }

    interface Presenter : AvisoDetailBaseContract.Presenter {

        fun goToEmprendimiento()

    }

}
