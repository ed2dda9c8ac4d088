/*
 * Captures the arguments of one call to announcerSearchScreenContent22, including the item index,
 * the visible count and alpha. Invoking it with a Composer and an Int flag value repeats that call
 * with the same captured values.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorvetix.core.model.Announcer
import com.dorvetix.front.uicompose.widgets.announcer.AnnouncerSortType

class AnnouncerSearchScreenLambda22(val items: List<Announcer>, val index: Int, val sortType: AnnouncerSortType, val onSortSelected: Function1<AnnouncerSortType, Unit>, val onFilterChange: Function1<Boolean, Unit>, val onAnnouncerClick: Function1<Announcer, Unit>, val onContactClick: Function1<Announcer, Unit>, val onWhatsappClick: Function1<Announcer, Unit>, val onPhoneClick: Function1<Announcer, Unit>, val onAppraisalClick: Function1<Announcer, Unit>, val onClear: Function0<Unit>, val expanded: Boolean, val enabled: Boolean, val hasMore: Boolean, val visibleCount: Int, val emptyMessage: String, val onViewListingsClick: Function1<Announcer, Unit>, val alpha: Float, val modifier: Modifier, val changed: Int, val changed1: Int, val changed2: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int): Unit {
        // Forwarding is by position, and the order differs from AnnouncerSearchScreenLambda12:
        // items and index come first here. The seven Announcer callbacks share one type, so a
        // mismatched order still compiles and silently swaps handlers.
        return announcerSearchScreenContent22(items, index, sortType, onSortSelected, onFilterChange, onAnnouncerClick, onContactClick, onWhatsappClick, onPhoneClick, onAppraisalClick, onClear, expanded, enabled, hasMore, visibleCount, emptyMessage, onViewListingsClick, alpha, modifier, changed, changed1, changed2, composer, flags)
    }
}
