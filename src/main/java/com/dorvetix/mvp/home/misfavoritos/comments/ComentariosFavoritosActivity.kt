/*
 * Supplies one ComentariosFavoritosFragment, built with this activity's intent extras as arguments
 * and cast to the base fragment type; no presenters belong to the activity itself.
 */
package com.dorvetix.mvp.home.misfavoritos.comments

import com.dorvetix.mvp.base.BasePresenter
import com.dorvetix.mvp.base.BaseViewActivity
import com.dorvetix.mvp.base.BaseViewFragment
import com.dorvetix.mvp.base.BaseViewFragmentImpl
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity

class ComentariosFavoritosActivity : BaseViewSingleFragmentActivity(), BaseViewActivity {

    @Suppress("UNCHECKED_CAST")
    override fun getSingleFragment(): BaseViewFragment<*> {
        return ComentariosFavoritosFragment().apply {
            // Passes the launching intent's extras through unchanged.
            arguments = intent.extras
        } as BaseViewFragmentImpl<BaseViewActivity>
    }

    override fun getPresenters(): List<BasePresenter> = listOf()
}
