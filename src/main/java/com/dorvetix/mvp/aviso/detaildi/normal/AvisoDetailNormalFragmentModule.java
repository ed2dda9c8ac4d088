/*
 * Binds the fragment, presenter, navigator and view to the base and contract types that other code
 * asks for, all in fragment scope.
 */
package com.dorvetix.mvp.aviso.detaildi.normal;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseContract;
import com.dorvetix.mvp.aviso.detaildi.base.AvisoDetailBaseFragment;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;

@dagger.Module
public abstract class AvisoDetailNormalFragmentModule {
    /* Basic dependencies */
    @FragmentScope @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(AvisoDetailNormalFragment fragment);

    /**
     * Code written against AvisoDetailBaseFragment receives this same fragment.
     */
    @FragmentScope  @Binds
    abstract AvisoDetailBaseFragment providesSuperBaseViewFragment(AvisoDetailNormalFragment fragment);

    /* PRESENTER */
    @FragmentScope @Binds
    abstract AvisoDetailNormalContract.Presenter providesAvisoDetailNormalPresenter(AvisoDetailNormalPresenter presenter);

    /**
     * This is chained to the Normal presenter binding, so a request for either presenter type gets
     * the same scoped instance within one fragment.
     */
    @FragmentScope @Binds
    abstract AvisoDetailBaseContract.Presenter providesAvisoDetailNormalSuperPresenter(AvisoDetailNormalContract.Presenter presenter);

    /* NAVIGATOR */
    @FragmentScope @Binds
    abstract AvisoDetailNormalContract.Navigator providesAvisoDetailNormalNavigator(AvisoDetailNormalNavigator navigator);

    /**
     * The navigator also serves as the ActivityResultListener, so activity results reach the same
     * navigator instance that performs navigation.
     */
    @FragmentScope @Binds
    abstract ActivityResultListener providesActivityResultListener(AvisoDetailNormalContract.Navigator navigator);

    @FragmentScope @Binds
    abstract AvisoDetailBaseContract.Navigator providesAvisoDetailNormalSuperNavigator(AvisoDetailNormalContract.Navigator navigator);

    /* VIEW */
    @FragmentScope @Binds
    abstract AvisoDetailNormalContract.View providesAvisoDetailNormalView(AvisoDetailNormalFragment view);

    /**
     * The view bindings follow the same chain and end at this fragment.
     */
    @FragmentScope @Binds
    abstract AvisoDetailBaseContract.View providesAvisoDetailNormalSuperView(AvisoDetailNormalContract.View view);

}
