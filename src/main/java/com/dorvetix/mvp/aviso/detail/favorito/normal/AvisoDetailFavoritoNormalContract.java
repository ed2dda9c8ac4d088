/*
 * Declares the argument keys and the navigator, view and presenter roles for the favorite detail
 * screen, each role extending the base detail contract. The presenter asks the navigator for ids,
 * counts and rating, then pushes comment and rating state to the view.
 */
package com.dorvetix.mvp.aviso.detail.favorito.normal;

import com.dorvetix.mvp.aviso.detail.base.AvisoDetailBaseContract;

public interface AvisoDetailFavoritoNormalContract  {
    /**
     * The navigator reads these two ids from the fragment arguments and writes them into the
     * comments screen's intent under the same keys.
     */
    String TABLERO_ID = "idTablero";
    String ID_FAVORITO = "idFavorito";
    /**
     * Both are optional; the navigator defaults them to 0, which the view shows as empty text.
     */
    String CANTIDAD_COMENTARIOS_EXTRA = "CANTIDAD_COMENTARIOS_EXTRA";
    String RATING_EXTRA = "RATING_EXTRA";

    interface Navigator extends AvisoDetailBaseContract.Navigator {
        void navigateToComentarios(int idFavorito, int idTablero);
        void navigateToTableroDetail(int idTablero);
        int getIdTablero();
        int getIdFavorito();
        int getComentariosCount();
        float getRating();
    }
    interface View extends AvisoDetailBaseContract.View {
        void showCantComments(int cantidad);
        void showEmptyComments();
        void showCantCommentsSingular();
        void showRating(float rating);
    }

    interface Presenter extends AvisoDetailBaseContract.Presenter {
        void goToComentarios();
    }
}
