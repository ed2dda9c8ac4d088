/*
 * Hosts the emprendimiento detail screen as a single fragment: getSingleFragment creates an
 * AvisoDetailEmprendimientoFragment and hands it the launching intent's extras as its arguments,
 * while getPresenters returns an empty list because the fragment carries the presenter.
 */
package com.dorvetix.mvp.aviso.detaildi.emprendimiento;

import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseActivity;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import java.util.Collections;
import java.util.List;

public class AvisoDetailEmprendimientoActivity extends AvisoDetailBaseActivity implements BaseViewActivity {
    @Override
    public BaseViewFragment getSingleFragment() {
        AvisoDetailEmprendimientoFragment fragment = new AvisoDetailEmprendimientoFragment();
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.<BasePresenter>emptyList();
    }
}
