/*
 * Holds four composable lambdas as object properties, for the sort dialog and a static rendering
 * of it. lambda1 draws the bottom sheet's default drag handle. lambda2 shows SortTableroDialog in
 * its loading state, with DATE as the current sort and callbacks that do nothing. lambda4 wraps
 * lambda3 in a full-width Surface that is as tall as its content, with 10dp rounded corners and
 * the card background color from LocalCustomColorsPalette. lambda3 lays out a centered title above
 * a lazily built list of sort options, with no state and no live callbacks.
 */
package com.dorvetix.front.auxviews.tableros.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.widgets.sheets.TituloSheet

/**
 * Objetos singleton con los Composables para SortTableroDialog
 */
object ComposableSingletons {
    /**
     * Lambda 1: Drag handle para el BottomSheet
     */
    val lambda1: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }
    
    /**
     * Lambda 2: SortTableroDialog con callbacks vacíos
     */
    val lambda2: @Composable () -> Unit = {
        SortTableroDialog(
            isLoading = true,
            currentSortType = SortType.DATE,
            onSortByDateClick = {},
            onSortByRatingClick = {},
            onSortByPriceAscendingClick = {},
            onSortByPriceDescendingClick = {},
            onSortByRelevanceClick = {},
            onDismiss = {}
        )
    }
    
    /**
     * Lambda 3: Contenido del Surface con las opciones
     */
    val lambda3: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // Título
            TituloSheet(
                "Ordenar por",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                textAlign = TextAlign.Center
            )
            
            // The title already has 16dp of bottom padding, so this spacer makes the gap between
            // title and list 32dp.
            Spacer(modifier = Modifier.height(16.dp))
            
            // The list's contents come entirely from getSortOptionsPreview. Each option has a
            // title and a SortType, and the list shows each one in the order it is returned.
            val sortOptions = getSortOptionsPreview()
            
            // Lista de opciones
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Selection is fixed rather than tracked: each item whose type is DATE shows as
                // selected, and clicks do nothing, so tapping an option never changes the list.
                items(sortOptions) { option ->
                    SortOptionItem(
                        option,
                        isSelected = option.type == SortType.DATE,
                        onClick = {}
                    )
                }
            }
        }
    }
    
    /**
     * Lambda 4: Composable principal con Surface
     */
    val lambda4: @Composable () -> Unit = {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(10.dp),
            color = LocalCustomColorsPalette.current.card_background_color,
            content = lambda3
        )
    }
}
