/*
 * Hosts a single ContactoUbicacionFragment, gives it the launching intent's extras, and plays a
 * slide transition when the screen closes.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion

import android.os.Build

import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

class ContactoUbicacionActivity: BaseViewSingleFragmentActivity(), BaseViewActivityContract {
    override fun requireSingleFragment():  BaseViewFragmentContract<BaseViewActivityContract> = ContactoUbicacionFragment().apply {
        // Passing the intent extras through lets the fragment see the same launch arguments the
        // activity received.
        arguments = intent.extras
    }

    override fun requirePresenters(): List<BasePresenterContract> = listOf()

    override fun finish() {
        super.finish()
        // From API 34 the close transition is set with overrideActivityTransition, and older
        // versions use overridePendingTransition, both after super.finish().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, R.anim.slide_in_left, R.anim.slide_out_right)
        } else {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }
}
