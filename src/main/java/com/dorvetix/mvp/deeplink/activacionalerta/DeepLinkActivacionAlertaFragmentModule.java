/*
 * Binds the deep-link screen's contract interfaces to their concrete classes inside the fragment
 * scope. The fragment serves as both the View and the BaseViewFragment that the navigator is built
 * with. The navigator serves as the ActivityResultListener, so within one subcomponent a single
 * scoped instance fills each of these roles.
 */
package com.dorvetix.mvp.deeplink.activacionalerta;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeepLinkActivacionAlertaFragmentModule {

    @FragmentScope
    @Binds
    abstract DeepLinkActivacionAlertaContract.View providesDeepLinkActivacionAlertaView(DeepLinkActivacionAlertaFragment f);

    @FragmentScope
    @Binds
    abstract DeepLinkActivacionAlertaContract.Presenter providesDeepLinkActivacionAlertaPresenter(DeepLinkActivacionAlertaPresenter presenter);

    @FragmentScope
    @Binds
    abstract DeepLinkActivacionAlertaContract.Navigator providesDeepLinkActivacionAlertaNavigator(DeepLinkActivacionAlertaNavigator navigator);

    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(DeepLinkActivacionAlertaFragment fragment);

    /**
     * Bound through the Navigator interface, so it resolves to the same scoped
     * DeepLinkActivacionAlertaNavigator.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(DeepLinkActivacionAlertaContract.Navigator navigator);

}
