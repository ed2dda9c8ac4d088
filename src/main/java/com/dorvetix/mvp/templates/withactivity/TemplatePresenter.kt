/*
 * Presenter for the template screen, which passes its view and navigator to BasePresenterImpl.
 */
package com.dorvetix.mvp.templates.withactivity

import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import javax.inject.Inject

class TemplatePresenter @Inject constructor(view: TemplateContract.View, navigator: TemplateContract.Navigator)
    : BasePresenterImpl<TemplateContract.View, TemplateContract.Navigator>(view, navigator), TemplateContract.Presenter
{
    // The view-ready and lifecycle hooks are empty.
    override fun onViewIsReady() {}

    override fun onResume() {}

    override fun onPause() {}
}
