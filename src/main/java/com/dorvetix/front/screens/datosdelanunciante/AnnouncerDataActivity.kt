/*
 * Hosts AnnouncerDataFragment as the one fragment of the single-fragment base activity, handing it
 * the launching intent's extras as arguments; the activity registers no presenters of its own.
 */
package com.dorvetix.front.screens.datosdelanunciante

import android.os.Bundle

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class AnnouncerDataActivity : BaseViewSingleFragmentActivity(), AnnouncerDataActivityView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun requirePresenters(): List<BasePresenterContract> = listOf()

    override fun requireSingleFragment(): BaseViewFragment<*> {
        // A new fragment is built on each call; when the intent has no extras its arguments stay
        // null.
        return AnnouncerDataFragment().apply {
            @Suppress("UNCHECKED_CAST")
            (this as BaseViewFragment<AnnouncerDataActivityView>).arguments = intent.extras
        }
    }
}
