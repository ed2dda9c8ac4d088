/*
 * Gives navigators no-op defaults for activity results and instance-state save and restore, so
 * subclasses override only the hooks they need.
 */
package com.dorvetix.front.screens.base.navigator

import android.content.Intent
import android.os.Bundle

import com.dorvetix.front.screens.base.contract.BaseMVPViewContract
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

abstract class BaseNavigatorImpl<T : BaseMVPViewContract> : BaseNavigatorContract<T>, ActivityResultListener {

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    
    /**
     * Presenters forward state calls here; with these defaults nothing is saved or restored.
     */
    override fun restoreInstanceState(state: Bundle) {}

    override fun saveInstanceState(outState: Bundle) {}
}
