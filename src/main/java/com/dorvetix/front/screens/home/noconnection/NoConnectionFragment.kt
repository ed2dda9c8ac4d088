/*
 * Fragment shown inside HomeViewActivity when there is no internet. It sets the toolbar title and
 * connects a reconnect button. A tap shows a loading dialog and asks the presenter to check the
 * connection again. The presenter reports the result back through onConnectionResult(), which
 * closes the dialog and returns the result to the presenter, which navigates on success.
 */
package com.dorvetix.front.screens.home.noconnection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.dorvetix.R
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.screens.home.HomeViewActivity
import javax.inject.Inject

class NoConnectionFragment : BaseViewFragment<HomeViewActivity>(), NoConnectionContract.View, View.OnClickListener {

    private lateinit var bReconnect: Button

    @Inject
    lateinit var presenter: NoConnectionContract.Presenter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {

        val view = inflater.inflate(R.layout.home_no_connection_fragment, container, false)

        bReconnect = view.findViewById(R.id.b_reconnect)

        // The home title is set on the toolbar; the false argument is passed through to
        // updateToolbarState unchanged.
        requireBaseViewActivity()?.updateToolbarState(getString(R.string.menu_str_home), false)

        bReconnect.setOnClickListener(this)

        return view

    }


    /**
     * The injected presenter is the only presenter this fragment returns.
     */
    override fun requirePresenters(): List<BasePresenterContract> = listOf(presenter) as MutableList<BasePresenterContract>


    override fun hasCollapsibleToolbar(): Boolean = false

    override fun hasToolbarElevation(): Boolean = true


    override fun onClick(v: android.view.View) {
        // The dialog stays open until onConnectionResult() closes it, after the presenter's
        // delayed check.
        requireBaseViewActivity()?.createLoadingDialog(true)
        presenter.tryReconnect()
    }


    override fun onConnectionResult(connected: Boolean) {
        // The host activity can be gone when the delayed result arrives. In that case the dialog
        // cannot be closed, so a handled exception is recorded with the Connected flag instead.
        if (requireBaseViewActivity() != null) {
            requireBaseViewActivity()?.dismissLoadingDialog()
        } else {
            NewRelicHelper.recordHandledException(
                Exception("getBaseViewActivity es null"),
                hashMapOf<String, Any>(
                    "Connected" to connected
                )
            )
        }
        // Runs in both branches, so even with no host activity a successful check still triggers
        // navigation.
        presenter.onConnectionResult(connected)
    }


}
