/*
 * Contract that HomeNavigator relies on: it swaps sections through changeCurrentFragment, while
 * the other members cover logged state, the drawer and the menu icon.
 */
package com.dorvetix.front.screens.home

import androidx.fragment.app.FragmentActivity
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract

interface HomeViewActivity : BaseViewActivityContract
{
	fun changeCurrentFragment(newFragment: BaseViewFragmentContract<*>?)
	fun setLogged()
	fun setNotLogged()
	fun refreshDrawer()
	fun unlockDrawer()
	fun openDrawer()
	fun updateHomeMenuIcon(resId: Int)
	fun reqActivity(): FragmentActivity?

}
