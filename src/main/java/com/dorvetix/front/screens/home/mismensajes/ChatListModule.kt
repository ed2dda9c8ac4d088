/*
 * Dagger bindings that map the home screen's concrete classes onto the abstractions the chat list
 * code asks for. Because @Binds only aliases one type to another, each parameter type must itself
 * be obtainable from the component.
 */
package com.dorvetix.front.screens.home.mismensajes

import android.content.Context
import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import com.dorvetix.front.screens.home.HomeActivity
import com.dorvetix.front.screens.home.HomeNavigator
import dagger.Binds
import dagger.Module

@Module
abstract class ChatListModule {

    @Binds
    abstract fun providesContext(homeActivity: HomeActivity): Context

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: ChatListFragment): BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: HomeNavigator): ActivityResultListener

    /**
     * Together with providesBaseViewFragment, this lets the same injected ChatListFragment serve
     * both as the view and as the navigator's fragment contract.
     */
    @FragmentScope
    @Binds
    abstract fun providesChatListView(fragment: ChatListFragment): ChatListContract.View
}
