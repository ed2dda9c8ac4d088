/*
 * Activity shell that hosts a single DatosInteresadoFragment and registers no presenters of its
 * own.
 */
package com.dorvetix.front.screens.datosinteresado

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

class DatosInteresadoActivity : BaseViewSingleFragmentActivity(), BaseViewActivityContract {
    override fun requireSingleFragment(): BaseViewFragmentContract<*> {
        return DatosInteresadoFragment().apply {
            // The launching intent's extras become the fragment's arguments, so keys set by the
            // caller can be read by the fragment; with no extras, arguments is null.
            arguments = intent.extras
        }
    }

    /**
     * The activity drives no presenter itself.
     */
    override fun requirePresenters(): List<BasePresenterContract> {
        return emptyList()
    }
}
