/*
 * Groups the view, navigator and presenter interfaces of the advanced filters screen, plus the
 * extra key shared by its input and result intents. The fragment implements View and passes clicks
 * to the Presenter, which also acts as the listener of the list adapters. The Navigator reads the
 * incoming arguments, opens location selection and returns the chosen SearchModel.
 */
package com.dorvetix.front.screens.filtrosavanzados

import com.dorvetix.core.model.PlaceSearchFilterList
import com.dorvetix.core.model.SearchModel
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

interface AdvancedFiltersContract {

    companion object {

        /**
         * Key for the incoming search model argument and also for the handle put in the result
         * intent.
         */
        const val SEARCH_MODEL_EXTRA = "SEARCH_MODEL_EXTRA"

    }

    interface View : BasicUIContract {

        fun refreshList()

        fun refreshList(searchModel: SearchModel?)

        fun startUI()

    }

    interface Navigator : BaseNavigatorContract<BaseViewFragmentContract<AdvancedFiltersActivityView>>,
        ActivityResultListener {

        fun retrieveSearchModel() : SearchModel

        fun retrieveAnalyticsParentCategory(): String?

        fun goBackWithSearchModel(searchModel: SearchModel?)

        fun navigateToLocationSelection(searchModel: SearchModel?)

        fun retrievePlacesSearchFilterList(): PlaceSearchFilterList?
    }

    interface Presenter : BasePresenterContract,
        AdvancedFiltersAdapter.AdvancedFiltersAdapterListener {

        fun retrieveParentCategory(): String

        fun onSearchClick()

    }


}
