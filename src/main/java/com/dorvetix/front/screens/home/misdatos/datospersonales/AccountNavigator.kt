/*
 * Provides navigation for the account screen, with all behavior inherited from FragmentNavigator.
 */
package com.dorvetix.front.screens.home.misdatos.datospersonales

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.FragmentNavigator

import javax.inject.Inject

/**
 * The fragment arrives through AccountModule's BaseViewFragmentContract binding, which resolves to
 * AccountFragment.
 */
class AccountNavigator @Inject constructor(
    fragment: BaseViewFragmentContract<BaseViewActivityContract>
) :
    FragmentNavigator<BaseViewFragmentContract<BaseViewActivityContract>>(fragment),
    AccountContract.Navigator
