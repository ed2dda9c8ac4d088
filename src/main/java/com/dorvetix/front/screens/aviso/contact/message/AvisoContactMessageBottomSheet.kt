/*
 * Shows the contact-message form as a bottom sheet: a BottomSheetDialogFragment returns a
 * ComposeView whose content is a Material3 ModalBottomSheet wrapping AvisoContactMessageScreen. In
 * onCreate the fragment injects its repositories, builds AvisoContactMessageBottomSheetNavigator
 * around an adapter that forwards the base fragment contract back to the sheet, then builds
 * AvisoContactMessagePresenter with that navigator and the sheet itself as the view. Form text,
 * enable flags and error flags live in Compose state fields on the fragment; the presenter writes
 * them through the View methods, and the text fields write them through callbacks. On view
 * creation a default message is chosen from the contact data before the presenter is told the view
 * is ready, and a tap on the contact button reaches the presenter only when neither field reports
 * an error.
 */
package com.dorvetix.front.screens.aviso.contact.message

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.dorvetix.AppSettings
import com.dorvetix.DorvetixApplication
import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.ContactoModel
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.repository.AvisoRepository
import com.dorvetix.core.repository.ConversacionesRepository
import com.dorvetix.core.repository.LoginRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.tools.BusBroadcast
import com.dorvetix.core.tools.FieldValidator
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import javax.inject.Inject

/**
 * Stateless wrapper: every value comes from the caller and every edit or error goes back through a
 * callback, so the sheet holds no form data of its own; isViewVisible reaches the screen as
 * showTitle, and onDismiss fires when the user dismisses the modal sheet.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun AvisoContactMessageBottomSheetContent(
    email: String,
    onEmailChange: (String) -> Unit,
    phone: String,
    onPhoneChange: (String) -> Unit,
    message: String,
    onMessageChange: (String) -> Unit,
    isEmailEnabled: Boolean,
    isMessageEnabled: Boolean,
    isViewVisible: Boolean,
    onContactarClick: () -> Unit,
    onTerminosClick: () -> Unit,
    onEmailError: (Boolean) -> Unit,
    onPhoneError: (Boolean) -> Unit,
    onDismiss: () -> Unit
) {
    // Skipping the partially expanded state means the sheet rests only fully expanded or hidden,
    // never half open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on Unit, so the effect runs once when this composable enters composition, not again on
    // the recompositions caused by typing.
    LaunchedEffect(Unit) {
        // Expandimos siempre a full cuando abre
        sheetState.expand()
    }

    // The empty dragHandle lambda means no handle is drawn at the top of the sheet.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        modifier = Modifier.fillMaxWidth(),
        containerColor = LocalCustomColorsPalette.current.card_background_color,
        dragHandle = {},
    ) {
        AvisoContactMessageScreen(
            email = email,
            onEmailChange = onEmailChange,
            phone = phone,
            onPhoneChange = onPhoneChange,
            message = message,
            onMessageChange = onMessageChange,
            isEmailEnabled = isEmailEnabled,
            isMessageEnabled = isMessageEnabled,
            showTitle = isViewVisible,
            onContactarClick = onContactarClick,
            onTerminosClick = onTerminosClick,
            onEmailError = onEmailError,
            onPhoneError = onPhoneError,
        )
    }
}

/**
 * Implements the presenter's View contract directly and, through the anonymous adapter built in
 * onCreate, also supplies the BaseViewFragmentContract that the navigator's base class needs; most
 * of the adapter methods route back to the members declared here.
 */
class AvisoContactMessageBottomSheet : BottomSheetDialogFragment(), AvisoContactMessageContract.View {

	/**
	 * Filled by the explicit component call in onCreate, so none of these lateinit fields may be
	 * read before that call has run.
	 */
	@Inject
	lateinit var gtmManager: GTMManager

    @Inject
    lateinit var conversacionesRepository: ConversacionesRepository

    @Inject
    lateinit var avisoRepository: AvisoRepository

    @Inject
    lateinit var usuarioRepository: UsuarioRepository

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var authManager: AuthManager

    @Inject
    lateinit var appSettings: AppSettings

    /**
     * Assigned in onCreate; the lifecycle methods and the compose callbacks all rely on onCreate
     * having run first.
     */
    private lateinit var presenter: AvisoContactMessageContract.Presenter

    /**
     * Created before the presenter, which takes it as a constructor argument.
     */
    private lateinit var navigator: AvisoContactMessageContract.Navigator
	/**
	 * Null until onCreateView; the setters use a safe call on it, so anything the presenter sets
	 * before then is stored only in state and shows up in the first composition.
	 */
	private var composeView: ComposeView? = null

	// Estado compartido
	var email by mutableStateOf("")
	/**
	 * Backed by Compose snapshot state, so the composition that reads these fields redraws when
	 * they change, whether the write comes from a text field callback or from the presenter.
	 */
	var phone by mutableStateOf("")
	var message by mutableStateOf("")
	/**
	 * The setter is private, so the presenter changes these flags only through
	 * enableEmailEditText, enableMessageEditText and showView.
	 */
	var isEmailEnabled by mutableStateOf(true)
		private set
	var isMessageEnabled by mutableStateOf(true)
		private set
	var isViewVisible by mutableStateOf(true)
		private set

	// Errores
	var emailHasError by mutableStateOf(false)
	/**
	 * Written by the screen through onEmailError and onPhoneError; while either one is true, the
	 * contact button is ignored.
	 */
	var phoneHasError by mutableStateOf(false)

	companion object {

		// newInstance stores the contact model under this key, and the navigator reads it back
		// with the same literal string, so renaming one without the other makes getContactData
		// return null.
		const val ARG_CONTACT_MODEL = "contact_model"
		// The navigator also reads the analytics category with this key as a literal, so the two
		// must stay the same.
		const val ARG_GTM_CATEGORY = "gtm_category"

		// Both arguments may be null; a null contact model is stored as a null entry, reads back
		// as null contact data, and so selects the agency greeting in onViewCreated.
		fun newInstance(contactModel: ContactoModel?, gtmCategory: String?): AvisoContactMessageBottomSheet {
			val fragment = AvisoContactMessageBottomSheet()
			val args = Bundle()

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				args.putSerializable(ARG_CONTACT_MODEL, contactModel as Serializable?)
			} else {
				args.putSerializable(ARG_CONTACT_MODEL, contactModel as Serializable?)
			}

			args.putString(ARG_GTM_CATEGORY, gtmCategory)
			fragment.arguments = args
			return fragment
		}

	}

    /**
     * Order matters: injection comes first because the navigator needs authManager, the navigator
     * second because the presenter takes it, and the presenter last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields from the application-wide component rather than through a
        // contributed Android injector.
        DorvetixApplication.getDorvetixAppComponent().inject(this)

        // The anonymous adapter gives the navigator the base fragment contract it expects; each
        // method either forwards to this sheet or returns a fixed answer.
        navigator = AvisoContactMessageBottomSheetNavigator(object: BaseViewFragmentContract<AvisoContactMessageActivityView> {
                // Yields null when the host activity is not an AvisoContactMessageActivityView,
                // for example when the sheet is shown over some other screen.
                override fun requireBaseViewActivity(): AvisoContactMessageActivityView? {
                    return activity as? AvisoContactMessageActivityView
                }
                override fun requireBaseContext(): Context {
                    return requireContext()
                }
                // Returns a new Bundle holding the argument entries, so keys a caller adds to it
                // never reach the fragment's own arguments; with no arguments it is simply empty.
                override fun requireMyArguments(): Bundle {
                    val myArguments = Bundle()
                    if (arguments != null) {
                        myArguments.putAll(arguments)
                    }
                    return myArguments
                }
                override fun requireFragmentName(): String {
                    return this@AvisoContactMessageBottomSheet.javaClass.name
                }
                // A null intent is dropped rather than passed to startActivity; the same holds for
                // the for-result variant below.
                override fun startMyActivity(intent: Intent?) {
                    if (intent != null) {
                        startActivity(intent)
                    }
                }
                override fun startMyActivityForResult(intent: Intent?, requestCode: Int) {
                    if (intent != null) {
                        startActivityForResult(intent, requestCode)
                    }
                }
                override fun resetPresenters() {
                    this@AvisoContactMessageBottomSheet.resetPresenters()
                }
                override fun showMessage(string: String?) {
                    this@AvisoContactMessageBottomSheet.showMessage(string)
                }
                override fun showMessage(stringId: Int) {
                    this@AvisoContactMessageBottomSheet.showMessage(stringId)
                }
                override fun showAlert(titleStringId: Int, bodyStringId: Int) {
                    this@AvisoContactMessageBottomSheet.showAlert(titleStringId, bodyStringId)
                }
                override fun showAlert(titleStringId: Int, bodyStringId: Int, iconId: Int, positiveButton: View.OnClickListener?) {
                    this@AvisoContactMessageBottomSheet.showAlert(titleStringId, bodyStringId, iconId, positiveButton)
                }
                override fun showAlert(titleStringId: Int, bodyStringId: Int, iconId: Int, positiveButton: View.OnClickListener, negativeButton: View.OnClickListener, dismissListener: DialogInterface.OnDismissListener) {
                    this@AvisoContactMessageBottomSheet.showAlert(titleStringId, bodyStringId, iconId, positiveButton, negativeButton, dismissListener)
                }
                override fun showAlert(titleStringId: String, bodyStringId: String) {
                    this@AvisoContactMessageBottomSheet.showAlert(titleStringId, bodyStringId)
                }
                override fun showAlert(titleStringId: String, bodyStringId: String, positiveButton: View.OnClickListener) {
                    this@AvisoContactMessageBottomSheet.showAlert(titleStringId, bodyStringId, positiveButton)
                }
                override fun showAlert(titleStringId: String, bodyStringId: String, positiveButtonText: String, positiveButton: View.OnClickListener) {
                    this@AvisoContactMessageBottomSheet.showAlert(titleStringId, bodyStringId, positiveButtonText, positiveButton)
                }
                override fun startLoading() {
                    this@AvisoContactMessageBottomSheet.startLoading()
                }
                override fun stopLoading() {
                    this@AvisoContactMessageBottomSheet.stopLoading()
                }
                override fun showNoConnectionDialog(listener: DialogUtils.NoConnectionDialogListener) {
                    this@AvisoContactMessageBottomSheet.showNoConnectionDialog(listener)
                }
                override fun showNoConnectionDialogMandatory(listener: DialogUtils.NoConnectionDialogListenerMandatory) {
                    this@AvisoContactMessageBottomSheet.showNoConnectionDialogMandatory(listener)
                }
                override fun showKeyBoard() {
                    this@AvisoContactMessageBottomSheet.showKeyBoard()
                }
                override fun hideKeyBoard() {
                    this@AvisoContactMessageBottomSheet.hideKeyBoard()
                }
                override fun openFavoriteGroupDialog(aviso: Aviso) {
                    this@AvisoContactMessageBottomSheet.openFavoriteGroupDialog(aviso)
                }
                override fun requireSupportFragmentManager(): FragmentManager {
                    return this@AvisoContactMessageBottomSheet.requireSupportFragmentManager()
                }
                override fun onDeletedData() {
                    this@AvisoContactMessageBottomSheet.onDeletedData()
                }
                override fun backPressed(): Boolean {
                    return this@AvisoContactMessageBottomSheet.backPressed()
                }
                override fun requirePresenters(): MutableList<BasePresenterContract> {
                    return this@AvisoContactMessageBottomSheet.getPresenters() as MutableList<BasePresenterContract>
                }
                override fun handleBroadcast(busBroadcast: BusBroadcast) {
                    this@AvisoContactMessageBottomSheet.handleBroadcast(busBroadcast)
                }
                override fun onKeyboardOpenend() {
                    this@AvisoContactMessageBottomSheet.onKeyboardOpenend()
                }
                override fun onKeyboardClosed() {
                    this@AvisoContactMessageBottomSheet.onKeyboardClosed()
                }
                override fun onNotValidatedAccountEvent() {
                    this@AvisoContactMessageBottomSheet.onNotValidatedAccountEvent()
                }
                override fun onAuthIgnored() {
                    this@AvisoContactMessageBottomSheet.onAuthIgnored()
                }
                override fun onAuthCancelled() {
                    this@AvisoContactMessageBottomSheet.onAuthCancelled()
                }
                override fun onUnauthorizedEvent(errorCode: Int) {
                    this@AvisoContactMessageBottomSheet.onUnauthorizedEvent(errorCode)
                }
                // Fixed answers: this sheet never swaps in another fragment and has no toolbar to
                // collapse or elevate.
                override fun handleChangeFragment(newFragment: BaseViewFragmentContract<*>?):Boolean {
                    return false
                }
                override fun hasCollapsibleToolbar():Boolean {
                    return false
                }
                override fun hasToolbarElevation():Boolean {
                    return false
                }
            },
            authManager = authManager,
            fragment = this)

        val validator = FieldValidator()
        // The sheet is passed as the View, so every presenter update lands on the setters further
        // down.
        this.presenter = AvisoContactMessagePresenter(
                    view = this,
                    navigator = navigator,
                    fieldValidator = validator,
                    conversacionesRepository = conversacionesRepository,
                    avisoRepository = avisoRepository,
                    usuarioRepository = usuarioRepository,
                    loginRepository = loginRepository,
                    authManager = authManager,
                    appSettings = appSettings,
                    gtmManager = gtmManager
            )
	}

    /**
     * Returns a ComposeView instead of inflating a layout; the whole dialog content is the compose
     * tree built by updateContent.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        initUI()

		composeView = ComposeView(requireContext()).apply {
			// Disposes the composition when the fragment's view lifecycle is destroyed, so a
			// recreated view composes afresh from whatever the state fields hold at that moment.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			updateContent()
		}
		return composeView
    }

	// Re-renders the sheet content from the current state
	private fun ComposeView.updateContent() {
		setContent {
			// darkTheme is fixed to false, so the sheet always uses the light palette whatever the
			// system setting.
			DorvetixTheme(darkTheme = false) {
				// The change lambdas write straight into the fragment's state fields, so typed
				// text and presenter-set text share the same storage and the newest write wins.
				AvisoContactMessageBottomSheetContent(
					email = email,
					onEmailChange = { email = it },
					phone = phone,
					onPhoneChange = { phone = it },
					message = message,
					onMessageChange = { message = it },
					isEmailEnabled = isEmailEnabled,
					isMessageEnabled = isMessageEnabled,
					isViewVisible = isViewVisible,
					onContactarClick = {
						if (!emailHasError && !phoneHasError) {
							// Sends the current values of the three fields; with either error flag
							// set, the tap is dropped without any feedback to the user.
							presenter.sendMessage(email, phone, message)
						}
					},
					onTerminosClick = {
                        presenter.onTerminosClicked()
                    },
					onEmailError = { emailHasError = it },
					onPhoneError = { phoneHasError = it },
					onDismiss = { dismiss() },
				)
			}
		}
	}

    /**
     * Runs after onCreateView, so composeView is already set and the updateContent call below
     * takes effect.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val widgetData = navigator.getContactData()
        // An idAviso of 0 or a missing one (including no contact data at all) picks the greeting
        // about the agency's data; any other id, such as 57, picks the greeting about the
        // property.
        val message = if (widgetData?.idAviso == 0 || widgetData?.idAviso == null) "Hola, vi los datos de la inmobiliaria en Dorvetix y me gustaría que se contacten conmigo." else "Hola, vi esta propiedad en Dorvetix y quiero que me contacten. Gracias."

        // Set before onViewIsReady so the presenter starts with the default text in place; it
        // replaces anything already held in the message field.
        this.message = message
		composeView?.updateContent()

        presenter.onViewIsReady()
    }

    override fun onResume() {
        super.onResume()
        this.presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        this.presenter.onPause()
    }

    /**
     * Resets the presenter only when the fragment itself is destroyed, not when just its view goes
     * away.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.presenter.reset()
    }

    override fun initUI() {
    }

    override fun showMiniCard() {
    }

    override fun onDeletedData() {
    }

    fun getPresenters(): MutableList<out BasePresenterContract> {
        return listOf(this.presenter) as MutableList<out BasePresenterContract>
    }

    /**
     * Handled the same way as showOnBoarding: shows the title again and asks for loading to stop.
     */
    fun onNotValidatedAccountEvent() {
        showView(true)
        stopLoading()
    }

    fun onAuthIgnored() {
    }

    fun onAuthCancelled() {
    }

    override fun setupMiniCard(aviso: Aviso?) {
    }

    /**
     * Each setter follows one pattern: store the value in Compose state, then set the content
     * again if the ComposeView exists; before onCreateView, only the state changes.
     */
    override fun enableEmailEditText(isEnabled: Boolean) {
		isEmailEnabled = isEnabled
		composeView?.updateContent()
    }

    override fun enableMessageEditText(isEnabled: Boolean) {
		isMessageEnabled = isEnabled
		composeView?.updateContent()
    }

    override fun showOnBoarding() {
        showView(true)
        stopLoading()
    }

    override fun setFocusToMessage() {
    }

    /**
     * A null text clears the field to an empty string instead of keeping the previous value.
     */
    override fun setTextToEmail(text: String?) {
		email = text ?: ""
		composeView?.updateContent()
    }

    /**
     * Drives only the screen's title through showTitle; the sheet itself stays open either way.
     */
    override fun showView(value: Boolean) {
		isViewVisible = value
		composeView?.updateContent()
    }

    /**
     * A null phone clears the field in the same way as setTextToEmail.
     */
    override fun setTextToPhone(phone: String?) {
		this.phone = phone ?: ""
		composeView?.updateContent()
    }

    override fun setImageAnunciante(url: String?) {
    }

    fun onUnauthorizedEvent(errorCode: Int) {}

    override fun setAnuncianteName(anuncianteName: String?) {}

    /**
     * A null string shows nothing; otherwise a short toast appears.
     */
    override fun showMessage(string: String?) {
        if (string != null) {
            Toast.makeText(requireContext(), string, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showMessage(stringId: Int) {
        Toast.makeText(requireContext(), stringId, Toast.LENGTH_SHORT).show()
    }

    override fun showAlert(titleStringId: Int, bodyStringId: Int) {}

    override fun showAlert(titleStringId: Int, bodyStringId: Int, iconId: Int, positiveButton: View.OnClickListener?) {}

    override fun showAlert(titleStringId: Int, bodyStringId: Int, iconId: Int, positiveButton: View.OnClickListener, negativeButton: View.OnClickListener, dismissListener: DialogInterface.OnDismissListener) {}

    override fun showAlert(titleStringId: String, bodyStringId: String) {}

    override fun showAlert(titleStringId: String, bodyStringId: String, positiveButton: View.OnClickListener) {}

    override fun showAlert(titleStringId: String, bodyStringId: String, positiveButtonText: String, positiveButton: View.OnClickListener) {}

    override fun startLoading() {}

    override fun stopLoading() {}

    /**
     * Both no-connection dialogs use requireContext, so calling them once the sheet is detached
     * throws.
     */
    override fun showNoConnectionDialog(listener: DialogUtils.NoConnectionDialogListener) {
        DialogUtils.showNoConnectionDialog(requireContext(), listener)
    }

    override fun showNoConnectionDialogMandatory(listener: DialogUtils.NoConnectionDialogListenerMandatory) {
        DialogUtils.showNoConnectionDialogMandatory(requireContext(), listener)
    }

    /**
     * SHOW_FORCED with toggleSoftInput switches the keyboard's state rather than only opening it,
     * so calling this while the keyboard is already up closes it.
     */
    override fun showKeyBoard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    override fun hideKeyBoard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the window token of the sheet's own view to close the soft keyboard.
        imm.hideSoftInputFromWindow(this.view?.windowToken, 0)
    }

    override fun openFavoriteGroupDialog(aviso: Aviso) {}

    fun handleBroadcast(busBroadcast: BusBroadcast) {}

    fun onKeyboardOpenend() {}

    fun onKeyboardClosed() {}

    /**
     * Throws when detached, as the contract's non-null Context requires.
     */
    override fun requireBaseContext(): Context {
        return requireContext()
    }

    /**
     * This is the manager that show() was given, and the navigator also uses it to show the done
     * sheet.
     */
    override fun requireSupportFragmentManager(): FragmentManager {
        return parentFragmentManager
    }

    /**
     * Dismisses the sheet and returns true so the back press counts as handled.
     */
    fun backPressed(): Boolean {
        dismiss()
        return true
    }

    fun getFragmentName(): String {
        return javaClass.name
    }

    /**
     * Performs the same reset as onDestroy; the adapter's resetPresenters reaches the presenter
     * through this method.
     */
    fun resetPresenters() {
        this.presenter.reset()
    }

    fun hasCollapsibleToolbar(): Boolean {
        return false
    }

    fun handleChangeFragment(newFragment: BaseViewFragmentContract<*>): Boolean {
        return false
    }

    fun hasToolbarElevation(): Boolean {
        return false
    }

    /**
     * Uses a fixed tag, so findFragmentByTag with this name finds a sheet that is currently shown.
     */
    fun show(fragmentManager: FragmentManager) {
        this.show(fragmentManager, "AvisoContactMessageBottomSheet")
    }
}
