package com.dorvetix.front.screens.deeplink.webview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import javax.inject.Inject

class DeepLinkWebviewNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>
) : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
    DeepLinkWebviewContract.Navigator {

    /**
     * Opens a tel: or whatsapp: link in the app that handles it.
     */
    override fun navigateToWhatsapp(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No app handles the link's scheme on this device
        }
    }

    override fun retrieveURL(): String? = inputArguments?.getString(DeepLinkWebviewContract.URL)
}
