/*
 * Carries out navigation for the contact-message sheet on the presenter's behalf, acting on the
 * BottomSheetDialogFragment it is given. Contact data and the analytics category are read back
 * from that fragment's arguments, under the keys newInstance writes. Opening a chat is gated by
 * shouldOpenChatFlag: the presenter can set it directly, or a login result with request code 1006
 * sets it from whether the user is now logged in and validated; goToChat then starts the message
 * screen and closes the sheet.
 */
package com.dorvetix.front.screens.aviso.contact.message

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.ContactoModel
import com.dorvetix.front.screens.aviso.contact.done.AvisoContactDoneBottomSheet
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.busquedaporinmobiliaria.results.AnnouncerSearchResultsActivity
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity
import com.dorvetix.front.screens.messages.presentation.MessagesComposeActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.LogInstrumentation

class AvisoContactMessageBottomSheetNavigator(
    baseViewFragmentContract: BaseViewFragmentContract<AvisoContactMessageActivityView>,
    private  val authManager: AuthManager,
    private val fragment: BottomSheetDialogFragment
) : FragmentNavigator<BaseViewFragmentContract<AvisoContactMessageActivityView>>(baseViewFragmentContract),
    AvisoContactMessageContract.Navigator {

    /**
     * Stays false until setShouldOpenchat or a successful login result changes it; while it is
     * false, goToChat does nothing.
     */
    private var shouldOpenChatFlag = false

    override fun getContactData(): ContactoModel? {
        // Returns null when the sheet has no arguments, and on older APIs also when the stored
        // value is not a ContactoModel.
        val args = fragment.arguments ?: return null

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable("contact_model", ContactoModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable("contact_model") as? ContactoModel
        }
    }

    override fun getGtmCategory() : String?{
        val args = fragment.arguments
        val gtmCategory: String? = args?.getString("gtm_category")

        return gtmCategory
    }

    override fun goToHome() {
        fragment.dismiss()
    }

    /**
     * Shows the done sheet on the parent manager before dismissing this one, while this fragment
     * is still attached and its parentFragmentManager can be read.
     */
    override fun goToDonePage(contact: ContactoModel) {
        val donePage = AvisoContactDoneBottomSheet.newInstance(contact)
        donePage.show(fragment.parentFragmentManager)
        fragment.dismiss()
    }

    override fun goToLogin() {
        val loginIntent = Intent(fragment.requireContext(), LoginActivity::class.java)
        // 1006: request code del login, se revisa en handleActivityResult
        fragment.startActivityForResult(loginIntent, 1006)
    }

    /**
     * Example: login returns RESULT_OK but the account is not validated, so the flag becomes false
     * and goToChat returns without opening anything; any other request code, or a cancelled login,
     * also clears the flag.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == 1006 && resultCode == Activity.RESULT_OK -> {
                shouldOpenChatFlag = authManager.isLoggedAndValidated()
                goToChat()
            }
            else -> {
                shouldOpenChatFlag = false
            }
        }
    }

    override fun goToChat() {
        LogInstrumentation.d("APP_TAG", "goToChat: $shouldOpenChatFlag")
        if (shouldOpenChatFlag) {
            // avisoId falls back to -1 when there is no contact data or it carries no id.
            val intent = MessagesComposeActivity.createIntent(
                context = fragment.requireContext(),
                conversationId = -2,
                avisoId = this.getContactData()?.idAviso ?: -1,
                category = "FichaDePropiedad"
            )
             fragment.startActivity(intent)
            // The sheet closes only on this path, after a chat has actually been started.
            fragment.dismiss()
        }
    }

    override fun shouldOpenChat(): Boolean {
        return shouldOpenChatFlag
    }

    override fun setShouldOpenchat(value: Boolean) {
        shouldOpenChatFlag = value
    }

    /**
     * Opens the terms page through ACTION_VIEW, so it is shown by whichever app handles web
     * addresses.
     */
    override fun navigateToTerminos() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("http://www.realestate.example/StaticView/Terminos")
        )
        fragment.startActivity(intent)
    }

    /**
     * A null announcer still starts the results screen, with both extras set to null.
     */
    override fun navigateToAnuncianteSearchResult(announcer: Announcer?){
        val intent = Intent(fragment.requireContext(), AnnouncerSearchResultsActivity::class.java)
        intent.putExtra("ANNOUNCER_ID_EXTRA", announcer?.id)
        intent.putExtra("ANNOUNCER_NAME_EXTRA", announcer?.formattedName)
        fragment.startActivity(intent)
    }
}
