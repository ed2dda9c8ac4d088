/*
 * Hosts the contact-details fragment as this activity's single fragment and registers no
 * presenters of its own. The fragment receives the launch intent's extras, and closing the
 * activity plays a slide animation.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contacto

import android.os.Build
import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import java.util.Collections

class DatosDeContactoActivity : BaseViewSingleFragmentActivity(), BaseViewActivityContract {

    override fun requireSingleFragment(): BaseViewFragmentContract<*> {
        // Handing the activity's intent extras to the fragment as arguments lets the fragment side
        // read the same mode flag and advertiser model the activity was started with.
        return (DatosDeContactoFragment() as BaseViewFragment<BaseViewActivityContract>).apply {
            arguments = intent.extras
        }
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        return Collections.emptyList()
    }

    override fun finish() {
        super.finish()

        // API 34 and later use overrideActivityTransition; older releases fall back to the
        // deprecated overridePendingTransition with the same slide animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(1, R.anim.slide_in_left, R.anim.slide_out_right)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }
}
