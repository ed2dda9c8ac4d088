/*
 * Hosts the board detail fragment, handing it the launch extras, and watches the broadcast bus for
 * two events about this screen. A member-removal event shows a kick-out bottom sheet naming the
 * user. A board-deletion event shows one only if the deleted id equals the id read from the intent
 * in onCreate. The sheet's button calls onBackPressed, and onDestroy resets the stored id and
 * releases the fragment reference.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail

import android.os.Bundle
import com.dorvetix.R
import com.dorvetix.core.tools.BusBroadcast
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.uicompose.widgets.dialog.KickOutBottomSheetFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.Collections

class TableroDetailActivity: BaseViewSingleFragmentActivity(), BaseViewActivityContract {


    /**
     * Board id from the launch intent; stays 0 when the extra is absent, and is compared against
     * board-deletion broadcasts.
     */
    private var currentIdTablero: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.hasExtra(TableroDetailContract.TABLERO_ID_EXTRA)) {
            intent.extras?.let {
                currentIdTablero = it.getInt(TableroDetailContract.TABLERO_ID_EXTRA)
            }
        }
    }

    override fun requireSingleFragment(): BaseViewFragmentContract<*> {
        return TableroDetailFragment().apply{
            // The fragment receives the same extras, so it sees the same TABLERO_ID_EXTRA this
            // activity read.
            arguments = intent.extras
        }
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        return Collections.emptyList()
    }

    override fun onDestroy() {
        // Exceptions during cleanup are swallowed so super.onDestroy still runs.
        try {
            currentIdTablero = 0
            currentFragment?.clear()
            currentFragment = null
        } catch (_: Exception) { }
        super.onDestroy()
    }

    override fun handleBroadcast(busBroadcast: BusBroadcast) {
        super.handleBroadcast(busBroadcast)

        if (busBroadcast.id.equals("BUS_BROADCAST_SHOW_DIALOG_INTEGRANTE_DELETE")) {
            // The user name is expected as a String payload; any other payload, or none, gives an
            // empty name in the title.
            val userName = busBroadcast.data?.let {
                when (it) {
                    is String -> it
                    else -> null
                }
            } ?: ""

            val title = getString(R.string.tablero_integrante_eliminado_dialog_title, userName)
            val message = getString(R.string.tablero_integrante_eliminado_dialog_message)

            createAlertKickOut(title, message).let{
                // Showing a fragment on a finishing or destroyed activity is skipped; a failure
                // while showing is logged and not rethrown.
                if (!isFinishing && !isDestroyed) {
                    try {
                        it.show(supportFragmentManager)
                    } catch (e: Exception) {
                        LogInstrumentation.e("TableroDetailActivity", "Error showing kick out bottom sheet", e)
                    }
                }
            }
        } else if (busBroadcast.id.equals("BUS_BROADCAST_SHOW_DIALOG_TABLERO_DELETE")) {
            busBroadcast.data?.let {
                val idTableroDeleted = when (it) {
                    is Int -> it
                    else -> null
                }

                // A non-Int payload yields null and shows nothing; so does an Int for another
                // board, e.g. deleting board 7 while board 12 is open.
                if (idTableroDeleted != null && currentIdTablero == idTableroDeleted) {
                    val title = getString(R.string.tablero_eliminado_dialog_title)
                    val message = getString(R.string.tablero_eliminado_dialog_message)

                    createAlertKickOut(title, message).let{
                        if (!isFinishing && !isDestroyed) {
                            try {
                                it.show(supportFragmentManager)
                            } catch (e: Exception) {
                                LogInstrumentation.e("TableroDetailActivity", "Error showing kick out bottom sheet", e)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun createAlertKickOut(
        title: String,
        msg: String
    ): KickOutBottomSheetFragment {
        // The confirm action calls onBackPressed to leave this screen; the second action is an
        // empty lambda.
        return KickOutBottomSheetFragment.newInstance(
            title,
            msg,
            getString(R.string.back_favoritos_button_text),
            {
                onBackPressed()
            },
            {

            }
        )
    }


}
