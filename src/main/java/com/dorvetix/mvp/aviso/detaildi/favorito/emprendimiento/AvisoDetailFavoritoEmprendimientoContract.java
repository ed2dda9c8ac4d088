/*
 * Extends the emprendimiento detail contract with the parts a saved favourite needs: notes, the
 * like or dislike rating and navigation to comments and to the board. The View, Presenter and
 * Navigator each build on their emprendimiento counterparts, so the favourite screen keeps all of
 * that screen's behaviour.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.emprendimiento;

import com.dorvetix.front.auxviews.common.minicardview.Nota;
import com.dorvetix.front.auxviews.common.minicardview.NotaBaseContainerView;
import com.dorvetix.front.screens.home.misfavoritos.detail.adapter.CardFavoritoWrapper;
import com.dorvetix.mvp.aviso.detaildi.emprendimiento.AvisoDetailEmprendimientoContract;
import com.dorvetix.mvp.base.ActivityResultListener;

public interface AvisoDetailFavoritoEmprendimientoContract {

    /**
     * Also listens for activity results, which lets the fragment module bind this navigator as the
     * screen's ActivityResultListener.
     */
    interface Navigator extends AvisoDetailEmprendimientoContract.Navigator, ActivityResultListener {
        void navigateToComentarios(int idFavorito, int idTablero);
        float getRating();
        void navigateToTableroDetail(int idTablero);
        int getIdFavorito();
        int getIdTablero();
        int getComentariosCount();

    }

    /**
     * Adds notes rendering, a loader shown while a rating is being saved, and restoring the user's
     * own rating.
     */
    interface View extends AvisoDetailEmprendimientoContract.View {

        void setNotas(CardFavoritoWrapper cardFavoritoWrapper, int userId);
        void showLoaderEdit(boolean show);
        void loadMyRating(Nota.LikeStatus likeStatus);
    }

    /**
     * Adds the handlers for the notes list, the comments entry point and rating changes coming
     * from the fragment.
     */
    interface Presenter extends AvisoDetailEmprendimientoContract.Presenter {

        NotaBaseContainerView.AvisoMiniNotaListListener getNotaListener();
        void goToComentarios();
        void addRating(int rating);
    }
}
