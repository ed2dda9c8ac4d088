/*
 * Adds a view's presenters, back-press handling, bus broadcasts and keyboard open and close
 * callbacks to BasicUIContract.
 */
package com.dorvetix.front.screens.base.contract

import com.dorvetix.core.tools.BusBroadcast

interface BaseMVPViewContract : BasicUIContract {

    fun requirePresenters(): List<@JvmWildcard BasePresenterContract?>?

    fun backPressed(): Boolean

    fun handleBroadcast(busBroadcast: BusBroadcast)

    fun onKeyboardOpenend()

    fun onKeyboardClosed()

}
