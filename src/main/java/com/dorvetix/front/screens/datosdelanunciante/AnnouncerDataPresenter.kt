/*
 * Drives the announcer contact screen: once the view is ready, it reads the contact model from the
 * navigator, fills each field in the view or hides it, and picks a logo. The announcer it finds is
 * kept in a field, and every click handler reads that field to dial a phone, open the address or
 * show the announcer's search results. So onViewIsReady must run first; until then, clicks do
 * nothing or only log.
 */
package com.dorvetix.front.screens.datosdelanunciante

import com.dorvetix.core.model.Announcer
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject

class AnnouncerDataPresenter @Inject constructor(
    view: AnnouncerDataContract.View,
    navigator: AnnouncerDataContract.Navigator
) : BasePresenterImpl<AnnouncerDataContract.View, AnnouncerDataContract.Navigator>(
    view,
    navigator
), AnnouncerDataContract.Presenter {

    /**
     * Set only when onViewIsReady finds an announcer, and null before that.
     */
    private var announcer: Announcer? = null

    override fun onViewIsReady() {
        val contactModel = navigator?.retrieveContactModel()

        if (contactModel == null) {
            navigator?.navigateToClose()
            return
        }

        // The apply block returns the non-null announcer, so the elvis close runs only when
        // anunciante itself is null.
        contactModel.anunciante?.let { announcerData ->
            announcer = announcerData

            announcerData.apply {
                setFieldIfNotEmpty(telefono, view!!::setMainPhone, view!!::hideMainPhone)
                setFieldIfNotEmpty(telefonoAlternativo, view!!::setSecondaryPhone, view!!::hideSecondaryPhone)
                setFieldIfNotEmpty(celular, view!!::setCellPhone, view!!::hideCellPhone)
                setFieldIfNotEmpty(formattedAddress, view!!::setAddress, view!!::hideAddress)
                view!!.setAnnouncerName(formattedName)
                val sucursalText = getFormattedAddress(1, false)
                // The branch line follows the same rule: a blank text hides its row.
                setFieldIfNotEmpty(sucursalText, view!!::setSucursal, view!!::hideSucursal)
                // Prefer the multimedia logo, then the plain logo, otherwise hide it
                val bestLogo = logoMultimedia?.best
                if (!bestLogo.isNullOrEmpty()) {
                    view!!.setLogo(bestLogo)
                } else if (!logo.isNullOrEmpty()) {
                    view!!.setLogo(logo)
                } else {
                    view!!.hideLogo()
                }
            }

        } ?: navigator?.navigateToClose()
    }

    /**
     * The check uses blank, not empty, so a whitespace-only value such as "  " also hides the row.
     */
    private fun setFieldIfNotEmpty(fieldValue: String?, setter: (String) -> Unit, hider: () -> Unit) {
        if (fieldValue.isNullOrBlank()) {
            hider()
        } else {
            setter(fieldValue)
        }
    }

    override fun onMainPhoneClick() {
        // A missing number becomes "" so the single blank check below covers both null and blank.
        val phoneToDial = announcer?.telefono ?: ""

        LogInstrumentation.d("contactobug", "onMainPhoneClick phone=$phoneToDial")
        if (phoneToDial.isBlank()) {
            LogInstrumentation.e("PhoneCall", "Phone number is missing")
            LogInstrumentation.w("contactobug", "onMainPhoneClick aborted: phone is blank")
            return
        }

        // The run block fires whenever the safe call yields null, which includes a null navigator.
        navigator?.navigateToPhoneCall(phoneToDial) ?: run {
            LogInstrumentation.e("PhoneCall", "Navigation failed: navigator is null")
            LogInstrumentation.e("contactobug", "onMainPhoneClick navigator is null")
        }
    }

    override fun onSecondaryPhoneClick() {
        // Only a null number is skipped here; any non-null string, even a blank one, goes to the
        // navigator.
        announcer?.telefonoAlternativo?.let { phoneToDial ->
            LogInstrumentation.d("contactobug", "onSecondaryPhoneClick phone=$phoneToDial")
            navigator?.navigateToPhoneCall(phoneToDial)
        }
    }

    override fun onCellPhoneClick() {
        announcer?.celular?.let { phoneToDial ->
            LogInstrumentation.d("contactobug", "onCellPhoneClick phone=$phoneToDial")
            navigator?.navigateToPhoneCall(phoneToDial)
        }
    }

    override fun onAddressClick() {
        val address = announcer?.formattedAddress
        if (address != null) {
            navigator?.navigateToAddress(address)
        }
    }

    override fun onViewMoreClick() {
        // Both id and formattedName come from the stored announcer, so this needs onViewIsReady to
        // have run.
        announcer?.let {
            navigator?.navigateToAnnouncerSearchResult(it.id, it.formattedName)
        } ?: LogInstrumentation.e("DORVETIX_TAG", "Announcer is null. Cannot navigate.")
    }

    override fun onPause() {}
    override fun onResume() {}
}
