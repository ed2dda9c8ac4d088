/*
 * Contract for the email login activity, adding nothing to BaseViewActivityContract, used as the
 * type parameter that ties the fragment and navigator to it.
 */
package com.dorvetix.front.screens.loginandregistration.login.email

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract

interface EmailLoginActivityView: BaseViewActivityContract {
}
