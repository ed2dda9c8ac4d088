/*
 * Declares the three roles of the property-listing container screen. The presenter reacts to
 * refresh, help and add requests. The view shows a tab, the tab counts, onboarding and page
 * refreshes. The navigator supplies the initial tab, leaves the screen or opens publishing, and
 * holds a refresh flag that it sets and the presenter reads and clears.
 */
package com.dorvetix.mvp.home.mispropiedades.container;

import com.dorvetix.model.aviso.publicacion.ResumenEstadoCuenta;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

public interface ContainerMisPropiedadesContract {

    interface Presenter extends BasePresenter {
        void refresh();
        void onHelpClicked();
        void onAgregarPropiedadesClicked();
    }

    interface View extends BaseViewContract {
        void showTab(ContainerMisPropiedadesAdapter.PropiedadesTabs tab);
        void updateResumen(ResumenEstadoCuenta resumen);
        void refreshResumen();
        void openOnboarding();
        void refreshTabs();
    }

    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {
        ContainerMisPropiedadesAdapter.PropiedadesTabs getInitialTab();
        void closeAndShowFakeUser();
        boolean isNeedToRefresh();
        void setNeedToRefresh(boolean readyToRefresh);
        void navigateToPublicar();
    }
}
