/*
 * Hosts a single UrbanizacionMapaFragment, giving it the launching intent's extras as its
 * arguments, and declares no presenters of its own. On destroy it asks that fragment's presenter
 * to clear the map markers before releasing the fragment reference.
 */
package com.dorvetix.front.screens.home.countries.mapa

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity

class UrbanizacionMapaActivity : BaseViewSingleFragmentActivity() , BaseViewActivityContract  {

    override fun requireSingleFragment(): BaseViewFragmentContract<*> {
        val fragment = UrbanizacionMapaFragment()
        fragment.setArguments(intent.extras)
        return fragment
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        return emptyList()
    }

    override fun onDestroy() {
        // Markers are cleared before the reference is cleared and nulled, and exceptions here are
        // swallowed so that super.onDestroy still runs.
        try {
            if (null != currentFragment) {
                val baseViewFragment:BaseViewFragmentContract<*>? = currentFragment!!.get()
                if (null != baseViewFragment && baseViewFragment is UrbanizacionMapaFragment) {
                    baseViewFragment.presenter.requireMarkerManager()?.clearMap()
                }
            }
            currentFragment?.clear()
            currentFragment = null

        } catch (e: Exception) {
        }

        super.onDestroy()
    }



}
