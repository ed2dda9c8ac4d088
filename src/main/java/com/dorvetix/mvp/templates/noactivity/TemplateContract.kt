/*
 * Groups the screen's three role interfaces. TemplateFragment implements View, TemplateNavigator
 * implements Navigator and TemplatePresenter implements Presenter, and TemplateModule binds each
 * implementation.
 */
package com.dorvetix.mvp.templates.noactivity

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface TemplateContract {
    interface View : BasicUIContract
    /**
     * Also an ActivityResultListener, so the module can hand out this same navigator as that
     * listener.
     */
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener
    interface Presenter : BasePresenterContract
}
