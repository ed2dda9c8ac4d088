/*
 * Carries out navigation for the status page fragment. It reads the ServerStatus stored in the
 * input arguments under "ServerStatus-BUNDLE". It also moves on to HomeActivity through the
 * fragment's activity, doing nothing when that activity is absent or already finishing.
 */
package com.dorvetix.front.screens.statuspage

import android.content.Intent
import android.os.Build

import com.dorvetix.core.model.ServerStatus
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.intent
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.HomeActivity

import javax.inject.Inject

class StatusPageNavigator @Inject constructor(baseViewFragment: BaseViewFragmentContract<BaseViewActivityContract>):
    FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragment),
    StatusPageContract.Navigator {


    override fun goToNextActivity() {
        requireBaseView()?.requireBaseViewActivity()?.let { activity ->

            if (activity.isFinishing()) {
                return
            }

            val nextIntent: Intent = getExplicitIntent(HomeActivity::class.java)

            // The launch action is copied, with its data only when an action is present, so
            // HomeActivity receives the same action and data the app was opened with.
            if (activity.intent.action != null) {
                nextIntent.action = activity.intent.action
                if (activity.intent.data != null) {
                    nextIntent.data = activity.intent.data
                }
            }

            startActivity(nextIntent)
            // Finishing removes the status page from the back stack, so pressing back from
            // HomeActivity does not return to it.
            activity.finish()
        }
    }

    override fun retrieveServerStatus(): ServerStatus? {
        val serverStatus: ServerStatus?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            serverStatus = inputArguments?.getSerializable("ServerStatus-BUNDLE", ServerStatus::class.java)
        }
        else {
            @Suppress("DEPRECATION")
            serverStatus = inputArguments?.getSerializable("ServerStatus-BUNDLE") as ServerStatus?
        }
        return serverStatus
    }
}
