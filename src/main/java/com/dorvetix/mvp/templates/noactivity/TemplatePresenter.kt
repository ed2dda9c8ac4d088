/*
 * Presenter for the screen that only passes its view and navigator on to BasePresenterImpl.
 */
package com.dorvetix.mvp.templates.noactivity

import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import javax.inject.Inject

internal class TemplatePresenter @Inject constructor(
    view: TemplateContract.View,
    navigator: TemplateContract.Navigator
) : BasePresenterImpl<TemplateContract.View, TemplateContract.Navigator>(
    view, navigator
), TemplateContract.Presenter {

    /**
     * All three lifecycle hooks have empty bodies, so these events start no work here.
     */
    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onViewIsReady() {
    }
}
