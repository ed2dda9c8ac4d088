/*
 * Presents the paged list of ignored avisos, fetching pages from IgnoredRepository and sending
 * repository results back to the view. Listeners are registered in onResume and all removed in
 * onPause. The first page is requested only while firstOpen holds, and a 15-second timeout posted
 * on the main looper offers a retry if it doesn't arrive. Later pages are fetched when the list
 * end is reached; lock blocks overlapping requests until onGetAll or onError releases it. Replies
 * are matched by the UserData id string given at request time.
 */
package com.dorvetix.front.screens.home.misdescartados

import android.os.Handler
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMIgnored
import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.aviso.MotivoPUTRequest
import com.dorvetix.core.repository.IgnoredRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialogFragment
import javax.inject.Inject

class IgnoredPresenter @Inject constructor(
    view: IgnoredContract.View?,
    navigator: IgnoredContract.Navigator?,
    private val ignoredRepository: IgnoredRepository,
    private val gtmManager: GTMManager,
    private val gtmIgnored: GTMIgnored
) : BasePresenterImpl<IgnoredContract.View, IgnoredContract.Navigator>(view, navigator),
    IgnoredContract.Presenter,
    ActionListener.GetAll<Aviso>,
    ActionListener.Error,
    ActionListener.Delete<Aviso>,
    ActionListener.InsertOrUpdate<Aviso> {

    companion object {
        private const val TAG = "eliminacion-bug"
        private const val INITIAL_LOAD_TIMEOUT_MS = 15_000L
    }

    /**
     * Sum of received page sizes minus deletions; compared with numFound to decide whether more
     * pages exist, and reaching zero shows the empty state.
     */
    private var ignoredCount = 0
    private var rows = 20
    /**
     * Offset of the last requested page, advanced by rows on each end-reached fetch, so after two
     * fetches with rows 20 it is 40.
     */
    private var start = 0
    /**
     * True from a pagination request until its result or error, so repeated end-reached calls
     * cannot advance start twice.
     */
    private var lock = false
    /**
     * Total count reported in intValue1 of each list reply.
     */
    private var numFound = 0
    /**
     * Cleared once any list page arrives, so later resumes don't reload.
     */
    private var firstOpen = true
    private var initialLoadInProgress = false
    private var initialLoadTimeoutRunnable: Runnable? = null
    private var mainHandler: Handler? = null

    /**
     * Built lazily from the view's context main looper; while there is no view or context it stays
     * null, and no timeout is posted or removed.
     */
    private fun getMainHandler(): Handler? {
        if (mainHandler == null) {
            mainHandler = view?.requireBaseContext()?.mainLooper?.let { Handler(it) }
        }
        return mainHandler
    }

    override fun onResume() {
        ignoredRepository.actionHandler.registerGetAll(this)
        ignoredRepository.actionHandler.registerDelete(this)
        ignoredRepository.actionHandler.registerInsertOrUpdate(this)
        ignoredRepository.actionHandler.registerError(this)

        // Skips the request when a first page already arrived or one is still pending.
        if (firstOpen && !initialLoadInProgress) {
            runIfEnabled {
                initialLoadInProgress = true
                view?.startLoading()
                ignoredRepository.getAll(rows, start, UserData("IgnoredContract.GET_INGORED"))
                // Scheduled after the request; onGetAll or onError cancels it if a reply comes
                // first.
                scheduleInitialLoadTimeout()
            }
        }
    }

    override fun onPause() {
        cancelInitialLoadTimeout()
        // With the listeners gone, a pending first page cannot arrive, so resume requests it again.
        initialLoadInProgress = false
        ignoredRepository.actionHandler.unregisterAll(this)
    }

    // Si la carga inicial no responde a tiempo, se ofrece reintentar
    private fun scheduleInitialLoadTimeout() {
        // Keeps at most one pending timeout.
        cancelInitialLoadTimeout()
        initialLoadTimeoutRunnable = Runnable {
            initialLoadInProgress = false
            view?.stopLoading()
            view?.hideProgressBar()
            view?.showTimeoutRetryBottomSheet { retryInitialLoad() }
            initialLoadTimeoutRunnable = null
        }
        getMainHandler()?.postDelayed(initialLoadTimeoutRunnable!!, INITIAL_LOAD_TIMEOUT_MS)
    }

    private fun cancelInitialLoadTimeout() {
        initialLoadTimeoutRunnable?.let { runnable ->
            getMainHandler()?.removeCallbacks(runnable)
            initialLoadTimeoutRunnable = null
        }
    }

    /**
     * Same request as in onResume but without the firstOpen check, using the current start.
     */
    private fun retryInitialLoad() {
        runIfEnabled {
            initialLoadInProgress = true
            view?.startLoading()
            ignoredRepository.getAll(rows, start, UserData("IgnoredContract.GET_INGORED"))
            scheduleInitialLoadTimeout()
        }
    }

    override fun onIgnoredRemoved(aviso: Aviso?) {
        gtmIgnored.restore()
        view?.startLoading()
        ignoredRepository.delete(aviso)
    }

    /**
     * Elimina el aviso de los descartados sin mostrar loading.
     */
    override fun removeIgnoredSilently(aviso: Aviso?) {
        gtmIgnored.restore()
        ignoredRepository.delete(aviso)
    }

    /**
     * A null aviso does nothing; the result comes back through onInsertedOrUpdate under the
     * EDIT_MOTIVO id.
     */
    override fun onSaveMotivo(aviso: Aviso?) {
        if (aviso != null) {
            view?.startLoading()
            ignoredRepository.editMotivo(
                aviso.id,
                MotivoPUTRequest(aviso.motivo),
                UserData("SearchResultsBaseTabContract.EDIT_MOTIVO", aviso.id)
            )
        }
    }

    /**
     * Needs the view's context to be a FragmentActivity; on accept the motivo is cleared and saved
     * through onSaveMotivo.
     */
    override fun onDeleteMotivo(v: View?, aviso: Aviso?) {
        if (v == null || aviso == null) return
        val activity = v.context as? FragmentActivity ?: return
        val dialog = AlertBottomSheetDialogFragment.newInstance(
            title = activity.getString(R.string.eliminar_nota),
            body = activity.getString(R.string.eliminar_nota_body),
            positiveButtonText = null,
            negativeButtonText = activity.getString(R.string.cancel),
            cancelable = true,
            onAccept = {
                aviso.motivo = null
                onSaveMotivo(aviso)
            },
            onCancel = {},
            onDismiss = {}
        )
        // Showing a fragment on a finishing or destroyed activity is skipped.
        if (!activity.isFinishing && !activity.isDestroyed) {
            try {
                dialog.show(activity.supportFragmentManager)
            } catch (e: Exception) {
                // Se ignoran los fallos al mostrar el diálogo
            }
        }
    }

    @Deprecated("No usar en versión Compose")
    private fun onEditMotivo(aviso: Aviso) {
    }

    override fun onClick(item: Aviso?) {
        gtmIgnored.gotoAviso()
        navigator?.navigateToAvisoDetails(item)
    }

    override fun onViewIsReady() {
    }

    /**
     * Example with rows 20 and numFound 45: at ignoredCount 20 start becomes 20, at 40 it becomes
     * 40, and at 45 no further page is requested.
     */
    override fun onEndReached() {
        if (!lock && ignoredCount < numFound) {
            lock = true
            start += rows
            view?.showProgressBar()
            ignoredRepository.getAll(rows, start, UserData("IgnoredContract.GET_INGORED"))
        }
    }

    override fun onInsertedOrUpdate(t: Aviso?, parent: Parent?, userData: UserData?) {
        if (userData != null) {
            // Only replies to onSaveMotivo stop loading and refresh the row.
            if (userData.id == "SearchResultsBaseTabContract.EDIT_MOTIVO") {
                view?.stopLoading()
                t?.let { view?.updateAvisoInList(it) }
            }
        }
    }

    @Suppress("UNUSED")
    override fun onInsertedOrUpdateOffline(t: Aviso?, parent: Parent?, userData: UserData?) {
        onInsertedOrUpdate(t, parent, userData)
    }

    override fun onGetAll(list: MutableList<Aviso>, parent: Parent?, ud: UserData?) {
        // Replies with other ids leave the list state untouched.
        if (ud?.id == "IgnoredContract.GET_INGORED") {
            cancelInitialLoadTimeout()
            firstOpen = false
            initialLoadInProgress = false

            // Overwritten on every page, so the latest total wins.
            numFound = ud.intValue1

            ignoredCount += list.size

            view?.let {
                it.stopLoading()
                it.hideProgressBar()

                if (numFound == 0) {
                    it.showEmptyState()
                } else {
                    // Offset 0 replaces the list; any later page is appended.
                    if (start == 0) {
                        it.showList(list)
                    } else {
                        it.addToList(list)
                    }
                }
            }

            // Released only after the view is updated, allowing the next end-reached fetch.
            lock = false
        }
    }

    /**
     * A null aviso only stops loading; the count stays unchanged.
     */
    override fun onDeleted(t: Aviso?, parent: Parent?, userData: UserData?) {
        view?.stopLoading()
        t?.let { aviso ->
            view?.onIgnoredRemoved(aviso)
            deletedAviso()
        }
    }

    override fun deletedAviso() {
        // Every call lowers the count by one, whether it comes from onDeleted or directly from the
        // view.
        ignoredCount--
        if (ignoredCount == 0) {
            view?.showEmptyState()
        }
    }

    @Suppress("UNUSED")
    override fun onDeletedOffline(t: Aviso?, parent: Parent?, userData: UserData?) {
        onDeleted(t, parent, userData)
    }

    /**
     * The message is shown for any error, but only list requests reset the load state.
     */
    override fun onError(error: RepositoryError?, userData: UserData?) {
        if (userData?.id == "IgnoredContract.GET_INGORED") {
            cancelInitialLoadTimeout()
            initialLoadInProgress = false
            lock = false
            // Rolls back the failed page so the next end-reached call asks for it again, for
            // example 40 back to 20 then 40 again; offset 0 stays 0.
            if (start > 0) start -= rows
        }
        view?.stopLoading()
        view?.hideProgressBar()
        view?.showMessage(error?.message)
    }
}
