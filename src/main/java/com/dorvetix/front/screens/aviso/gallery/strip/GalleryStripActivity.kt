/*
 * Hosts the gallery strip as a single-fragment activity, forwarding its intent extras as the
 * fragment's arguments and registering no presenters of its own.
 */
package com.dorvetix.front.screens.aviso.gallery.strip

import android.os.Build
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class GalleryStripActivity : BaseViewSingleFragmentActivity(), BaseViewActivityContract {

    override fun requireSingleFragment(): BaseViewFragmentContract<BaseViewActivityContract> {
        return GalleryStripFragment().apply {
            arguments = intent.extras
        }
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        return listOf()
    }

    /**
     * On API level 35 and above the toolbar is never collapsible; older versions keep the base
     * class behaviour.
     */
    override fun hasCollapsibleToolbar() =
        if (Build.VERSION.SDK_INT >= 35) {
            false
        } else {
            super.hasCollapsibleToolbar()
        }

    override fun onDestroy() {
        // Requests a garbage collection before teardown; any exception from it is swallowed, so
        // super.onDestroy always runs.
        try {
            System.gc()
        }catch (e: Exception) {
            // Do nothing
        }
        super.onDestroy()
    }
}
