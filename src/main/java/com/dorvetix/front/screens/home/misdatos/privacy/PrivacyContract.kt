/*
 * Groups the navigator, presenter and view roles of a privacy screen under one interface. Beyond
 * the base contracts they extend, the only added actions start data deletion and return home after
 * deleting.
 */
package com.dorvetix.front.screens.home.misdatos.privacy

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface PrivacyContract {

    /**
     * Also receives activity results, since it extends ActivityResultListener alongside the base
     * navigator contract.
     */
    interface Navigator: BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>,
        ActivityResultListener {
        fun navigateHomeAndDelete()
    }

    interface Presenter: BasePresenterContract{
        fun onDeleteDataClicked()
        fun onStartDeletion()
    }

    interface View: BasicUIContract
}
