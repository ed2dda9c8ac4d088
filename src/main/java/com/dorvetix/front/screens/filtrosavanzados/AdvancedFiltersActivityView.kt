/*
 * Contract for the host activity, adding nothing to BaseViewActivityContract.
 */
package com.dorvetix.front.screens.filtrosavanzados

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract

interface AdvancedFiltersActivityView : BaseViewActivityContract
