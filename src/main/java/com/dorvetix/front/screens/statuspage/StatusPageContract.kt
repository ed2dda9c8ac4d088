/*
 * Defines what the status page's view, presenter and navigator offer each other. The presenter
 * shows a server status and a loader on the view and reacts to retry. It asks the navigator for
 * the status the screen was opened with, or to move on.
 */
package com.dorvetix.front.screens.statuspage

import com.dorvetix.core.model.ServerStatus
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface StatusPageContract {

    interface View : BasicUIContract {
        fun settingServerStatus(serverStatus: ServerStatus?)
        fun setLoaderVisibility (isVisible: Boolean)
    }

    interface Presenter: BasePresenterContract {
        fun onRetryClick()
    }

    interface Navigator: BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>,
        ActivityResultListener {
        fun goToNextActivity()
        /**
         * Returns null when no status was passed in.
         */
        fun retrieveServerStatus():ServerStatus?

    }
}
