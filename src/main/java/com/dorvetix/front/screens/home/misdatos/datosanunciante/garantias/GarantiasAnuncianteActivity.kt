/*
 * Hosts GarantiasAnuncianteFragment as its only fragment, passing it the launch extras, and plays
 * a slide-right animation when the activity closes.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.garantias

import android.app.Activity
import android.os.Build

import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

class GarantiasAnuncianteActivity : BaseViewSingleFragmentActivity(), BaseViewActivityContract {

    override fun requireSingleFragment(): BaseViewFragmentContract<*> {
        val fragment = GarantiasAnuncianteFragment()
        // The fragment gets the same extras the activity was started with.
        fragment.arguments = intent.extras
        return fragment
    }

    /**
     * No activity-level presenters, because the screen's presenter is bound at fragment scope in
     * GarantiasAnuncianteFragmentModule.
     */
    override fun requirePresenters(): List<BasePresenterContract> = emptyList()

    override fun finish() {
        super.finish()
        // Android 14 and later set the close transition through overrideActivityTransition.
        // Earlier versions use overridePendingTransition, which takes effect only when called
        // right after finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }
}
