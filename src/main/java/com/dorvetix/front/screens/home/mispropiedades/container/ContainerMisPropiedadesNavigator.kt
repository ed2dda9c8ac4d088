/*
 * Handles navigation for the container screen on top of FragmentNavigator. It starts the
 * ad-creation web view for a result and relaunches HomeActivity with two boolean extras. It also
 * keeps a needToRefresh flag, raised when ad creation finishes with RESULT_OK and read or reset
 * through the Navigator methods.
 */
package com.dorvetix.front.screens.home.mispropiedades.container

import android.app.Activity
import android.content.Intent
import com.dorvetix.AppSettings
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.HomeActivity
import com.dorvetix.mvp.home.publicar.crear.CrearAvisoWebviewActivity
import javax.inject.Inject

class ContainerMisPropiedadesNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>
) : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
    ContainerMisPropiedadesContract.Navigator {

    /**
     * Besides setNeedToRefresh, only handleActivityResult changes it, and it stays true until
     * setNeedToRefresh(false) is called.
     */
    private var needToRefresh = false

    override fun NeedToRefresh(): Boolean {
        return needToRefresh
    }

    override fun setNeedToRefresh(needToRefresh: Boolean) {
        this.needToRefresh = needToRefresh
    }

    override fun retrieveInitialTab(): ContainerMisPropiedadesAdapter.PropiedadesTabs {
        return ContainerMisPropiedadesAdapter.PropiedadesTabs.Publicados
    }

    override fun navigateToPublicar() {
        getExplicitIntent(CrearAvisoWebviewActivity::class.java).apply {
            // The receiving activity has to read the URL under this exact key string.
            putExtra(
                "SeleccionarDestaqueWebviewContract.OPEN_URL_DESTAQUE",
                AppSettings.get().CrearAvisoUrl()
            )
        }.run {
            // Started for a result with OPEN_CREAR_AVISO so that handleActivityResult can
            // recognise the return.
            startActivityForResult(this, ActivityRequestCode.OPEN_CREAR_AVISO)
        }
    }

    override fun closeAndShowFakeUser() {
        getExplicitIntent(HomeActivity::class.java).apply {
            // Assigning flags replaces any set earlier; CLEAR_TOP removes the activities above an
            // existing HomeActivity in the task.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("INTERNAL_NAVIGATION", true)
            putExtra("INTERNAL_SHOW_NOT_VALID_USER", true)
        }.run {
            startActivity(this)
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Base handling runs first for every result; the flag is raised only for RESULT_OK from
        // OPEN_CREAR_AVISO, and cancelled or other requests leave it as it was.
        super.handleActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ActivityRequestCode.OPEN_CREAR_AVISO -> {
                    needToRefresh = true
                }
            }
        }
    }
}
