/*
 * Hosts a single SoloWhatsappFragment and passes it the extras of the launching intent as its
 * arguments. It registers no presenters of its own. When it finishes, it slides out to the right.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.mediosalternativos

import android.app.Activity
import android.os.Build

import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

class SoloWhatsappActivity : BaseViewSingleFragmentActivity(),
    BaseViewActivityContract {

    override fun requireSingleFragment(): BaseViewFragmentContract<BaseViewActivityContract> {
        return SoloWhatsappFragment().apply {
            // Handing over the extras lets the fragment read whatever the caller put in the
            // starting intent.
            arguments = intent.extras
        }
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        return listOf()
    }

    override fun finish() {
        super.finish()
        // From API 34, overrideActivityTransition replaces the deprecated
        // overridePendingTransition. Both branches run after super.finish() and apply the same
        // slide_in_left and slide_out_right pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.slide_in_left, R.anim.slide_out_right,
            )
        } else {
            overridePendingTransition(
                R.anim.slide_in_left, R.anim.slide_out_right,
            )
        }
    }
}
