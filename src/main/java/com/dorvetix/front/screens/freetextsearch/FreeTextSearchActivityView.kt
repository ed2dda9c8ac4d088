/*
 * Marker view contract for the free-text search activity, adding nothing to
 * BaseViewActivityContract.
 */
package com.dorvetix.front.screens.freetextsearch

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract

interface FreeTextSearchActivityView : BaseViewActivityContract
