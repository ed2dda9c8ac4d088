/*
 * Binds the billing screen's presenter, view and navigator implementations to their contract
 * interfaces inside the fragment scope. The fragment instance serves both as the contract View and
 * as the BaseViewFragment. Activity results are routed to the scoped navigator, so each fragment
 * gets one shared instance of each of these objects.
 */
package com.dorvetix.mvp.home.misdatosanunciante.facturacion;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DatosDeFacturacionNormalFragmentModule {

    @FragmentScope
    @Binds
    abstract DatosDeFacturacionNormalContract.Presenter providesDatosDeContactoPresenter(DatosDeFacturacionNormalPresenter presenter);

    @FragmentScope
    @Binds
    abstract DatosDeFacturacionNormalContract.View providesDatosDeContactoView(DatosDeFacturacionNormalFragment fragment);

    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(DatosDeFacturacionNormalFragment fragment);

    @FragmentScope
    @Binds
    abstract DatosDeFacturacionNormalContract.Navigator providesDatosDeContactoNavigator(DatosDeFacturacionNormalNavigator navigator);

    /**
     * ActivityResultListener resolves to the Navigator binding, so activity results reach the same
     * fragment-scoped navigator instance that is injected for Navigator.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(DatosDeFacturacionNormalContract.Navigator navigator);

}
