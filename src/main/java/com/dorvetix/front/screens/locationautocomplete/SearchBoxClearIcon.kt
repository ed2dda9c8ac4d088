/*
 * Draws the search box's clear icon, tinted light grey while searching and in the palette's text
 * colour otherwise.
 */
package com.dorvetix.front.screens.locationautocomplete

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dorvetix.R
import com.dorvetix.front.uicompose.LocalCustomColorsPalette

/**
 * The content description comes from a string resource, so screen readers can announce the icon.
 */
@Composable
internal fun SearchBoxClearIcon(
    isSearching: Boolean
) = Icon(
    painter = painterResource(R.drawable.ic_baseline_close_16),
    contentDescription = stringResource(id = R.string.clear),
    tint = if (isSearching)
        LocalCustomColorsPalette.current.lightGrey
    else
        LocalCustomColorsPalette.current.textColor
)
