/*
 * Carries out navigation for the active favourite-boards screen by reaching the host activity
 * through the injected fragment contract. The create action shows a bottom sheet on the activity's
 * fragment manager. The details action starts the board detail activity with the board id in the
 * intent.
 */
package com.dorvetix.front.screens.home.misfavoritos.active

import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.creargrupofavoritos.CreateGroupBottomSheet
import com.dorvetix.front.screens.home.misfavoritos.detail.TableroDetailActivity
import javax.inject.Inject

class TablerosFavoritosActivosNavigator @Inject constructor(
    baseViewFragmentContract: @JvmSuppressWildcards BaseViewFragmentContract<BaseViewActivityContract>,
) : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract), TablerosFavoritosActivosContract.Navigator {

    override fun navigateToCreateTablero() {
        val sheet = CreateGroupBottomSheet.newInstance()
        // If the view, its activity or the fragment manager comes back null, the sheet is quietly
        // not shown.
        requireBaseView()?.requireBaseViewActivity()?.requireSupportFragmentManager()?.let { sheet.show(it) }
    }

    override fun navigateToTableroDetails(id: Int) {
        val intent = getExplicitIntent(TableroDetailActivity::class.java)
        // TableroDetailActivity has to read the id back under this same key.
        intent.putExtra("TABLERO_ID_EXTRA", id)
        startActivity(intent)
        // Called after startActivity so the horizontal opening animation applies to this
        // transition.
        requireBaseView()?.requireBaseViewActivity()?.overridePendingTransition(R.anim.transition_h_open_1, R.anim.transition_h_open_2)
    }
}
