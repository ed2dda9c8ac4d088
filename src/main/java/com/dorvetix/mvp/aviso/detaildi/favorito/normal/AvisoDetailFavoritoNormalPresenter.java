/*
 * Presents the listing detail screen when the listing is opened as a saved favorite, adding notes,
 * comments and rating on top of the base detail presenter. When the view is ready it copies the
 * board and favorite ids from the navigator. Each onResume registers its listeners with the
 * favorites repository and then requests data: either the favorite directly, or first the boards
 * that contain the listing when no board id was supplied. The repository callbacks fill avisoFav
 * and redraw the notes. onPause unregisters the same listener instances, and addRating together
 * with CalificacionesListener handles sending ratings and retrying them.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.normal;

import android.view.View;

import com.dorvetix.R;
import com.dorvetix.core.analyitics.GTMAvisoDetails;
import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.analyitics.GTMTableros;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.favorito.AvisoFavorito;
import com.dorvetix.core.model.favorito.CalificacionFavorito;
import com.dorvetix.core.model.favorito.ComentarioFavorito;
import com.dorvetix.core.model.favorito.TableroOfAviso;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.AvailableFilterRepository;
import com.dorvetix.core.repository.AvisoRepository;
import com.dorvetix.core.repository.CreditosStatusRepository;
import com.dorvetix.core.repository.IgnoredRepository;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.core.repository.PrefRatingRepository;
import com.dorvetix.core.repository.SearchCodeRepository;
import com.dorvetix.core.repository.SegmentosRepository;
import com.dorvetix.core.repository.SimilarAvisoRepository;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.VisitasRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.tools.utils.DialogUtils;
import com.dorvetix.front.auxviews.common.minicardview.Nota;
import com.dorvetix.front.auxviews.common.minicardview.NotaBaseContainerView;
import com.dorvetix.front.screens.home.misfavoritos.detail.adapter.CardFavoritoWrapper;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseContract;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBasePresenter;
import com.dorvetix.mvp.base.NotValidatedPopupHelper;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;

import java.util.List;

import javax.inject.Inject;

public class AvisoDetailFavoritoNormalPresenter extends AvisoDetailBasePresenter implements AvisoDetailFavoritoNormalContract.Presenter {

    /**
     * Analytics hook, used here only to log navigation to the comments screen.
     */
    private GTMTableros gtmTableros;

    /**
     * Each listener is created once per presenter, so the exact objects registered in onResume can
     * be removed by unregisterAll in onPause.
     */
    private AvisoFavoritoListener actionListener = new AvisoFavoritoListener();
    private NotaListener notaListener = new NotaListener();
    private TableroListener tableroListener = new TableroListener();
    private CalificacionesListener calificacionesListener = new CalificacionesListener();
    private ComentariosListener comentariosListener = new ComentariosListener();

    /**
     * Both ids start at -1. onViewIsReady replaces them with the launch arguments, and
     * TableroListener may replace them again after a board lookup.
     */
    private int idTablero = -1;
    private int idFavorito = -1;
    private SegmentosRepository segmentosRepository;

    @Inject
    public AvisoDetailFavoritoNormalPresenter(AvisoDetailFavoritoNormalContract.View view, AvisoDetailFavoritoNormalContract.Navigator navigator, TableroFavoritoRepository tableroFavoritoRepository, IgnoredRepository ignoredRepository, SimilarAvisoRepository similarAvisoRepository, SearchCodeRepository searchCodeRepository, AnnouncerRepository announcerRepository, PrefRatingRepository prefRatingRepository, LoginRepository loginRepository, AvisoRepository avisoRepository, CreditosStatusRepository creditosStatusRepository, AvailableFilterRepository availableFilterRepository, VisitasRepository visitasRepository, AuthManager authManager, NotValidatedPopupHelper notValidatedPopupHelper, SegmentosRepository segmentosRepository, GTMTableros gtmTableros,
                                                  UsuarioRepository usuarioRepository) {
        super(view, navigator, tableroFavoritoRepository, ignoredRepository, similarAvisoRepository, searchCodeRepository, announcerRepository, prefRatingRepository, loginRepository, avisoRepository, creditosStatusRepository, availableFilterRepository, visitasRepository, authManager, notValidatedPopupHelper, usuarioRepository);
        this.segmentosRepository = segmentosRepository;
        this.gtmTableros = gtmTableros;
    }

    @Override
    protected void beginTrackingOfAvisoPosition(Aviso aviso) {
        segmentosRepository.startTracking(aviso, null);
    }

    @Override
    public void onViewIsReady() {
        super.onViewIsReady();
        // Must run before the first onResume, because onResume branches on idTablero.
        idTablero = ((AvisoDetailFavoritoNormalNavigator) getNavigator()).getIdTablero();
        idFavorito = ((AvisoDetailFavoritoNormalNavigator) getNavigator()).getIdFavorito();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are registered before any request is issued, so the responses to the requests
        // below have somewhere to arrive.
        tableroFavoritoRepository.avisos().getActionHandler().registerError(actionListener);
        tableroFavoritoRepository.avisos().getActionHandler().registerGet(actionListener);
        tableroFavoritoRepository.comentarios().getActionHandler().registerGetAll(comentariosListener);
        tableroFavoritoRepository.tablerosOfAviso().getActionHandler().registerGetAll(tableroListener);
        tableroFavoritoRepository.tablerosOfAviso().getActionHandler().registerError(tableroListener);
        tableroFavoritoRepository.calificaciones().getActionHandler().registerInsertOrUpdate(calificacionesListener);
        tableroFavoritoRepository.calificaciones().getActionHandler().registerError(calificacionesListener);

        // Example: if the screen was opened without an idTablero extra, the navigator returns -3,
        // so the boards of this listing are fetched and TableroListener then fetches the favorite.
        // Otherwise the favorite is fetched directly. This runs on every resume, so returning from
        // the comments screen reloads the notes.
        if (idTablero == -3) {
            tableroFavoritoRepository.tablerosOfAviso().getAll(idAviso.intValue());
        } else {
            tableroFavoritoRepository.avisos().get(idTablero, idFavorito);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Mirrors the registrations in onResume, so no callbacks reach the presenter while it is
        // paused.
        tableroFavoritoRepository.avisos().getActionHandler().unregisterAll(actionListener);
        tableroFavoritoRepository.tablerosOfAviso().getActionHandler().unregisterAll(tableroListener);
        tableroFavoritoRepository.calificaciones().getActionHandler().unregisterAll(calificacionesListener);
        tableroFavoritoRepository.comentarios().getActionHandler().unregisterAll(comentariosListener);
    }

    @Override
    protected void onGetAviso(Aviso aviso) {
        // Marks the listing for offline storage before the base class processes it.
        avisoRepository.saveAvisoOffline(aviso.getId());
        super.onGetAviso(aviso);
    }

    @Override
    public void getAvisoFromRepository() {
        // When the listing is already loaded, for example on a later resume, no new fetch is made;
        // only the progress dialog is closed.
        if (aviso == null) {
            super.getAvisoFromRepository();
        } else {
            getView().dismissProgressDialog();
        }
    }

    @Override
    protected void actionAfterDeleteFavourite(int idTablero, String msg) {
        super.actionAfterDeleteFavourite(idTablero, msg);

        // Navigates back only when the favorite was removed from the board this screen is showing;
        // removals from other boards stay on this screen.
        if (this.idTablero == idTablero)
            ((AvisoDetailFavoritoNormalNavigator) getNavigator()).navigateToTableroDetail(idTablero);

    }

    /**
     * Resolves an unknown board from the list of boards that hold the listing, always taking the
     * first entry. Example: with [(board 7, favorite 42), (board 9, favorite 51)] it sets
     * idTablero 7 and idFavorito 42 and then requests that favorite. An empty list shows an
     * unknown-error message and closes the screen.
     */
    private class TableroListener implements ActionListener.GetAll<TableroOfAviso>, ActionListener.Error {
        @Override
        public void onGetAll(List<TableroOfAviso> list, Parent parent, UserData input) {
            if (!list.isEmpty()) {
                idTablero = list.get(0).getIdTablero();
                idFavorito = list.get(0).getIdFavorito();
                tableroFavoritoRepository.avisos().get(idTablero, idFavorito);
            } else {
                ((AvisoDetailBaseContract.View) getView()).showMessage(((AvisoDetailBaseContract.View) getView()).getString(R.string.unknown_error));
                ((AvisoDetailBaseContract.Navigator) getNavigator()).navigateToClose();
            }
        }

        @Override
        public void onError(RepositoryError error, UserData input) {
            ((AvisoDetailBaseContract.View) getView()).showMessage(error.getMessage());
            ((AvisoDetailBaseContract.Navigator) getNavigator()).navigateToClose();
        }
    }

    /**
     * Keeps the loaded favorite in avisoFav, so later comment updates can be merged into it, and
     * draws its notes.
     */
    private class AvisoFavoritoListener implements ActionListener.Error, ActionListener.Get<AvisoFavorito> {

        @Override
        public void onGet(AvisoFavorito obj, Parent parent, UserData input) {
            avisoFav = obj;
            initCommentViews(obj);
        }

        @Override
        public void onError(RepositoryError error, UserData input) {

        }
    }

    /**
     * Wraps the favorite for the notes view and passes the current user id along with it.
     */
    private void initCommentViews(AvisoFavorito avisoFavorito) {
        CardFavoritoWrapper avisoFavoritoWrapper = new CardFavoritoWrapper(avisoFavorito);
        ((AvisoDetailFavoritoNormalContract.View) getView()).setNotas(avisoFavoritoWrapper, authManager.getUserId());
    }

    /**
     * Replaces the favorite's comments with the full list just received, clearing first so no
     * duplicates remain, then redraws. It needs avisoFav to have been set by an earlier
     * AvisoFavoritoListener.onGet.
     */
    private class ComentariosListener implements ActionListener.GetAll<ComentarioFavorito>, ActionListener.Error {
        @Override
        public void onGetAll(List<ComentarioFavorito> comentarioFavoritos, Parent parent, UserData input) {
            avisoFav.clearComentarios();
            avisoFav.setComenarios(comentarioFavoritos);
            initCommentViews(avisoFav);
        }

        @Override
        public void onError(RepositoryError error, UserData input) {

        }
    }

    /**
     * Uses the current ids, which may have come from the board lookup rather than from the launch
     * arguments.
     */
    @Override
    public void goToComentarios() {
        ((AvisoDetailFavoritoNormalNavigator) getNavigator()).navigateToComentarios(idFavorito, idTablero);
        gtmTableros.avisoDetails().gotoComment();
    }

    /**
     * Null until the first favorite arrives through AvisoFavoritoListener.
     */
    private AvisoFavorito avisoFav;

    /**
     * Both the edit-note and see-more actions open the same comments screen with the same ids and
     * log the same analytics event.
     */
    private class NotaListener implements NotaBaseContainerView.AvisoMiniNotaListListener {

        @Override
        public void onEditFavoriteNotaClicked(View view, ComentarioFavorito comentario) {
            ((AvisoDetailFavoritoNormalNavigator) getNavigator()).navigateToComentarios(idFavorito, idTablero);
            gtmTableros.avisoDetails().gotoComment();
        }

        @Override
        public void onVerMasComentarioClicked(CardAvisoWrapper obj) {
            ((AvisoDetailFavoritoNormalNavigator) getNavigator()).navigateToComentarios(idFavorito, idTablero);
            gtmTableros.avisoDetails().gotoComment();
        }

        @Override
        public void onSaveEditIgnoredNotaClicked(View view, String nota) {

        }
    }

    @Override
    public NotaBaseContainerView.AvisoMiniNotaListListener getNotaListener() {
        return notaListener;
    }

    @Override
    public void goToGallery(int imagePos, boolean triggerPhotoSlidingHeaderComebackAnimation) {
        super.goToGallery(imagePos, triggerPhotoSlidingHeaderComebackAnimation);

    }

    /**
     * Creates a new favorite-variant analytics object from the shared manager on each call.
     */
    @Override
    public GTMAvisoDetails.Base getGTMAvisoDetails() {
        return new GTMAvisoDetails(GTMManager.sharedManager()).favorito();
    }

    /**
     * Reflects the outcome of a rating request in the view and hides the edit loader on every
     * success or error path.
     */
    private class CalificacionesListener implements ActionListener.InsertOrUpdate<CalificacionFavorito>, ActionListener.Error {

        @Override
        public void onInsertedOrUpdate(CalificacionFavorito resp, Parent parent, UserData input) {
            ((AvisoDetailFavoritoNormalContract.View) getView()).showLoaderEdit(false);

            // Maps the stored 1 to 5 score to a like state: 1 or 2 is disliked, 3 to 5 is liked,
            // and any other value, such as 0, shows no state. Example: a rating of 4 loads LIKED.
            switch (resp.getRating()) {
                case 1:
                case 2:
                    ((AvisoDetailFavoritoNormalContract.View) getView()).loadMyRating(Nota.LikeStatus.DONT_LIKED);
                    break;
                case 3:
                case 4:
                case 5:
                    ((AvisoDetailFavoritoNormalContract.View) getView()).loadMyRating(Nota.LikeStatus.LIKED);
                    break;
                default:
                    ((AvisoDetailFavoritoNormalContract.View) getView()).loadMyRating(Nota.LikeStatus.NOTHING);
            }
        }

        @Override
        public void onInsertedOrUpdateOffline(CalificacionFavorito obj, Parent parent, UserData input) {

        }

        @Override
        public void onError(RepositoryError error, UserData input) {

            // A status code of -1 is treated as having no connection and shows the no-connection
            // dialog. A retry action is attached only when the failed operation was
            // INSERT_OR_UPDATE; for other origins the listener stays null.
            if (error.getStatusCode() == -1) {
                DialogUtils.NoConnectionDialogListener listener = null;

                switch (error.getErrorOrigin()) {
                    case INSERT_OR_UPDATE:
                        listener = new DialogUtils.NoConnectionDialogListener() {
                            @Override
                            public void onRetry() {
                                // Sends the rating again using the last value stored by addRating.
                                addRating(rating);
                            }
                        };
                        break;
                }

                DialogUtils.showNoConnectionDialog(((AvisoDetailBaseContract.View) getView()).getContext(), listener);
            } else {
                ((AvisoDetailBaseContract.View) getView()).showError(error.getMessage());
            }

            ((AvisoDetailFavoritoNormalContract.View) getView()).showLoaderEdit(false);
        }
    }

    /**
     * Holds the most recently requested rating so the no-connection retry can send it again.
     */
    private int rating;

    @Override
    public void addRating(int rating) {
        // The value is stored before the request is sent, so a failure callback can retry with it;
        // the loader shown here is hidden by CalificacionesListener.
        this.rating = rating;
        tableroFavoritoRepository.calificaciones().add(idFavorito, rating);
        ((AvisoDetailFavoritoNormalContract.View) getView()).showLoaderEdit(true);
    }
}
