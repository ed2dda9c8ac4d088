/*
 * Carries out navigation for both the register hub and email registration from the hosting
 * fragment's activity. Leaving the flow sets a result code and finishes, with
 * RESULT_JUMP_TO_LOGIN_HUB for navigateBack and RESULT_OK for success. Email login is started for
 * result, and handleActivityResult relays a successful login or register-hub result to this
 * activity's caller. Terms and privacy open fixed web pages in an external viewer.
 */
package com.dorvetix.front.screens.loginandregistration.register.hub

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.dorvetix.R
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.HomeActivity
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity
import com.dorvetix.front.screens.loginandregistration.register.email.EmailRegisterActivityView
import com.dorvetix.front.screens.loginandregistration.register.email.EmailRegisterContract
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import javax.inject.Inject

class RegisterHubNavigator @Inject constructor(
    targetContract: BaseViewFragmentContract<EmailRegisterActivityView>
) : FragmentNavigator<BaseViewFragmentContract<EmailRegisterActivityView>>(targetContract),
    RegisterHubContract.Navigator,
    EmailRegisterContract.Navigator {

    override fun navigateBack() {
        // Runs only when the base view and its activity are both present; otherwise the call does
        // nothing.
        requireBaseView()?.requireBaseViewActivity()?.run {
            setResult(RegisterHubContract.RESULT_JUMP_TO_LOGIN_HUB, null)
            finish()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    override fun goHome() {
        val intent = getExplicitIntent(HomeActivity::class.java)
        // CLEAR_TOP closes activities above an existing HomeActivity in the task instead of
        // stacking a new one over them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun navigateBackWithSuccess() {
        requireBaseView()?.requireBaseViewActivity()?.run {
            setResult(Activity.RESULT_OK, null)
            finish()
        }
    }

    override fun navigateToEmailLogin() {
        requireBaseView()?.requireBaseViewActivity()?.run {
            // Qualified with the navigator because inside run the receiver is the activity, which
            // has its own startActivityForResult; the result is matched under GO_TO_EMAIL_LOGIN in
            // handleActivityResult.
            val intent = this@RegisterHubNavigator.getExplicitIntent(LoginActivity::class.java)
            this@RegisterHubNavigator.startActivityForResult(intent, ActivityRequestCode.GO_TO_EMAIL_LOGIN)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun navigateToTermsAndConditions() {
        val url = "http://www.listings.example/StaticView/Terminos"
        openUrl(url)
    }

    override fun navigateToPrivacy() {
        val url = "http://www.listings.example/StaticView/Privacidad"
        openUrl(url)
    }

    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        LogInstrumentation.d("LISTINGS_TAG", "handleActivityResult: register hub: $requestCode")
        // Any non-OK result, such as a cancelled login, is ignored and the hub stays open.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            ActivityRequestCode.GO_TO_EMAIL_LOGIN, ActivityRequestCode.GO_TO_REGISTER_HUB -> handleRequestCodeLogin(resultCode, data)
        }
    }

    private fun handleRequestCodeLogin(resultCode: Int, returnData: Intent?) {
        requireBaseView()?.requireBaseViewActivity()?.run {
            // resultCode is always RESULT_OK here, so a completed email login closes the hub and
            // hands its caller OK plus the login's returned intent.
            setResult(resultCode, returnData)
            finish()
        }
    }

}
