/*
 * Handles navigation for an activity-backed view: it keeps the injected view, returns it as the
 * base view, and builds explicit intents against that view's context. Opening an Aviso detail
 * picks one of two detail screens by the Aviso's type and passes its id as the "AVISO_ID" extra.
 * It then starts that screen through the view and applies a horizontal open transition when the
 * view's context can be used as an Activity. Activity-result and instance-state hooks come from
 * BaseNavigatorImpl, where they do nothing.
 */
package com.dorvetix.front.screens.base.navigator

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoActivity
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract

import javax.inject.Inject

open class ActivityNavigator<T : BaseViewActivityContract> @Inject constructor(private val baseViewActivity: T)
    : BaseNavigatorImpl<T>(),
    BaseNavigatorContract<T> {

    override fun requireBaseView(): T {
        return baseViewActivity
    }
    
    override fun navigateToAvisoDetail(aviso: Aviso?) {
        // A null Aviso starts nothing and applies no transition.
        if (aviso == null) return
        
        // Only EMPRENDIMIENTO goes to the emprendimiento screen; every other type opens the normal
        // detail screen.
        val activityClass = if (aviso.type == Aviso.Type.EMPRENDIMIENTO) {
            AvisoDetailEmprendimientoActivity::class.java
        } else {
            AvisoDetailNormalActivity::class.java
        }
        
        val intent = getExplicitIntent(activityClass)
        intent.putExtra("AVISO_ID", aviso.getId())
        
        requireBaseView().startActivity(intent)
        
        // A null context gives null here, so the transition is skipped.
        val backgroundAnim = requireBaseView().requireBaseContext() as Activity?
        backgroundAnim?.let {
            it.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2)
            it.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2)
        }
    }

    // REGION UTILS

    protected val inputArguments: Bundle?
        get() = baseViewActivity.getIntent().extras

    protected fun getExplicitIntent(activityClass: Class<*>): Intent = Intent(requireBaseView().requireBaseContext(), activityClass)

    protected fun startActivity(intent: Intent) {
        requireBaseView().startActivity(intent)
    }

    /**
     * A null intent is ignored, so no activity starts and no result will arrive for requestCode.
     */
    protected fun startActivityForResult(intent: Intent?, requestCode: Int) {
        intent?.let {
            requireBaseView().startActivityForResult(intent, requestCode)
        }
    }
}
