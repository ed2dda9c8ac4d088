/*
 * Hosts the login fragment as the single fragment of a base activity, creating it lazily and
 * passing the launching intent's extras to it as arguments. Activity results first go through the
 * base activity's handling and are then forwarded to that same fragment instance. An unauthorized
 * event always calls BaseApi.completeAuthorizationIgnore, whatever the error code.
 */
package com.dorvetix.front.screens.loginandregistration.login.hub

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.dorvetix.core.api.BaseApi
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class LoginActivity : BaseViewSingleFragmentActivity(), LoginActivityView {

    /**
     * Cached fragment: it is null until the first requireSingleFragment call, and every later call
     * returns this same instance.
     */
    var fragment: BaseViewFragment<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onUnauthorizedEvent(errorCode: Int) {
        BaseApi.completeAuthorizationIgnore()
    }

    override fun getActivity(): FragmentActivity = TODO("Not yet implemented")

    /**
     * On the first call this builds a LoginFragment and copies the intent's extras onto it. If the
     * intent has no extras, the fragment gets no arguments.
     */
    override fun requireSingleFragment(): BaseViewFragment<*> {
        return this.fragment ?: run {
                fragment = LoginFragment()
                val args = intent.extras
                if (args != null) {
                    fragment!!.arguments = args
                }
                this.fragment
            }!!
    }

    override fun requirePresenters(): List<BasePresenterContract> = emptyList()

    /**
     * Calling requireSingleFragment here creates the fragment if it does not exist yet, so the
     * forward never lands on a null fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        requireSingleFragment().onActivityResult(requestCode, resultCode, data)
    }

    override fun onNotValidatedAccountEvent() {
    }
}
