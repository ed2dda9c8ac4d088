/*
 * Runs user data deletion for the privacy screen. A real login calls LogoutRepository with the
 * internal token and the FCM id and shows loading, while a fake login goes straight to navigation.
 * Results arrive as callbacks from the repository's action handler. This presenter is registered
 * there only from onResume to onPause, so results that come while it is paused do not reach it.
 * Online and offline success both stop loading, navigate and log completion. An error shows either
 * a retry dialog or a message.
 */
package com.dorvetix.front.screens.home.misdatos.privacy

import com.dorvetix.core.analyitics.GTMLogin
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.datamanager.FcmManager
import com.dorvetix.core.repository.LogoutRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import javax.inject.Inject

class PrivacyPresenter @Inject constructor(view: PrivacyContract.View,
                                           navigator: PrivacyContract.Navigator,
                                           private val gtmLogin: GTMLogin,
                                           private val logoutRepository : LogoutRepository,
                                           private val authManager: AuthManager,
                                           private val fcmManager : FcmManager) :
    BasePresenterImpl<PrivacyContract.View, PrivacyContract.Navigator>(
        view,
        navigator
    ), PrivacyContract.Presenter, ActionListener.InsertOrUpdate<Void?>,
    ActionListener.Error{


    override fun onViewIsReady() {
    }

    override fun onResume() {
        // This registers for both the success and the error callbacks, and onPause removes them
        // together with unregisterAll.
        logoutRepository.getActionHandler().registerInsertOrUpdate(this)
        logoutRepository.getActionHandler().registerError(this)
    }

    override fun onPause() {
        logoutRepository.getActionHandler().unregisterAll(this)
    }

    override fun onDeleteDataClicked() {
        // A fake login sends no request and no analytics completion, and goes to navigation at
        // once.
        if(!authManager.isFakeLogin()) {
            val fcmToken = fcmManager.getFcmId()
            logoutRepository.deleteUserData(authManager.getInternalToken(), fcmToken)
            // Loading starts after the request has been sent, and it is skipped if the view is
            // already gone.
            view?.let {
                it.startLoading()
            }
        }else{
            navigator?.navigateHomeAndDelete()
        }
    }

    override fun onStartDeletion() {
        // The begin-unsubscribe event is logged here, apart from the delete click, and only when
        // the screen calls onStartDeletion.
        gtmLogin.beginUnsuscribre()
    }

    override fun onInsertedOrUpdate(
        value: Void?,
        parent: Parent?,
        userData: UserData?
    ) {
        view?.stopLoading()
        navigator?.navigateHomeAndDelete()
        // The completion event is logged after the navigation call.
        gtmLogin.completeUnsuscribre()
    }

    override fun onInsertedOrUpdateOffline(
        value: Void?,
        parent: Parent?,
        userData: UserData?
    ) {
        // Offline success is handled exactly like online success.
        onInsertedOrUpdate(value,parent,userData)

    }


    override fun onError(error: RepositoryError?, userData: UserData?) {
        view?.stopLoading()
        // A status code of -1 opens the no-connection dialog. Its retry calls onDeleteDataClicked
        // again, which checks for a fake login again and sends a new request. A null error falls
        // to the else branch and passes a null message.
        if (error!=null && error.statusCode == -1){
            view?.showNoConnectionDialog(object: DialogUtils.NoConnectionDialogListener(){
                override fun onRetry() {
                    onDeleteDataClicked()
                }
            })
        }else{
            view?.showMessage(error?.message)
        }
    }


}
