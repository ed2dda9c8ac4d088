/*
 * Hosts the plain aviso detail screen as a single-fragment activity whose fragment receives the
 * launching intent's extras as arguments, while the activity itself contributes no presenters.
 */
package com.dorvetix.front.screens.aviso.ficha.normal

import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseActivity
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract

class AvisoDetailNormalActivity : AvisoDetailBaseActivity(), BaseViewActivityContract {

    /**
     * Fragment grafico.
     */
    override fun requireSingleFragment(): BaseViewFragmentContract<*> {
        val fragment = AvisoDetailNormalFragment()
        // Without extras the fragment's arguments are left unset.
        intent.extras?.let { extras->
            fragment.arguments = extras
        }
        return fragment
    }

    override fun requirePresenters(): List<BasePresenterContract> = arrayListOf()

}
