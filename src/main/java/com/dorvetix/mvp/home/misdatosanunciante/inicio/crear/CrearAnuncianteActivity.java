/*
 * Hosts the advertiser-creation screen as one fragment, handing it the launching intent's extras
 * as arguments and keeping no presenters of its own.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.crear;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class CrearAnuncianteActivity extends BaseViewSingleFragmentActivity implements BaseViewActivity {
    @Override
    public BaseViewFragment getSingleFragment() {
        CrearAnuncianteFragment fragment = new CrearAnuncianteFragment();
        // Without this, values the caller put in the intent never reach the fragment.
        fragment.setArguments(getIntent().getExtras());

        return fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.emptyList();
    }
}
