/*
 * Binds SplashFragment, SplashPresenter and SplashNavigator to the contract types that the splash
 * classes ask for, each held once per fragment scope.
 */
package com.dorvetix.mvp.splash;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module()
public abstract class SplashFragmentModule {
        /**
         * Lets SplashNavigator receive this fragment as its generic base view.
         */
        @FragmentScope
        @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(SplashFragment splashFragment);

    @FragmentScope
    @Binds
    abstract SplashContract.View providesSplashView(SplashFragment fragment);

    @FragmentScope
    @Binds
    abstract SplashContract.Presenter providesSplashPresenter(SplashPresenter splashPresenter);

    @FragmentScope
    @Binds
    abstract SplashContract.Navigator providesSplashNavigator(SplashNavigator splashNavigator);

    /**
     * The activity-result listener resolves to the same scoped navigator, so result callbacks
     * reach the instance that navigates.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(SplashContract.Navigator navigator);

}
