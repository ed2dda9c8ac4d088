/*
 * Binds LoginFragment to the Fragment, BaseViewFragment and View types, and binds LoginPresenter
 * and LoginNavigator to their contract types, all in FragmentScope. The Fragment binding supplies
 * the Fragment that FacebookLoginHelper and GoogleLoginHelper ask for in their constructors.
 * ActivityResultListener resolves to the same scoped Navigator, so activity results go to this
 * fragment's navigator.
 */
package com.dorvetix.mvp.login.start;

import androidx.fragment.app.Fragment;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginFragmentModule {
    @FragmentScope
    @Binds
    abstract Fragment bindLoginFragment(LoginFragment listFragment);

    @FragmentScope
    @Binds
    abstract BaseViewFragment<LoginActivityView> providesBaseViewFragment(LoginFragment listFragment);

    @FragmentScope
    @Binds
    abstract LoginContract.View providesLoginView(LoginFragment listFragment);

    @Binds
    @FragmentScope
    abstract LoginContract.Presenter providesLoginPresenter(LoginPresenter presenter);

    @FragmentScope
    @Binds
    abstract LoginContract.Navigator providesLoginNavigator(LoginNavigator presenter);

    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(LoginContract.Navigator presenter);
}
