/*
 * Opens the project detail screen. An explicit intent to AvisoDetailEmprendimientoActivity carries
 * the project id under AVISO_ID and is started from the fragment.
 */
package com.dorvetix.mvp.aviso.detail.normal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorvetix.R;
import com.dorvetix.mvp.aviso.detail.base.AvisoDetailBaseNavigator;
import com.dorvetix.mvp.aviso.detail.emprendimiento.AvisoDetailEmprendimientoActivity;
import com.dorvetix.mvp.base.legacy.BaseFragment;

public class AvisoDetailNormalNavigator extends AvisoDetailBaseNavigator implements AvisoDetailNormalContract.Navigator {

    public AvisoDetailNormalNavigator(BaseFragment view, Bundle arguments) {
        super(view, arguments);
    }

    @Override
    public void navigateToEmprendimiento(int idAviso) {
        Intent i = getExplicitIntent(AvisoDetailEmprendimientoActivity.class);
        i.putExtra("AVISO_ID", idAviso);
        getBaseView().startActivity(i);
        // The fragment may already be detached from its activity, so the custom transition is
        // applied only when an activity is still present.
        Activity av = getBaseView().getActivity();
        if (av != null)
            av.overridePendingTransition(R.anim.transition_v_open_1, R.anim.transition_v_open_2);
    }
}
