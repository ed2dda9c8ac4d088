/*
 * Keeps the edit navigator's behaviour for the payment screen, except for how it returns to the
 * property list.
 */
package com.dorvetix.mvp.home.mispropiedades.pagar;

import android.content.Intent;

import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.HomeActivity;
import com.dorvetix.mvp.home.HomeContract;
import com.dorvetix.mvp.home.mispropiedades.editar.EditarAvisoWebviewNavigator;

import javax.inject.Inject;

public class PagarAvisoWebviewNavigator extends EditarAvisoWebviewNavigator implements PagarAvisoWebviewContract.Navigator {

    @Inject
    public PagarAvisoWebviewNavigator(BaseViewFragment<BaseViewActivity> principalFragment) {
        super(principalFragment);
    }

    @Override
    public void navigateToMisPropiedades() {
        // Clear-top plus single-top reuses an existing HomeActivity and drops the screens above
        // it, instead of stacking a new one. The extras select the MisPropiedades screen and mark
        // the navigation as internal.
        Intent i = getExplicitIntent(HomeActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra("INITIAL_FRAGMENT_EXTRA", HomeContract.HomeScreen.MisPropiedades);
        i.putExtra("INTERNAL_NAVIGATION", true);
        startActivity(i);
    }
}
