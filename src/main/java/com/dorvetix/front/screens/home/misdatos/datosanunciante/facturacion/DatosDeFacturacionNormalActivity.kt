/*
 * Hosts the billing-data fragment as this activity's only fragment. It hands the launching
 * intent's extras to the fragment as its arguments, registers no presenters of its own, and plays
 * a slide-back animation whenever the activity closes.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion

import android.os.Build

import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

open class DatosDeFacturacionNormalActivity :
    BaseViewSingleFragmentActivity(),
    BaseViewActivityContract {

    override fun requireSingleFragment(): BaseViewFragmentContract<*> {
        val fragment = DatosDeFacturacionNormalFragment() as BaseViewFragment<BaseViewActivityContract>
        // The launch extras become the fragment's arguments; if the intent carried no extras, the
        // fragment gets null arguments.
        fragment.arguments = intent.extras
        return fragment
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        return emptyList()
    }

    override fun finish() {
        super.finish()
        // On API 34 and up the close transition is set through the newer API. Older versions fall
        // back to the deprecated call with the same two animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }
}
