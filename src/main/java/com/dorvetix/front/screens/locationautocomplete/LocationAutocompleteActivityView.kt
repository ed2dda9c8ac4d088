/*
 * Activity view type that adds nothing to BaseViewActivityContract.
 */
package com.dorvetix.front.screens.locationautocomplete

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract

interface LocationAutocompleteActivityView: BaseViewActivityContract {
}
