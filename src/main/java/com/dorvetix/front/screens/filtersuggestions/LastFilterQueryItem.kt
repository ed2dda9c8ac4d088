package com.dorvetix.front.screens.filtersuggestions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvetix.front.uicompose.commons.P1Regular

/**
 * Composable for displaying a single filter query item with a click action.
 *
 * This class builds the UI for a query string, wrapping it in a text button and
 * adding a divider below. When the user clicks the button, the provided callback is invoked with
 * the corresponding query.
 *
 * @property items The full list of query strings.
 * @property onQueryClick A callback function invoked when a query is clicked.
 */
internal class LastFilterQueryItem(
	private val items: List<String>,
	private val onQueryClick: (String) -> Unit,
) {
	/**
	 * Composable invocation for rendering a query item.
	 *
	 * @param lazyItemScope The scope providing lazy list item context.
	 * @param index The index of the current query item.
	 */
	@Composable
	operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
		// The index must come from a list sized by these same items, because an index past the end
		// throws IndexOutOfBoundsException.
		val query = items[index]
		Column(
			modifier = Modifier,
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			// Keying remember on both the callback and the query keeps one click lambda across
			// recompositions, and builds a new one only when either changes, so a reused row never
			// reports a stale query.
			TextButton(
				onClick = remember(onQueryClick, query) { { onQueryClick(query) } },
				content = lastFilterQueryLabel(query),
			)
			HorizontalDivider(modifier = Modifier.padding(start = 60.dp))
		}
	}
}

/**
 * The button label of one query row: the query text.
 */
private fun lastFilterQueryLabel(query: String): @Composable RowScope.() -> Unit = {
	P1Regular(text = query)
}
