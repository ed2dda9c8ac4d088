package com.dorvetix.front.uicompose.widgets.announcer

/**
 * Order of the advertiser search results: by name or by number of published listings.
 */
enum class AnnouncerSortType {
    NOMBRE,
    INMUEBLES_PUBLICADOS
}
