/*
 * Handles the gallery's outgoing navigation and reads its launch arguments. It builds explicit
 * intents through the FragmentNavigator base and starts them, and it opens the share dialog on the
 * hosting activity. It resolves the multimedia payload by passing an integer key from the
 * arguments, together with the activity's context, to TransitionReferenceHolder.
 */
package com.dorvetix.front.screens.aviso.gallery

import android.app.Activity
import android.content.Intent
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.aviso.AvisoMultimedia
import com.dorvetix.core.tools.TransitionReferenceHolder
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.HomeActivity
import com.dorvetix.front.screens.home.misfavoritos.detail.TableroDetailActivity
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity
import javax.inject.Inject

class AvisoGalleryNavigator @Inject constructor(
    baseViewFragmentActivity: BaseViewFragmentContract<AvisoGalleryActivityView>
) : FragmentNavigator<BaseViewFragmentContract<AvisoGalleryActivityView>>(
    baseViewFragmentActivity
), AvisoGalleryContract.Navigator {

    override fun goToShare(aviso: Aviso?) {
        val activity = requireBaseView()?.requireBaseViewActivity() as Activity?
        DialogUtils.openSharingDialog(aviso, activity)
    }

    override fun goHome() {
        val intent = getExplicitIntent(HomeActivity::class.java)
        // CLEAR_TOP reuses a HomeActivity that is already in the task and finishes the activities
        // above it, instead of stacking a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun goToTableroDetail(idTablero: Int) {
        val intent = getExplicitIntent(TableroDetailActivity::class.java)
        // retrieveIdTablero reads this same key.
        intent.putExtra("TABLERO_ID_EXTRA", idTablero)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun retrieveInitialIndex(): Int {
        val intent = inputArguments

        // The !! throws a NullPointerException only when inputArguments is null. A missing key
        // alone returns 0.
        return intent?.getInt(AvisoGalleryContract.EXTRA_INITIAL_INDEX, 0)!!
    }

    override fun retrieveIdTablero(): Int {
        val intent = inputArguments

        // When the key is missing this returns -1. The !! throws only if inputArguments is null.
        return intent?.getInt("TABLERO_ID_EXTRA", -1)!!

    }

    override fun retrieveAvisoMultimedia(): AvisoMultimedia? {
        val intent = inputArguments
        // The elvis operator fires only for null arguments, because getInt with a default never
        // returns null. A missing key yields -1, which is still passed to read. The as? turns a
        // stored object of any other type into null.
        val extra = intent?.getInt(AvisoGalleryContract.EXTRA_AVISO_MULTIMEDIA, -1) ?: return null
        return TransitionReferenceHolder.sharedHolder().read(
            extra,
            requireBaseView()?.requireBaseViewActivity()?.requireBaseContext()
        ) as? AvisoMultimedia
    }

    override fun navigateToLogin() {
        val intent: Intent = getExplicitIntent(LoginActivity::class.java)
        // Unlike the other routes, this one starts through the base view's startMyActivity and
        // adds no flags.
        requireBaseView()?.startMyActivity(intent)
    }

}
