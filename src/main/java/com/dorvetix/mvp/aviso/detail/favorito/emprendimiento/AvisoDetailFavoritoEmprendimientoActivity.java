/*
 * Starts the screen by creating AvisoDetailFavoritoEmprendimientoFragment and giving it the
 * launching Intent's extras, action and data string as its arguments.
 */
package com.dorvetix.mvp.aviso.detail.favorito.emprendimiento;

import android.os.Bundle;

import com.dorvetix.mvp.aviso.detail.base.AvisoDetailBaseActivity;
import com.dorvetix.mvp.base.legacy.BaseFragment;

public class AvisoDetailFavoritoEmprendimientoActivity extends AvisoDetailBaseActivity {

    @Override
    protected BaseFragment setInitialFragment() {
        BaseFragment mainFragment = new AvisoDetailFavoritoEmprendimientoFragment();
        Bundle bundle = getIntent().getExtras();
        // A fresh Bundle keeps the put calls below from failing when the Intent carried no extras.
        if (bundle == null) bundle = new Bundle();
        bundle.putString("ACTION_INTENT", getIntent().getAction());
        bundle.putString("DATA_PAYLOAD_INTENT", getIntent().getDataString());
        mainFragment.setArguments(bundle);
        return mainFragment;
    }
}
