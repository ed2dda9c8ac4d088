/*
 * Turns presenter decisions into Android navigation: it reads the URL extras the screen was
 * started with, opens other screens, shares, and hands results back. Web views chain into each
 * other. navigateToNewUrl starts another CountriesWebviewActivity for result, and the child
 * returns a URL through navigateBack. The parent's handleActivityResult may then replace the
 * parent with a new web view for that URL.
 */
package com.dorvetix.front.screens.home.countries.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.dorvetix.R
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity
import com.dorvetix.front.screens.base.constants.ActivityRequestCode
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.deeplink.webview.DeepLinkWebviewActivity
import com.dorvetix.front.screens.urbanizaciones.detail.UrbanizacionDetailActivity

import java.io.Serializable

import javax.inject.Inject

class CountriesWebviewNavigator@Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<BaseViewActivityContract>
) : FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(baseViewFragmentContract),
    CountriesWebviewContract.Navigator {

    override fun retrieveUrl(): String? {
        // Both getters return null when there are no input arguments or the key is absent.
        return inputArguments?.getString(CountriesWebviewContract.OPEN_URL)
    }

    override fun retrieveFromUrl(): String? {
        return inputArguments?.getString(CountriesWebviewContract.FROM_URL)
    }

    override fun navigateToNewUrl(url: String?) {
        val intent = getExplicitIntent(CountriesWebviewActivity::class.java)
        intent.putExtra(CountriesWebviewContract.OPEN_URL, url)
        // FROM_URL is added only when this screen has its own URL, so otherwise the child reads it
        // as null.
        if (this.retrieveUrl() != null) {
            intent.putExtra(CountriesWebviewContract.FROM_URL, this.retrieveUrl())
        }
        this.startActivityForResult(intent, ActivityRequestCode.COUNTRIES_WEBVIEW)
    }

    override fun navigateToShare(url: String?) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }
        // Each !! throws if the view, its activity or its context is missing at share time.
        val shareIntent = Intent.createChooser(sendIntent, requireBaseView()!!.requireBaseViewActivity()!!
            .requireBaseContext()!!
            .getString(R.string.share_picker_title))
        startActivity(shareIntent)
    }

    override fun navigateToWhatsapp(url: String?) {
        // Unlike a direct navigateToExternalExplorer call, a missing handler app is swallowed
        // here, so nothing happens.
        try {
            navigateToExternalExplorer(url)
        } catch (e: ActivityNotFoundException) {
            // No app handles the link's scheme on this device
        }
    }

    override fun navigateToExternalExplorer(url: String?) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        startActivity(intent)
    }

    override fun navigateToDeepLink(url: String?) {
        val intent = getExplicitIntent(DeepLinkWebviewActivity::class.java)
        intent.putExtra("DeepLinkWebviewContract.URL", url)
        startActivity(intent)
    }

    override fun close() {
        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    override fun navigateToAviso(idAviso: Int?) {
        val intent = getExplicitIntent(AvisoDetailNormalActivity::class.java)
        // The cast sends the boxed id as a Serializable extra, so a null id is stored as a null
        // extra.
        intent.putExtra("AVISO_ID", idAviso as Serializable?)
        requireBaseView()!!.startMyActivity(intent)
        // The base context must be an Activity, otherwise this cast throws.
        val activity = requireBaseView()!!.requireBaseViewActivity()!!.requireBaseContext()!! as Activity
        // API 34 and above use overrideActivityTransition with separate open and close animations.
        // Older versions fall back to overridePendingTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN, R.anim.transition_h_open_1, R.anim.transition_h_open_2)
        } else {
            activity.overridePendingTransition(
                R.anim.transition_h_open_1, R.anim.transition_h_open_2)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.transition_h_close_1, R.anim.transition_h_close_2)
        } else {
            activity.overridePendingTransition(
                R.anim.transition_h_close_1, R.anim.transition_h_close_2)
        }
    }

    override fun navigateToUrbanizacion(idBarrio: Int?) {
        val intent = getExplicitIntent(UrbanizacionDetailActivity::class.java)
        intent.putExtra("AVISO_ID", idBarrio as Serializable?)
        startActivity(intent)
    }

    override fun navigateBack(url: String?) {
        val result = Intent().apply {
            putExtra(CountriesWebviewContract.RELOAD_URL, url)
        }
        // RESULT_OK with RELOAD_URL is what the parent's handleActivityResult reads once this
        // screen finishes.
        requireBaseView()?.requireBaseViewActivity()?.setResult(Activity.RESULT_OK, result)
        close()
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any COUNTRIES_WEBVIEW result that carries data is
        // examined.
        if (requestCode == ActivityRequestCode.COUNTRIES_WEBVIEW && data != null) {
            val newUrl: String? =
                data.getStringExtra(CountriesWebviewContract.RELOAD_URL)
            // Only URLs containing "?" act. A child returning "list?page=2" makes this screen open
            // a new web view for it and then finish, while "list" is ignored.
            if (newUrl != null && newUrl.contains("?")) {
                this.navigateToNewUrl(newUrl)
                close()
            }
        }
    }
}
