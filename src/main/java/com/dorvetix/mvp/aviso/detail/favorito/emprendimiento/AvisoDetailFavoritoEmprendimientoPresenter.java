/*
 * Drives the favourite variant of the Emprendimiento ad detail. onViewIsReady reads the board and
 * favourite ids from the navigator. When the ad loads, the comment count and rating come first
 * from the intent arguments, and then from TableroFavoritoRepository. The repository listener is
 * registered in onResume, and each resume issues a fresh get. The listener is dropped in onPause.
 * The presenter also hides similar ads, tags analytics as favourite, and returns to the board when
 * the shown favourite is deleted from it.
 */
package com.dorvetix.mvp.aviso.detail.favorito.emprendimiento;

import android.os.Bundle;

import com.dorvetix.analyitics.GTMAvisoDetails;
import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.analyitics.GTMTableros;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.favorito.AvisoFavorito;
import com.dorvetix.mvp.aviso.detail.emprendimiento.AvisoDetailEmprendimientoContract;
import com.dorvetix.mvp.aviso.detail.emprendimiento.AvisoDetailEmprendimientoPresenter;
import com.dorvetix.mvp.base.legacy.BaseFragment;
import com.dorvetix.repository.TableroFavoritoRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;

public class AvisoDetailFavoritoEmprendimientoPresenter extends AvisoDetailEmprendimientoPresenter implements AvisoDetailFavoritoEmprendimientoContract.Presenter {

    /**
     * Both ids hold -1 until onViewIsReady copies the navigator values; onResume and
     * goToComentarios pass whatever they hold at the time.
     */
    private int idTablero = -1;
    private int idFavorito = -1;
    private TableroFavoritoRepository tableroFavoritoRepository;
    private AvisoFavoritoListener avisoFavoritoListener;
    private AvisoFavorito avisoFavorito;

    /**
     * Repaints the comment and rating views from the repository's favourite, using the current
     * user's rating; errors are ignored, so the values from the arguments stay on screen.
     */
    private class AvisoFavoritoListener implements ActionListener.Error, ActionListener.Get<AvisoFavorito> {
        @Override
        public void onGet(AvisoFavorito item, Parent parent, UserData userData) {
            initCommentViews(item.getRating(authManager.getUserId()), item.comentariosCount());

        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
        }
    }

    public AvisoDetailFavoritoEmprendimientoPresenter(AvisoDetailEmprendimientoContract.View view, Bundle inputArguments) {
        super(view, inputArguments);
        // Replaces any navigator set by super with the favourite navigator that getNavigator casts
        // to; the view must be a BaseFragment for this cast.
        this.view = view;
        navigator = new AvisoDetailFavoritoEmprendimientoNavigator((BaseFragment)view, inputArguments);

        avisoFavoritoListener = new AvisoFavoritoListener();
        tableroFavoritoRepository = TableroFavoritoRepository.sharedRepository();
    }

    @Override
    protected AvisoDetailFavoritoEmprendimientoContract.Navigator getNavigator() {
        return (AvisoDetailFavoritoEmprendimientoContract.Navigator)navigator;
    }

    @Override
    protected AvisoDetailFavoritoEmprendimientoContract.View getView() {
        return (AvisoDetailFavoritoEmprendimientoContract.View)view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listeners are registered before get, so a reply reaches them even if it comes at
        // once.
        tableroFavoritoRepository.avisos().getActionHandler().registerError(avisoFavoritoListener);
        tableroFavoritoRepository.avisos().getActionHandler().registerGet(avisoFavoritoListener);
        tableroFavoritoRepository.avisos().get(idTablero, idFavorito);
    }

    @Override
    public void onPause() {
        super.onPause();
        // unregisterAll drops both registrations, so replies that come while paused do not reach
        // this presenter.
        tableroFavoritoRepository.avisos().getActionHandler().unregisterAll(avisoFavoritoListener);
    }

    @Override
    public void onViewIsReady() {
        super.onViewIsReady();

        idTablero = getNavigator().getIdTablero();
        idFavorito = getNavigator().getIdFavorito();

        // Missing ids stop the screen with a RuntimeException; the board check matches the
        // navigator's fallback of -3, and the favourite check matches its fallback of -1.
        if(idTablero == -3)
            throw new RuntimeException("Se debe pasar el id del Tablero en el intent");

        else if (idFavorito == -1)
            throw new RuntimeException("Se debe pasar el id del Aviso favorito en el intent");
    }

    @Override
    public void getAvisoFromRepository() {
        // If the ad is already loaded, no new fetch is made and only the progress dialog is
        // closed.
        if(aviso == null)
            super.getAvisoFromRepository();
        else
            getView().dismissProgressDialog();
    }

    @Override
    protected void actionAfterDeleteFavourite(int idTableroAviso, String idAviso) {
        super.actionAfterDeleteFavourite(idTableroAviso, idAviso);
        // Only a deletion from the board this screen was opened from leads back to that board;
        // deletions from other boards keep the user here.
        if(idTablero == idTableroAviso)
            getNavigator().navigateToTableroDetail(idTableroAviso);
    }


    // Comments

    @Override
    public void goToComentarios() {
        getNavigator().navigateToComentarios(idFavorito, idTablero);
        new GTMTableros(GTMManager.sharedManager()).avisoDetails().gotoComment();
    }

    @Override
    public void goToGallery(int index, boolean isCalling) {
        super.goToGallery(index, isCalling);
    }

    @Override
    public GTMAvisoDetails.Base getGTMAvisoDetails() {
        return new GTMAvisoDetails(GTMManager.sharedManager()).favorito();
    }

    @Override
    protected void onGetAviso(Aviso aviso) {
        super.onGetAviso(aviso);
        // Seeds the favourite from the intent's count and rating, so the module shows values
        // before the repository answers; a count of 1, for example, shows the singular text.
        this.avisoFavorito = new AvisoFavorito(idFavorito, aviso, getNavigator().getComentariosCount(), getNavigator().getRating());
        // Comentarios
        initCommentViews(this.avisoFavorito.getRating(authManager.getUserId()), this.avisoFavorito.comentariosCount());
        avisoRepository.saveAvisoOffline(aviso.getId());
    }

    @Override
    protected void setSimilar() {
        getView().hideSimilarView();
    }

    /**
     * Picks the comment text by count: 0 or less gives the empty text, exactly 1 the singular
     * text, and above 1 (e.g. 4) the plural text with that number; the rating is shown in every
     * case.
     */
    private void initCommentViews(float avagerValuation, int comments){
        if (comments > 0) {
            if (comments == 1) {
                getView().showCantCommentsSingular();
            } else {
                getView().showCantComments(comments);
            }
        } else {
            getView().showEmptyComments();
        }
        // Valoracion
        getView().showRating(avagerValuation);
    }
}
