/*
 * Drives the ignored-listings (Aviso) screen: it loads them from IgnoredRepository in pages of
 * rows items, restores them through a repository delete, and saves or clears each one's reason
 * text. Repository results come back through the ActionListener callbacks. These are registered in
 * onResume and removed in onPause, so results are handled only while the screen is resumed.
 * Requests carry UserData ids, and each callback acts only on the ids it expects. The fields
 * start, ignoredCount, numFound and lock together track paging, and onError steps back a failed
 * page request.
 */
package com.dorvetix.mvp.home.misdescartados;

import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

import com.dorvetix.R;
import com.dorvetix.analyitics.GTMIgnored;
import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.aviso.MotivoPUTRequest;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.IgnoredRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

import java.util.List;

import javax.inject.Inject;

public class IgnoredPresenter extends BasePresenterImpl<IgnoredContract.View, IgnoredContract.Navigator>
                                implements 	IgnoredContract.Presenter,
                                            ActionListener.GetAll<Aviso>,
                                            ActionListener.Error,
                                            ActionListener.Delete<Aviso>,
                                            ActionListener.InsertOrUpdate<Aviso>{

    private IgnoredRepository ignoredRepository;
    private GTMManager gtmManager;
    private GTMIgnored gtmIgnored;
    /**
     * True until the first page request is issued from onResume; later resumes keep the list
     * already shown instead of reloading it.
     */
    private boolean firstOpen;
    /**
     * Number of ignored items the list holds: it grows by each page's size in onGetAll and drops
     * by one per deletion in deletedAviso.
     */
    private int ignoredCount;
    /**
     * Total reported by the repository with the latest page (its intValue1); onEndReached keeps
     * requesting pages while ignoredCount is below it.
     */
    private Integer numFound;
    /**
     * Set while a next-page request is pending and cleared when a GET_INGORED result or error arrives,
     * so scroll events cannot start overlapping page requests.
     */
    private boolean lock;
    /**
     * Page size and the offset of the last page requested; start advances by rows per page and is
     * stepped back in onError when a page request fails.
     */
    int rows = 20;
    int start = 0;

    @Inject
    public IgnoredPresenter( IgnoredContract.View view, IgnoredContract.Navigator navigator, IgnoredRepository ignoredRepository, GTMManager gtmManager, GTMIgnored gtmIgnored ) {
        super(view, navigator);
        this.ignoredRepository = ignoredRepository;
        this.gtmManager = gtmManager;
        this.gtmIgnored = gtmIgnored;
        ignoredCount = 0;
        numFound = 0;
        lock = false;
        firstOpen = true;
    }

    @Override
    public void onResume() {
        // Registration is repeated on every resume because onPause unregisters all four callbacks.
        ignoredRepository.getActionHandler().registerGetAll( this );
        ignoredRepository.getActionHandler().registerDelete( this );
        ignoredRepository.getActionHandler().registerInsertOrUpdate( this );
        ignoredRepository.getActionHandler().registerError( this );
        // firstOpen is cleared inside the action, so if runIfEnabled does not run it, the first
        // load is tried again on the next resume.
        if ( firstOpen ) {
            runIfEnabled( () -> {
                getView().startLoading();
                IgnoredRepository.sharedRepository().getAll( rows, start, new UserData("IgnoredContract.GET_INGORED") );
                firstOpen = false;
            });
        }
    }

    @Override
    public void onPause() {
        ignoredRepository.getActionHandler().unregisterAll( this );
    }

    @Override
    public void onViewIsReady() {

    }

    @Override
    public void onIgnoredRemoved( Aviso aviso ) {
        gtmIgnored.restore();
        getView().startLoading();
        ignoredRepository.delete( aviso );
    }

    @Override
    public void onSaveMotivo( Aviso aviso ) {
        getView().startLoading();
        ignoredRepository.editMotivo(aviso.getId(), new MotivoPUTRequest(aviso.getMotivo()), new UserData("SearchResultsBaseTabContract.EDIT_MOTIVO", aviso.getId()));
    }

    /**
     * Purely local: flags the aviso as being edited and lets the adapter redraw its card, with no
     * repository call.
     */
    private void onEditMotivo(final Aviso aviso) {
        aviso.setEditModeMotivo( true );
        getView().getAdapter().onEditMotivo( aviso );

    }

    @Override
    public void onShowMenu(View view, final Aviso aviso) {
        MenuBuilder menuBuilder = new MenuBuilder(view.getContext());
        MenuInflater inflater = new MenuInflater(view.getContext());
        inflater.inflate(R.menu.sub_menu_motivo, menuBuilder);
        menuBuilder.findItem(R.id.menu_item_motivo_editar).setVisible(true);
        menuBuilder.findItem(R.id.menu_item_motivo_eliminar).setVisible(true);
        MenuPopupHelper popup = new MenuPopupHelper(getView().getActivity(), menuBuilder, view);
        popup.setForceShowIcon(true);
        menuBuilder.setCallback(new MenuBuilder.Callback() {

            @Override
            public boolean onMenuItemSelected( MenuBuilder menu, MenuItem item) {
                if (item.getItemId() == R.id.menu_item_motivo_editar) {
                    onEditMotivo(aviso);
                } else if (item.getItemId() == R.id.menu_item_motivo_eliminar) {
                    aviso.setMotivo(null);
                    onSaveMotivo(aviso);
                }
                return true;
            }

            @Override
            public void onMenuModeChange( MenuBuilder menu) {

            }
        });
        popup.show();
    }

    @Override
    public void onClick(Aviso aviso) {
        gtmIgnored.gotoAviso();
        getView().startLoading();
        getNavigator().navigateToAvisoDetails( aviso );
    }

    @Override
    public void onEndReached(  ) {
        if ( lock ) return;
        if ( ignoredCount < numFound ) {
            lock = true;
            start += rows;
            getView().showProgressBar();
            ignoredRepository.getAll(rows, start, new UserData("IgnoredContract.GET_INGORED"));
        }
    }

    @Override
    public void onInsertedOrUpdate(final Aviso aviso, Parent parent, final UserData userData) {
         if ( userData != null && userData.getId().equals( "SearchResultsBaseTabContract.EDIT_MOTIVO" ) ) {
            getView().getAdapter().onSaveMotivoSuccess( aviso );
            getView().stopLoading();
        }
    }

    @Override
    public void onInsertedOrUpdateOffline(final Aviso aviso, Parent parent, UserData userData) {
        onInsertedOrUpdate(aviso, parent, userData);
    }

    @Override
    public void onGetAll( List<Aviso> list, Parent parent, UserData userData ) {
        if ( userData != null && "IgnoredContract.GET_INGORED".equals(userData.getId()) ) {
            numFound = userData.getIntValue1();
            ignoredCount += list.size();
            getView().stopLoading();
            getView().hideProgressBar();
            if ( numFound == 0 ) {
                getView().showEmptyState();
            }else {
                getView().showList( list );
            }
            lock = false;
        }
    }

    @Override
    public void onDeleted( Aviso aviso, Parent parent, UserData userData ) {
        getView().stopLoading();
        getView().onIgnoredRemoved( aviso );
        deletedAviso();
    }

    @Override
    public void deletedAviso() {
        ignoredCount--;
        if ( ignoredCount == 0 ) {
            getView().showEmptyState();
        }
    }

    @Override
    public void onDeletedOffline( Aviso aviso, Parent parent, UserData userData ) {
        onDeleted(aviso, parent, userData);
    }

    @Override
    public void onError( RepositoryError repositoryError, UserData userData ) {
        getView().stopLoading();
        getView().hideProgressBar();
        getView().showMessage( repositoryError.getMessage() );
        if ( lock && userData != null && "IgnoredContract.GET_INGORED".equals(userData.getId()) ) {
            start -= rows;
            lock = false;
        }
    }
}
