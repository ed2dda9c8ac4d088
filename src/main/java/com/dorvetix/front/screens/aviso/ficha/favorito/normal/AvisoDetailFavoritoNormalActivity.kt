/*
 * Hosts the favourite detail screen by supplying what AvisoDetailBaseActivity requires: a single
 * AvisoDetailFavoritoNormalFragment that receives the launching intent's extras as its arguments,
 * and an empty presenter list.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.normal

import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseActivity
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class AvisoDetailFavoritoNormalActivity: AvisoDetailBaseActivity(), BaseViewActivityContract {

    override fun requireSingleFragment(): BaseViewFragmentContract<BaseViewActivityContract> {
        var fragment: BaseViewFragment<BaseViewActivityContract> = AvisoDetailFavoritoNormalFragment()
        // Extras are copied only when the intent has them, so the fragment's arguments are left
        // untouched otherwise.
        if (intent.extras != null) {
            fragment.arguments = intent.extras
        }
        return fragment
    }

    /**
     * The activity registers no presenters of its own.
     */
    override fun requirePresenters(): MutableList<BasePresenterContract> {
        return mutableListOf()
    }

    override fun onDestroy() {
        try {
            // A garbage collection is requested before teardown, and any exception it throws is
            // swallowed so super.onDestroy() still runs.
            Runtime.getRuntime().gc()
        }catch (e: Exception){
        }
        super.onDestroy()
    }

}
