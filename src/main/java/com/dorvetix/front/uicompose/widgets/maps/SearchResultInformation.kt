/*
 * Shows a full-width, centered banner with the number of results seen out of the total, plus a
 * hint to search this area again. Both colors come from LocalCustomColorsPalette. A preview
 * renders it inside DorvetixTheme.
 */
package com.dorvetix.front.uicompose.widgets.maps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette

/**
 * Both counts are used as plain text and are never parsed as numbers.
 */
@Composable
public fun SearchResultInformation(
  total: String?,
  seeing: String,
): Unit {
  // Kotlin string concatenation turns a null total into "null". The preview's seeing "912" and
  // total "100" produce "912 de 100 resultados..." with no check on their order.
  Box(modifier = Modifier.fillMaxWidth().background(LocalCustomColorsPalette.current.colorPrimary),
      contentAlignment = Alignment.Center, content = {
        Text(text = seeing + " de " + total + " resultados. Tocá en \"Buscar en esta área\" para ver más.", modifier = Modifier.padding(horizontal = 16.dp), color = LocalCustomColorsPalette.current.white, fontSize = 11.sp)
      })
}

/**
 * The preview takes its content from ComposableSingletonsSearchResultInformationKt.preview rather
 * than an inline lambda.
 */
@Preview
@Composable
public fun SearchResultInformationPreview(): Unit {
  DorvetixTheme(content = ComposableSingletonsSearchResultInformationKt.preview)
}
