/*
 * Hosts the password recovery request screen as a single-fragment activity. The base class takes
 * its one fragment from requireSingleFragment, and the activity registers no presenters of its
 * own, so all screen logic runs in the fragment's presenter. Closing the screen, whether by back
 * press or by finish, plays a slide-in-left/slide-out-right close animation.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.request

import android.os.Build
import android.os.Bundle

import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class PasswordRecoveryRequestActivity : BaseViewSingleFragmentActivity(), PasswordRecoveryRequestActivityView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun requireSingleFragment(): BaseViewFragment<*> {
        return PasswordRecoveryRequestFragment()
    }


    override fun requirePresenters(): List<BasePresenterContract> {
        return emptyList()
    }


    override fun onPostBackPressed(): Boolean {
        finish()
        // On Android 14 (API 34) and later, the transition goes through overrideActivityTransition
        // as a close transition. Older versions fall back to the deprecated
        // overridePendingTransition with the same two animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, R.anim.slide_in_left, R.anim.slide_out_right)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
        return true
    }


    override fun finish() {
        super.finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, R.anim.slide_in_left, R.anim.slide_out_right)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }
}
