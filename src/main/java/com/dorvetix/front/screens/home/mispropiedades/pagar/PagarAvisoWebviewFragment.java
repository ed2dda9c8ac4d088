/*
 * Shows the listing-payment screen by reusing the edit-listing webview screen, changing only its
 * toolbar title and its presenter list. initUI starts the loading state, turns on the options menu
 * and sets the title from the pagar_home_subtitle string, formatted with the presenter's title.
 */
package com.dorvetix.front.screens.home.mispropiedades.pagar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvetix.R;
import com.dorvetix.front.screens.base.contract.BasePresenterContract;
import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewContract;
import com.dorvetix.front.screens.home.mispropiedades.editar.EditarAvisoWebviewFragment;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PagarAvisoWebviewFragment extends EditarAvisoWebviewFragment implements PagarAvisoWebviewContract.View {
    /**
     * Injected presenter. It is the only entry returned by requirePresenters and the source of the
     * toolbar title.
     */
    @Inject
    EditarAvisoWebviewContract.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initUI() {
        // The title reads presenter.requireTitle(), so the presenter must already be injected when
        // initUI runs.
        startLoading();
        setHasOptionsMenu(true);
        updateTitleToNormal();
    }

    @Override
    public void updateTitleToNormal() {
        // Formats the subtitle resource with requireTitle(). The two booleans are passed to
        // updateToolbarState unchanged.
        requireBaseViewActivity().updateToolbarState(getContext().getString(R.string.pagar_home_subtitle, presenter.requireTitle()), true, false);
    }

    @Override
    public List<BasePresenterContract> requirePresenters() {
        return Collections.singletonList(presenter);
    }

}
