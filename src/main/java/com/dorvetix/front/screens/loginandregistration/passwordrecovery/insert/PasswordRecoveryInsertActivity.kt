/*
 * Hosts the password-recovery insert screen as a single fragment. The launching intent's extras
 * become the fragment's arguments, so the reset code can later be read from them. The activity
 * registers no presenters of its own.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.insert

import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class PasswordRecoveryInsertActivity : BaseViewSingleFragmentActivity(),
    PasswordRecoveryInsertActivityView {
    override fun requireSingleFragment(): BaseViewFragment<*> {
        val fragment = PasswordRecoveryInsertFragment()
        fragment.arguments = intent.extras
        return fragment
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        return emptyList()
    }

}
