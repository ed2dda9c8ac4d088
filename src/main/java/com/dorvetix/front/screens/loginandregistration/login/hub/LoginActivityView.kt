/*
 * Activity contract for the login screen, which only adds access to the hosting FragmentActivity.
 */
package com.dorvetix.front.screens.loginandregistration.login.hub

import androidx.fragment.app.FragmentActivity

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract

interface LoginActivityView : BaseViewActivityContract {

    fun getActivity(): FragmentActivity
}
