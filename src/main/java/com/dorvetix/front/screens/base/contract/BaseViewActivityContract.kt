package com.dorvetix.front.screens.base.contract

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import com.dorvetix.DorvetixApplication

import kotlin.ReplaceWith

/**
 * Implementar les métodos agnosticos a [android.app.Activity] que son verificados por los fragmentos
 */
interface BaseViewActivityContract: DorvetixApplication.UnauthorizedEventListener,
        DialogInterface.OnCancelListener, BaseMVPViewContract {

    /**
     * Returns the added View, which removeNavBarChild takes back.
     */
    fun addNavBarChild(viewId: Int): View

    fun addNavBarChildFixed(viewId: Int): View

    fun addToolbarChild(viewId: Int): View

    fun collapseNavBar(animate: Boolean)

    fun uncollapseNavBar(animate: Boolean)

    fun removeNavBarChild(view: View)

    /**
     * The no-argument form leaves cancellation to the implementation. Use the Boolean overload to
     * choose it.
     */
    fun createLoadingDialog()

    fun createLoadingDialog(cancelable: Boolean)

    fun dismissLoadingDialog()

    /**
     * These signatures match android.app.Activity methods, so an Activity implementing this
     * interface already satisfies them. Fragments reach their host through them.
     */
    fun finish()

    fun getIntent(): Intent

    fun getPackageManager(): PackageManager

    fun hideActionBar()

    fun isDestroyed(): Boolean

    fun isFinishing(): Boolean

    /**
     * transition_in and transition_out are animation resource ids, as in
     * Activity.overridePendingTransition.
     */
    fun overridePendingTransition(transition_in: Int, transition_out: Int)

    fun refreshToolbarState()

    fun removeToolbarChild(view: View)

    fun startActivity(intent: Intent)

    fun startActivity(intent: Intent, options: Bundle?)

    /**
     * The requestCode comes back in onActivityResult. The codes are defined in
     * ActivityRequestCode.
     */
    @Deprecated("Use Activity Result API instead", ReplaceWith("registerForActivityResult(ActivityResultContracts.StartActivityForResult())"))
    fun startActivityForResult(intent: Intent, requestCode: Int)

    /**
     * Metodo para mostrar la toolbar
     *
     * @param withPadding Cargar con el padding especifico agregara la designada altura de la barra
     */
    fun showActionBar(withPadding: Boolean)

    /**
     * Override para setear el titulo
     */
    fun updateToolbarState(title: String?)

    /**
     * Override para setear la existencia o no del boton back
     */
    fun updateToolbarState(resIdTitle: Int, backEnabled: Boolean)

    /**
     * Override para setear la existencia o no del boton back
     */
    fun updateToolbarState(title: String?, backEnabled: Boolean)

    /**
     * Override para setear el estado del boton back
     *
     * Metodo base
     */
    fun updateToolbarState(title: String?, backEnabled: Boolean, view: View?)

    /**
     * Override para setear el estado del boton back
     */
    fun updateToolbarState(title: String?, backEnabled: Boolean, transparentActionbar: Boolean, view: View?)

    /**
     * Override para setear el estado del boton back
     */
    fun updateToolbarState(title: String?, backEnabled: Boolean, transparentActionbar: Boolean)

    /**
     * Este metodo no lo uso propiamente. Lo uso desde los fragments.
     */
    fun setResult(resultOk: Int, intent: Intent?)

}
