/*
 * Starts the screens reachable from the board-detail fragment: a listing's detail screen and its
 * comments screen. getIdTablero reads the board id from the fragment's input arguments, and both
 * navigation methods put it into their intent together with the favorite's id.
 */
package com.dorvetix.mvp.home.misfavoritos.detail;

import android.content.Intent;

import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.favorito.AvisoFavorito;
import com.dorvetix.mvp.aviso.detail.favorito.emprendimiento.AvisoDetailFavoritoEmprendimientoActivity;
import com.dorvetix.mvp.aviso.detail.favorito.normal.AvisoDetailFavoritoNormalActivity;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.misfavoritos.comments.ComentariosFavoritosActivity;

import javax.inject.Inject;

public class TableroDetailNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>>
        implements TableroDetailContract.Navigator{
    @Inject
    public TableroDetailNavigator(BaseViewFragment<BaseViewActivity> fragment) {
        super(fragment);
    }

    @Override
    public int getIdTablero() {
        // Returns -1 when the arguments carry no TABLERO_ID_EXTRA.
        return getInputArguments().getInt(TableroDetailContract.TABLERO_ID_EXTRA, -1);
    }

    @Override
    public void navigateToAvisoDetail(AvisoFavorito avisoFavorito, int valorPromedio) {
        // EMPRENDIMIENTO listings open the emprendimiento detail screen, and every other type
        // opens the normal one.
        Class destinationActivity = avisoFavorito.getAviso().getType() == Aviso.Type.EMPRENDIMIENTO?
                AvisoDetailFavoritoEmprendimientoActivity.class :
                AvisoDetailFavoritoNormalActivity.class;
        Intent anonymousCommentIntent = getExplicitIntent(destinationActivity);
        anonymousCommentIntent.putExtra("idTablero", getIdTablero());
        anonymousCommentIntent.putExtra("idFavorito", avisoFavorito.getId());
        anonymousCommentIntent.putExtra("CANTIDAD_COMENTARIOS_EXTRA", avisoFavorito.comentariosCount());
        // The int argument is used only here, passed to getRating to compute the rating extra.
        anonymousCommentIntent.putExtra("RATING_EXTRA", avisoFavorito.getRating(valorPromedio));
        anonymousCommentIntent.putExtra("AVISO_ID", avisoFavorito.getAviso().getId());
        // Always set to true, since this screen opens only favorites.
        anonymousCommentIntent.putExtra("IS_FAVORITE", true);
        startActivity(anonymousCommentIntent);
    }

    @Override
    public void navigateToComentarios(AvisoFavorito avisoFavorito) {
        Intent comentariosIntent = getExplicitIntent(ComentariosFavoritosActivity.class);
        comentariosIntent.putExtra("idFavorito", avisoFavorito.getId());
        comentariosIntent.putExtra("idTablero", getIdTablero());
        startActivity(comentariosIntent);
    }
}
