/*
 * Binds the registration contract interfaces to their concrete classes inside FragmentScope, so
 * within one fragment the presenter, the navigator and the view each resolve to one instance.
 */
package com.dorvetix.mvp.login.register;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegisterFragmentModule {

    @Binds
    @FragmentScope
    abstract RegisterContract.Navigator providesRegisterNavigator(RegisterNavigator navigator);

    @Binds
    @FragmentScope
    abstract RegisterContract.View providesRegisterView(RegisterFragment frag);

    @Binds
    @FragmentScope
    abstract RegisterContract.Presenter providesRegisterPresenter(RegisterPresenter presenter);

    /**
     * Aliases the Navigator binding, so ActivityResultListener and Navigator both yield the same
     * RegisterNavigator.
     */
    @Binds
    @FragmentScope
    abstract ActivityResultListener providesActivityResultListener(RegisterContract.Navigator navigator);

    /**
     * The fragment itself also backs BaseViewFragment, which RegisterNavigator's constructor
     * needs.
     */
    @Binds
    @FragmentScope
    abstract BaseViewFragment<RegisterActivityView> providesBaseViewFragment(RegisterFragment frag);

}
