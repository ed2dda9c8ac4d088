/*
 * Hosts the email registration screen as a single-fragment activity. It creates
 * EmailRegisterFragment with the launching intent's extras as arguments and supplies no presenters
 * of its own. When the activity finishes, it applies a slide-left/slide-right close transition
 * chosen by API level.
 */
package com.dorvetix.front.screens.loginandregistration.register.email

import android.app.Activity
import android.os.Build
import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class EmailEmailRegisterActivity : BaseViewSingleFragmentActivity(), EmailRegisterActivityView {

    override fun requireSingleFragment() : BaseViewFragment<*> {

        val fragment = EmailRegisterFragment()
        // The extras are passed straight through, so the fragment reads the same values the intent
        // carried, or null if the intent had none.
        fragment.arguments = intent.extras

        return fragment
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        // The registration presenter is owned by the fragment, not the activity.
        return emptyList()
    }

    /**
     * Returns true to report that the back press was handled.
     */
    override fun onPostBackPressed(): Boolean {
        finish()
        // On API 34 and above overrideActivityTransition is used; older versions fall back to
        // overridePendingTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.slide_in_left, R.anim.slide_out_right)
        } else {
            @Suppress("DEPRECATION") //This is for Android 14 no deprecation
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }

        return true
    }

    override fun finish() {
        // The transition is set after super.finish(), so every path that finishes this activity
        // gets the same close animation.
        super.finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.slide_in_left, R.anim.slide_out_right)
        } else {
            @Suppress("DEPRECATION") //This is for Android 14 no deprecation
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }
}
