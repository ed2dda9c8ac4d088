/*
 * Opens the board detail activity from the pending screen, using helpers inherited from
 * FragmentNavigator. It passes only the board's numeric id.
 */
package com.dorvetix.front.screens.home.misfavoritos.pending

import android.content.Intent
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.misfavoritos.detail.TableroDetailActivity
import javax.inject.Inject

internal class TablerosFavoritosPendingNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>)
    : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
    TablerosFavoritosPendingContract.Navigator {

    override fun navigateToTableroDetails(tableroId: Int) {
        val intent = getExplicitIntent(TableroDetailActivity::class.java)
        // The id travels as an Int extra under this literal key, so the receiving side must read
        // the same key as an Int.
        intent.putExtra("TABLERO_ID_EXTRA", tableroId)
        startActivity(intent)
    }

}
