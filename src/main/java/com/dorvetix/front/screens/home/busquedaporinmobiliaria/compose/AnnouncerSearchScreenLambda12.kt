/*
 * Holds every argument of one call to announcerSearchScreenContent12 and repeats that call when
 * invoked with a Composer and an Int flag value. The call's result is passed straight back.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.dorvetix.core.model.Announcer
import com.dorvetix.front.uicompose.widgets.announcer.AnnouncerSortType

/**
 * The fields changed, changed1 and changed2 are stored once and forwarded unmodified on each
 * invoke.
 */
class AnnouncerSearchScreenLambda12(val query: String, val onQueryChange: Function1<String, Unit>, val onSearch: Function0<Unit>, val items: List<Announcer>, val expanded: Boolean, val enabled: Boolean, val count: Int, val sortType: AnnouncerSortType, val onSortSelected: Function1<AnnouncerSortType, Unit>, val onFilterChange: Function1<Boolean, Unit>, val onAnnouncerClick: Function1<Announcer, Unit>, val onContactClick: Function1<Announcer, Unit>, val onWhatsappClick: Function1<Announcer, Unit>, val onPhoneClick: Function1<Announcer, Unit>, val onAppraisalClick: Function1<Announcer, Unit>, val onClear: Function0<Unit>, val hasMore: Boolean, val emptyMessage: String, val modifier: Modifier, val changed: Int, val changed1: Int, val changed2: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int): Unit {
        // Arguments are passed by position in the order announcerSearchScreenContent12 declares
        // them. Several fields share the type Function1<Announcer, Unit>, so reordering either
        // side swaps callbacks without any type error.
        return announcerSearchScreenContent12(query, onQueryChange, onSearch, items, expanded, enabled, count, sortType, onSortSelected, onFilterChange, onAnnouncerClick, onContactClick, onWhatsappClick, onPhoneClick, onAppraisalClick, onClear, hasMore, emptyMessage, modifier, changed, changed1, changed2, composer, flags)
    }
}
