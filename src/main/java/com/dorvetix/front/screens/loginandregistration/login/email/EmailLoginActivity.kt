/*
 * Hosts the email login fragment as this activity's single fragment, handing the launching
 * intent's extras to it as arguments so the fragment's navigator can read values such as the email
 * extra. It has no presenters of its own. On an unauthorized event it calls
 * BaseApi.completeAuthorizationIgnore. Its back handling finishes the activity and plays a
 * slide-left/slide-right close animation.
 */
package com.dorvetix.front.screens.loginandregistration.login.email

import android.app.Activity
import android.os.Build
import android.os.Bundle
import com.dorvetix.R
import com.dorvetix.core.api.BaseApi
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class EmailLoginActivity : BaseViewSingleFragmentActivity(), EmailLoginActivityView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun requireSingleFragment(): BaseViewFragment<EmailLoginActivityView> {
        // The cast only narrows the generic type, and the arguments are set before the fragment is
        // returned so they exist when it is attached.
        return (EmailLoginFragment() as BaseViewFragment<EmailLoginActivityView>).apply {
            arguments = intent.extras
        }
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        return emptyList()
    }

    override fun onUnauthorizedEvent(errorCode: Int) {
        BaseApi.completeAuthorizationIgnore()
    }

    override fun onPostBackPressed(): Boolean {
        finish()
        // From API 34 the close transition is set with overrideActivityTransition, while older
        // versions fall back to overridePendingTransition with the same two animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        } else {
            overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        }

        return true
    }
}
