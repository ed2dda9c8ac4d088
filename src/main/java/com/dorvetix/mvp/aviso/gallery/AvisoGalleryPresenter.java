/*
 * Presenter for a gallery screen that shows an aviso's multimedia in a view pager and lets the
 * user share it, toggle it as a favorite, or toggle its ignored state. onViewIsReady loads the
 * AvisoMultimedia from the navigator, and that object is the shared state: the repository
 * callbacks flip its ignored and favorito flags, and setupIgnore and setupFavorite then render
 * those flags. The two inner listeners are registered with the repositories in onResume and
 * removed in onPause, so results reach the view only while the screen is resumed. The favorite and
 * ignore actions start a loading state, and the listener callbacks end it on success, on offline
 * completion and on error.
 */
package com.dorvetix.mvp.aviso.gallery;

import com.dorvetix.R;
import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.aviso.AvisoMultimedia;
import com.dorvetix.model.favorito.AvisoFavorito;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.model.favorito.TableroOfAviso;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.IgnoredRepository;
import com.dorvetix.repository.TableroFavoritoRepository;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.Utils;
import com.dorvetix.tools.newrelic.NewRelicHelper;

import java.util.List;

import javax.inject.Inject;

public class AvisoGalleryPresenter extends BasePresenterImpl<AvisoGalleryContract.View, AvisoGalleryContract.Navigator> implements AvisoGalleryContract.Presenter {


    /**
     * Set in onViewIsReady; every action method and listener callback dereferences it, so they
     * rely on onViewIsReady having found a non-null value first.
     */
    private AvisoMultimedia avisoMultimedia;
    private int initialIndex;
    private TableroFavoritoRepository tableroFavoritoRepository;
    private IgnoredRepository ignoredRepository;
    private GTMManager gtmManager;
    private UsuarioRepository usurarioRepository;
    /**
     * Each listener is created once in the constructor, so the same instance registered in
     * onResume is the one passed to unregisterAll in onPause.
     */
    private FavoritesListener favoritesListener;
    private IgnoredListener ignoredListener;

    @Inject
    public AvisoGalleryPresenter(AvisoGalleryContract.View view,
                                 AvisoGalleryContract.Navigator navigator,
                                 TableroFavoritoRepository tableroFavoritoRepository,
                                 IgnoredRepository ignoredRepository,
                                 GTMManager gtmManager,
                                 UsuarioRepository usurarioRepository) {
        super(view, navigator);
        this.tableroFavoritoRepository = tableroFavoritoRepository;
        this.ignoredRepository = ignoredRepository;
        this.gtmManager = gtmManager;
        this.usurarioRepository = usurarioRepository;
        favoritesListener = new FavoritesListener();
        ignoredListener = new IgnoredListener();
    }

    @Override
    public void onViewIsReady() {
        avisoMultimedia = getNavigator().getAvisoMultimedia();
        // Without multimedia there is nothing to show, so the navigator goes home and initUI is
        // not reached.
        if (avisoMultimedia == null) {
            getNavigator().goHome();
        } else {
            initialIndex = getNavigator().getInitialIndex();
            getView().setViewPagerData(avisoMultimedia);
            // The initial index is applied only when the adapter exists and the index is below its
            // count; for example, index 5 with 3 items leaves the pager on its default position.
            if (getView().getViewPagerAdapter() != null && initialIndex < getView().getViewPagerAdapter().getCount()) {
                getView().setCurrentItemPosition(initialIndex);
            }
            getView().initUI();
        }
    }

    @Override
    public void onResume() {
        // The favorites listener gets error, delete and insert-or-update results for aviso
        // favorites, plus the getAll result for the aviso's boards, which onFavouriteDeleted
        // requests.
        tableroFavoritoRepository.avisos().getActionHandler().registerError(favoritesListener);
        tableroFavoritoRepository.avisos().getActionHandler().registerDelete(favoritesListener);
        tableroFavoritoRepository.avisos().getActionHandler().registerInsertOrUpdate(favoritesListener);
        tableroFavoritoRepository.tablerosOfAviso().getActionHandler().registerGetAll(favoritesListener);
        ignoredRepository.getActionHandler().registerError(ignoredListener);
        ignoredRepository.getActionHandler().registerDelete(ignoredListener);
        ignoredRepository.getActionHandler().registerInsertOrUpdate(ignoredListener);
        // The breadcrumb carries the aviso id, or -1 when the multimedia or its aviso is not
        // loaded.
        NewRelicHelper.recordBreadCrumb(NewRelicHelper.Screen.GALERIA, "AvisoGalleryPresenter.onResume", "Resume del presenter", avisoMultimedia != null && avisoMultimedia.aviso != null ? avisoMultimedia.aviso.getId() : -1);
    }

    @Override
    public void onPause() {
        // Unregisters from the same three handlers used in onResume, so no callback touches the
        // view while paused.
        tableroFavoritoRepository.avisos().getActionHandler().unregisterAll(favoritesListener);
        tableroFavoritoRepository.tablerosOfAviso().getActionHandler().unregisterAll(favoritesListener);
        ignoredRepository.getActionHandler().unregisterAll(ignoredListener);
    }

    @Override
    public void share() {
        getNavigator().goToShare(avisoMultimedia.aviso);
    }

    @Override
    public void favorite() {
        // The loading started here is stopped by a FavoritesListener callback once the repository
        // reports an insert, a delete or an error.
        getView().startLoading();
        getView().openFavoriteGroupDialog(avisoMultimedia.getAviso());
    }

    @Override
    public void ignore() {
        getView().startLoading();
        // The button stays disabled until one of the IgnoredListener callbacks re-enables it. The
        // branch follows the current flag, but the flag itself changes only in those callbacks.
        getView().setBtnIgnoreEnable(false);
        if (avisoMultimedia.ignored) {
            ignoredRepository.delete(avisoMultimedia.aviso);
        } else {
            ignoredRepository.add(avisoMultimedia.aviso);
        }
    }

    @Override
    public void setupIgnore() {
        // Only renders the flag and changes no state, so it can be called again after any update.
        if (avisoMultimedia.ignored) {
            getView().setBtnIgnoreDrawable(R.drawable.ic_trash_on___mapa);
            getView().setBtnIgnoreText(R.string.ignore_on);
        } else {
            getView().setBtnIgnoreDrawable(R.drawable.ic_trash_off___mapa);
            getView().setBtnIgnoreText(R.string.ignore);
        }
    }

    @Override
    public void setupFavorite() {
        getView().setBtnFavoriteVisibility(true);
        if (avisoMultimedia.favorito) {
            getView().setBtnFavoriteDrawable(R.drawable.ic_fav_on___mapa);
        } else {
            getView().setBtnFavoriteDrawable(R.drawable.ic_fav_off___mapa);
        }
    }

    /**
     * Reads the board from the "USER_DATA_TABLERO" volatile entry; if userData or the board is
     * missing, the message is the personal one, the name stays empty and idTablero stays 0. A
     * board counts as personal when its type is PERSONAL or its name is null or empty. The
     * favorito flag is not cleared here; the getAll request below lets onGetAll clear it when no
     * board still holds the aviso.
     */
    private void onFavouriteDeleted(UserData userData) {
        getView().stopLoading();
        boolean isPersonal = true;
        String name = "";
        int idTablero = 0;
        if (userData != null) {
            TableroFavorito tableroFavorito = (TableroFavorito) userData.getVolatile("USER_DATA_TABLERO");
            if (tableroFavorito != null) {
                name = tableroFavorito.getName();
                idTablero = tableroFavorito.getId();
                isPersonal = tableroFavorito.getType() == TableroFavorito.Type.PERSONAL || tableroFavorito.getName() == null || tableroFavorito.getName().isEmpty();
            }
        }
        if (isPersonal) {
            getView().showMessageForPersonal(R.string.favorite_removed_snack);
        } else {
            getView().showMessageSharedGroup(R.string.favorite_removed_snack_tablero, name);
        }
        tableroFavoritoRepository.tablerosOfAviso().getAll(avisoMultimedia.aviso.getId());
        // Returns to a board's detail only when the screen was opened from a board and the removal
        // came from that same board; for example, navigator id 42 and removed board 42 go to
        // detail 42, while navigator id -1 never navigates.
        if (getNavigator().getIdTablero() != -1 && (getNavigator().getIdTablero() == idTablero)) {
            getNavigator().goToTableroDetail(idTablero);
        }
    }

    /**
     * Each success callback stops loading, re-enables the ignore button, sets the flag, re-renders
     * it and shows a snack message.
     */
    private class IgnoredListener implements ActionListener.Error, ActionListener.Delete<Aviso>, ActionListener.InsertOrUpdate<Aviso> {
        @Override
        public void onDeleted(Aviso entity, Parent parent, UserData userData) {
            getView().stopLoading();
            getView().setBtnIgnoreEnable(true);
            avisoMultimedia.ignored = false;
            setupIgnore();
            getView().showMessage(R.string.ignored_removed_snack);
        }

        @Override
        public void onDeletedOffline(Aviso entity, Parent parent, UserData userData) {
            // An offline delete is handled exactly like an online one, with parent passed as null.
            onDeleted(entity, null, userData);
        }

        @Override
        public void onInsertedOrUpdate(Aviso entity, Parent parent, UserData userData) {
            getView().stopLoading();
            getView().setBtnIgnoreEnable(true);
            avisoMultimedia.ignored = true;
            setupIgnore();
            getView().showMessage(R.string.ignored_added_snack);
        }

        @Override
        public void onInsertedOrUpdateOffline(Aviso entity, Parent parent, UserData userData) {
            onInsertedOrUpdate(entity, null, userData);
        }

        @Override
        public void onError(final RepositoryError error, UserData userData) {
            getView().stopLoading();
            getView().setBtnIgnoreEnable(true);
            // A status code of -1 is handled as no connection. For delete or insert-or-update
            // failures, the dialog gets a retry that calls ignore() again; since the flag did not
            // change, that repeats the same request. Any other origin leaves the retry listener
            // null.
            if (error.getStatusCode() == -1) {
                Utils.NoConnectionDialogListener noConnectionDialogListener = null;
                switch (error.getErrorOrigin()) {
                    case DELETE:
                    case INSERT_OR_UPDATE:
                        noConnectionDialogListener = new Utils.NoConnectionDialogListener() {
                            @Override
                            public void onRetry() {
                                ignore();
                            }
                        };
                        break;
                }

                getView().showNoConnectionDialog(noConnectionDialogListener);
            } else {
                // Any other status shows the repository's error message.
                getView().showMessage(error.getMessage());
            }
        }
    }

    /**
     * Handles favorite inserts and deletes, plus the board-list refresh that decides whether the
     * aviso is still a favorite.
     */
    private class FavoritesListener implements ActionListener.Error, ActionListener.Delete<AvisoFavorito>, ActionListener.InsertOrUpdate<AvisoFavorito>, ActionListener.GetAll<TableroOfAviso> {


        @Override
        public void onDeleted(AvisoFavorito entity, Parent parent, UserData userData) {
            onFavouriteDeleted(userData);
        }

        @Override
        public void onDeletedOffline(AvisoFavorito entity, Parent parent, UserData userData) {
            onDeleted(entity, null, userData);
        }

        @Override
        public void onInsertedOrUpdate(AvisoFavorito entity, Parent parent, UserData userData) {
            getView().stopLoading();
            String name = "";
            boolean isPersonal = true;
            if (userData != null) {
                // The flag is set to true only when userData carries a board; without one, the
                // personal message still appears, but setupFavorite renders the unchanged flag.
                TableroFavorito tableroFavorito = (TableroFavorito) userData.getVolatile("USER_DATA_TABLERO");
                if (tableroFavorito != null) {
                    name = tableroFavorito.getName();
                    isPersonal = tableroFavorito.getType() == TableroFavorito.Type.PERSONAL || tableroFavorito.getName() == null || tableroFavorito.getName().isEmpty();
                    avisoMultimedia.favorito = true;
                }
            }
            if (isPersonal) {
                getView().showMessageForPersonal(R.string.favorite_added_snack);
            } else {
                getView().showMessageSharedGroup(R.string.favorite_added_snack_tablero, name);
            }
            setupFavorite();
        }

        @Override
        public void onInsertedOrUpdateOffline(AvisoFavorito entity, Parent parent, UserData userData) {
            onInsertedOrUpdate(entity, null, userData);
        }

        @Override
        public void onError(final RepositoryError error, UserData userData) {
            getView().stopLoading();
            // Retry calls favorite(), which reopens the board dialog instead of resending the
            // failed request.
            if (error.getStatusCode() == -1) {
                Utils.NoConnectionDialogListener noConnectionDialogListener = null;
                switch (error.getErrorOrigin()) {
                    case INSERT_OR_UPDATE:
                    case DELETE:
                        noConnectionDialogListener = new Utils.NoConnectionDialogListener() {

                            @Override
                            public void onRetry() {
                                favorite();
                            }
                        };
                        break;
                }

                getView().showNoConnectionDialog(noConnectionDialogListener);
            } else {
                getView().showMessage(error.getMessage());
            }
        }


        @Override
        public void onGetAll(List<TableroOfAviso> agentes, Parent parent, UserData userData) {
            // An empty list means the aviso is on no board, so the flag is cleared. A non-empty
            // list leaves the flag as it was before re-rendering.
            if (agentes.isEmpty()){
                avisoMultimedia.favorito = false;
            }
            setupFavorite();
        }
    }
}
