package com.dorvetix.mvp.home.misfavoritos.pending;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;

import java.util.List;

/**
 * A contract for the TableroFavoritosPending feature, between its View,
 * Presenter and Navigator
 *
 */
public interface TablerosFavoritosPendingContract {

    /**
     * A presenter is an object that talks to the view and
     * also to the corresponding business logic layer
     * and the navigator
     */
    interface Presenter
            extends
            BasePresenter,
            SwipeRefreshLayout.OnRefreshListener,
            TablerosFavoritosPendientesAdapter.Listener
    {
        /**
         * Callback for when the invitation accepted dialog
         * gets dismissed
         */
        void onInvitationDialogDismissed(TableroFavorito tableroFavorito);
    }

    /**
     * A view represents a UI to display content to the user.
     */
    interface View extends BaseViewContract {

        /**
         * Called whenever the presenter is ready to provide the tableros
         * that are shown on the screen.
         *
         * @param tableros A list of tableros to show on the screen
         */
        void showTablerosPendientes(List<TableroFavorito> tableros);

        /**
         * Shows a dialog to indicate the user is now a member of the
         * given tablero
         *
         * @param tableroFavorito the tablero
         */
        void showInvitationDialog(TableroFavorito tableroFavorito);

        /**
         * Stops a potential "refreshing" state on the SwipeRefreshLayout
         */
        void stopRefreshing();

        /**
         * Shows the empty view
         */
        void showEmptyView();

        /**
         * Sets the empty view back to gone; this is the counterpart of showEmptyView.
         */
        void hideEmptyView();
    }

    /**
     * Provides the ability to navigate to other screens
     */
    interface Navigator extends BaseNavigator<BaseViewFragment<BaseViewActivity>>, ActivityResultListener {

        /**
         * Starts the TableroDetailActivity with extra data pointing to the given tableroId
         *
         * @param tableroId id of the tablero
         */
        void navigateToTableroDetails(int tableroId);
    }
}
