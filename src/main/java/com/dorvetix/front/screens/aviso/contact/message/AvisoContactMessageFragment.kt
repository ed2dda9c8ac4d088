/*
 * Shows a contact form in Compose inside a fragment and lets a presenter drive it through the view
 * contract. The form values and flags live in Compose snapshot state fields. The screen reads
 * these fields and writes edits back through lambdas. Presenter callbacks such as setTextToEmail
 * or enableEmailEditText write the same fields and then set the ComposeView content again. The
 * send action reaches the presenter only when neither validation flag is raised. Callbacks that
 * arrive before onCreateView only store state, because composeView is still null at that point.
 */
package com.dorvetix.front.screens.aviso.contact.message

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.uicompose.DorvetixTheme
import javax.inject.Inject

class AvisoContactMessageFragment : BaseViewFragment<AvisoContactMessageActivityView>(), AvisoContactMessageContract.View {


    @Inject
    lateinit var presenter: AvisoContactMessageContract.Presenter

    /**
     * Kept so that later presenter callbacks can set the content again; it is null until
     * onCreateView runs, so the ?.let calls in the setters do nothing before then.
     */
    private var composeView: ComposeView? = null

    // State variables — react automáticamente los cambios, recomposicion de UI.
    internal var email by mutableStateOf("")
    private var _anuncianteName: String? by mutableStateOf(null)
    private var anuncianteImageUrl: String? by mutableStateOf(null)
    private var aviso: Aviso? by mutableStateOf(null)
    internal var phone by mutableStateOf("")
    /**
     * Pre-filled text shown in the message field until the user or the presenter replaces it.
     */
    internal var message by mutableStateOf("Hola, vi esta propiedad en Dorvetix y quiero que me contacten. Gracias.")
    internal var isEmailEnabled by mutableStateOf(true)
    internal var isMessageEnabled by mutableStateOf(true)
    internal var isViewVisible by mutableStateOf(true)
    /**
     * Both error flags are set by the screen through the last two lambdas passed in updateContent;
     * while either one is true, the send lambda ignores the tap.
     */
    internal var emailHasError by mutableStateOf(false)
    internal var phoneHasError by mutableStateOf(false)
    private var isMiniCardVisible by mutableStateOf(false)
    private var isAlertasChecked by mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the toolbar title and state before the Compose view is built.
        initUI()

        val context = requireContext()

        composeView = ComposeView(context).apply {

            // Disposes the composition when the lifecycle attached to the view tree is destroyed,
            // so it follows the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            updateContent(this)
        }

        return composeView
    }

    private fun updateContent(view: ComposeView) {
        // setContent replaces the whole composition. The positional arguments must follow the
        // parameter order of AvisoContactMessageScreen, because each value is paired with the
        // lambda that writes it back.
        view.setContent {

            DorvetixTheme {

                AvisoContactMessageScreen(
                    email,
                    { email = it },
                    phone,
                    { phone = it },
                    message,
                    { message = it },
                    isEmailEnabled,
                    isMessageEnabled,
                    isViewVisible,
                    {
                        // Example: emailHasError true and phoneHasError false means no presenter
                        // call and no message sent.
                        if (!emailHasError && !phoneHasError)
                            presenter.sendMessage(email, phone, message)
                    },
                    { presenter.onTerminosClicked() },
                    { emailHasError = it },
                    { phoneHasError = it }
                )
            }
        }
    }

    override fun requirePresenters(): MutableList<out BasePresenterContract> {
        // The presenter is the only entry in the list.
        return listOf(presenter) as MutableList<out BasePresenterContract>
    }

    override fun initUI() {
        requireBaseViewActivity()?.updateToolbarState(R.string.contactar_anunciante, true)
    }

    /**
     * Only reveals the form and ends loading.
     */
    override fun onNotValidatedAccountEvent() {
        showView(true)
        stopLoading()
    }

    override fun hasCollapsibleToolbar(): Boolean = false
    override fun hasToolbarElevation(): Boolean = true

    /**
     * With an activity attached, it finishes the activity, applies the close animation and returns
     * true. API 34 and newer use overrideActivityTransition, older versions the deprecated
     * overridePendingTransition. Without an activity it returns false.
     */
    override fun backPressed(): Boolean {
        activity?.apply {
            finish()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overrideActivityTransition(
                    Activity.OVERRIDE_TRANSITION_CLOSE,
                    R.anim.transition_h_close_1,
                    R.anim.transition_h_close_2
                )
            } else {
                @Suppress("DEPRECATION")
                overridePendingTransition(R.anim.transition_h_close_1, R.anim.transition_h_close_2)
            }
            return true
        }
        return false
    }

    override fun enableEmailEditText(isEnabled: Boolean) {
        isEmailEnabled = isEnabled
        // Each setter below follows the same pattern: write the state field, then set the content
        // again if the view exists.
        composeView?.let { updateContent(it) }
    }

    override fun enableMessageEditText(isEnabled: Boolean) {
        isMessageEnabled = isEnabled
        composeView?.let { updateContent(it) }
    }

    override fun setFocusToMessage() {
    }

    override fun showOnBoarding() {
        val onClickListener = View.OnClickListener {
            presenter.onClickOnBoarding()
        }
        // If the dialog controller is null, no onboarding is shown, but the form is still revealed
        // and loading stops.
        onBoardingDialogController?.showOnBoardingForLegacyContactText(onClickListener)
        showView(true)
        stopLoading()
    }

    override fun setTextToEmail(text: String?) {
        // A null text clears the field to an empty string rather than keeping the previous value;
        // setTextToPhone does the same.
        email = text ?: ""
        composeView?.let { updateContent(it) }
    }

    override fun showView(value: Boolean) {
        isViewVisible = value
        composeView?.let { updateContent(it) }
    }

    override fun setAnuncianteName(anuncianteName: String?) {
        _anuncianteName = anuncianteName
        composeView?.let { updateContent(it) }
    }

    override fun setImageAnunciante(url: String?) {
        anuncianteImageUrl = url
        composeView?.let { updateContent(it) }
    }

    override fun setupMiniCard(aviso: Aviso?) {
        this.aviso = aviso
        composeView?.let { updateContent(it) }
    }

    override fun showMiniCard() {
        isMiniCardVisible = true
        composeView?.let { updateContent(it) }
    }

    override fun setTextToPhone(phone: String?) {
        this.phone = phone ?: ""
        composeView?.let { updateContent(it) }
    }

}
