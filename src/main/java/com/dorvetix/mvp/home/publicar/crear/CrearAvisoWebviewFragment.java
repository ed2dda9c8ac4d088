/*
 * Create-ad fragment that reuses the edit-ad web-view fragment and changes only the toolbar,
 * showing the publish subtitle on init and whenever the title resets to normal.
 */
package com.dorvetix.mvp.home.publicar.crear;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewFragment;

import javax.inject.Inject;

public class CrearAvisoWebviewFragment extends EditarAvisoWebviewFragment implements CrearAvisoWebviewContract.View {

    @Inject CrearAvisoWebviewContract.Presenter presenter;

    @Override
    protected void initUI() {

        setHasOptionsMenu(true);

        this.updateTitleToNormal();

    }

    @Override
    public void updateTitleToNormal() {

        requireBaseViewActivity().updateToolbarState(getContext().getString(R.string.publicar_home_subtitle), true, false);

    }

}
