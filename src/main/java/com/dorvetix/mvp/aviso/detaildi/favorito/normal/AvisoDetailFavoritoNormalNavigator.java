/*
 * Handles navigation and launch-argument reads for the favorite detail screen, on top of the
 * shared detail navigator. The getters read the fragment's input arguments and fall back to fixed
 * defaults when a key is absent; the presenter uses a missing board id (-3) to mean the board is
 * unknown. The two navigation methods start explicit intents, one for the comments screen and one
 * for the board detail screen.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.normal;

import android.content.Intent;

import com.dorvetix.front.screens.home.misfavoritos.detail.TableroDetailActivity;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseNavigator;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.misfavoritos.comments.ComentariosFavoritosActivity;

import javax.inject.Inject;

public class AvisoDetailFavoritoNormalNavigator extends AvisoDetailBaseNavigator implements AvisoDetailFavoritoNormalContract.Navigator {

    @Inject
    public AvisoDetailFavoritoNormalNavigator(BaseViewFragment<BaseViewActivity> baseViewFragment) {
        super(baseViewFragment);
    }

    /**
     * Passes both ids so the comments screen can load the comments for this favorite on this
     * board.
     */
    public void navigateToComentarios(int idFavorito, int idTablero) {
        Intent goToComentarios = getExplicitIntent(ComentariosFavoritosActivity.class);
        goToComentarios.putExtra("idFavorito", idFavorito);
        goToComentarios.putExtra("idTablero", idTablero);
        getBaseView().startActivity(goToComentarios);
    }

    public int getIdTablero() {
        // Defaults to -3 when no board id was passed. The presenter checks for exactly this value
        // and then looks up the boards that contain the listing instead.
        return getInputArguments().getInt("idTablero", -3);
    }

    public int getIdFavorito() {
        // Defaults to -1 when absent, which matches the presenter's initial field value.
        return getInputArguments().getInt("idFavorito", -1);
    }

    public int getComentariosCount() {
        return getInputArguments().getInt("CANTIDAD_COMENTARIOS_EXTRA", 0);
    }

    public float getRating() {
        return getInputArguments().getFloat("RATING_EXTRA", 0f);
    }

    public void navigateToTableroDetail(int idTablero) {
        Intent i = getExplicitIntent(TableroDetailActivity.class);
        i.putExtra("TABLERO_ID_EXTRA", idTablero);
        // FLAG_ACTIVITY_CLEAR_TOP means that if a board detail activity is already in the task,
        // the activities above it are finished rather than a second copy being stacked.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getBaseView().startActivity(i);
    }
}
