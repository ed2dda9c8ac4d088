/*
 * Hosts the register hub as a single-fragment activity that has no presenters of its own. It
 * creates one RegisterHubFragment on first use, hands it the launching intent's extras, and
 * forwards activity results to it. Closing by back press or finish() plays a slide transition,
 * through overrideActivityTransition on API 34 and newer and overridePendingTransition before
 * that.
 */
package com.dorvetix.front.screens.loginandregistration.register.hub

import android.content.Intent
import android.os.Build

import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.screens.loginandregistration.register.email.EmailRegisterActivityView

class RegisterHubActivity : BaseViewSingleFragmentActivity(), BaseViewActivityContract, EmailRegisterActivityView {

    /**
     * Cached so each requireSingleFragment call, including the result forwarding below, reaches
     * the same fragment instance.
     */
    var fragment: BaseViewFragment<*>? = null

    override fun requirePresenters(): List<BasePresenterContract> {
        return emptyList()
    }

    override fun requireSingleFragment(): BaseViewFragment<*> {
        if (fragment == null) {
            fragment = RegisterHubFragment()
            val extras = intent.extras
            if (extras != null) {
                (fragment as RegisterHubFragment).arguments = extras
            }
        }
        return fragment!!
    }

    override fun onPostBackPressed(): Boolean {
        finish()
        // Apply custom transition animation for pop
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, R.anim.slide_in_left, R.anim.slide_out_right)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passed on so the fragment also sees results of activities started for result.
        requireSingleFragment().onActivityResult(requestCode, resultCode, data)
    }

    // Ensure animation is applied even when finish() is called directly
    override fun finish() {
        super.finish()
        // Apply custom transition animation for pop
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, R.anim.slide_in_left, R.anim.slide_out_right)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }
}
