/*
 * Turns the screen's navigation requests into explicit intents and reads its inputs from the
 * fragment arguments. The getters return fallback values that the presenter checks: -3 for a
 * missing board id, -1 for a missing favorite id, and 0 for both comments and rating. The gallery
 * intent carries the multimedia through a shared holder instead of the object itself.
 */
package com.dorvetix.mvp.aviso.detail.favorito.normal;

import android.content.Intent;
import android.os.Bundle;

import com.dorvetix.model.aviso.AvisoMultimedia;
import com.dorvetix.mvp.aviso.detail.base.AvisoDetailBaseNavigator;
import com.dorvetix.mvp.aviso.gallery.AvisoGalleryActivity;
import com.dorvetix.mvp.base.legacy.BaseFragment;
import com.dorvetix.mvp.home.misfavoritos.comments.ComentariosFavoritosActivity;
import com.dorvetix.mvp.home.misfavoritos.detail.TableroDetailActivity;
import com.dorvetix.tools.TransitionReferenceHolder;

public class AvisoDetailFavoritoNormalNavigator extends AvisoDetailBaseNavigator
        implements
            AvisoDetailFavoritoNormalContract.Navigator {

    public AvisoDetailFavoritoNormalNavigator(BaseFragment baseView, Bundle inputParams) {
        super(baseView, inputParams);
    }

    @Override
    public void navigateToComentarios(int idFavorito, int idTablero) {
        Intent intent = getExplicitIntent(ComentariosFavoritosActivity.class);
        // These keys match the ones getIdFavorito and getIdTablero read, so the comments screen
        // receives both ids.
        intent.putExtra(AvisoDetailFavoritoNormalContract.ID_FAVORITO, idFavorito);
        intent.putExtra(AvisoDetailFavoritoNormalContract.TABLERO_ID,idTablero);
        getBaseView().startActivity(intent);
    }

    @Override
    public void navigateToTableroDetail(int idTablero) {
        Intent intent = getExplicitIntent(TableroDetailActivity.class);
        // This screen takes the board id under TABLERO_ID_EXTRA, not the contract's TABLERO_ID
        // key.
        intent.putExtra("TABLERO_ID_EXTRA", idTablero);

        // If a board detail activity already exists in the task, CLEAR_TOP finishes the activities
        // above it instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        getBaseView().startActivity(intent);

    }

    @Override
    public int getIdTablero() {
        Bundle fragmentArgs = getInputArguments();

        // -3 is the fallback that the presenter's onViewIsReady rejects with an exception.
        return fragmentArgs.getInt(AvisoDetailFavoritoNormalContract.TABLERO_ID, -3);
    }

    @Override
    public int getIdFavorito() {
        Bundle fragmentArgs = getInputArguments();

        // -1 marks a missing favorite id, which onViewIsReady also rejects.
        return fragmentArgs.getInt(AvisoDetailFavoritoNormalContract.ID_FAVORITO, -1);
    }

    @Override
    public int getComentariosCount() {
        Bundle fragmentArgs = getInputArguments();

        // A fallback of 0 makes the presenter show the empty-comments text.
        return fragmentArgs.getInt(AvisoDetailFavoritoNormalContract.CANTIDAD_COMENTARIOS_EXTRA, 0);
    }

    @Override
    public float getRating() {
        Bundle fragmentArgs = getInputArguments();

        // A fallback of 0 makes the view show the no-rating text.
        return fragmentArgs.getFloat(AvisoDetailFavoritoNormalContract.RATING_EXTRA, 0);
    }

    @Override
    public void navigateToGallery(int indexInList, AvisoMultimedia avisoMultimedia) {
        Intent intent = getExplicitIntent(AvisoGalleryActivity.class);
        // Stores the multimedia in the shared holder and puts the returned value into the intent,
        // for the gallery screen to look up.
        intent.putExtra("EXTRA_AVISO_MULTIMEDIA",
                TransitionReferenceHolder.sharedHolder().write(avisoMultimedia));
        intent.putExtra("EXTRA_INITIAL_INDEX", indexInList);
        intent.putExtra("TABLERO_ID_EXTRA", getIdTablero());
        getBaseView().startActivity(intent);
    }
}
