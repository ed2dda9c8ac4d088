/*
 * Binds the fragment-scoped graph of the recovery screen. The one fragment instance serves as both
 * the contract view and the base view, and the presenter and navigator classes stand in for their
 * contract types. The navigator also serves as the activity-result listener.
 */
package com.dorvetix.mvp.login.passwordrecovery.insert;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PasswordRecoveryInsertFragmentModule {

    @FragmentScope
    @Binds
    abstract PasswordRecoveryInsertContract.View providesPasswordRecoveryInsertView( PasswordRecoveryInsertFragment passwordRecoveryInsertFragment );

    @FragmentScope
    @Binds
    abstract BaseViewFragment<PasswordRecoveryInsertActivityView> providesBaseViewFragment(PasswordRecoveryInsertFragment passwordRecoveryInsertFragment);

    @FragmentScope
    @Binds
    abstract PasswordRecoveryInsertContract.Presenter providesPasswordRecoveryInsertPresenter( PasswordRecoveryInsertPresenter presenter );

    @FragmentScope
    @Binds
    abstract PasswordRecoveryInsertContract.Navigator providesPasswordRecoveryInsertNavigator( PasswordRecoveryInsertNavigator navigator);

    /**
     * Chains through the Navigator binding, so the listener injected into the fragment is the same
     * scoped navigator that the presenter uses.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(PasswordRecoveryInsertContract.Navigator navigator);
}
