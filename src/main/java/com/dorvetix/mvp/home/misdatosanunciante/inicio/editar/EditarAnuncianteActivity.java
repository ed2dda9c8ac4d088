/*
 * Hosts the advertiser-data editing screen as a single EditarAnuncianteFragment and passes the
 * activity's intent extras to it as its arguments; the activity itself registers no presenters.
 */
package com.dorvetix.mvp.home.misdatosanunciante.inicio.editar;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class EditarAnuncianteActivity extends BaseViewSingleFragmentActivity implements BaseViewActivity {

    @Override
    public BaseViewFragment getSingleFragment() {
        BaseViewFragmentImpl<BaseViewActivity> fragment = new EditarAnuncianteFragment();
        // Whatever the caller put into the launching intent reaches the fragment through its
        // arguments.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.emptyList();
    }
}
