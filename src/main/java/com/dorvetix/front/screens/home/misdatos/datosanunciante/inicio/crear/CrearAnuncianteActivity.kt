/*
 * Hosts CrearAnuncianteFragment as its only fragment, passing the launching intent's extras as its
 * arguments, and supplies no presenters of its own.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.crear

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

class CrearAnuncianteActivity : BaseViewSingleFragmentActivity(), BaseViewActivityContract {
    override
    fun requireSingleFragment(): BaseViewFragmentContract<*> {
        return CrearAnuncianteFragment().also { it.arguments = intent.extras}
    }

    override
    fun requirePresenters(): MutableList<BasePresenterContract> {
        return mutableListOf()
    }
}
