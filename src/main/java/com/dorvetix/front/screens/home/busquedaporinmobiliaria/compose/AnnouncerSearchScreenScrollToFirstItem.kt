package com.dorvetix.front.screens.home.busquedaporinmobiliaria.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState

// Scrolls whichever results layout is in use back to the first item.
suspend fun scrollToFirstItem(isTabletOrFoldable: Boolean, gridStateRef: MutableState<LazyGridState?>, listStateRef: MutableState<LazyListState?>) {
    // If the state for the chosen layout is still null, nothing scrolls. The other layout's state
    // is never touched.
    if (isTabletOrFoldable) gridStateRef.value?.scrollToItem(0) else listStateRef.value?.scrollToItem(0)
}
