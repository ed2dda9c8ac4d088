/*
 * Opens an aviso's detail screen, picking the emprendimiento or normal activity by type and
 * passing the aviso id, and handles that screen's result. When the result code matches, it reads
 * the returned aviso, removes it from the fragment's adapter and tells the presenter. This relies
 * on the base view being the IgnoredContract.View.
 */
package com.dorvetix.mvp.home.misdescartados;

import android.content.Intent;

import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.mvp.aviso.detail.emprendimiento.AvisoDetailEmprendimientoActivity;
import com.dorvetix.mvp.aviso.detail.normal.AvisoDetailNormalActivity;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;

import javax.inject.Inject;

public class IgnoredNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>> implements IgnoredContract.Navigator {

    @Inject
    public IgnoredNavigator(BaseViewFragment<BaseViewActivity> baseView) {
        super(baseView);
    }

    @Override
    public void navigateToAvisoDetails(Aviso aviso) {

        Intent intent = aviso.getType() == Aviso.Type.EMPRENDIMIENTO ?
                getExplicitIntent(AvisoDetailEmprendimientoActivity.class) : getExplicitIntent(AvisoDetailNormalActivity.class);

        intent.putExtra("AVISO_ID", aviso.getId());
        // handleActivityResult checks for this same request code, so the two must change together.
        startActivityForResult(intent, 1026);
    }

    @Override
    public void handleActivityResult(int req, int res, Intent data) {
        super.handleActivityResult(req, res, data);
        if (req == 1026) {

            // Loading stops for any result of this request, whether or not the result code
            // matches.
            getBaseView().stopLoading();

            // The detail screen reports the aviso as deleted
            if (res == 97891) {
                // The aviso is removed from the adapter before deletedAviso is called, so the
                // presenter sees the list already updated.
                Aviso aviso = (Aviso)data.getSerializableExtra("AvisoDetailBaseContract.AVISO_RESULT");
                ((IgnoredContract.View)getBaseView()).getAdapter().removeItem(aviso);
                ((IgnoredContract.View)getBaseView()).getPresenter().deletedAviso();
            }

        }
    }
}
