/*
 * Declares how the view, presenter and navigator of the personal and account data screen work
 * together. The presenter receives saves of name, last name and phone, mail and new password, plus
 * cancel and the change-password button. The view answers by showing user data, locking or
 * unlocking the UI, toggling the personal and account edit modes and opening the password dialog.
 * The navigator also receives activity results.
 */
package com.dorvetix.front.screens.home.misdatos.datospersonales

import com.dorvetix.core.model.Usuario
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface AccountContract {
    interface View : BasicUIContract {
        fun showUserData(userData: Usuario?)
        fun showChangePasswordDialog()
        fun unlockUI()
        fun lockUI()
        fun enablePersonalEditMode(enable:Boolean)
        fun enableAccountEditMode(enable:Boolean)

    }

    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<BaseViewActivityContract>>,
        ActivityResultListener {


    }

    interface Presenter : BasePresenterContract {
        fun saveData(name:String,lastName:String,phone:String)
        fun cancelData()
        fun onChangePasswordButton()
        fun changePassword(newPassword:String)
        fun saveMail(mail:String)
    }

    /**
     * Fixed keys for personal data, subscription, password and mail updates, each prefixed with
     * AccountContract. so that it stays distinct.
     */
    companion object {

        const val PERSONAL_DATA_UPDATE="AccountContract.PERSONAL_DATA_UPDATE"
        const val SUBSCRIPTION_MARKET_NEWS_UPDATE="AccountContract.SUBSCRIPTION_MARKET_NEWS_UPDATE"
        const val SUBSCRIPTION_LATEST_NEWS_UPDATE="AccountContract.SUBSCRIPTION_LATEST_NEWS_UPDATE"
        const val SUBSCRIPTION_PROMOS_UPDATE="AccountContract.SUBSCRIPTION_PROMOS_UPDATE"
        const val SUBSCRIPTION_VISIBLE_TO_OTHERS_UPDATE="AccountContract.SUBSCRIPTION_VISIBLE_TO_OTHERS_UPDATE"
        const val PASSWORD_UPDATE="AccountContract.PASSWORD_UPDATE"
        const val MAIL_DATA_UPDATE="AccountContract.MAIL_DATA_UPDATE"
    }
}
