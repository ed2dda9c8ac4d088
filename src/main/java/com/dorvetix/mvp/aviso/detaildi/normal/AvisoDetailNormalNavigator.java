/*
 * Navigation for the normal listing detail screen: on top of the base navigator, it opens the
 * emprendimiento detail activity for a given id with a horizontal open transition, and it reports
 * a fixed board id.
 */
package com.dorvetix.mvp.aviso.detaildi.normal;

import android.content.Intent;

import com.dorvetix.R;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseNavigator;
import com.dorvetix.mvp.aviso.detaildi.emprendimiento.AvisoDetailEmprendimientoActivity;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import javax.inject.Inject;

public class AvisoDetailNormalNavigator extends AvisoDetailBaseNavigator implements AvisoDetailNormalContract.Navigator {

    @Inject
    public AvisoDetailNormalNavigator(BaseViewFragment<BaseViewActivity> baseView) {
        super(baseView);
    }

    @Override
    public void navigateToEmprendimiento(int idAvisoEmprendimiento) {
        Intent i = getExplicitIntent(AvisoDetailEmprendimientoActivity.class);
        // The id is sent as an int extra under the key AVISO_ID.
        i.putExtra("AVISO_ID", idAvisoEmprendimiento);
        getBaseView().startActivity(i);
        BaseViewActivity activity = getBaseView().getBaseViewActivity();
        // The activity is started even when getBaseViewActivity returns null; only the transition
        // override is skipped in that case.
        if (activity != null) {
            activity.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2);
        }
    }

    @Override
    public int getIdTablero() {
        // Constant override of the base navigator's board id.
        return -3;
    }
}
