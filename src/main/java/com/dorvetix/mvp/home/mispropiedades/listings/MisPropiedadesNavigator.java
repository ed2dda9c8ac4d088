/*
 * Opens the edit, payment and listing-detail screens for a result, each under its own request
 * code, and maps the fragment's "TYPE_TAB" argument to a tab value. When a result comes back,
 * handleActivityResult records which screen returned in two flags that callers read afterwards, so
 * the flags only mean something once a result has been handled.
 */
package com.dorvetix.mvp.home.mispropiedades.listings;

import android.content.Intent;

import com.dorvetix.mvp.aviso.detail.normal.AvisoDetailNormalActivity;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.FragmentNavigator;
import com.dorvetix.mvp.home.mispropiedades.container.ContainerMisPropiedadesAdapter;
import com.dorvetix.mvp.home.mispropiedades.editar.EditarAvisoWebviewActivity;
import com.dorvetix.mvp.home.mispropiedades.pagar.PagarAvisoWebviewActivity;

import javax.inject.Inject;

public class MisPropiedadesNavigator extends FragmentNavigator<BaseViewFragment<BaseViewActivity>>
        implements MisPropiedadesContract.Navigator
{
    /**
     * True only while the most recent handled result came from the edit screen (request 1010).
     */
    private boolean needToRefresh;
    private boolean refresfhPagoExitoso;

    @Inject
    public MisPropiedadesNavigator(BaseViewFragment<BaseViewActivity> baseViewFragment)
    {
        super(baseViewFragment);
    }

    @Override
    public void navigateToEdit(int postId, String title)
    {
        Intent intent = getExplicitIntent(EditarAvisoWebviewActivity.class);
        intent.putExtra("EditarAvisoWebviewContract.IDAVISO", postId);
        intent.putExtra("EditarAvisoWebviewContract.TITLE_AVISO", title);
        // handleActivityResult checks for this code 1010 to decide that the list needs a refresh.
        startActivityForResult(intent, 1010);
    }

    @Override
    public boolean isNeedToRefresh()
    {
        return needToRefresh;
    }

    @Override
    public boolean isRefresfhPagoExitoso()
    {
        return refresfhPagoExitoso;
    }

    @Override
    public void navigateToPagar(Integer postId, String title)
    {
        Intent intent = getExplicitIntent(PagarAvisoWebviewActivity.class);
        // The payment screen gets the same extra keys as the edit screen.
        intent.putExtra("EditarAvisoWebviewContract.IDAVISO", postId);
        intent.putExtra("EditarAvisoWebviewContract.TITLE_AVISO", title);
        startActivityForResult(intent, 1011);
    }

    @Override
    public void navigateToAvisoDetail(int postId)
    {
        Intent intent = getExplicitIntent(AvisoDetailNormalActivity.class);
        intent.putExtra("AVISO_ID", postId);
        // A result under code 1016 makes handleActivityResult stop the view's loading indicator.
        startActivityForResult(intent, 1016);
    }

    @Override
    public ContainerMisPropiedadesAdapter.PropiedadesTabs getType()
    {
        // A missing argument becomes "", which matches no case, so the method returns null and
        // callers must allow for that.
        String type = getInputArguments().getString("TYPE_TAB", "");

        switch (type) {
            case "NoPublicados": {
                return ContainerMisPropiedadesAdapter.PropiedadesTabs.NoPublicados;
            }
            case "Publicados": {
                return ContainerMisPropiedadesAdapter.PropiedadesTabs.Publicados;
            }
            case "Eliminados": {
                return ContainerMisPropiedadesAdapter.PropiedadesTabs.Eliminados;
            }
        }

        return null;
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.handleActivityResult(requestCode, resultCode, data);
        
        if (requestCode == 1016) {
            getBaseView().stopLoading();
        }

        // Both flags are reassigned on every result, so at most one is true; for example, a 1016
        // result clears both.
        needToRefresh = requestCode == 1010;
        refresfhPagoExitoso = requestCode == 1011;
    }
}
