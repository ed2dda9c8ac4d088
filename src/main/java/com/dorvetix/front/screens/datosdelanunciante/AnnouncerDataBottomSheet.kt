/*
 * Shows an announcer's name, logo, sucursal, three phone numbers and address in a Material 3 modal
 * sheet hosted by a BottomSheetDialogFragment. The fragment is itself the MVP view: onCreate
 * builds an adapter implementing BaseViewFragmentContract, passes it to AnnouncerDataNavigator,
 * creates AnnouncerDataPresenter with the fragment and that navigator, then calls onViewIsReady.
 * The set/hide methods only write Compose mutable state fields, and the ComposeView made in
 * onCreateView reads those fields, so values set before the view exists still appear on first
 * composition. Taps in the sheet go back to the presenter, and dismissing the Compose sheet
 * dismisses the fragment. newInstance puts the ContactoModel into the arguments, and
 * requireMyArguments later exposes it to the navigator side.
 */
package com.dorvetix.front.screens.datosdelanunciante

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import com.dorvetix.DorvetixApplication
import com.dorvetix.core.model.ContactoModel
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.tools.BusBroadcast
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.auxviews.tableros.dialogs.AddFavoriteDialog
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.helper.BaseViewHelper
import com.dorvetix.front.screens.datosdelanunciante.compose.AnnouncerDataScreen
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Stateless sheet body: every value and callback comes from the caller, so the fragment decides
 * what is shown and what taps do; only the container color is read from the composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnnouncerDataBottomSheetContent(
    announcerName: String?,
    logoUrl: String?,
    isLogoVisible: Boolean,
    sucursal: String?,
    isSucursalVisible: Boolean,
    mainPhone: String?,
    isMainPhoneVisible: Boolean,
    secondaryPhone: String?,
    isSecondaryPhoneVisible: Boolean,
    cellPhone: String?,
    isCellPhoneVisible: Boolean,
    address: String?,
    isAddressVisible: Boolean,
    onMainPhoneClick: () -> Unit,
    onSecondaryPhoneClick: () -> Unit,
    onCellPhoneClick: () -> Unit,
    onAddressClick: () -> Unit,
    onViewMoreClick: () -> Unit,
    onDismiss: () -> Unit
) {
    val containerColor = LocalCustomColorsPalette.current.card_background_color_0d7
    // skipPartiallyExpanded removes the half-open stop, so the sheet is either fully expanded or
    // hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Keyed on Unit, this effect runs once when the composable enters composition and opens the
    // sheet fully; recompositions caused by state changes do not run it again.
    LaunchedEffect(Unit) {
        sheetState.expand()
    }

    // Swiping down or tapping outside calls onDismissRequest, which the fragment wires to
    // dismiss(), so closing the Compose sheet also removes the dialog fragment.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = containerColor,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        modifier = Modifier.fillMaxWidth()
    ) {
        // Maps this function's names onto AnnouncerDataScreen: sucursal becomes description, and
        // the phone and address flags go to the *Enabled parameters rather than to show flags.
        AnnouncerDataScreen(
            name = announcerName,
            logo = logoUrl,
            showLogo = isLogoVisible,
            description = sucursal,
            showDescription = isSucursalVisible,
            mainPhone = mainPhone,
            mainPhoneEnabled = isMainPhoneVisible,
            secondaryPhone = secondaryPhone,
            secondaryPhoneEnabled = isSecondaryPhoneVisible,
            cellPhone = cellPhone,
            cellPhoneEnabled = isCellPhoneVisible,
            address = address,
            addressEnabled = isAddressVisible,
            onMainPhoneClick = onMainPhoneClick,
            onSecondaryPhoneClick = onSecondaryPhoneClick,
            onCellPhoneClick = onCellPhoneClick,
            onAddressClick = onAddressClick,
            onViewMoreClick = onViewMoreClick
        )
    }
}

/**
*   Anchor class for the Announcer's data Dialog
*/
class AnnouncerDataBottomSheet : BottomSheetDialogFragment(), AnnouncerDataContract.View {

    /**
     * Created in onCreate and used there only to build the presenter.
     */
    private lateinit var navigator: AnnouncerDataContract.Navigator
    /**
     * Assigned near the end of onCreate; code that can run earlier, such as the contract callbacks
     * and onDestroy, checks isInitialized first, while the Compose click lambdas only exist after
     * onCreate has finished.
     */
    internal lateinit var presenter: AnnouncerDataContract.Presenter

    // Compose State
    val mainPhoneState = mutableStateOf<String?>(null)
    /**
     * Each value field has a matching visibility flag; these flags start false, so a row stays
     * hidden until its set method runs, and the hide methods clear only the flag and leave the old
     * value in place.
     */
    val isMainPhoneVisibleState = mutableStateOf(false)
    
    val secondaryPhoneState = mutableStateOf<String?>(null)
    val isSecondaryPhoneVisibleState = mutableStateOf(false)
    
    val cellPhoneState = mutableStateOf<String?>(null)
    val isCellPhoneVisibleState = mutableStateOf(false)
    
    val addressState = mutableStateOf<String?>(null)
    val isAddressVisibleState = mutableStateOf(false)
    
    /**
     * The name has no flag and is always passed to the screen, null included.
     */
    val announcerNameState = mutableStateOf<String?>(null)
    val logoUrlState = mutableStateOf<String?>(null)
    /**
     * Unlike the other flags the logo starts visible, so if neither setLogo nor hideLogo is called
     * the screen gets showLogo = true with a null URL.
     */
    val isLogoVisibleState = mutableStateOf(true)
    
    /**
     * Holds the text already formatted by setSucursal, not the raw value.
     */
    val sucursalState = mutableStateOf<String?>(null)
    val isSucursalVisibleState = mutableStateOf(false)

    /**
     * Fragment lifecycle calls
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Wiring happens here rather than in onCreateView so the presenter exists before the
        // ComposeView's click lambdas can reach it; the view methods it may call only touch state
        // fields and need no view.
        super.onCreate(savedInstanceState)

        // Dependency Injection
        val contract = object : BaseViewFragmentContract<AnnouncerDataActivityView> {
            // as? yields null instead of throwing when the host activity is not an
            // AnnouncerDataActivityView.
            override fun requireBaseViewActivity() = activity as? AnnouncerDataActivityView
            override fun requireBaseContext() = requireContext()
            // Builds a new Bundle on every call, so changes to it never reach the fragment's own
            // arguments; without arguments it returns an empty Bundle.
            override fun requireMyArguments(): Bundle {
                val args = Bundle()
                arguments?.let { bundle ->
                    args.putAll(bundle)
                }
                // Also stores the ContactoModel under the key held in
                // AnnouncerDataContract.CONTACT_MODEL_EXTRA, next to the contact_model entry
                // copied above; a value under that key that is not a ContactoModel throws
                // ClassCastException.
                arguments?.let { bundle ->
                    bundle.getSerializable(ARG_CONTACT_MODEL)?.let {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            args.putSerializable("CONTACT_MODEL_EXTRA", it as ContactoModel)
                        } else {
                            @Suppress("DEPRECATION")
                            args.putSerializable("CONTACT_MODEL_EXTRA", it as ContactoModel)
                        }
                    }
                }
                return args
            }
            override fun requireFragmentName() = AnnouncerDataBottomSheet::class.java.name
            override fun requireSupportFragmentManager() = requireActivity().supportFragmentManager
            // Goes to the sheet's own onDeletedData, which does nothing.
            override fun onDeletedData() = this@AnnouncerDataBottomSheet.onDeletedData()
            override fun handleBroadcast(busBroadcast: BusBroadcast) {}
            // Fragment change requests are always reported as not handled.
            override fun handleChangeFragment(newFragment: BaseViewFragmentContract<*>?) = false
            // Back closes the sheet and reports the press as consumed.
            override fun backPressed(): Boolean { dismiss(); return true }
            override fun hasCollapsibleToolbar() = false
            override fun hasToolbarElevation() = false
            // A null intent is ignored rather than started.
            override fun startMyActivity(intent: Intent?) { intent?.let { startActivity(it) } }
            override fun startMyActivityForResult(intent: Intent?, requestCode: Int) { intent?.let { startActivityForResult(it, requestCode) } }
            // The isInitialized guards here keep any call made before the presenter is assigned,
            // including any from the AnnouncerDataNavigator constructor, from throwing
            // UninitializedPropertyAccessException; in that case requirePresenters returns null,
            // not an empty list.
            override fun resetPresenters() { if (this@AnnouncerDataBottomSheet::presenter.isInitialized) presenter.reset() }
            override fun requirePresenters() = if (this@AnnouncerDataBottomSheet::presenter.isInitialized) mutableListOf<BasePresenterContract>(presenter) else null
            // Only a BaseViewActivityContract activity is forwarded to, and it must also be an
            // DorvetixApplication.UnauthorizedEventListener, or the cast throws. Other hosts
            // ignore the event.
            override fun onNotValidatedAccountEvent() { val current = activity; if (current is BaseViewActivityContract) (current as DorvetixApplication.UnauthorizedEventListener).onNotValidatedAccountEvent() }
            override fun onAuthIgnored() { val current = activity; if (current is BaseViewActivityContract) (current as DorvetixApplication.UnauthorizedEventListener).onAuthIgnored() }
            // An auth cancel disables this sheet's presenter instead of being forwarded to the
            // host.
            override fun onAuthCancelled() { if (this@AnnouncerDataBottomSheet::presenter.isInitialized) presenter.disable() }
            // The error code is passed on unchanged, under the same host check and cast as the two
            // events above.
            override fun onUnauthorizedEvent(errorCode: Int) { val current = activity; if (current is BaseViewActivityContract) (current as DorvetixApplication.UnauthorizedEventListener).onUnauthorizedEvent(errorCode) }
            override fun showMessage(string: String?) { this@AnnouncerDataBottomSheet.showMessage(string) }
            override fun showMessage(stringId: Int) { this@AnnouncerDataBottomSheet.showMessage(stringId) }
            override fun showAlert(titleStringId: Int, bodyStringId: Int) { this@AnnouncerDataBottomSheet.showAlert(titleStringId, bodyStringId) }
            override fun showAlert(titleStringId: Int, bodyStringId: Int, iconId: Int, positiveButton: View.OnClickListener?) { this@AnnouncerDataBottomSheet.showAlert(titleStringId, bodyStringId, iconId, positiveButton) }
            override fun showAlert(titleStringId: Int, bodyStringId: Int, iconId: Int, positiveButton: View.OnClickListener, negativeButton: View.OnClickListener, dismissListener: DialogInterface.OnDismissListener) { this@AnnouncerDataBottomSheet.showAlert(titleStringId, bodyStringId, iconId, positiveButton, negativeButton, dismissListener) }
            override fun showAlert(titleStringId: String, bodyStringId: String) { this@AnnouncerDataBottomSheet.showAlert(titleStringId, bodyStringId) }
            override fun showAlert(titleStringId: String, bodyStringId: String, positiveButton: View.OnClickListener) { this@AnnouncerDataBottomSheet.showAlert(titleStringId, bodyStringId, positiveButton) }
            override fun showAlert(titleStringId: String, bodyStringId: String, positiveButtonText: String, positiveButton: View.OnClickListener) { this@AnnouncerDataBottomSheet.showAlert(titleStringId, bodyStringId, positiveButtonText, positiveButton) }
            override fun startLoading() { this@AnnouncerDataBottomSheet.startLoading() }
            override fun stopLoading() { this@AnnouncerDataBottomSheet.stopLoading() }
            override fun showNoConnectionDialog(listener: DialogUtils.NoConnectionDialogListener) { this@AnnouncerDataBottomSheet.showNoConnectionDialog(listener) }
            override fun showNoConnectionDialogMandatory(listener: DialogUtils.NoConnectionDialogListenerMandatory) { this@AnnouncerDataBottomSheet.showNoConnectionDialogMandatory(listener) }
            override fun showKeyBoard() { this@AnnouncerDataBottomSheet.showKeyBoard() }
            override fun hideKeyBoard() { this@AnnouncerDataBottomSheet.hideKeyBoard() }
            // Keyboard open and close notifications are ignored.
            override fun onKeyboardOpenend() {}
            override fun onKeyboardClosed() {}
            override fun openFavoriteGroupDialog(aviso: Aviso) { this@AnnouncerDataBottomSheet.openFavoriteGroupDialog(aviso) }
        }

        // Order matters: the navigator needs the contract, the presenter needs the navigator, and
        // onViewIsReady runs only once both exist.
        navigator = AnnouncerDataNavigator(contract)
        presenter = AnnouncerDataPresenter(this, navigator)
        presenter.onViewIsReady()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built in code with no layout resource; DisposeOnViewTreeLifecycleDestroyed
        // disposes the composition with the fragment's view, while the state fields belong to the
        // fragment and keep their values for a later view, though nothing saves them to a Bundle.
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        // Reading each .value inside setContent subscribes the composition, so every set or hide
        // call triggers a recomposition with the new values.
        view.setContent {
            DorvetixTheme {
                // The click lambdas forward straight to the presenter, and onDismiss closes the
                // dialog fragment.
                AnnouncerDataBottomSheetContent(
                    announcerName = announcerNameState.value,
                    logoUrl = logoUrlState.value,
                    isLogoVisible = isLogoVisibleState.value,
                    sucursal = sucursalState.value,
                    isSucursalVisible = isSucursalVisibleState.value,
                    mainPhone = mainPhoneState.value,
                    isMainPhoneVisible = isMainPhoneVisibleState.value,
                    secondaryPhone = secondaryPhoneState.value,
                    isSecondaryPhoneVisible = isSecondaryPhoneVisibleState.value,
                    cellPhone = cellPhoneState.value,
                    isCellPhoneVisible = isCellPhoneVisibleState.value,
                    address = addressState.value,
                    isAddressVisible = isAddressVisibleState.value,
                    onMainPhoneClick = { presenter.onMainPhoneClick() },
                    onSecondaryPhoneClick = { presenter.onSecondaryPhoneClick() },
                    onCellPhoneClick = { presenter.onCellPhoneClick() },
                    onAddressClick = { presenter.onAddressClick() },
                    onViewMoreClick = { presenter.onViewMoreClick() },
                    onDismiss = { dismiss() }
                )
            }
        }

        return view
    }

    /**
     * Disables the presenter only if onCreate got far enough to create it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::presenter.isInitialized) {
            presenter.disable()
        }
    }

    /**
     * Implements AnnouncerDataContract.View methods
     */
    override fun hideMainPhone() {
        isMainPhoneVisibleState.value = false
    }

    /**
     * A null number is stored as is and the row is still turned on, so the screen can get
     * mainPhoneEnabled = true with mainPhone = null; the other set methods follow the same rule.
     */
    override fun setMainPhone(phone: String?) {
        mainPhoneState.value = phone
        isMainPhoneVisibleState.value = true
    }

    override fun hideSecondaryPhone() {
        isSecondaryPhoneVisibleState.value = false
    }

    override fun setSecondaryPhone(phone: String?) {
        secondaryPhoneState.value = phone
        isSecondaryPhoneVisibleState.value = true
    }

    override fun hideCellPhone() {
        isCellPhoneVisibleState.value = false
    }

    override fun setCellPhone(phone: String?) {
        cellPhoneState.value = phone
        isCellPhoneVisibleState.value = true
    }

    override fun hideAddress() {
        isAddressVisibleState.value = false
    }

    override fun setAddress(address: String?) {
        addressState.value = address
        isAddressVisibleState.value = true
    }

    override fun setAnnouncerName(name: String?) {
        announcerNameState.value = name
    }

    override fun hideLogo() {
        isLogoVisibleState.value = false
    }

    /**
     * Also makes the logo visible again after an earlier hideLogo.
     */
    override fun setLogo(url: String?) {
        logoUrlState.value = url
        isLogoVisibleState.value = true
    }

    override fun hideSucursal() {
        isSucursalVisibleState.value = false
    }

    override fun setSucursal(sucursal: String?) {
        // Prefixes the value: "Centro" becomes "Suc. Centro", and null becomes "Suc. null" because
        // %s formats null as the text null.
        sucursalState.value = String.format("Suc. %s", sucursal)
        isSucursalVisibleState.value = true
    }

    /**
     * Uses the host activity's manager, not childFragmentManager, and throws IllegalStateException
     * when the sheet is not attached.
     */
    override fun requireSupportFragmentManager(): FragmentManager =
        requireActivity().supportFragmentManager

    override fun showMessage(string: String?) {
        // Does nothing before onCreateView has produced a view or after it is gone; a null string
        // is shown as an empty message.
        view?.let { BaseViewHelper.showMessage(it, string ?: "") }
    }

    override fun showMessage(stringId: Int) {
        view?.let { BaseViewHelper.showMessage(requireContext(), it, stringId) }
    }

    override fun showAlert(titleStringId: Int, bodyStringId: Int) {
        // The alert overloads use requireContext, so calling them while detached throws
        // IllegalStateException.
        BaseViewHelper.showAlert(requireContext(), titleStringId, bodyStringId)
    }

    override fun showAlert(titleStringId: Int, bodyStringId: Int, iconId: Int, positiveButton: View.OnClickListener?) {
        BaseViewHelper.showAlert(requireContext(), titleStringId, bodyStringId, iconId, positiveButton)
    }

    override fun showAlert(titleStringId: Int, bodyStringId: Int, iconId: Int, positiveButton: View.OnClickListener, negativeButton: View.OnClickListener, dismissListener: DialogInterface.OnDismissListener) {
        BaseViewHelper.showAlert(requireContext(), titleStringId, bodyStringId, iconId, positiveButton, negativeButton, dismissListener)
    }

    override fun showAlert(titleStringId: String, bodyStringId: String) {
        BaseViewHelper.showAlert(requireContext(), titleStringId, bodyStringId)
    }

    override fun showAlert(titleStringId: String, bodyStringId: String, positiveButton: View.OnClickListener) {
        // Only the positive button is supplied; the helper's icon, negative-button and dismiss
        // slots get fixed values.
        BaseViewHelper.showAlert(requireContext(), titleStringId, bodyStringId, -1, positiveButton, null, null)
    }

    override fun showAlert(titleStringId: String, bodyStringId: String, positiveButtonText: String, positiveButton: View.OnClickListener) {
        BaseViewHelper.showAlert(requireContext(), titleStringId, bodyStringId, positiveButtonText, positiveButton, null, null)
    }

    override fun startLoading() {
        // Checking activity first avoids the exception requireActivity throws when detached; hosts
        // that don't implement BaseViewActivityContract get no loading dialog.
        if (activity != null && requireActivity() is BaseViewActivityContract) {
            (requireActivity() as BaseViewActivityContract).createLoadingDialog(true)
        }
    }

    /**
     * Uses the same host check as startLoading, so only a host that could have shown the dialog is
     * asked to dismiss it.
     */
    override fun stopLoading() {
        if (activity != null && requireActivity() is BaseViewActivityContract) {
            (requireActivity() as BaseViewActivityContract).dismissLoadingDialog()
        }
    }

    override fun showNoConnectionDialog(listener: DialogUtils.NoConnectionDialogListener) {
        DialogUtils.showNoConnectionDialog(requireContext(), listener)
    }

    override fun showNoConnectionDialogMandatory(listener: DialogUtils.NoConnectionDialogListenerMandatory) {
        DialogUtils.showNoConnectionDialogMandatory(requireContext(), listener)
    }

    override fun showKeyBoard() {
        activity?.let {
            // Passes the fragment's root view, which may be null; without an InputMethodManager
            // nothing happens.
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun hideKeyBoard() {
        activity?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // Hiding needs the view's window token, so nothing happens before the view is attached
            // to a window.
            view?.windowToken?.let { token ->
                imm?.hideSoftInputFromWindow(token, 0)
            }
        }
    }

    override fun openFavoriteGroupDialog(aviso: Aviso) {
        // Only an AppCompatActivity host can show the favorite dialog; other hosts skip it without
        // notice.
        if (activity != null && activity is AppCompatActivity) {
            val addFavoriteDialog = AddFavoriteDialog()
            addFavoriteDialog.create(activity as AppCompatActivity, aviso).show()
        }
    }

    override fun onDeletedData() {
        // Not used here
    }

    /**
     * Same context the adapter returns from its requireBaseContext.
     */
    override fun requireBaseContext(): Context = requireContext()

    /**
     * Adds the sheet under a fixed tag; calling it again adds a second instance, because show does
     * not look for an existing one.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, "AnnouncerDataBottomSheet")
    }

    companion object {
        /**
         * Argument key written by newInstance; requireMyArguments copies this entry and also
         * exposes the model under CONTACT_MODEL_EXTRA.
         */
        const val ARG_CONTACT_MODEL = "contact_model"

        /**
         * Keeping the model in the arguments Bundle lets the framework restore it when it
         * recreates the fragment, which a constructor parameter would not allow.
         */
        fun newInstance(contactModel: ContactoModel): AnnouncerDataBottomSheet {
            val fragment = AnnouncerDataBottomSheet()
            val args = Bundle()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.putSerializable(ARG_CONTACT_MODEL, contactModel)
            } else {
                @Suppress("DEPRECATION")
                args.putSerializable(ARG_CONTACT_MODEL, contactModel)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
