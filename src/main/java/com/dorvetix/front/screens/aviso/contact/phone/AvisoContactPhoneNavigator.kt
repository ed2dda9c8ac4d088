/*
 * Handles leaving the contact-phone screen and showing the announcer-data bottom sheet, and reads
 * the category string and contact model from inputArguments. It works through the base view
 * fragment injected into its constructor, reaching that view's host activity to finish it or to
 * get the fragment manager.
 */
package com.dorvetix.front.screens.aviso.contact.phone

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.dorvetix.R
import com.dorvetix.core.model.ContactoModel
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.datosdelanunciante.AnnouncerDataBottomSheet
import javax.inject.Inject

class AvisoContactPhoneNavigator @Inject constructor(
    baseViewFragmentContract: BaseViewFragmentContract<AvisoContactPhoneActivityView>,
) : FragmentNavigator<BaseViewFragmentContract<AvisoContactPhoneActivityView>>(
    baseViewFragmentContract,
),
    AvisoContactPhoneContract.Navigator {

    override fun goToHome() {
        // The activity is finished first, and the close animation is applied to that same activity
        // right after.
        requireBaseView()!!.requireBaseViewActivity()!!.finish()

        requireBaseView()!!.requireBaseViewActivity()!!.overridePendingTransition(
            R.anim.transition_h_close_1,
            R.anim.transition_h_close_2,
        )
    }

    /**
     * Requires PARENT_CATEGORY_EXTRA: missing arguments or a missing key make the !! throw.
     */
    override val gtmCategory: String
        get() = inputArguments?.getString("PARENT_CATEGORY_EXTRA")!!

    override fun goToAnnouncerDataActivity(contact: ContactoModel?) {

        // Returns without showing anything when the host isn't a FragmentActivity, since the sheet
        // needs its supportFragmentManager.
        val fragmentActivity = requireBaseView()!!
            .requireBaseViewActivity() as? FragmentActivity ?: return

        // A null contact also returns early, so no sheet is shown.
        AnnouncerDataBottomSheet.newInstance(contactModel = contact ?: return)
            .show(fragmentActivity.supportFragmentManager)

    }

    override val contactData: ContactoModel?
        get() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                inputArguments?.getSerializable(
                    "CONTACT_MODEL_EXTRA",
                    ContactoModel::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                inputArguments?.getSerializable("CONTACT_MODEL_EXTRA") as ContactoModel?
            }
}
