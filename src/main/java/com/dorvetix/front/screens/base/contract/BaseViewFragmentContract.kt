/*
 * Contract for a fragment view hosted by an activity of type T. It exposes its name, toolbar
 * traits, arguments and host, resets its presenters, and starts activities through its own
 * methods, with or without a request code.
 */
package com.dorvetix.front.screens.base.contract

import android.content.Intent
import android.os.Bundle

import com.dorvetix.DorvetixApplication

interface BaseViewFragmentContract<T : BaseViewActivityContract>: BaseMVPViewContract, DorvetixApplication.UnauthorizedEventListener {

    fun requireFragmentName(): String?

    fun hasCollapsibleToolbar(): Boolean

    fun hasToolbarElevation(): Boolean

    fun resetPresenters()

    fun requireMyArguments(): Bundle?

    fun requireBaseViewActivity(): T?

    fun handleChangeFragment(newFragment: BaseViewFragmentContract<*>?): Boolean

    fun startMyActivity(intent: Intent?)

    fun startMyActivityForResult(intent: Intent?, requestCode: Int)

}
