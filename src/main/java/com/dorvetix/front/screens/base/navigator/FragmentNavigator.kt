/*
 * Handles navigation for a fragment-backed view, reaching the context, package manager and
 * activity launches through the fragment and its host activity view. Input arguments are read
 * lazily from the fragment, cached, and can be replaced through setInputArguments. Opening an
 * Aviso detail follows the same steps as ActivityNavigator: choose the screen by type, pass the
 * id, start it through the fragment, then apply the open transition on the host activity's
 * context. Plain starts record an IllegalStateException and swallow it, while starts for a result
 * let exceptions propagate.
 */
package com.dorvetix.front.screens.base.navigator

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoActivity
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import javax.inject.Inject

open class FragmentNavigator<T : BaseViewFragmentContract<out BaseViewActivityContract>> @Inject constructor(private val baseViewFragment: T)
    : BaseNavigatorImpl<T>(),
    BaseNavigatorContract<T>, ActivityResultListener {

    // REGION STATE

    private var _inputArguments: Bundle? = null

    protected open val inputArguments: Bundle
        get() {
            // The fragment is asked only while the cache is null, so a null answer is requested
            // again on the next read.
            _inputArguments = _inputArguments ?: baseViewFragment.requireMyArguments()
            // Never returns null: with no arguments, each read returns a new empty Bundle that is
            // not cached, so changes made to it are lost.
            return _inputArguments ?: Bundle()
        }

    /**
     * Passing null clears the cache, and the next read asks the fragment again.
     */
    protected open fun setInputArguments(inputArguments: Bundle?) {
        this._inputArguments = inputArguments
    }

    // ENDREGION

    // REGION CONTRACT

    override fun requireBaseView(): T {
        return baseViewFragment
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    
    override fun navigateToAvisoDetail(aviso: Aviso?) {
        if (aviso == null) return
        
        val activityClass = if (aviso.type == Aviso.Type.EMPRENDIMIENTO) {
            AvisoDetailEmprendimientoActivity::class.java
        } else {
            AvisoDetailNormalActivity::class.java
        }
        
        val intent = getExplicitIntent(activityClass)
        intent.putExtra("AVISO_ID", aviso.getId())
        
        requireBaseView().startMyActivity(intent)
        
        val baseViewActivity = requireBaseView().requireBaseViewActivity()
        // If the fragment has no host activity view or that view has no context, no transition is
        // applied.
        val backgroundAnim = baseViewActivity?.requireBaseContext() as Activity?
        backgroundAnim?.let {
            it.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2)
            it.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2)
        }
    }

    // ENDREGION

    // REGION UTILS

    protected open fun getExplicitIntent(activityClass: Class<*>): Intent = 
        Intent(requireBaseView().requireBaseViewActivity()?.requireBaseContext(), activityClass)

    protected fun startActivity(intent: Intent) {
        try {
            requireBaseView().startMyActivity(intent)
        } catch (ise: IllegalStateException) {
            // The failure is reported and swallowed, so the caller carries on as if the start had
            // happened.
            NewRelicHelper.recordHandledException(ise)
        }
    }

    protected fun startActivityForResult(intent: Intent, requestCode: Int) {
        requireBaseView().startMyActivityForResult(intent, requestCode)
    }

    /**
     * Null when the fragment has no host activity view.
     */
    protected fun getPackageManager(): PackageManager? = 
        requireBaseView().requireBaseViewActivity()?.getPackageManager()

    // ENDREGION
}
