/*
 * Binds the fragment's contract types for the fragment subcomponent, all in fragment scope. The
 * fragment serves as the contract view, the base detail fragment and the BaseViewFragment. The
 * presenter and navigator contracts map to their concrete classes. The base contract View,
 * Presenter and Navigator, and the ActivityResultListener, are bound to the normal contract types,
 * so a request for a base type gets the same scoped instance as the specific one.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.normal;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseContract;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseFragment;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;

@dagger.Module
public abstract class AvisoDetailFavoritoNormalFragmentModule {
    @FragmentScope
    @Binds
    abstract AvisoDetailFavoritoNormalContract.View providesAvisoDetailFavoritoNormalView(AvisoDetailFavoritoNormalFragment fragment);

    @FragmentScope
    @Binds
    abstract AvisoDetailFavoritoNormalContract.Presenter providesAvisoDetailFavoritoNormalPresenter(AvisoDetailFavoritoNormalPresenter presenter);

    @FragmentScope
    @Binds
    abstract AvisoDetailFavoritoNormalContract.Navigator providesAvisoDetailFavoritoNormalNavigator(AvisoDetailFavoritoNormalNavigator activity);

    /**
     * This binding goes through the navigator contract rather than the concrete class, so the
     * listener is the same scoped navigator instance.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(AvisoDetailFavoritoNormalContract.Navigator activity);

    @FragmentScope
    @Binds
    abstract AvisoDetailBaseFragment providesSuperBaseViewFragment(AvisoDetailFavoritoNormalFragment fragment);

    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(AvisoDetailFavoritoNormalFragment fragment);

    @FragmentScope
    @Binds
    abstract AvisoDetailBaseContract.View providesAvisoDetailFavoritoNormalSuperView(AvisoDetailFavoritoNormalContract.View view);

    @FragmentScope
    @Binds
    abstract AvisoDetailBaseContract.Presenter providesAvisoDetailFavoritoNormalSuperPresenter(AvisoDetailFavoritoNormalContract.Presenter presenter);

    @FragmentScope
    @Binds
    abstract AvisoDetailBaseContract.Navigator providesAvisoDetailFavoritoNormalSuperNavigator(AvisoDetailFavoritoNormalContract.Navigator navigator);
}
