/*
 * Handles navigation out of the announcer data screen: reading the contact passed to it, opening
 * the dialer or a map app for that contact, opening the announcer's search results and closing the
 * screen. Every platform call goes through the view that FragmentNavigator holds, fetched with
 * requireBaseView(), and a null view or context along the way leaves the call with nothing to work
 * with. When no dialer or map app can take the intent, the navigator shows an alert built from the
 * view's activity context. Closing works whether the view is a DialogFragment or is hosted
 * directly by the activity.
 */
package com.dorvetix.front.screens.datosdelanunciante

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.fragment.app.DialogFragment
import com.dorvetix.R
import com.dorvetix.core.model.ContactoModel
import com.dorvetix.front.screens.base.helper.BaseViewHelper
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.home.busquedaporinmobiliaria.results.AnnouncerSearchResultsActivity
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject

class AnnouncerDataNavigator @Inject constructor(baseViewFragmentContract: BaseViewFragmentContract<AnnouncerDataActivityView>) : FragmentNavigator<BaseViewFragmentContract<AnnouncerDataActivityView>>(
    baseViewFragmentContract
), AnnouncerDataContract.Navigator {

    /**
     * Returns the ContactoModel stored under "CONTACT_MODEL_EXTRA" in inputArguments, or null when
     * there are no arguments or no such entry.
     */
    override fun retrieveContactModel(): ContactoModel? {
        var contactModel: ContactoModel? = null
        // The typed getSerializable exists only from Android 13 (TIRAMISU), so older versions use
        // the untyped call and a nullable cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            contactModel = inputArguments?.getSerializable("CONTACT_MODEL_EXTRA", ContactoModel::class.java)
        } else {
            contactModel = inputArguments?.getSerializable("CONTACT_MODEL_EXTRA") as ContactoModel?
        }
        return contactModel
    }

    override fun navigateToPhoneCall(phone: String?) {
        LogInstrumentation.d("contactobug", "navigateToPhoneCall rawPhone=$phone")
        // Keep only the digits and the plus sign of the phone number
        phone?.replace("[^0-9+]+".toRegex(), "")?.let {
            val sanitizedNumber = it
            // Input with no digits or plus sign, such as "n/a", is empty after sanitizing, so the
            // dialer is never opened for it.
            if (sanitizedNumber.isBlank()) {
                LogInstrumentation.w("contactobug", "navigateToPhoneCall aborted: sanitized number is blank")
            } else {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$sanitizedNumber")
                LogInstrumentation.d("contactobug", "navigateToPhoneCall sanitizedNumber=$sanitizedNumber uri=${intent.data}")
                // The package manager comes from the view's context (the fragment navigator has
                // none of its own).
                val packageManager = requireBaseView()?.requireBaseContext()?.packageManager
                val hasResolver = packageManager?.let { pm -> intent.resolveActivity(pm) }
                LogInstrumentation.d(
                    "contactobug",
                    "navigateToPhoneCall pmFromContext=${packageManager != null} pmAvailable=${packageManager != null} resolved=$hasResolver",
                )
                // The call aborts here only when a package manager exists and resolves no
                // activity. Without a package manager, startActivity is still tried and the catch
                // below handles a missing dialer.
                if (packageManager != null && hasResolver == null) {
                    LogInstrumentation.w("contactobug", "navigateToPhoneCall aborted: no handler for ACTION_DIAL")
                    showDialerNotFoundError()
                    return
                }
                try {
                    LogInstrumentation.d("contactobug", "navigateToPhoneCall startActivity()")
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    LogInstrumentation.e("contactobug", "navigateToPhoneCall ActivityNotFoundException", e)
                    showDialerNotFoundError()
                }
            }
        }
    }

    override fun navigateToAddress(address: String?) {
        // Uri.encode escapes the address for the query, so "Calle 1" gives "geo:0,0?q=Calle%201",
        // which asks a map app to search for that address.
        val geocodeUrl = String.format("geo:0,0?q=%s", Uri.encode(address))
        val packageManager = requireBaseView()?.requireBaseContext()?.packageManager
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(geocodeUrl))

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val baseView = requireBaseView()?.requireBaseViewActivity()
            val context = baseView?.requireBaseContext()

            BaseViewHelper.showAlert(
                context,
                context?.getString(R.string.error),
                context?.getString(R.string.browser_not_found_title)
            )
        }
    }

    override fun navigateToAnnouncerSearchResult(
        announcerId: Int,
        announcerFormattedName: String?
    ) {
        // The context comes from the view, as the package manager does above: the bottom sheet's
        // host activity is not an AnnouncerDataActivityView.
        val intent = Intent(requireBaseView()?.requireBaseContext(), AnnouncerSearchResultsActivity::class.java)
        // The announcer id and formatted name travel to AnnouncerSearchResultsActivity as extras
        // under these two keys.
        intent.putExtra("ANNOUNCER_ID_EXTRA", announcerId)
        intent.putExtra("ANNOUNCER_NAME_EXTRA", announcerFormattedName)
        startActivity(intent)
    }

    override fun navigateToClose() {
        // When the screen is shown as a dialog it is dismissed. Otherwise the host activity is
        // finished.
        val dialogFragment: DialogFragment? = requireBaseView() as? DialogFragment
        if (dialogFragment != null) {
            dialogFragment.dismiss()
        } else {
            if (requireBaseView() != null && requireBaseView()!!.requireBaseViewActivity() != null) {
                val baseViewActivity =
                    requireBaseView()!!.requireBaseViewActivity() as AnnouncerDataActivityView
                baseViewActivity.finish()
            }
        }
    }

    /**
     * Both dialer failure paths use this alert: no resolved handler, and ActivityNotFoundException
     * on start.
     */
    private fun showDialerNotFoundError() {
        val baseView = requireBaseView()?.requireBaseViewActivity()
        val context = baseView?.requireBaseContext()

        BaseViewHelper.showAlert(
            context,
            context?.getString(R.string.error),
            context?.getString(R.string.dialer_not_found_title)
        )
    }

}
