/*
 * Serves as an abstract base activity for aviso detail screens: it hosts a single fragment in a
 * fixed container layout, declares no presenters of its own and hands toolbar updates unchanged to
 * the parent class.
 */
package com.dorvetix.front.screens.aviso.ficha.base

import android.view.View
import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

abstract class AvisoDetailBaseActivity : BaseViewSingleFragmentActivity(), BaseViewActivityContract {
    override fun requireContentView(): Int {
        return R.layout.activity_main_fragment_container_hacked
    }

    /**
     * A new empty list is returned on each call.
     */
    override fun requirePresenters(): List<BasePresenterContract> {
        return ArrayList()
    }

    override fun updateToolbarState(title: String?, backEnabled: Boolean, transparentActionbar: Boolean, view: View?){
        super.updateToolbarState(title, backEnabled, transparentActionbar, view)
    }
}
