/*
 * Declares the MVP roles for the user-data container. The view is only a BasicUIContract, and the
 * presenter is a plain BasePresenterContract. The navigator is typed over a fragment view and also
 * listens for activity results.
 */
package com.dorvetix.front.screens.home.misdatos.container

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface DatosUsuarioContainerContract {
    interface View : BasicUIContract
    interface Presenter: BasePresenterContract
    /**
     * Parameterised with BaseViewFragmentContract of BaseViewActivityContract, so its
     * implementation works against a fragment hosted by a base view activity.
     */
    interface Navigator: BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener
}
