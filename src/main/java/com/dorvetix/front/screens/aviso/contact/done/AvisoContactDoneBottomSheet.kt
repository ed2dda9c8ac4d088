/*
 * Shows the after-contact confirmation as a Compose modal sheet inside a
 * BottomSheetDialogFragment, from which the user can open a similar listing, ask for more similar
 * results or follow the result link. onCreate injects the repositories and then builds the
 * navigator and presenter by hand, without the Dagger fragment modules. It gives the navigator an
 * adapter object that routes the base fragment contract to this sheet. The presenter sends data
 * back through setDataToSimilarView and hideSimilarView, which write Compose state that the
 * content built in updateContent reads. Lifecycle events reach the presenter in this order:
 * onViewIsReady once the view exists, then onResume and onPause, then reset on destroy.
 */
package com.dorvetix.front.screens.aviso.contact.done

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
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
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
import com.dorvetix.DorvetixApplication
import com.dorvetix.core.model.AvisoSimilarResult
import com.dorvetix.core.model.ContactoModel
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.repository.AvailableFilterRepository
import com.dorvetix.core.repository.AvisoRepository
import com.dorvetix.core.repository.SimilarAvisoRepository
import com.dorvetix.core.tools.BusBroadcast
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.Serializable
import javax.inject.Inject

/**
 * Wraps AvisoContactDoneScreen in a Material 3 modal sheet and passes the three click callbacks
 * through unchanged. A dismiss request from the sheet itself, such as a swipe down or a tap
 * outside it, calls onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AvisoContactDoneBottomSheetContent(
    similarResult: AvisoSimilarResult?,
    onLinkResultClick: () -> Unit,
    onSimilarAvisoClick: (Aviso) -> Unit,
    onMoreSimilarClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // With skipPartiallyExpanded set, the sheet has no half-open state and is either fully
    // expanded or hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // An effect keyed on Unit runs once when this content enters composition and is not restarted
    // by recompositions, so the sheet opens fully on first show.
    LaunchedEffect(Unit) {
        sheetState.expand()
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxWidth(),
        sheetState = sheetState,
        containerColor = LocalCustomColorsPalette.current.card_background_color_0d7,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        // The screen gets no dismiss callback; only the surrounding sheet's dismiss request can
        // close it.
        AvisoContactDoneScreen(
            result = similarResult,
            onLinkResultClick = onLinkResultClick,
            onSimilarAvisoClick = onSimilarAvisoClick,
            onMoreSimilarClick = onMoreSimilarClick,

            )
    }
}

/**
 * Serves as the presenter's MVP View. Methods that AvisoContactDoneContract.View does not declare,
 * such as backPressed, handleBroadcast and the keyboard and auth events, are the targets of the
 * adapter object built in onCreate.
 */
class AvisoContactDoneBottomSheet :
    BottomSheetDialogFragment(),
    AvisoContactDoneContract.View {

    /**
     * These are filled by inject() in onCreate and are used only as constructor arguments for the
     * presenter, so they must be set before it is built.
     */
    @Inject
    lateinit var similarAvisoRepository: SimilarAvisoRepository

    @Inject
    lateinit var availableFilterRepository: AvailableFilterRepository

    @Inject
    lateinit var avisoRepository: AvisoRepository

    /**
     * Both are assigned in onCreate. Touching either one earlier, for example through
     * resetPresenters, throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: AvisoContactDoneContract.Presenter
    private lateinit var navigator: AvisoContactDoneContract.Navigator

    /**
     * Null until onCreateView runs. The state setters check it, so a call that arrives before the
     * view exists only updates state.
     */
    private var composeView: ComposeView? = null
    /**
     * Compose state delegates. Reading them inside setContent subscribes the composition, so
     * writes from presenter callbacks redraw the sheet.
     */
    private var similarResult by mutableStateOf<AvisoSimilarResult?>(null)
    /**
     * Starts as true so the first result shows at once. hideSimilarView clears only this flag and
     * keeps similarResult.
     */
    private var isSimilarViewVisible by mutableStateOf(true)

    companion object {
        // newInstance stores the contact under this key.
        // AvisoContactDoneBottomSheetNavigator.getContactData reads the same literal
        // "contact_model", so the two must stay identical.
        const val ARG_CONTACT_MODEL = "contact_model"

        // The cast to Serializable throws ClassCastException at runtime if the given instance is
        // not Serializable. A null model is stored as a null entry.
        fun newInstance(contactModel: ContactoModel?): AvisoContactDoneBottomSheet {
            val fragment = AvisoContactDoneBottomSheet()
            val args = Bundle().apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    putSerializable(ARG_CONTACT_MODEL, contactModel as Serializable?)
                } else {
                    putSerializable(ARG_CONTACT_MODEL, contactModel as Serializable?)
                }
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the presenter is constructed below, because the presenter receives
        // the injected repositories.
        DorvetixApplication.getDorvetixAppComponent().inject(this)
        // Fragment contract handed to the navigator; every call is forwarded to this sheet
        val contract = object : BaseViewFragmentContract<AvisoContactDoneActivityView> {
            // The as? cast yields null when the host activity does not implement
            // AvisoContactDoneActivityView.
            override fun requireBaseViewActivity(): AvisoContactDoneActivityView? {
                return activity as? AvisoContactDoneActivityView
            }

            override fun requireBaseContext(): Context {
                return requireContext()
            }

            // Callers get a new Bundle holding the same entries, so changing it does not alter the
            // sheet's own arguments. With no arguments, the result is an empty bundle.
            override fun requireMyArguments(): Bundle {
                val bundle = Bundle()
                arguments?.let { bundle.putAll(it) }
                return bundle
            }

            // The qualified this gives the sheet's class name; a plain javaClass here would name
            // the anonymous adapter class.
            override fun requireFragmentName(): String {
                return this@AvisoContactDoneBottomSheet.javaClass.name
            }

            // A null intent is ignored.
            override fun startMyActivity(intent: Intent?) {
                intent?.let { startActivity(it) }
            }

            override fun startMyActivityForResult(intent: Intent?, requestCode: Int) {
                intent?.let { startActivityForResult(it, requestCode) }
            }

            override fun resetPresenters() {
                this@AvisoContactDoneBottomSheet.resetPresenters()
            }

            override fun showMessage(string: String?) {
                this@AvisoContactDoneBottomSheet.showMessage(string)
            }

            override fun showMessage(stringId: Int) {
                this@AvisoContactDoneBottomSheet.showMessage(stringId)
            }

            override fun showAlert(titleStringId: Int, bodyStringId: Int) {
                this@AvisoContactDoneBottomSheet.showAlert(titleStringId, bodyStringId)
            }

            override fun showAlert(titleStringId: Int, bodyStringId: Int, iconId: Int, positiveButton: View.OnClickListener?) {
                this@AvisoContactDoneBottomSheet.showAlert(titleStringId, bodyStringId, iconId, positiveButton)
            }

            override fun showAlert(titleStringId: Int, bodyStringId: Int, iconId: Int, positiveButton: View.OnClickListener, negativeButton: View.OnClickListener, dismissListener: DialogInterface.OnDismissListener) {
                this@AvisoContactDoneBottomSheet.showAlert(titleStringId, bodyStringId, iconId, positiveButton, negativeButton, dismissListener)
            }

            override fun showAlert(titleStringId: String, bodyStringId: String) {
                this@AvisoContactDoneBottomSheet.showAlert(titleStringId, bodyStringId)
            }

            override fun showAlert(titleStringId: String, bodyStringId: String, positiveButton: View.OnClickListener) {
                this@AvisoContactDoneBottomSheet.showAlert(titleStringId, bodyStringId, positiveButton)
            }

            override fun showAlert(titleStringId: String, bodyStringId: String, positiveButtonText: String, positiveButton: View.OnClickListener) {
                this@AvisoContactDoneBottomSheet.showAlert(titleStringId, bodyStringId, positiveButtonText, positiveButton)
            }

            override fun startLoading() {
                this@AvisoContactDoneBottomSheet.startLoading()
            }

            override fun stopLoading() {
                this@AvisoContactDoneBottomSheet.stopLoading()
            }

            override fun showNoConnectionDialog(listener: DialogUtils.NoConnectionDialogListener) {
                this@AvisoContactDoneBottomSheet.showNoConnectionDialog(listener)
            }

            override fun showNoConnectionDialogMandatory(listener: DialogUtils.NoConnectionDialogListenerMandatory) {
                this@AvisoContactDoneBottomSheet.showNoConnectionDialogMandatory(listener)
            }

            override fun showKeyBoard() {
                this@AvisoContactDoneBottomSheet.showKeyBoard()
            }

            override fun hideKeyBoard() {
                this@AvisoContactDoneBottomSheet.hideKeyBoard()
            }

            override fun openFavoriteGroupDialog(aviso: Aviso) {
                this@AvisoContactDoneBottomSheet.openFavoriteGroupDialog(aviso)
            }

            // Returns the manager that shows the sheet, not its child fragment manager.
            override fun requireSupportFragmentManager(): FragmentManager {
                return parentFragmentManager
            }

            override fun onDeletedData() {
                this@AvisoContactDoneBottomSheet.onDeletedData()
            }

            override fun backPressed(): Boolean {
                return this@AvisoContactDoneBottomSheet.backPressed()
            }

            // Goes through getPresenters, which wraps the single presenter in a list.
            override fun requirePresenters(): MutableList<out BasePresenterContract> {
                return this@AvisoContactDoneBottomSheet.getPresenters()
            }

            override fun handleBroadcast(busBroadcast: BusBroadcast) {
                this@AvisoContactDoneBottomSheet.handleBroadcast(busBroadcast)
            }

            override fun onKeyboardOpenend() {
                this@AvisoContactDoneBottomSheet.onKeyboardOpenend()
            }

            override fun onKeyboardClosed() {
                this@AvisoContactDoneBottomSheet.onKeyboardClosed()
            }

            override fun onNotValidatedAccountEvent() {
                this@AvisoContactDoneBottomSheet.onNotValidatedAccountEvent()
            }

            override fun onAuthIgnored() {
                this@AvisoContactDoneBottomSheet.onAuthIgnored()
            }

            override fun onAuthCancelled() {
                this@AvisoContactDoneBottomSheet.onAuthCancelled()
            }

            override fun onUnauthorizedEvent(errorCode: Int) {
                this@AvisoContactDoneBottomSheet.onUnauthorizedEvent(errorCode)
            }

            // Answered here without calling the sheet, so every fragment change request gets
            // false.
            override fun handleChangeFragment(newFragment: BaseViewFragmentContract<*>?): Boolean {
                return false
            }

            override fun hasCollapsibleToolbar(): Boolean {
                return false
            }

            override fun hasToolbarElevation(): Boolean {
                return false
            }
        }
        // The navigator is built first because the presenter's constructor needs it. It gets the
        // adapter for base navigation and the sheet itself for arguments, startActivity and
        // dismiss.
        navigator = AvisoContactDoneBottomSheetNavigator(contract, this)
        // The presenter receives this sheet as its View, so its results come back through
        // setDataToSimilarView and hideSimilarView.
        presenter = AvisoContactDonePresenter(this, navigator, availableFilterRepository, similarAvisoRepository, avisoRepository)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initUI is a no-op here; the real content is set up on the ComposeView below.
        initUI()
        
        // The view is kept in composeView so that later state updates can call updateContent on
        // it.
        return ComposeView(requireContext()).also { composeView ->
            this@AvisoContactDoneBottomSheet.composeView = composeView
            // The composition is disposed when the lifecycle owner of its view tree is destroyed,
            // rather than when the view is detached from the window.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            
            // Configurar el contenido inicial
            updateContent(composeView)
        }
    }
    
    /**
     * Each call replaces the root content with a new lambda built around the current state and the
     * presenter.
     */
    private fun updateContent(composeView: ComposeView) {
        composeView.setContent {
            DorvetixTheme {
                // Mostrar el resultado solo si la vista de similares está visible
                val result = similarResult.let { result ->
                    if (isSimilarViewVisible) result else null
                }
                
                // A null result reaches the screen both before data arrives and after
                // hideSimilarView. onMoreSimilarClick reads similarResult directly, so the click
                // does nothing when the result or its filters are null. onDismiss closes the whole
                // dialog fragment.
                AvisoContactDoneBottomSheetContent(
                    similarResult = result,
                    onLinkResultClick = { presenter.onLinkResultClicked() },
                    onSimilarAvisoClick = { aviso ->
                        presenter.similarClickListener.onSimilarAvisoClick(aviso)
                    },
                    onMoreSimilarClick = {
                        similarResult?.filters?.let { filters ->
                            presenter.similarClickListener.onMoreSimilarClick(filters)
                        }
                    },
                    onDismiss = { dismiss() }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after onCreateView, so composeView is already set when the presenter first
        // pushes data.
        presenter.onViewIsReady()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // reset is also reachable through resetPresenters, so it may run more than once for the
        // same presenter.
        presenter.reset()
    }

    /**
     * Returns a list that holds only the presenter.
     */
    fun getPresenters(): MutableList<out BasePresenterContract> {
        return listOf(presenter) as MutableList<out BasePresenterContract>
    }

    /**
     * Always makes the similar view visible again, even when result is null, and replaces any
     * earlier result.
     */
    override fun setDataToSimilarView(result: AvisoSimilarResult?) {
        similarResult = result
        isSimilarViewVisible = true
        
        // Trigger recomposition
        composeView?.let { composeView ->
            updateContent(composeView)
        }
    }

    /**
     * The stored result is kept, so the next setDataToSimilarView shows the view again.
     */
    override fun hideSimilarView() {
        isSimilarViewVisible = false
        
        // Trigger recomposition
        composeView?.let { composeView ->
            updateContent(composeView)
        }
    }

    /**
     * Shows a toast only while the sheet is attached and has a context; a null string is dropped
     * without a message.
     */
    override fun showMessage(string: String?) {
        if (string != null && isAdded && context != null) {
            Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Uses the same attachment guard; the id is resolved through getString only after the guard
     * passes.
     */
    override fun showMessage(stringId: Int) {
        if (isAdded && context != null) {
            Toast.makeText(context, getString(stringId), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * When the sheet is detached or has no context, no dialog is shown and the listener is never
     * called.
     */
    override fun showNoConnectionDialog(listener: DialogUtils.NoConnectionDialogListener) {
        context?.takeIf { isAdded }?.let {
            DialogUtils.showNoConnectionDialog(it, listener)
        }
    }

    override fun showNoConnectionDialogMandatory(listener: DialogUtils.NoConnectionDialogListenerMandatory) {
        context?.takeIf { isAdded }?.let {
            DialogUtils.showNoConnectionDialogMandatory(it, listener)
        }
    }

    /**
     * Reaches the system input method service only while the sheet is attached.
     */
    override fun showKeyBoard() {
        context?.takeIf { isAdded }?.let {
            val inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    /**
     * Hides the keyboard using the sheet view's window token, under the same attachment guard.
     */
    override fun hideKeyBoard() {
        context?.takeIf { isAdded }?.let {
            val inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    /**
     * Returns the same value as the adapter's version: the manager that shows the sheet.
     */
    override fun requireSupportFragmentManager(): FragmentManager {
        return parentFragmentManager
    }

    override fun requireBaseContext(): Context {
        return requireContext()
    }

    override fun showAlert(titleStringId: Int, bodyStringId: Int) {
        // Empty implementation for contact done dialog
    }

    override fun showAlert(titleStringId: Int, bodyStringId: Int, iconId: Int, positiveButton: View.OnClickListener?) {
        // Empty implementation for contact done dialog
    }

    override fun showAlert(titleStringId: Int, bodyStringId: Int, iconId: Int, positiveButton: View.OnClickListener, negativeButton: View.OnClickListener, dismissListener: DialogInterface.OnDismissListener) {
        // Empty implementation for contact done dialog
    }

    override fun showAlert(titleStringId: String, bodyStringId: String) {
        // Empty implementation for contact done dialog
    }

    override fun showAlert(titleStringId: String, bodyStringId: String, positiveButton: View.OnClickListener) {
        // Empty implementation for contact done dialog
    }

    override fun showAlert(titleStringId: String, bodyStringId: String, positiveButtonText: String, positiveButton: View.OnClickListener) {
        // Empty implementation for contact done dialog
    }

    override fun startLoading() {
        // Empty implementation for contact done dialog
    }

    override fun stopLoading() {
        // Empty implementation for contact done dialog
    }

    override fun openFavoriteGroupDialog(aviso: Aviso) {
        // Empty implementation for contact done dialog
    }

    override fun onDeletedData() {
        // Empty implementation for contact done dialog
    }

    /**
     * The adapter's backPressed forwards here, so a back request closes the sheet and reports
     * true.
     */
    fun backPressed(): Boolean {
        // Handled by dismiss
        dismiss()
        return true
    }

    fun handleBroadcast(busBroadcast: BusBroadcast) {
        // Empty implementation for contact done dialog
    }

    /**
     * Gives the same class name that the adapter's requireFragmentName returns.
     */
    fun getFragmentName(): String {
        return this::class.java.name
    }

    override fun initUI() {
        // UI is initialized in onCreateView
    }

    /**
     * The adapter does not forward to this method; it returns false on its own.
     */
    fun handleChangeFragment(newFragment: BaseViewFragmentContract<*>): Boolean {
        return false
    }

    fun onKeyboardOpenend() {
        // Empty implementation for contact done dialog
    }

    fun onKeyboardClosed() {
        // Empty implementation for contact done dialog
    }

    fun onNotValidatedAccountEvent() {
        // Empty implementation for contact done dialog
    }

    fun onAuthIgnored() {
        // Empty implementation for contact done dialog
    }

    fun onAuthCancelled() {
        // Empty implementation for contact done dialog
    }

    fun onUnauthorizedEvent(errorCode: Int) {
        // Empty implementation for contact done dialog
    }

    fun resetPresenters() {
        // Calls the same presenter reset that onDestroy runs.
        presenter.reset()
    }

    /**
     * The fixed tag lets the caller find a shown instance through findFragmentByTag on the same
     * manager.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, "AvisoContactDoneBottomSheet")
    }
}
