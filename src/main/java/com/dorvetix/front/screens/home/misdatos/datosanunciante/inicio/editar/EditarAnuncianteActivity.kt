/*
 * Hosts EditarAnuncianteFragment as its single fragment and registers no presenters of its own, so
 * the fragment's presenter does the work.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.inicio.editar

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

class EditarAnuncianteActivity :
    BaseViewSingleFragmentActivity(),
    BaseViewActivityContract {

    override fun requireSingleFragment(): BaseViewFragmentContract<*> =
        EditarAnuncianteFragment().also { frag->
            frag.arguments = this.intent.extras
        }

    override fun requirePresenters(): List<BasePresenterContract> {
        return listOf()
    }
}
