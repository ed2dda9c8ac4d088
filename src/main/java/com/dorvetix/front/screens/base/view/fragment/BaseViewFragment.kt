/*
 * Base fragment that ties each screen to its host activity and to BaseViewHelper. onAttach stores
 * the host as T, onActivityCreated builds the onboarding controller and reports the view as ready,
 * onResume and onPause register and unregister the fragment for unauthorized events, and onDetach
 * drops the host and disables presenters. Auth events and loading dialogs are forwarded to the
 * host, while alerts, messages and dialogs go through BaseViewHelper and DialogUtils. Subclasses
 * plug in by overriding requirePresenters and the no-op hooks.
 */
package com.dorvetix.front.screens.base.view.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.dorvetix.DorvetixApplication
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.tools.BusBroadcast
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.auxviews.onboarding.OnBoardingDialogController
import com.dorvetix.front.auxviews.onboarding.OnBoardingFragment
import com.dorvetix.front.auxviews.tableros.dialogs.AddFavoriteDialog
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.helper.BaseViewHelper
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The default requirePresenters returns an empty list, so the reset and disable loops do nothing
 * until a subclass supplies its presenters.
 */
abstract class BaseViewFragment<T : BaseViewActivityContract> : DaggerFragment(), BaseViewFragmentContract<T>{

    /**
     * Injected by Dagger. When it is null, onActivityResult drops every result.
     */
    @JvmField
    @Inject
    var activityResultListener: ActivityResultListener? =null

    /**
     * Set in onAttach and cleared in onDetach. The methods that use !! on it must only run while
     * the fragment is attached.
     */
    private var baseViewActivity: T? = null

    /**
     * Null until onActivityCreated, so openFavoriteGroupDialog must not run before that point.
     */
    var onBoardingDialogController: OnBoardingDialogController? = null
        protected set

    /**
     * Starts at 0 and is set to -1 on each onCreate. This class never reads it, so it is left for
     * subclasses.
     */
    protected var currentNightMode = 0

    override fun onCreate(savedStateInstance: Bundle?) {
        super.onCreate(savedStateInstance)
        currentNightMode = -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Needs both the host activity and its fragment manager, so it is built here rather than
        // in onCreate.
        onBoardingDialogController = OnBoardingDialogController(
            requireActivity(),
            requireFragmentManager()
        )
        // Called after the controller exists, so anything the helper triggers can already use it.
        BaseViewHelper.onViewIsReady(this)
    }

    override fun resetPresenters() {
        // The safe call skips null entries, so a list with nulls only resets the non-null
        // presenters.
        for (getPresenter in requirePresenters()) {
            getPresenter?.reset()
        }
    }

    override fun onResume() {
        super.onResume()
        BaseViewHelper.onResume(this)
        // Registering on resume and removing on pause means only resumed fragments receive
        // onUnauthorizedEvent.
        DorvetixApplication.get().addUnauthorizedEventListener(this)
    }

    override fun onPause() {
        super.onPause()
        BaseViewHelper.onPause(this)
        DorvetixApplication.get().removeUnauthorizedEventListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(requireContext())

        // A host that does not implement BaseViewActivityContract fails at attach time with a
        // RuntimeException.
        if(context is BaseViewActivityContract) {
            try {
                baseViewActivity = context as T?
            } catch (e: ClassCastException) {
                throw ClassCastException("This fragment must live in an activity that implements the template T given")
            }
        }else {
            throw RuntimeException("Parent activity must implement BaseViewActivity")
        }

    }

    override fun onDetach() {
        super.onDetach()
        baseViewActivity = null
        // Uses !! here, unlike resetPresenters, so every entry in requirePresenters must be
        // non-null by the time the fragment detaches.
        for (presenter in requirePresenters()) {
            presenter!!.disable()
        }
        // Refreshes the host's options menu only while an activity is still reachable.
        if (activity != null) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the injected listener only when one exists.
        if (activityResultListener == null) {
            return
        }
        activityResultListener!!.handleActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returns null before onAttach and after onDetach.
     */
    override fun requireBaseViewActivity(): T? {
        return baseViewActivity
    }

    /**
     * This forward and the other auth forwards below need an attached host.
     */
    override fun onNotValidatedAccountEvent() {
        baseViewActivity!!.onNotValidatedAccountEvent()
    }

    override fun onAuthIgnored() {
        baseViewActivity!!.onAuthIgnored()
    }

    /**
     * Cancelling auth disables the presenters but keeps the host reference, unlike onDetach.
     */
    override fun onAuthCancelled() {
        for (presenter in requirePresenters()) {
            presenter!!.disable()
        }
    }

    override fun onUnauthorizedEvent(errorCode: Int) {
        baseViewActivity!!.onUnauthorizedEvent(errorCode)
    }


    override fun requireFragmentName(): String {
        return javaClass.name
    }

    override fun requireMyArguments(): Bundle {
        // Never returns null. When the fragment has no arguments, a fresh empty Bundle is returned
        // and not stored, so writes to it are lost.
        return if (arguments != null) arguments!! else Bundle()

    }

    override fun requirePresenters(): List<BasePresenterContract?> {
        return ArrayList()
    }

    /**
     * Returning false means the fragment does not handle the change itself.
     */
    override fun handleChangeFragment(newFragment: BaseViewFragmentContract<*>?): Boolean {
        return false
    }

    override fun handleBroadcast(busBroadcast: BusBroadcast) {

    }

    override fun onDeletedData() {
    }

    /**
     * Does nothing while the fragment is detached, and so does dismissLoadingDialog.
     */
    fun createLoadingDialog(canelable: Boolean) {
        if (baseViewActivity != null) {
            baseViewActivity!!.createLoadingDialog(canelable)
        }
    }


    fun dismissLoadingDialog() {
        if (baseViewActivity != null) {
            baseViewActivity!!.dismissLoadingDialog()
        }
    }

    override fun showAlert(titleStringId: Int, bodyStringId: Int) {
        BaseViewHelper.showAlert(context, titleStringId, bodyStringId)
    }

    override fun showAlert(
        titleStringId: Int, bodyStringId: Int, iconId: Int,
        positiveButton: View.OnClickListener?
    ) {
        BaseViewHelper.showAlert(context, titleStringId, bodyStringId, iconId, positiveButton)
    }

    override fun showAlert(
        titleStringId: Int, bodyStringId: Int, iconId: Int,
        positiveButton: View.OnClickListener, negativeButton: View.OnClickListener,
        dismissListener: DialogInterface.OnDismissListener
    ) {
        BaseViewHelper.showAlert(
            context, titleStringId, bodyStringId, iconId, positiveButton, negativeButton,
            dismissListener
        )
    }

    override fun showAlert(titleStringId: String, bodyStringId: String) {
        BaseViewHelper.showAlert(context, titleStringId, bodyStringId)
    }

    override fun showAlert(
        titleStringId: String, bodyStringId: String, positiveButton: View.OnClickListener
    ) {
        // Passes -1 as the icon id and null for the negative button and dismiss listener, so only
        // a positive action is wired.
        BaseViewHelper.showAlert(
            context, titleStringId, bodyStringId, -1, positiveButton, null,
            null
        )
    }

    override fun showAlert(
        titleStringId: String, bodyStringId: String, positiveButtonText: String,
        positiveButton: View.OnClickListener
    ) {
        // Same as above, but with a caller-supplied label for the positive button.
        BaseViewHelper.showAlert(
            context, titleStringId, bodyStringId, positiveButtonText,
            positiveButton, null, null
        )
    }

    override fun showMessage(stringId: Int) {
        // Returns without showing anything when the fragment has no view yet or it was destroyed.
        // Otherwise the root view anchors the message.
        val rootView = view ?: return
        showMessage(rootView, stringId)
    }

    override fun showMessage(string: String?) {
        val rootView = view ?: return
        // A null string is ignored instead of being shown.
        if(string!=null)
        showMessage(rootView, string)
    }

    override fun backPressed(): Boolean {
        return false
    }

    protected fun showMessage(anchor: View?, message: String) {
        BaseViewHelper.showMessage(anchor, message)
    }

    protected fun showMessage(anchor: View?, stringId: Int) {
        BaseViewHelper.showMessage(context, anchor, stringId)
    }

    override fun requireBaseContext(): Context {
        return requireContext()
    }

    override fun startLoading() {
        // Loading started through the contract always uses a cancelable dialog.
        createLoadingDialog(true)
    }

    override fun stopLoading() {
        dismissLoadingDialog()
    }

    override fun showNoConnectionDialog(listener: DialogUtils.NoConnectionDialogListener) {
        DialogUtils.showNoConnectionDialog(context, listener)
    }

    override fun showNoConnectionDialogMandatory(listener: DialogUtils.NoConnectionDialogListenerMandatory) {
        DialogUtils.showNoConnectionDialogMandatory(context, listener)
    }

    protected fun showKeyBoard(view: View?) {
        if (view == null) {
            return
        }
        // Does nothing when the fragment has no activity or the input service is unavailable.
        // SHOW_IMPLICIT marks the request as not explicitly asked for by the user.
        activity?.let {
            val inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager?
            inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    protected fun hideKeyBoard(view: View?) {
        if (view == null) {
            return
        }
        activity?.let {
            val inputMethodManager = it.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager?
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun hideKeyBoard() {
        if (activity == null) {
            return
        }
        // currentFocus can be null, in which case the overload above returns at once.
        hideKeyBoard(requireActivity().currentFocus)
    }

    override fun showKeyBoard() {
        if (activity == null) {
            return
        }
        showKeyBoard(requireActivity().currentFocus)
    }

    override fun onKeyboardOpenend() {}

    override fun onKeyboardClosed() {}

    override fun openFavoriteGroupDialog(aviso: Aviso) {
        // On first use, the boards onboarding is shown before the favorite dialog
        if (onBoardingDialogController!!.getFirstTimeUsingOnBoarding(
                OnBoardingDialogController.OnBoardingType.TABLEROS
            )
        ) {
            // The favorite dialog is created only after the onboarding is dismissed, so the two
            // never overlap.
            onBoardingDialogController!!.showOnboardingTableros(object :
                OnBoardingFragment.OnDismissDialogListener {
                override fun onDismissDialog() {
                    AddFavoriteDialog().create(
                        activity as AppCompatActivity?,
                        aviso
                    ).show()
                }
            })
        } else {
            AddFavoriteDialog().create(activity as AppCompatActivity?, aviso).show()
        }
    }

    override fun requireSupportFragmentManager(): FragmentManager {
        return requireActivity().supportFragmentManager
    }

    override fun startMyActivity(intent: Intent?) {
        // Launched through the host activity. A null intent returns before the call, and a
        // detached fragment makes the safe call skip the launch.
        requireBaseViewActivity()?.startActivity(intent ?: return)
    }

    override fun startMyActivityForResult(intent: Intent?, requestCode: Int) {
        // A null intent is silently ignored, and no request is started.
        if (intent == null) {
            return
        }
        // Started by the fragment, so the result comes back to its onActivityResult and navigator.
        startActivityForResult(intent, requestCode)
    }
}
