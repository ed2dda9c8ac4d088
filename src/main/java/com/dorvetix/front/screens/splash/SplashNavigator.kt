/*
 * Moves the user out of the splash screen through the fragment's host activity. goToNextActivity
 * opens HomeActivity with the launch intent's action and data carried over, then finishes the
 * splash activity. goToStatusPageActivity starts StatusPageActivity with the server status as a
 * Serializable extra, then finishes the host. Both methods do nothing when the fragment or its
 * activity is unavailable.
 */
package com.dorvetix.front.screens.splash

import com.dorvetix.core.model.ServerStatus
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.intent
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.HomeActivity
import com.dorvetix.front.screens.statuspage.StatusPageActivity
import java.io.Serializable
import javax.inject.Inject

class SplashNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>
) : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
    SplashContract.Navigator {

    override fun goToNextActivity() {
        requireBaseView()?.requireBaseViewActivity()?.run {
            if (isFinishing()) return@run
            val intent = getExplicitIntent(HomeActivity::class.java)
            // Data is copied only inside the action check, so a launch intent with data but no
            // action reaches HomeActivity without its data.
            if (this.intent.action != null) {
                intent.action = this.intent.action
                if (this.intent.data != null) {
                    intent.data = this.intent.data
                }
            }
            // The this@SplashNavigator qualifier selects the navigator's startActivity; without
            // it, the run block's activity receiver would be used.
            this@SplashNavigator.startActivity(intent)
            finish()
        }
    }

    override fun goToStatusPageActivity(serverStatus: ServerStatus) {
        getExplicitIntent(StatusPageActivity::class.java).apply {
            // The cast throws ClassCastException at runtime unless the ServerStatus instance
            // implements Serializable.
            putExtra("ServerStatus-BUNDLE", serverStatus as Serializable)
            startActivity(this)
        }
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

}
