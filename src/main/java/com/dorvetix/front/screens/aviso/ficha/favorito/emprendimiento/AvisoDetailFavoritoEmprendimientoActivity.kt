/*
 * Hosts a one-fragment detail screen: the base activity asks for a fragment and a presenter list,
 * and this activity supplies the favorito emprendimiento fragment and no presenters of its own.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.emprendimiento

import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseActivity
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract

class AvisoDetailFavoritoEmprendimientoActivity : AvisoDetailBaseActivity(), BaseViewActivityContract {
    override fun requireSingleFragment(): BaseViewFragmentContract<*> {
        // The activity's extras, when present, become the fragment's arguments, so the fragment
        // sees the same keys the activity was started with.
        return AvisoDetailFavoritoEmprendimientoFragment().apply { intent.extras?.let { arguments = it } }
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        return arrayListOf()
    }

}
