/*
 * Defines the three MVP roles of the contact-done screen. The presenter reacts to the result-link
 * click and provides the listener for similar listings. The view receives similar results or hides
 * them. The navigator reads the contact model and moves to search results or back. The fragment
 * and the bottom sheet each supply a View, and each has its own Navigator.
 */
package com.dorvetix.front.screens.aviso.contact.done

import com.dorvetix.core.model.AvisoSimilarResult
import com.dorvetix.core.model.ContactoModel
import com.dorvetix.core.model.SearchModel
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseContract
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface AvisoContactDoneContract {

    interface Presenter : BasePresenterContract {
        fun onLinkResultClicked()
        val similarClickListener: AvisoDetailBaseContract.SimilarClickListener
    }

    interface View : BasicUIContract {
        fun initUI()
        fun setDataToSimilarView(result: AvisoSimilarResult?)
        fun hideSimilarView()
    }

    /**
     * The navigator is also an ActivityResultListener, which lets the fragment module expose the
     * same navigator under that type.
     */
    interface Navigator:
        BaseNavigatorContract<BaseViewFragmentContract<AvisoContactDoneActivityView>>,
        ActivityResultListener {

        fun navigateToSearchResult(searchModel: SearchModel)
        fun navigateBackToResults()
        fun getContactData(): ContactoModel?
    }
}
