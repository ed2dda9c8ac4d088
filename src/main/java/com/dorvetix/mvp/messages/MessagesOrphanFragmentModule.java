/*
 * Dagger bindings for one fragment scope that point the message contracts at the orphan fragment
 * and orphan presenter. The scoped navigator is bound again as the ActivityResultListener, so both
 * roles resolve to the same instance.
 */
package com.dorvetix.mvp.messages;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MessagesOrphanFragmentModule {

    @FragmentScope @Binds
    abstract MessagesFragmentContract.Presenter providesMessagesPresenter(MessagesOrphanFragmentPresenter presenter);

    @FragmentScope @Binds
    abstract MessagesFragmentContract.View providesMessagesView(MessagesOrphanFragment fragment);

    @FragmentScope @Binds
    abstract MessagesFragmentContract.Navigator providesMessagesNavigator(MessagesFragmentNavigator view);

    @FragmentScope @Binds
    abstract ActivityResultListener providesActivityResultListener(MessagesFragmentContract.Navigator navigator);

    /**
     * The same fragment is also bound as the View contract above.
     */
    @FragmentScope @Binds abstract BaseViewFragment<MessagesActivityView> providesBaseViewFragment(MessagesOrphanFragment fragment);
}
