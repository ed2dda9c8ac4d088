/*
 * Lays out the body of the save-search error sheet as a horizontally centered vertical stack: an
 * error illustration, a spacer, a title and two body paragraphs, all text coming from string
 * resources. The title and both paragraphs share full width and centered text and differ only in
 * bottom padding.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.front.uicompose.widgets.sheets.BodySheet
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet

/**
 * Declared as a ColumnScope extension, so it can only be called from inside a Column-scoped parent
 * such as a sheet's content lambda.
 */
@Composable
fun ColumnScope.SaveSearchErrorContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative for accessibility, and
        // Color.Unspecified keeps the drawable's own colors instead of tinting it.
        Icon(
            painter = painterResource(R.drawable.error_server_new),
            contentDescription = null,
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.height(16.dp))
        TituloSheet(
            string = stringResource(R.string.save_search_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            textAlign = TextAlign.Center
        )
        BodySheet(
            string = stringResource(R.string.save_search_error_body),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            textAlign = TextAlign.Center
        )
        // The last paragraph gets 24dp of bottom padding instead of 8dp, leaving extra room below
        // the text.
        BodySheet(
            string = stringResource(R.string.save_search_error_body2),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            textAlign = TextAlign.Center
        )
    }
}
