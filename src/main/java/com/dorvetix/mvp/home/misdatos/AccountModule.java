/*
 * Tells Dagger which concrete classes serve the account screen's interfaces. AccountFragment
 * serves as both the View and the BaseViewFragment that AccountNavigator's constructor needs, and
 * the navigator also serves as the ActivityResultListener. The @FragmentScope bindings are shared
 * within one fragment scope.
 */
package com.dorvetix.mvp.home.misdatos;

import android.content.Context;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.HomeActivity;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AccountModule {
    @Binds
    abstract Context providesContext(HomeActivity act);

    @FragmentScope
    @Binds
    abstract AccountContract.Navigator providesAccountNavigator(AccountNavigator navigator);

    @FragmentScope
    @Binds
    abstract AccountContract.Presenter providesAccountPresenter(AccountPresenter presenter);

    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(AccountFragment fragment);

    @FragmentScope
    @Binds
    abstract AccountContract.View providesAccountView(AccountFragment fragment);

    /**
     * This binding goes through the Navigator binding, so the listener is the same scoped
     * AccountNavigator.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(AccountContract.Navigator navigator);
}
