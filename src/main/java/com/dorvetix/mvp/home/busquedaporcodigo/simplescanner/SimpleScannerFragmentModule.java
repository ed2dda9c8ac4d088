/*
 * Binds the fragment-scoped roles of the scanner screen to their implementations. The fragment
 * serves as both BaseViewFragment and contract View, and the navigator and presenter are bound to
 * their interfaces. Each binding is fragment-scoped, so one subcomponent shares one instance of
 * each.
 */
package com.dorvetix.mvp.home.busquedaporcodigo.simplescanner;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;

/**
 * This is the module that Dagger uses to provide objects that are scoped in the lifetime
 * of the fragment
 */
@dagger.Module
public abstract class SimpleScannerFragmentModule {

    @FragmentScope @Binds
    abstract BaseViewFragment<SimpleScannerActivityView> providesBaseViewFragment(SimpleScannerFragment fragment);

    @FragmentScope @Binds
    abstract SimpleScannerContract.View providesSimpleScannerView(SimpleScannerFragment view);

    /**
     * SimpleScannerNavigator is built through its injected constructor, which needs the
     * BaseViewFragment bound above.
     */
    @FragmentScope @Binds
    abstract SimpleScannerContract.Navigator providesSimpleScannerNavigator(SimpleScannerNavigator navigator);

    @FragmentScope @Binds
    abstract SimpleScannerContract.Presenter providesSimpleScannerPresenter(SimpleScannerPresenter presenter);

    /**
     * Resolves to the same scoped navigator instance, so activity results delivered through
     * ActivityResultListener reach the navigator.
     */
    @FragmentScope @Binds
    abstract ActivityResultListener providesActivityResultListener(SimpleScannerContract.Navigator navigator);

}
