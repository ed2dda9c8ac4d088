/*
 * Groups the presenter, navigator and view interfaces of the announcer-data screen. The presenter
 * takes the five tap events the sheet forwards; the navigator offers phone-call, address,
 * announcer-search and close navigation plus access to the ContactoModel; the view exposes set and
 * hide calls for each shown field.
 */
package com.dorvetix.front.screens.datosdelanunciante

import com.dorvetix.core.model.ContactoModel
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface AnnouncerDataContract {

    interface Presenter : BasePresenterContract {
        fun onMainPhoneClick()
        fun onSecondaryPhoneClick()
        fun onCellPhoneClick()
        fun onAddressClick()
        fun onViewMoreClick()
    }

    /**
     * Also an ActivityResultListener, so AnnouncerDataFragmentModule can bind the same navigator
     * as the result listener.
     */
    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<AnnouncerDataActivityView>>, ActivityResultListener {
        fun navigateToPhoneCall(phoneNumber: String?)
        fun navigateToAddress(address: String?)
        fun navigateToAnnouncerSearchResult(announcerId: Int, announcerFormattedName: String?)
        fun navigateToClose()
        fun retrieveContactModel(): ContactoModel?
    }

    interface View: BasicUIContract {
        fun setAnnouncerName(announcerName: String?)
        fun setLogo(logoUrl: String?)
        fun setSucursal(sucursal: String?)
        fun hideSucursal()
        fun setMainPhone(mainPhone: String?)
        fun hideMainPhone()
        fun setSecondaryPhone(secondaryPhone: String?)
        fun hideSecondaryPhone()
        fun setCellPhone(cellPhone: String?)
        fun hideCellPhone()
        fun setAddress(address: String?)
        fun hideAddress()
        /**
         * The logo has both set and hide calls, while the announcer name has only a setter.
         */
        fun hideLogo()
    }

    companion object {
        /**
         * Same string that AnnouncerDataBottomSheet.requireMyArguments uses as the key for the
         * ContactoModel it exposes.
         */
        const val CONTACT_MODEL_EXTRA = "CONTACT_MODEL_EXTRA"
    }
}
