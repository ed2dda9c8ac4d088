/*
 * Drives the screen of pending favourite boards: on resume it registers one listener for the
 * pending-board list and one for invitation changes, then reloads the list, and on pause it
 * unregisters both. Accept and reject clicks send an invitation-status change through the
 * integrantes repository, tagging the request with a UserData whose id names the action and whose
 * volatile storage carries the clicked board. The invitation listener reads that tag back to
 * decide what to do, and both actions end by reloading the pending list and the summary. The
 * listeners are created in onViewIsReady, so that call has to come before onResume.
 */
package com.dorvetix.mvp.home.misfavoritos.pending;

import com.dorvetix.model.favorito.IntegranteFavorito;
import com.dorvetix.model.favorito.InvitationStatus;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.TableroFavoritoRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.util.List;

import javax.inject.Inject;

public class TablerosFavoritosPendingPresenter extends BasePresenterImpl<TablerosFavoritosPendingContract.View, TablerosFavoritosPendingContract.Navigator> implements TablerosFavoritosPendingContract.Presenter {

    /**
     * Shared by the click handlers, refresh and both listeners; the pending list, the integrantes
     * and the summary are all reached through it.
     */
    private TableroFavoritoRepository tableroFavoritoRepository;

    /**
     * The two ids tag outgoing invitation edits; IntegranteInvitacionListener compares
     * userData.getId() against them, so callbacks that carry any other id are ignored.
     */
    private static final String USER_DATA_INTEGRANTE_INVITATION_ACCEPT = "TablerosFavoritosPendingPresenter.USER_DATA_INTEGRANTE_INVITATION_ACCEPT";
    private static final String USER_DATA_INTEGRANTE_INVITATION_REJECT = "TablerosFavoritosPendingPresenter.USER_DATA_INTEGRANTE_INVITATION_REJECT";

    /**
     * Key under which the clicked board travels in UserData's volatile storage, from the click to
     * the repository callback.
     */
    private static final String ATTACHED_TABLERO = "ATTACHED_TABLERO";

    /**
     * Held in fields so the same instances that onResume registers can be unregistered again in
     * onPause.
     */
    private TablerosPendientessListener tab_listener;
    private IntegranteInvitacionListener inv_listener;

    @Inject
    public TablerosFavoritosPendingPresenter(final TablerosFavoritosPendingContract.View view, final TablerosFavoritosPendingContract.Navigator navigator, TableroFavoritoRepository tableroFavoritoRepository) {
        super(view, navigator);
        this.tableroFavoritoRepository = tableroFavoritoRepository;
    }


    @Override
    public void onViewIsReady() {
        tab_listener = new TablerosPendientessListener();
        inv_listener = new IntegranteInvitacionListener();
    }

    @Override
    public void onResume() {
        // Registration happens before refresh(), so the result of the getAll started below reaches
        // tab_listener.
        tableroFavoritoRepository.tablerosPendientes().getActionHandler().registerGetAll(tab_listener);
        tableroFavoritoRepository.tablerosPendientes().getActionHandler().registerError(tab_listener);

        tableroFavoritoRepository.integrantes().getActionHandler().registerInsertOrUpdate(inv_listener);
        tableroFavoritoRepository.integrantes().getActionHandler().registerError(inv_listener);

        refresh();
    }

    @Override
    public void onPause() {
        // unregisterAll drops every registration of each listener, both the list or
        // insert-or-update one and the error one.
        tableroFavoritoRepository.tablerosPendientes().getActionHandler().unregisterAll(tab_listener);
        tableroFavoritoRepository.integrantes().getActionHandler().unregisterAll(inv_listener);
    }

    /**
     * The body runs only through the base class's runIfEnabled. Clearing the memory cache first
     * makes getAll fetch again instead of returning the cached list; the answer arrives in
     * TablerosPendientessListener, which stops the loading indicator started here.
     */
    public void refresh() {
        runIfEnabled(new Runnable() {
            @Override
            public void run() {
                getView().startLoading();

                tableroFavoritoRepository.tablerosPendientes().clearMemoryCache();
                tableroFavoritoRepository.tablerosPendientes().getAll();
                // Also update the summary
                tableroFavoritoRepository.resumenTableros().getResumen();
            }
        });
    }

    @Override
    public void reset() {
        // Unlike refresh, this clears the cache of the whole repository before reloading.
        tableroFavoritoRepository.clearMemoryCache();
        refresh();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onAcceptedClicked(TableroFavorito favorito) {
        getView().startLoading();
        // Only the id and the volatile board are read back by IntegranteInvitacionListener; the
        // other two arguments are null.
        UserData data = new UserData(USER_DATA_INTEGRANTE_INVITATION_ACCEPT, null, null);
        data.putVolatile(ATTACHED_TABLERO, favorito);
        tableroFavoritoRepository.integrantes().editInvitationStatus(favorito.getId(), InvitationStatus.ACCEPTED, data);
    }

    @Override
    public void onRejectedClicked(TableroFavorito favorito) {
        getView().startLoading();
        UserData data = new UserData(USER_DATA_INTEGRANTE_INVITATION_REJECT, null, null);
        data.putVolatile(ATTACHED_TABLERO, favorito);
        tableroFavoritoRepository.integrantes().editInvitationStatus(favorito.getId(), InvitationStatus.REJECTED, data);
    }

    @Override
    public void onInvitationDialogDismissed(TableroFavorito favorito) {
        // Reached after accepting an invitation, because showInvitationDialog is called only on
        // the accept path.
        getNavigator().navigateToTableroDetails(favorito.getId());
    }

    /**
     * Receives the pending-list results and errors started by refresh().
     */
    private class TablerosPendientessListener implements ActionListener.GetAll<TableroFavorito>, ActionListener.Error {
        @Override
        public void onGetAll(List<TableroFavorito> result, Parent parent, UserData userData) {
            getView().stopLoading();
            getView().stopRefreshing();
            getView().showTablerosPendientes(result);

            // A null or empty result shows the empty view; a result with two boards, for example,
            // hides it.
            if (result != null && result.size() > 0) {
                getView().hideEmptyView();
            } else {
                getView().showEmptyView();
            }
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            // Only the loading and refreshing indicators are stopped; the list and the empty view
            // keep their previous state.
            getView().stopLoading();
            getView().stopRefreshing();
        }
    }

    private class IntegranteInvitacionListener implements ActionListener.InsertOrUpdate<IntegranteFavorito>, ActionListener.Error {
        @Override
        public void onInsertedOrUpdate(IntegranteFavorito model, Parent parent, UserData userData) {
            // Callbacks that carry no UserData, or an id other than the two tags, fall through
            // with no effect.
            if (userData != null) {
                if (userData.getId().equals(USER_DATA_INTEGRANTE_INVITATION_ACCEPT)) {
                    // The board stored at click time is read back for the dialog; the cast holds
                    // because only the two click handlers put a value under this key.
                    TableroFavorito tablero = (TableroFavorito) userData.getVolatile(ATTACHED_TABLERO);
                    getView().stopLoading();
                    // The list is reloaded before the dialog opens; dismissing the dialog then
                    // navigates to that board's details.
                    refresh();
                    getView().showInvitationDialog(tablero);

                    // Update the summary
                    tableroFavoritoRepository.resumenTableros().getResumen();
                } else if (userData.getId().equals(USER_DATA_INTEGRANTE_INVITATION_REJECT)) {
                    TableroFavorito tablero = (TableroFavorito) userData.getVolatile(ATTACHED_TABLERO);
                    getView().stopLoading();
                    refresh();
                    // Update the summary
                    tableroFavoritoRepository.resumenTableros().getResumen();
                }
            }
        }

        @Override
        public void onInsertedOrUpdateOffline(IntegranteFavorito model, Parent parent, UserData userData) {
            // An update stored offline is handled exactly like one confirmed online.
            onInsertedOrUpdate(model, parent, userData);
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            // Only errors tagged by this presenter's own accept or reject requests stop the
            // loading indicator.
            if ( userData != null && (userData.getId().equals(USER_DATA_INTEGRANTE_INVITATION_ACCEPT) || userData.getId().equals(USER_DATA_INTEGRANTE_INVITATION_REJECT))) {
                getView().stopLoading();
            }
        }
    }
}
