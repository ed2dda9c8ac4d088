package com.dorvetix.front.screens.filtersuggestions

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract

/**
 * Activity-side view contract. It adds nothing beyond BaseViewActivityContract.
 */
interface FilterSuggestionsActivityView : BaseViewActivityContract {
    //Add here all the methods that must be overridden from BaseViewActivityContract and be specific to the Activity
}
