/*
 * Navigator for the gallery. It opens the sharing dialog, returns to the home or board detail
 * screen, and reads the fragment's launch arguments. The multimedia is not carried in the
 * arguments; only an int key is, and it is resolved through the shared TransitionReferenceHolder.
 */
package com.dorvetix.mvp.aviso.gallery;

import android.content.Intent;

import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.aviso.AvisoMultimedia;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.HomeActivity;
import com.dorvetix.mvp.home.misfavoritos.detail.TableroDetailActivity;
import com.dorvetix.tools.TransitionReferenceHolder;
import com.dorvetix.tools.Utils;

import javax.inject.Inject;

public class AvisoGalleryNavigator extends FragmentNavigator<BaseViewFragment<AvisoGalleryActivityView>>
        implements AvisoGalleryContract.Navigator {

    @Inject
    public AvisoGalleryNavigator(BaseViewFragment<AvisoGalleryActivityView> baseView) {
        super(baseView);
    }

    @Override
    public void goToShare(Aviso aviso) {
        Utils.openSharingDialog(aviso, getBaseView().getBaseViewActivity());
    }

    @Override
    public void goHome() {
        Intent addAvisoIntent = getExplicitIntent(HomeActivity.class);
        // CLEAR_TOP removes the activities above an existing home instance instead of stacking a
        // new one over them.
        addAvisoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(addAvisoIntent);
    }

    @Override
    public void goToTableroDetail(int idTablero) {
        Intent addAvisoIntent = getExplicitIntent(TableroDetailActivity.class);
        // The board id is put under the same key that getIdTablero reads back.
        addAvisoIntent.putExtra("TABLERO_ID_EXTRA", idTablero);
        addAvisoIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(addAvisoIntent);
    }

    @Override
    public int getInitialIndex() {
        // A missing index defaults to the first page.
        return getInputArguments().getInt(AvisoGalleryContract.EXTRA_INITIAL_INDEX, 0);
    }

    @Override
    public int getIdTablero() {
        // Returns -1 when no board id was passed.
        return getInputArguments().getInt("TABLERO_ID_EXTRA", -1);
    }

    @Override
    public AvisoMultimedia getAvisoMultimedia() {
        // A missing key yields -1, which is still passed on to the holder.
        int key = getInputArguments().getInt(AvisoGalleryContract.EXTRA_AVISO_MULTIMEDIA, -1);
        // The cast assumes that an AvisoMultimedia was stored under this key; any other stored
        // type throws ClassCastException.
        return (AvisoMultimedia) TransitionReferenceHolder.sharedHolder().read(key, getBaseView().getBaseViewActivity().getContext());
    }
}
