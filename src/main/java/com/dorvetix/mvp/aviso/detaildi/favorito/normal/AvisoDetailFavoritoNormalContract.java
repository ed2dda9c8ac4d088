/*
 * Defines the view, presenter and navigator interfaces for the favorite detail screen, each
 * extending its base aviso-detail contract. It also holds the bundle keys used to pass the
 * favorite's data.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.normal;

import com.dorvetix.front.auxviews.common.minicardview.Nota;
import com.dorvetix.front.auxviews.common.minicardview.NotaBaseContainerView;
import com.dorvetix.front.screens.home.misfavoritos.detail.adapter.CardFavoritoWrapper;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseContract;
import com.dorvetix.mvp.base.ActivityResultListener;

public interface AvisoDetailFavoritoNormalContract {

    /**
     * The sender and the reader of the bundle must use the same key strings, so editing one of
     * these values breaks any screen that still uses the old text.
     */
    String TABLERO_ID = "idTablero";
    String ID_FAVORITO = "idFavorito";
    String CANTIDAD_COMENTARIOS_EXTRA = "CANTIDAD_COMENTARIOS_EXTRA";
    String RATING_EXTRA = "RATING_EXTRA";

    interface View extends AvisoDetailBaseContract.View {
        void setNotas(CardFavoritoWrapper cardFavoritoWrapper, int idUsuario);

        void showLoaderEdit(boolean status);

        void loadMyRating(Nota.LikeStatus likeStatus);
    }

    interface Presenter extends AvisoDetailBaseContract.Presenter {
        void addRating(int calificacion);

        NotaBaseContainerView.AvisoMiniNotaListListener getNotaListener();

        void goToComentarios();
    }

    /**
     * The navigator is also an ActivityResultListener, so the fragment module can hand it out
     * wherever that listener type is injected.
     */
    interface Navigator extends AvisoDetailBaseContract.Navigator, ActivityResultListener {
        void navigateToComentarios(int idFavorito, int cantidadComentarios);

        int getIdFavorito();

        float getRating();

        int getIdTablero();

        int getComentariosCount();

        void navigateToTableroDetail(int idTablero);
    }
}
