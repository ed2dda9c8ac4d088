/*
 * Serves as the base for presenters that hold an optional view and navigator. It forwards
 * instance-state save and restore to the navigator. Work passed to runIfEnabled is gated by a
 * four-state flag. The disable method blocks that work, including posted runs that have not fired
 * yet. The reset method makes the next call run at once again.
 */
package com.dorvetix.front.screens.base.presenter

import android.os.Bundle
import android.os.Handler

import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BasicUIContract

abstract class BasePresenterImpl<V : BasicUIContract, N : BaseNavigatorContract<*>> 
protected constructor(@JvmField val view: V?, @JvmField val navigator: N?) : BasePresenterContract {

    private var enabledStatus = EnableStatus.Unused

    override fun disable() {
        enabledStatus = EnableStatus.Disabled
    }

    // The first call runs at once; the second is posted 50 ms later on the main looper,
    // after which calls run directly until the presenter is disabled.
    protected fun runIfEnabled(runnable: Runnable) {
        when (enabledStatus) {
            EnableStatus.Unused -> {
                runnable.run()
                enabledStatus = EnableStatus.Delayed
            }

            // If the view, its context or its looper is null, the runnable is dropped and the
            // state stays Delayed. While Delayed, each call posts its own runnable, so several
            // calls made within 50 ms all run.
            EnableStatus.Delayed -> view?.requireBaseContext()?.mainLooper?.let { looper ->
                Handler(looper).postDelayed({
                    // Checked again when the post fires, because disable may have been called
                    // during the 50 ms wait.
                    if (enabledStatus != EnableStatus.Disabled) {
                        runnable.run()
                        enabledStatus = EnableStatus.Enabled
                    }
                }, 50L)
            }

            EnableStatus.Enabled -> runnable.run()
            EnableStatus.Disabled -> { /* Do nothing */ }
        }
    }

    override fun reset() {
        enabledStatus = EnableStatus.Unused
    }

    override fun restoreInstanceState(state: Bundle) {
        // The navigator must be non-null here, or the !! throws a NullPointerException.
        navigator!!.restoreInstanceState(state)
    }

    override fun saveInstanceState(outState: Bundle) {
        navigator!!.saveInstanceState(outState)
    }

    protected open fun getView(): V? = view

    protected open fun getNavigator(): N? = navigator

    private enum class EnableStatus {
        Unused,
        Delayed,
        Enabled,
        Disabled
    }
}
