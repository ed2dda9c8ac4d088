/*
 * Handles the screen changes of the contact message flow: it reads the contact model and category
 * from the fragment arguments, shows the done sheet, and opens login, chat, terms and announcer
 * results. shouldOpenChat links the login round trip to the chat. goToLogin starts LoginActivity
 * with request code 1006. handleActivityResult sets the flag from the auth state when the result
 * is OK and calls goToChat. goToChat opens the compose screen only when the flag is true, and the
 * presenter can also read or set the flag directly.
 */
package com.dorvetix.front.screens.aviso.contact.message

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.dorvetix.R
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.ContactoModel
import com.dorvetix.front.screens.aviso.contact.done.AvisoContactDoneBottomSheet
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator
import com.dorvetix.front.screens.home.busquedaporinmobiliaria.results.AnnouncerSearchResultsActivity
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity
import com.dorvetix.front.screens.messages.presentation.MessagesComposeActivity
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject

class AvisoContactMessageNavigator @Inject constructor(
    view: BaseViewFragmentContract<AvisoContactMessageActivityView>,
    private val authManager: AuthManager
) : FragmentNavigator<BaseViewFragmentContract<AvisoContactMessageActivityView>>(view),
    AvisoContactMessageContract.Navigator {

    /**
     * False by default and reset to false for any other request code or result, so goToChat does
     * nothing until something sets it.
     */
    private var shouldOpenChat: Boolean = false

    override fun goToHome() {
        requireBaseView()?.apply {
            requireBaseViewActivity()?.finish()
            requireBaseViewActivity()?.overridePendingTransition(
                R.anim.transition_h_close_1,
                R.anim.transition_h_close_2
            )
        }
    }

    override fun getContactData(): ContactoModel? {
        // API 33 and newer use the typed getSerializable; older versions cast the untyped result.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            inputArguments?.getSerializable(
                "CONTACT_MODEL_EXTRA",
                ContactoModel::class.java
            )
        } else {
            @Suppress("DEPRECATION") inputArguments?.getSerializable(
                "CONTACT_MODEL_EXTRA"
            ) as ContactoModel
        }
    }

    override fun getGtmCategory(): String {
        // Precondition: the arguments must contain PARENT_CATEGORY_EXTRA, otherwise the !! throws.
        return inputArguments?.getString("PARENT_CATEGORY_EXTRA")!!
    }

    override fun goToDonePage(contact: ContactoModel) {
        val contactDoneBottomSheet: AvisoContactDoneBottomSheet = AvisoContactDoneBottomSheet.newInstance(contact)
        requireBaseView()?.requireSupportFragmentManager()?.let {
            contactDoneBottomSheet.show(
                it
            )
        }

        requireBaseView()?.requireBaseViewActivity()?.finish()
    }

    override fun goToLogin() {
        val intent = getExplicitIntent(LoginActivity::class.java)
        startActivityForResult(intent, 1006)
    }

    override fun handleActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.handleActivityResult(requestCode, resultCode, data)
        // Example: login returns RESULT_OK but the account is not validated, so the flag becomes
        // false and goToChat only logs.
        if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {
            shouldOpenChat = authManager.isLoggedAndValidated()
            goToChat()
        } else {
            shouldOpenChat = false
        }
    }

    override fun goToChat() {
        LogInstrumentation.d("DORVETIX_TAG", "goToChat: $shouldOpenChat")
        if (shouldOpenChat) {
            val context = requireBaseView()?.requireBaseViewActivity()!!.requireBaseContext()!!
            val avisoId = getContactData()
            // The aviso id falls back to -1 when the contact data is null. The current activity is
            // then finished, so it leaves the back stack.
            startActivity(
                MessagesComposeActivity.createIntent(
                    context, -2, avisoId?.idAviso ?: -1, false, "FichaDePropiedad"
                )
            )
            requireBaseView()?.requireBaseViewActivity()?.finish()
        }
    }

    override fun shouldOpenChat(): Boolean {
        return shouldOpenChat
    }

    override fun setShouldOpenchat(value: Boolean) {
        shouldOpenChat = value
    }

    override fun navigateToTerminos() {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("http://www.terms.example/StaticView/Terminos")
            startActivity(this)
        }
    }

    override fun navigateToAnuncianteSearchResult(announcer: Announcer?) {
        getExplicitIntent(AnnouncerSearchResultsActivity::class.java).apply {
            // With a null announcer, both extras are null.
            putExtra("ANNOUNCER_ID_EXTRA", announcer?.id)
            putExtra("ANNOUNCER_NAME_EXTRA", announcer?.formattedName)
            startActivity(this)
        }
    }
}
