/*
 * Keeps two shared composable lambdas for the sort sheet: the stock Material 3 drag handle and a
 * preview of the sheet with showDialog set to true. Both are object properties, so each is created
 * once on first access and then reused.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorvetix.front.uicompose.widgets.dialog

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dorvetix.core.model.SearchModel
import kotlin.Unit
import kotlin.jvm.functions.Function2

/** Singleton composable lambdas used with [SortBottomSheet]. */
object ComposableSingletonsSortBottomSheetKt {
    internal val dragHandle: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -230254307, false, @Composable {
            BottomSheetDefaults.DragHandle()
        }
    ) as Function2<Composer, Int, Unit>

    internal val preview: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1045127032, false, @Composable {
            // Four sort types are listed, and selectedIndex 0 marks the first one, RELEVANCE. Both
            // callbacks ignore their input, and the selection callback takes two arguments.
            SortBottomSheet(
                showDialog = true,
                sortList = listOf(SearchModel.SortType.RELEVANCE, SearchModel.SortType.DATE, SearchModel.SortType.PRICE_ASC, SearchModel.SortType.PRICE_DESC),
                selectedIndex = 0,
                onSortSelected = { _, _ -> },
                onDismiss = {}
            )
        }
    ) as Function2<Composer, Int, Unit>
}
