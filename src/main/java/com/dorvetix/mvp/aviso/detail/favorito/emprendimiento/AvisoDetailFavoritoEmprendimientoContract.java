/*
 * Extends the AvisoDetailEmprendimiento contract for an ad shown as a favourite on a board. The
 * view gains comment-count and rating displays, and the presenter gains a route to the comments.
 * The navigator exposes the favourite id, board id, comment count and rating, and can open the
 * comments or board screens.
 */
package com.dorvetix.mvp.aviso.detail.favorito.emprendimiento;

import com.dorvetix.mvp.aviso.detail.emprendimiento.AvisoDetailEmprendimientoContract;

/**
 * Specifies the contract between the view and the presenter for this module.
 */
public interface AvisoDetailFavoritoEmprendimientoContract {


    /**
     * View interface
     */
    interface View extends AvisoDetailEmprendimientoContract.View {

        /**
         * Used for counts above one; the presenter calls showCantCommentsSingular for exactly one
         * and showEmptyComments for none.
         */
        void showCantComments(int cant);
        void showEmptyComments();
        void showRating(float ratingAll);
        void showCantCommentsSingular();
    }

    /**
     * Presenter interface
     */
    interface Presenter extends AvisoDetailEmprendimientoContract.Presenter {

        void goToComentarios();
    }


    /**
     * Navigator interface
     */
    interface Navigator extends AvisoDetailEmprendimientoContract.Navigator {

        void navigateToComentarios(int favoritoId, int tableroId);
        int getIdFavorito();
        int getIdTablero();
        int getComentariosCount();
        float getRating();
        void navigateToTableroDetail(int tableroId);
    }
}
