/*
 * Drives the favorite detail screen on top of the base detail presenter. onViewIsReady reads the
 * board and favorite ids and throws if either is missing. onResume registers a listener with the
 * favorite-board repository and requests that favorite; onPause unregisters it. When the ad loads,
 * the comment count and rating are drawn from the intent values, then redrawn whenever the
 * repository delivers the favorite.
 */
package com.dorvetix.mvp.aviso.detail.favorito.normal;

import android.os.Bundle;

import com.dorvetix.analyitics.GTMAvisoDetails;
import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.analyitics.GTMTableros;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.favorito.AvisoFavorito;
import com.dorvetix.mvp.aviso.detail.base.AvisoDetailBaseContract;
import com.dorvetix.mvp.aviso.detail.base.AvisoDetailBasePresenter;
import com.dorvetix.mvp.base.legacy.BaseFragment;
import com.dorvetix.repository.SegmentosRepository;
import com.dorvetix.repository.TableroFavoritoRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

public class AvisoDetailFavoritoNormalPresenter extends AvisoDetailBasePresenter
        implements
            AvisoDetailFavoritoNormalContract.Presenter {

    private TableroFavoritoRepository tableroFavoritoRepository;
    private AvisoFavoritoListener avisoFavoritoListener;
    /**
     * Both are set in onViewIsReady from the navigator; onResume, goToComentarios and
     * actionAfterDeleteFavourite use them.
     */
    private int idTablero = -1;
    private int idFavorito = -1;
    /**
     * Built in onGetAviso from the loaded ad plus the intent's comment count and rating.
     */
    private AvisoFavorito avisoFavorito;

    public AvisoDetailFavoritoNormalPresenter(AvisoDetailBaseContract.View view, Bundle args) {
        super();

        this.view = view;
        // The view must be a BaseFragment for this cast; args are the fragment arguments the
        // navigator reads from.
        navigator = new AvisoDetailFavoritoNormalNavigator((BaseFragment)view, args);

        avisoFavoritoListener = new AvisoFavoritoListener();
        tableroFavoritoRepository = TableroFavoritoRepository.sharedRepository();
    }

    @Override
    protected void beginTrackingOfAvisoPosition(Aviso aviso) {
        SegmentosRepository.sharedRepository().startTracking(aviso, null);
    }

    @Override
    public void onViewIsReady() {
        super.onViewIsReady();

        idTablero = getNavigator().getIdTablero();
        idFavorito = getNavigator().getIdFavorito();

        // The ids are compared with the getters' fallbacks, so a launch missing either extra fails
        // here.
        if (idTablero == -3) {
            throw new RuntimeException("Se debe pasar el id del Tablero en el intent");
        }
        if (idFavorito == -1) {
            throw new RuntimeException("Se debe pasar el id del Aviso favorito en el intent");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both callbacks are registered before get is called, so the reply to this request reaches
        // the listener.
        tableroFavoritoRepository.avisos().getActionHandler()
                .registerError(avisoFavoritoListener);
        tableroFavoritoRepository.avisos().getActionHandler()
                .registerGet(avisoFavoritoListener);

        tableroFavoritoRepository.avisos().get(idTablero, idFavorito);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Removes both callbacks, so a paused screen gets no further onGet redraws.
        tableroFavoritoRepository.avisos().getActionHandler().unregisterAll(avisoFavoritoListener);
    }

    @Override
    protected AvisoDetailFavoritoNormalContract.Navigator getNavigator() {
        return (AvisoDetailFavoritoNormalContract.Navigator)navigator;
    }

    @Override
    protected AvisoDetailFavoritoNormalContract.View getView() {
        return (AvisoDetailFavoritoNormalContract.View)view;
    }

    @Override
    protected void onGetAviso(Aviso aviso) {
        avisoFavorito = new AvisoFavorito(idFavorito, aviso,
                getNavigator().getComentariosCount(),
                getNavigator().getRating());

        // The rating passed on is the one getRating returns for the signed-in user's id.
        initCommentViews(avisoFavorito.getRating(authManager.getUserId()),
                avisoFavorito.comentariosCount());

        // Guardo el aviso por si no tengo internet
        avisoRepository.saveAvisoOffline(aviso.getId());

        // The base handling runs last, after the favorite is built and the offline copy is
        // requested.
        super.onGetAviso(aviso);
    }

    @Override
    public void getAvisoFromRepository() {
        // Solo se pide el aviso si todavía no está cargado
        if (aviso == null) {
            super.getAvisoFromRepository();
        }
        else {
            // No request is made when the ad is already loaded, so the progress dialog is closed
            // here instead.
            getView().dismissProgressDialog();
        }
    }

    @Override
    protected void actionAfterDeleteFavourite(int id, String userId) {
        super.actionAfterDeleteFavourite(id, userId);

        // Navigates only when the deleted id equals the current board id; any other delete just
        // gets the base handling.
        if (idTablero == id) {
            getNavigator().navigateToTableroDetail(idTablero);
        }
    }

    private void initCommentViews(float rating, int cantidad) {
        // Example: a count of 0 or less shows the empty text, 1 shows the singular text, and 5
        // calls showCantComments(5). The rating is shown in every case.
        if (cantidad > 0) {
            if (cantidad == 1) {
                getView().showCantCommentsSingular();
            }
            else {
                getView().showCantComments(cantidad);
            }
        }
        else {
            getView().showEmptyComments();
        }

        getView().showRating(rating);
    }

    @Override
    public void goToComentarios() {
        // Navigation starts before the comments analytics event is logged.
        getNavigator().navigateToComentarios(idFavorito, idTablero);

        GTMTableros analytics_mis_favoritos = new GTMTableros(GTMManager.sharedManager());
        analytics_mis_favoritos.avisoDetails().gotoComment();
    }

    @Override
    public void goToGallery(int indexInList, boolean startedFromMisFavoritos) {
        super.goToGallery(indexInList, startedFromMisFavoritos);
    }

    @Override
    public GTMAvisoDetails.Base getGTMAvisoDetails() {
        // Supplies the favorite variant of the ad-detail analytics events.
        return new GTMAvisoDetails(GTMManager.sharedManager()).favorito();
    }

    /**
     * The single listener instance is registered in onResume and removed in onPause.
     */
    private class AvisoFavoritoListener implements
            ActionListener.Error,
            ActionListener.Get<AvisoFavorito> {

        @Override
        public void onGet(AvisoFavorito model, Parent parent, UserData userData) {
            // Redraws from the repository's favorite, replacing whatever onGetAviso drew from the
            // intent values.
            initCommentViews(model.getRating(authManager.getUserId()), model.comentariosCount());
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {

        }
    }
}
