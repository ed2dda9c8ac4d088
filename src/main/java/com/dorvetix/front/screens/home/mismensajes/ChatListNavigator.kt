/*
 * Chat list navigator that passes its fragment contract to FragmentNavigator and implements
 * ChatListContract.Navigator.
 */
package com.dorvetix.front.screens.home.mismensajes

import android.content.Intent
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import javax.inject.Inject

/**
 * Receives the fragment contract that ChatListModule binds to ChatListFragment.
 */
class ChatListNavigator @Inject constructor(baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>): FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
    ChatListContract.Navigator {
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
}
