/*
 * Defines the view holder for the non-clickable header row that occupies adapter position 0 in the
 * ignored list.
 */
package com.dorvetix.front.screens.home.misdescartados

import android.view.View

import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder

class HeaderViewHolder(view: View?) : ItemBaseViewHolder(view)
