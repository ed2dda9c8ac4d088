/*
 * Declares the chat list screen's contracts: an empty view and an empty navigator that take all
 * their members from base contracts, a view model that must supply onResume and onPause, and two
 * shared constants.
 */
package com.dorvetix.front.screens.home.mismensajes

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface ChatListContract {

    interface View : BasicUIContract {

    }

    /**
     * Combines fragment-bound navigation with the handleActivityResult callback from
     * ActivityResultListener.
     */
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener {

    }

    interface ViewModel {
        fun onResume()
        fun onPause()
    }

    companion object {
        const val UPDATE_ITEM = "UPDATE_ITEM"

        const val GO_TO_MENSAJES_REQUEST_CODE = 1001
    }
}
