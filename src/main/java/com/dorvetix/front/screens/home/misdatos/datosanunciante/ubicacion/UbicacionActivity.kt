/*
 * Hosts a single UbicacionFragment and hands it the launch intent's extras. The activity registers
 * no presenters of its own. When it finishes, it plays a slide close animation, using the API
 * chosen by the running platform version.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion

import android.app.Activity
import android.os.Build
import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

class UbicacionActivity : BaseViewSingleFragmentActivity(), BaseViewActivityContract {

    override fun requireSingleFragment(): BaseViewFragmentContract<*> {
        return UbicacionFragment().apply {
            this.arguments = intent.extras
        }
    }

    /**
     * The list is empty, so the base class receives no presenters from this activity.
     */
    override fun requirePresenters(): List<BasePresenterContract> {
        return listOf()
    }

    override fun finish() {
        // The transition is set after super.finish(). On API 34 (UPSIDE_DOWN_CAKE) and above,
        // overrideActivityTransition with OVERRIDE_TRANSITION_CLOSE is used. Older versions use
        // the deprecated overridePendingTransition with the same two animations.
        super.finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.slide_in_left, R.anim.slide_out_right)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }
}
