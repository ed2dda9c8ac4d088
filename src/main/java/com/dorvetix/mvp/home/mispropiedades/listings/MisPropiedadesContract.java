/*
 * Defines the MVP contract for one tab of the user's property list. The Presenter supplies results
 * and paging. The View, implemented by MisPropiedadesFragment, shows them and forwards totals and
 * refresh requests. The Navigator opens the detail, edit and payment screens. Shared constants
 * cover the tab key, the first page number and the listing action codes.
 */
package com.dorvetix.mvp.home.mispropiedades.listings;

import android.content.Context;

import com.dorvetix.model.aviso.publicacion.AvisoPublicacion;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.mispropiedades.container.ContainerMisPropiedadesAdapter;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public interface MisPropiedadesContract {

    String TYPE_TAB   = "TYPE_TAB";
    /**
     * Paging starts at page 1, not 0.
     */
    int START_PAGE = 1;

    /**
     * Six distinct integer codes, 99 through 104, one for each listing action; callers compare
     * them as plain ints.
     */
    int ACCION_RESTAURAR    = 99;
    int ACCION_HISTORICAR   = 100;
    int ACCION_ELIMINAR     = 101;
    int ACCION_PAUSAR       = 102;
    int ACCION_ACTIVAR      = 103;
    int ACCION_REPUBLICAR   = 104;

    /**
     * Fixed list of four integers. As an interface field it is implicitly public static final.
     */
    List<Integer> SISTEMAS_VALIDOS = new ArrayList<>(Arrays.asList(
            1,
            2,
            3,
            13));

    interface Presenter extends BasePresenter {

        RealmList<AvisoPublicacion> getResults();

        void onRefresh();

        void loadNewPage();

        boolean hasMoreData();

        /**
         * Returns the presenter's click listener, which the fragment hands to
         * MisPropiedadesAdapter so it receives tapped listings.
         */
        MisPropiedadesPresenter.AdapterClickListener getAdapterListener();

        void startSearching();

        ContainerMisPropiedadesAdapter.PropiedadesTabs getTabType();

    }

    interface View extends BaseViewContract {

        /**
         * Called with each fetched page; the fragment appends the page to the adapter.
         */
        void updateResults(RealmList<AvisoPublicacion> results);

        void stopRefreshing();

        void showEmptyState();

        void hideEmptyState();

        void remove(AvisoPublicacion aviso);

        void setTotal(Integer total);

        void refreshEliminados();

        void refreshNoPublicados();

        void refreshPublicados();

        Context getContext();

        void resetAdapter();
    }

    /**
     * Also acts as the ActivityResultListener, because MisPropiedadesModule binds that interface
     * to this navigator.
     */
    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {
        ContainerMisPropiedadesAdapter.PropiedadesTabs getType();

        boolean isNeedToRefresh();

        void navigateToAvisoDetail(int idAviso);

        boolean isRefresfhPagoExitoso();

        void navigateToEdit(int idAviso, String estado);

        void navigateToPagar(Integer nroAviso, String rubro);
    }
}
