/*
 * Supplies the base single-fragment activity with the one fragment it shows and an empty presenter
 * list. The fragment receives the launching intent's extras as its arguments, so whatever that
 * intent carries is what the fragment reads from getArguments().
 */
package com.dorvetix.mvp.home.publicar.seleccion;

import android.os.Bundle;

import com.dorvetix.front.screens.base.contract.BasePresenterContract;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

/**
 * Hosts a single SeleccionarDestaqueWebviewFragment, with the intent extras as its arguments, and has
 * no presenters of its own.
 */
public class SeleccionarDestaqueWebviewActivity extends BaseViewSingleFragmentActivity implements BaseViewActivityContract {

    @Override
    public BaseViewFragmentContract requireSingleFragment() {
        SeleccionarDestaqueWebviewFragment fragment = new SeleccionarDestaqueWebviewFragment();
        Bundle extras = getIntent().getExtras();
        // Intent extras can be null when the launcher adds none, and the fragment is then left
        // without arguments.
        if (extras != null) {
            fragment.setArguments(extras);
        }
        return fragment;
    }

    @Override
    public List<? extends BasePresenterContract> requirePresenters() {
        // An immutable empty list, so this screen registers no presenters with the base activity.
        return Collections.emptyList();
    }
}
