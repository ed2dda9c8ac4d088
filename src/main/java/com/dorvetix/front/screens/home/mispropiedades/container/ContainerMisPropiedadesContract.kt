/*
 * Declares the three roles of the container screen. The View shows tabs and their counts. The
 * Presenter's methods read and update a per-tab TabState and the counters. The Navigator opens ad
 * creation, relaunches the home screen and holds a pending-refresh flag. Every role identifies
 * tabs by ContainerMisPropiedadesAdapter.PropiedadesTabs, which ties all three to the adapter's
 * page order.
 */
package com.dorvetix.front.screens.home.mispropiedades.container

import com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion
import com.dorvetix.core.model.aviso.publicacion.ResumenEstadoCuenta
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface ContainerMisPropiedadesContract {
    interface View : BasicUIContract {
        fun openOnboarding()
        fun refreshTabs()
        fun refreshResumen()
        fun showTab(tab: ContainerMisPropiedadesAdapter.PropiedadesTabs?)
        fun updateResumen(resumen: ResumenEstadoCuenta)
        fun updateCurrentTabItem(currentTab: ContainerMisPropiedadesAdapter.PropiedadesTabs)
        fun updateCurrentTabItemById(currentTab: ContainerMisPropiedadesAdapter.PropiedadesTabs, idAviso: Int, updatedAviso: AvisoPublicacion)

        fun loadAllTabs()
        fun silentRefreshTab(tab: ContainerMisPropiedadesAdapter.PropiedadesTabs)
        fun incrementTabCounter(tab: ContainerMisPropiedadesAdapter.PropiedadesTabs, count: Int)
        fun decrementTabCounter(tab: ContainerMisPropiedadesAdapter.PropiedadesTabs, count: Int)
    }

    interface Presenter : BasePresenterContract {
        fun onHelpClicked()
        fun refresh()
        fun onAgregarPropiedadesClicked()

        fun performActionAndUpdateTabs(currentTab: ContainerMisPropiedadesAdapter.PropiedadesTabs)
        fun markTabAsNeedingRefresh(tab: ContainerMisPropiedadesAdapter.PropiedadesTabs)
        fun shouldLoadTabOnChange(tab: ContainerMisPropiedadesAdapter.PropiedadesTabs): Boolean
        fun markTabAsLoaded(tab: ContainerMisPropiedadesAdapter.PropiedadesTabs)
        /**
         * TabState is nested in the presenter class, so this contract depends on that
         * implementation.
         */
        fun getTabState(tab: ContainerMisPropiedadesAdapter.PropiedadesTabs): ContainerMisPropiedadesPresenter.TabState
        fun updateTabState(tab: ContainerMisPropiedadesAdapter.PropiedadesTabs, state: ContainerMisPropiedadesPresenter.TabState)

        fun silentRefreshTab(tab: ContainerMisPropiedadesAdapter.PropiedadesTabs)
        fun updateCountersForAction(actionType: Int, fromTab: ContainerMisPropiedadesAdapter.PropiedadesTabs)
    }

    /**
     * Extending ActivityResultListener lets the module bind this same navigator as the screen's
     * activity-result receiver.
     */
    interface Navigator: BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {
        /**
         * The shown implementation always returns Publicados.
         */
        fun retrieveInitialTab(): ContainerMisPropiedadesAdapter.PropiedadesTabs
        fun navigateToPublicar()
        fun closeAndShowFakeUser()
        /**
         * The implementation also raises this flag when ad creation returns RESULT_OK; apart from
         * that, only setNeedToRefresh changes it.
         */
        fun setNeedToRefresh(needToRefresh: Boolean)
        fun NeedToRefresh(): Boolean
    }
}
