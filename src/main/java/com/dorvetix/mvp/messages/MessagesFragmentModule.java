/*
 * Dagger bindings for fragment scope. MessagesFragment serves as both the view contract and the
 * base view fragment, and the presenter and navigator implementations are bound to their
 * contracts.
 */
package com.dorvetix.mvp.messages;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessagesFragmentModule {

    @FragmentScope
    @Binds
    abstract MessagesFragmentContract.View providesMessagesView(MessagesFragment activity);

    @FragmentScope
    @Binds
    abstract BaseViewFragment<MessagesActivityView> providesBaseViewFragment(MessagesFragment fragment);

    @FragmentScope
    @Binds
    abstract MessagesFragmentContract.Presenter providesMessagesPresenter(MessagesFragmentPresenter presenter);

    @FragmentScope
    @Binds
    abstract MessagesFragmentContract.Navigator providesMessagesNavigator(MessagesFragmentNavigator navigator);

    /**
     * Resolved through the Navigator binding, so activity results reach the same scoped navigator.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(MessagesFragmentContract.Navigator navigator);

}
