/*
 * Creates the emprendimiento detail fragment as this screen's initial fragment. It hands the
 * fragment the launching intent's extras, plus the intent's action and data string, as its
 * arguments.
 */
package com.dorvetix.mvp.aviso.detail.emprendimiento;

import android.os.Bundle;

import com.dorvetix.mvp.aviso.detail.base.AvisoDetailBaseActivity;
import com.dorvetix.mvp.base.legacy.BaseFragment;

public class AvisoDetailEmprendimientoActivity extends AvisoDetailBaseActivity {
    @Override
    protected BaseFragment setInitialFragment() {
        BaseFragment fragment = new AvisoDetailEmprendimientoFragment();

        Bundle arguments = getIntent().getExtras();
        // Intents without extras return null here, so a fresh bundle is needed before the two
        // strings below can be added.
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putString("ACTION_INTENT", getIntent().getAction());
        arguments.putString("DATA_PAYLOAD_INTENT", getIntent().getDataString());

        fragment.setArguments(arguments);
        return fragment;
    }
}
