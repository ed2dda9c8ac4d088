/*
 * Hosts a single AdvancedFiltersFragment, giving it the launching intent's extras as its
 * arguments, and forwards activity results to the fragment it currently shows.
 */
package com.dorvetix.front.screens.filtrosavanzados

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class AdvancedFiltersActivity : BaseViewSingleFragmentActivity(), AdvancedFiltersActivityView {

    /**
     * Results reach the activity first, so they are passed on only when currentFragment holds a
     * Fragment; otherwise they stop here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
       (currentFragment?.get() as? Fragment)?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        try {
            // Any exception from the collection request is swallowed so that super.onDestroy still
            // runs.
            System.gc()
        } catch (
            ignore: Exception
        ) {
        }

        super.onDestroy()
    }


    override fun requirePresenters(): List<BasePresenterContract> = emptyList()

    override fun requireSingleFragment(): BaseViewFragment<*> = AdvancedFiltersFragment().apply {
        arguments = intent.extras
    }
}
