/*
 * Builds explicit Intents for the comments, board detail and gallery screens. It also reads the
 * board id, favourite id, comment count and rating from the input arguments, each with a fallback
 * for a missing key. The presenter uses the getters to seed its state and the navigate methods to
 * leave the screen, and each start goes through the base fragment.
 */
package com.dorvetix.mvp.aviso.detail.favorito.emprendimiento;

import android.content.Intent;
import android.os.Bundle;

import com.dorvetix.model.aviso.AvisoMultimedia;
import com.dorvetix.mvp.aviso.detail.emprendimiento.AvisoDetailEmprendimientoNavigator;
import com.dorvetix.mvp.aviso.gallery.AvisoGalleryActivity;
import com.dorvetix.mvp.base.legacy.BaseFragment;
import com.dorvetix.mvp.home.misfavoritos.comments.ComentariosFavoritosActivity;
import com.dorvetix.mvp.home.misfavoritos.detail.TableroDetailActivity;
import com.dorvetix.tools.TransitionReferenceHolder;

/**
 * Provides necessary data and navigates to other activities.
 */
public class AvisoDetailFavoritoEmprendimientoNavigator extends AvisoDetailEmprendimientoNavigator implements AvisoDetailFavoritoEmprendimientoContract.Navigator {

    public AvisoDetailFavoritoEmprendimientoNavigator(BaseFragment baseView, Bundle inputArguments) {
        super(baseView, inputArguments);
    }

    @Override
    public void navigateToComentarios(int favoritoId, int tableroId) {
        Intent intent = getExplicitIntent(ComentariosFavoritosActivity.class);
        intent.putExtra("idFavorito", favoritoId);
        intent.putExtra("idTablero", tableroId);
        getBaseView().startActivity(intent);
    }

    @Override
    public int getIdTablero() {
        // -3 marks a missing board id; the presenter checks for exactly this value and throws.
        return getInputArguments().getInt("idTablero", -3);
    }

    @Override
    public int getIdFavorito() {
        // -1 marks a missing favourite id, which the presenter also rejects.
        return getInputArguments().getInt("idFavorito", -1);
    }

    @Override
    public int getComentariosCount() {
        // Defaults of 0 here and for the rating make the screen show the empty comments text and
        // the empty rating.
        return getInputArguments().getInt("CANTIDAD_COMENTARIOS_EXTRA", 0);
    }

    @Override
    public float getRating() {
        return getInputArguments().getFloat("RATING_EXTRA", 0);
    }

    @Override
    public void navigateToTableroDetail(int tableroId) {
        Intent intent = getExplicitIntent(TableroDetailActivity.class);
        intent.putExtra("TABLERO_ID_EXTRA", tableroId);
        // FLAG_ACTIVITY_CLEAR_TOP returns to a board screen already in the task and closes the
        // activities above it instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getBaseView().startActivity(intent);
    }

    @Override
    public void navigateToGallery(int initialIndex, AvisoMultimedia multimedia) {
        Intent intent = getExplicitIntent(AvisoGalleryActivity.class);
        // The multimedia goes through the shared TransitionReferenceHolder, and the Intent carries
        // only what write returns.
        intent.putExtra("EXTRA_AVISO_MULTIMEDIA", TransitionReferenceHolder.sharedHolder().write(multimedia));
        intent.putExtra("EXTRA_INITIAL_INDEX", initialIndex);
        // The board id travels along, and is -3 if it was never supplied.
        intent.putExtra("TABLERO_ID_EXTRA", getIdTablero());
        getBaseView().startActivity(intent);
    }
}
