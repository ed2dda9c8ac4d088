/*
 * Hosts the 360 photo screen as a single-fragment activity. The base activity asks for the one
 * fragment, which gets this activity's launch extras as its arguments. The activity registers no
 * presenters of its own.
 */
package com.dorvetix.front.screens.aviso.gallery.photo360

import android.os.Bundle
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.activity.BaseViewSingleFragmentActivity
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment

class Photo360GalleryActivity : BaseViewSingleFragmentActivity(), Photo360GalleryActivityView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun requireSingleFragment(): BaseViewFragment<Photo360GalleryActivityView> {
        // A new fragment is built on each call, and the intent extras are passed through unchanged
        // as its launch arguments.
        return Photo360GalleryFragment().apply {
            arguments = intent.extras
        }
    }

    override fun requirePresenters(): List<BasePresenterContract> {
        return listOf()
    }

}
