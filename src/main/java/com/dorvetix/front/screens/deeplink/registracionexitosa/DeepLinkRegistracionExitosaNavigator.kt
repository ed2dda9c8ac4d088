/*
 * Performs the registration-result screen's navigation and supplies its inputs. It finishes the
 * hosting activity, opens login and then closes, reads the URL argument, and loads the
 * success-title string that the presenter compares against loaded content.
 */
package com.dorvetix.front.screens.deeplink.registracionexitosa

import com.dorvetix.R
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity

import javax.inject.Inject

class DeepLinkRegistracionExitosaNavigator
@Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>
) : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
        DeepLinkRegistracionExitosaContract.Navigator {

    override fun navigateToClose() {
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    override fun navigateToLogin() {
        // The login activity is started before this one finishes.
        startActivity(getExplicitIntent(LoginActivity::class.java))
        navigateToClose()
    }

    override fun retrieveUrl(): String? =
        inputArguments?.getString(DeepLinkRegistracionExitosaContract.URL)

    // The non-null assertions throw a NullPointerException if the fragment, its activity or its
    // context is unavailable when this is called.
    override fun retrieveStringToCompare(): String =
        requireBaseView()!!.requireBaseViewActivity()!!.requireBaseContext()!!.getString(R.string.successful_registration_title)
}
