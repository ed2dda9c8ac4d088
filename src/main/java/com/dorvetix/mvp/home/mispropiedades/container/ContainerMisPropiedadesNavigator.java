/*
 * Handles this screen's navigation and holds the flag that tells the presenter to reload its
 * pages. navigateToPublicar opens the listing creation screen for a result. When that result comes
 * back, handleActivityResult sets the flag, and the presenter reads and clears it on its next
 * resume. The navigator also returns to the home screen when the user is not valid.
 */
package com.dorvetix.mvp.home.mispropiedades.container;

import android.content.Intent;

import com.dorvetix.AppSettings;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.HomeActivity;
import com.dorvetix.mvp.home.publicar.crear.CrearAvisoWebviewActivity;

import javax.inject.Inject;

public class ContainerMisPropiedadesNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>> implements ContainerMisPropiedadesContract.Navigator {

    /**
     * Starts false. It is set on the result for request 1013 and cleared by the presenter after
     * the tabs are refreshed.
     */
    private boolean needToRefresh = false;

    @Inject
    public ContainerMisPropiedadesNavigator(BaseViewFragment<BaseViewActivity> fragmentContract) {
        super(fragmentContract);
    }

    @Override
    public boolean isNeedToRefresh() {
        return needToRefresh;
    }

    @Override
    public void setNeedToRefresh(boolean needToRefresh) {
        this.needToRefresh = needToRefresh;
    }

    @Override
    public ContainerMisPropiedadesAdapter.PropiedadesTabs getInitialTab() {
        // Always the first tab.
        return ContainerMisPropiedadesAdapter.PropiedadesTabs.Publicados;
    }

    @Override
    public void navigateToPublicar() {
        Intent intent = getExplicitIntent(CrearAvisoWebviewActivity.class);
        intent.putExtra("SeleccionarDestaqueWebviewContract.OPEN_URL_DESTAQUE", AppSettings.get().CrearAvisoUrl());
        // Request code 1013 is the value handleActivityResult checks, so the two must stay equal.
        startActivityForResult(intent, 1013);
    }

    @Override
    public void closeAndShowFakeUser() {
        Intent intent = getExplicitIntent(HomeActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing HomeActivity in the
        // task, so the user goes back to it rather than stacking another one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("INTERNAL_NAVIGATION",true);
        intent.putExtra("INTERNAL_SHOW_NOT_VALID_USER",true);
        startActivity(intent);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        // Any result code counts, including a cancel, so every return from the creation screen
        // triggers a page refresh on the next resume.
        if(requestCode == 1013) {
            needToRefresh = true;
        }
    }
}
