/*
 * Dagger bindings for the conversation list screen, all fragment-scoped: ChatListFragment serves
 * as both the BaseViewFragment and the View, ChatListPresenter and ChatListNavigator fill their
 * contracts, and the navigator also serves as the ActivityResultListener.
 */
package com.dorvetix.mvp.home.mismensajes;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChatListModule {

    @FragmentScope
    @Binds
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(ChatListFragment mainFragment);

    @FragmentScope
    @Binds
    abstract ChatListContract.View providesChatListView(ChatListFragment mainFragment);

    /**
     * Binding through the Navigator contract makes the ActivityResultListener the same scoped
     * ChatListNavigator instance.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(ChatListContract.Navigator navigator);

    @FragmentScope
    @Binds
    abstract ChatListContract.Presenter providesChatListPresenter(ChatListPresenter presenter);

    @FragmentScope
    @Binds
    abstract ChatListContract.Navigator providesChatListNavigator(ChatListNavigator navigator);
}
