/*
 * Declares the MVP contract for the screen of ignored avisos. The View shows or extends the list,
 * updates or removes single avisos, shows an empty state, and controls navigation loading and a
 * progress bar. It also opens a timeout bottom sheet with a retry callback. The Presenter takes
 * end-of-list, click and motivo save or delete events. The Navigator opens an aviso's details.
 */
package com.dorvetix.front.screens.home.misdescartados

import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface IgnoredContract {

    companion object {
        const val GET_INGORED = "IgnoredContract.GET_INGORED"
        const val GET_ALL_IDIGNOREDAVISO = "IgnoredContract.GET_ALL_IDIGNOREDAVISO"
        
    }

    interface View : BasicUIContract {
        fun requirePresenter(): Presenter

        fun showList(avisos: List<Aviso>)

        fun showEmptyState()
        fun updateAvisoInList(aviso: Aviso)
        fun removeAvisoFromList(aviso: Aviso)

        fun onIgnoredRemoved(aviso: Aviso)
        fun addToList(avisos: List<Aviso>)
        fun startLoadingNavigation()
        fun stopLoadingNavigation()

        /**
         * The view only holds the onRetry callback and calls it. The caller decides what runs
         * again.
         */
        fun showTimeoutRetryBottomSheet(onRetry: () -> Unit)
        fun showProgressBar()
        fun hideProgressBar()

    }

    /**
     * Because it extends ActivityResultListener, a module can bind this navigator to that
     * interface, as PrivacyModule does with its own navigator.
     */
    interface Navigator: BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>,
        ActivityResultListener {
        fun navigateToAvisoDetails(aviso: Aviso?)
    }

    interface Presenter: BasePresenterContract {


        fun onEndReached()
        fun onClick(aviso: Aviso?)
        fun onSaveMotivo(ignoredAviso: Aviso?)
        /**
         * The parameter type is fully qualified because the nested View interface hides
         * android.view.View inside this contract.
         */
        fun onDeleteMotivo(view: android.view.View?, ignoredAviso: Aviso?)
        fun removeIgnoredSilently(ignoredAviso: Aviso?)
        fun onIgnoredRemoved(ignoredAviso: Aviso?)
        fun deletedAviso()
    }

}
