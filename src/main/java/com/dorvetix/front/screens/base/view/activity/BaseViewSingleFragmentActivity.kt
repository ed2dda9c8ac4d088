/*
 * Hosts one content fragment in the fragmentContainer view and passes activity events on to it.
 * onCreate reuses the fragment the manager already has, or the one saved under STATE_FRAGMENT_KEY.
 * Otherwise it installs the fragment from requireSingleFragment(), and onSaveInstanceState stores
 * the current one back under that key. The activity refers to the fragment through the weak
 * currentFragment reference, which back presses, broadcasts, keyboard events and toolbar queries
 * read and which changeFragment replaces. Toolbar methods set the container's top padding or
 * margin so content sits below the app bar or under a transparent one.
 */
package com.dorvetix.front.screens.base.view.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.analyitics.GTMNotifications
import com.dorvetix.core.tools.BusBroadcast
import com.dorvetix.core.tools.utils.DeviceUtils
import com.dorvetix.core.tools.utils.DisplayUtils
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.home.HomeActivity
import java.lang.ref.WeakReference

abstract class BaseViewSingleFragmentActivity : BaseViewActivity() {

    companion object {
        /**
         * Bundle key that onSaveInstanceState writes the fragment under and onCreate reads it back
         * from.
         */
        private const val STATE_FRAGMENT_KEY = "BaseViewSingleFragmentActivity.STATE_FRAGMENT_KEY"
    }

    /**
     * Null before onCreate and after onDestroy, and get() can still return null, so every reader
     * uses safe calls.
     */
    protected var currentFragment: WeakReference<BaseViewFragmentContract<*>>? = null
    protected var fragmentContainer: ViewGroup? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val fragmentManager = requireSupportFragmentManager()
        fragmentContainer = findViewById(R.id.fragmentContainer)

        // After recreation the fragment manager may already have re-attached a fragment to the
        // container.
        var fragment: Fragment? =
            fragmentManager.findFragmentById(R.id.fragmentContainer)

        // The saved bundle is consulted only when the container holds no fragment.
        if(fragment == null && savedInstanceState != null) {
            fragment =
                requireSupportFragmentManager().getFragment(savedInstanceState, STATE_FRAGMENT_KEY)
        }

        var fragmentContract: BaseViewFragmentContract<*>? = null

        // A subclass that returns false gets a fresh fragment even when one was found or restored.
        if(!canReuseFragment()) {
            fragment = null
        }

        if(fragment is BaseViewFragmentContract<*>) {
            fragmentContract = fragment
        }

        // A reused fragment has its options menu turned back on and the menu invalidated.
        // Otherwise the new fragment replaces whatever is in the container.
        if (fragmentContract != null && fragment != null) {
            currentFragment = WeakReference(fragmentContract)
            fragment.setHasOptionsMenu(true)
            supportInvalidateOptionsMenu()
        } else {
            val initialFragment = requireSingleFragment()

            currentFragment = WeakReference(initialFragment)
            fragmentManager.beginTransaction().replace(
                R.id.fragmentContainer,
                initialFragment as Fragment
            ).commit()
        }

        //Google Analytics Notifications events
        if(comesFromNotifications() && intent.hasExtra("notification_type")) {
            // A null extra is passed on to the analytics call as an empty string.
            val notificationType = intent.getStringExtra("notification_type")
            val analytics = GTMNotifications(GTMManager.sharedManager())
            analytics.opened(notificationType.orEmpty())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        try {
            val fragment = currentFragment?.get()
            // putFragment is only called for a fragment that is added; any exception is swallowed
            // so saving state never fails.
            if (fragment != null && fragment is Fragment && fragment.isAdded) {
                requireSupportFragmentManager()
                    .putFragment(outState, STATE_FRAGMENT_KEY, fragment);
            }
        } catch (e: Exception) {

        }

    }

    /**
     * The activity instance is reused with the new intent, so the existing fragment is asked to
     * reset its presenters.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val currentFragment = this.currentFragment?.get()
        if(currentFragment != null) {
            currentFragment.resetPresenters()
        }
    }

    /**
     * True only when the from_notification extra exists and is true; subclasses may override.
     */
    protected open fun comesFromNotifications(): Boolean {
        return intent.hasExtra("from_notification")
                && intent.getBooleanExtra("from_notification", false)
    }

    /**
     * Returns true when the press is consumed. The notification case comes first: it opens
     * HomeActivity and returns false without asking the fragment. Otherwise the fragment gets the
     * first chance, and onPostBackPressed decides when it declines or there is no fragment.
     */
    override fun backPressed(): Boolean {

        //If we come from a notification and we use the back button then we should open HomeActivity
        if(comesFromNotifications()) {
            val intent = Intent(this, HomeActivity::class.java)
            startActivity(intent)
            return false
        }

        val currentFragment = this.currentFragment?.get()
        if (currentFragment != null) {
            if (!currentFragment.backPressed()) {
                return onPostBackPressed()
            } else {
                return true
            }
        } else {
            return onPostBackPressed()
        }
    }

    /**
     * Pauses each of the fragment's presenters, then drops the references. All exceptions are
     * swallowed so that super.onDestroy always runs.
     */
    override fun onDestroy() {
        try {
            val currentFragment = this.currentFragment?.get()
            if (currentFragment != null) {
                try {
                    val presenterList = currentFragment.requirePresenters()
                    presenterList?.forEach {
                        it?.onPause()
                    }
                } catch (e: Exception) {
                }
            }

            this.currentFragment?.clear()
            this.currentFragment = null
            fragmentContainer = null

            System.gc()
        } catch (e: Exception) {

        }
        super.onDestroy()
    }

    /**
     * The replace is skipped when the current fragment handles the change itself, or when both
     * fragments have the same name and equal arguments. Uses commitAllowingStateLoss, so a call
     * made after state is saved does not throw.
     */
    protected fun changeFragment(newFragment: BaseViewFragmentContract<*>) {
        val fragmentManager = requireSupportFragmentManager()

        //Check if current fragment can manage the change and check if is the same fragment
        val currentFragment = this.currentFragment?.get()

        if(currentFragment != null) {
            //Delegate change to current fragment
            if(currentFragment.handleChangeFragment(newFragment)) {
                return
            }

            //Check if is the same fragment class
            if(currentFragment.requireFragmentName() == newFragment.requireFragmentName()) {
                //If same fragment class check if same arguments
                val currentArgs = currentFragment.requireMyArguments()
                val newArgs = newFragment.requireMyArguments()

                // Both arguments null counts as the same fragment. Current null with new non-null
                // falls through and the fragment is replaced, as does current non-null with
                // different new arguments.
                if(currentArgs == null) {
                    if(newArgs == null) {
                        return
                    }
                } else if(currentArgs == newArgs) {
                    return
                }

            }

        }

        // The reference is switched before the transaction is committed, so later reads already
        // see the new fragment.
        this.currentFragment = WeakReference(newFragment)
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.fragmentContainer, newFragment as Fragment)
        transaction.commitAllowingStateLoss()
    }

    override fun hideActionBar() {
        super.hideActionBar()
        fragmentContainer?.setPadding(0, 0, 0, 0)
        requireAppBarLayout()?.visibility = View.GONE
    }

    /**
     * With padding, the container starts below the action bar. If the bar reports a height of 0,
     * 24 dp converted to pixels is used instead.
     */
    override fun showActionBar(withPadding: Boolean) {
        super.showActionBar(withPadding)
        requireAppBarLayout()?.visibility = View.VISIBLE
        if (!withPadding) {
            fragmentContainer?.setPadding(0, 0, 0, 0)
        } else {
            val supportActionBar = supportActionBar
            if (supportActionBar != null) {
                if (supportActionBar.height == 0) {
                    fragmentContainer?.setPadding(0, DisplayUtils.dpTopx(24, applicationContext), 0, 0)
                } else {
                    fragmentContainer?.setPadding(0, supportActionBar.height, 0, 0)
                }
            }
        }
    }

    override fun onAuthIgnored() {
        stopLoading()
    }

    override fun onAuthCancelled() {
        super.onAuthCancelled()
    }

    override fun handleBroadcast(busBroadcast: BusBroadcast) {
        super.handleBroadcast(busBroadcast)
        currentFragment?.get()?.handleBroadcast(busBroadcast)
    }

    /**
     * Opaque mode resets the container's top margin, colours the toolbar with colorPrimary and
     * sets the app bar outline from hasToolbarElevation. Transparent mode gives the container a
     * negative top margin equal to the bar height so content draws beneath the bar. If that height
     * is 0, it uses 56 dp, or 64 dp on tablets; for example, a phone gets -dpTopx(56).
     */
    override fun updateToolbarState(
        title: String?,
        backEnabled: Boolean,
        transparentActionbar: Boolean,
        view: View?
    ) {
        super.updateToolbarState(title, backEnabled, transparentActionbar, view)
        var supportActionBar = supportActionBar
        val toolbar = requireToolbar(view)
        val appBarLayout = requireAppBarLayout()

        // A toolbar is installed only when no support action bar exists yet.
        if (supportActionBar == null) {
            if (toolbar != null) {
                setSupportActionBar(toolbar)
            }
            supportActionBar = this.supportActionBar
        }

        if (supportActionBar != null) {
            supportActionBar!!.setTitle(title)

            if (!transparentActionbar) {
                val layoutParams = fragmentContainer?.layoutParams

                // The opaque branch resets the margin only for MarginLayoutParams, while the
                // transparent branch needs CoordinatorLayout.LayoutParams.
                if(layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.topMargin = 0
                    fragmentContainer?.setLayoutParams(layoutParams)
                }
                toolbar?.background = ColorDrawable(resources.getColor(R.color.colorPrimary))
                if(hasToolbarElevation()) {
                    appBarLayout?.outlineProvider = ViewOutlineProvider.BOUNDS
                } else {
                    appBarLayout?.outlineProvider = null
                }
            } else {
                val layoutParams = fragmentContainer?.layoutParams

                if(layoutParams is CoordinatorLayout.LayoutParams) {
                    if (supportActionBar!!.height == 0) {
                        val marginTop = if (DeviceUtils.isTablet(this)) 64 else 56
                        layoutParams.topMargin = -DisplayUtils.dpTopx(marginTop, this)
                    } else {
                        layoutParams.topMargin = -supportActionBar!!.height
                    }
                    fragmentContainer?.setLayoutParams(layoutParams)
                }

                supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparent)))
                toolbar?.background = ColorDrawable(resources.getColor(R.color.transparent))
                appBarLayout?.outlineProvider = null
            }
        }
    }

    override fun onKeyboardOpenend() {
        super.onKeyboardOpenend()
        currentFragment?.get()?.onKeyboardOpenend()
    }

    override fun onKeyboardClosed() {
        super.onKeyboardClosed()
        currentFragment?.get()?.onKeyboardClosed()
    }

    override fun hasCollapsibleToolbar(): Boolean {
        // With no fragment, the toolbar is treated as not collapsible.
        return currentFragment?.get()?.hasCollapsibleToolbar() ?: false
    }

    override fun hasToolbarElevation(): Boolean {
        // With no fragment, elevation defaults to on.
        return currentFragment?.get()?.hasToolbarElevation() ?: true
    }

    protected open fun canReuseFragment(): Boolean {
        return true
    }

    /**
     * Supplies the fragment used when none is reused. It is cast to Fragment, so implementations
     * must return one.
     */
    abstract fun requireSingleFragment(): BaseViewFragmentContract<*>

    /**
     * Called when the fragment declines a back press or none exists; the default false means not
     * handled.
     */
    open fun onPostBackPressed(): Boolean {
        return false
    }

    /**
     * The layout must contain the fragmentContainer id that onCreate and the fragment transactions
     * use.
     */
    override fun requireContentView(): Int {
        return R.layout.activity_main_fragment_container_hacked
    }
}
