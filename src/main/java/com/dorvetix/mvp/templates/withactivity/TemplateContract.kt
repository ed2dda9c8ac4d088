/*
 * Groups the view, presenter and navigator interfaces of the template screen under one namespace.
 */
package com.dorvetix.mvp.templates.withactivity

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface TemplateContract
{
    // Adds nothing beyond BasicUIContract.
    interface View : BasicUIContract
    interface Presenter : BasePresenterContract
    // The navigator works with fragment contracts and also receives activity results, which is why
    // it is bound as an ActivityResultListener.
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>, ActivityResultListener
}
