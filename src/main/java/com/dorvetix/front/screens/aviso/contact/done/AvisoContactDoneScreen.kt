/*
 * Shows the confirmation screen after a contact request is sent: a check icon, a success heading
 * and message, then a horizontal row of similar avisos when the result holds any. Callers pass in
 * the data and the click callbacks, and the screen keeps no state of its own. Two previews cover
 * the filled and the null case. The filled preview builds its Aviso and AvisoSimilarResult objects
 * by writing private fields through Java reflection and ignores any failure.
 */
package com.dorvetix.front.screens.aviso.contact.done

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvetix.R
import com.dorvetix.core.model.AvisoSimilarResult
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.aviso.DatoComun
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H4Bold
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.widgets.aviso.AvisoMoreSimilarItem
import com.dorvetix.front.uicompose.widgets.aviso.AvisoSimilarItem

@Composable
fun AvisoContactDoneScreen(
    result: AvisoSimilarResult?,
    onLinkResultClick: () -> Unit,
    onSimilarAvisoClick: (aviso: Aviso) -> Unit,
    onMoreSimilarClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // Kept as a Float and turned into dp at each use, so this one value of 10 sets the subtitle
    // and heading top gaps, the row's side padding and the gap between row items.
    val space = 10f

    // The first padding call adds zero, so the net padding is 2 dp on top and 16 dp at the bottom.
    Column(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp)
            .padding(start = 0.dp, top = 2.dp, end = 0.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Color.Unspecified keeps the drawable's own colors instead of tinting it. The null
        // description makes accessibility services skip the icon.
        Icon(
            painterResource(id = R.drawable.ic_contacto_check_ok),
            contentDescription = null,
            tint = Color.Unspecified,
        )

        H4Bold(
            text = context.getString(R.string.consulta_enviada_exito),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 14.dp),
            textAlign = TextAlign.Center
        )

        P2Regular(
            text = context.getString(R.string.el_anunciante_se_contactar_a_la_brevedad),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = space.dp),
            textAlign = TextAlign.Center,
            color = LocalCustomColorsPalette.current.textColor
        )

        // A null result and an empty results list both go to the else branch, so the heading and
        // row appear only when there is at least one similar aviso.
        if (result != null && result.results.isNotEmpty()) {
            H6SemiBold(
                text = context.getString(R.string.estos_avisos_tambi_n_pueden_interesarte),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = space.dp),
                textAlign = TextAlign.Center,
                fontSize = 15.sp
            )

            // resultados similares
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                contentPadding = PaddingValues(horizontal = space.dp),
                horizontalArrangement = Arrangement.spacedBy(space.dp)
            ) {
                // Each item's lambda captures its own aviso, so a tap reports the aviso that was
                // tapped.
                items(result.results) { aviso ->
                    AvisoSimilarItem(aviso = aviso, { onSimilarAvisoClick(aviso)} )
                }
                // The "more similar" tile is added after the last aviso only when filters is
                // non-empty. With results but no filters, the row ends at the last aviso.
                if (result.filters.isNotEmpty()) {
                    item{
                        AvisoMoreSimilarItem(onMoreSimilarClick)
                    }
                }
            }
        } else {
            // This keeps some bottom space under the message when no similar row is drawn.
            Spacer(modifier = Modifier.height(20.dp))
        }
    }

}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun PreviewAvisoContactDoneScreen() {

    // These constructor values are sample data. configureAviso then fills in the address, price
    // and currency fields that the constructor does not take.
    val aviso1 = Aviso(
        12345,
        "Departamento en Palermo",
        1,
        listOf(
            DatoComun("AMBIENTE_COCHERA", "68 m²"),
            DatoComun("APTO_PROFESIONAL", "3 dorm."),
            DatoComun("CANTIDAD_PLANTAS", "2 baños")
        )
    )
    
    val aviso2 = Aviso(
        12346,
        "Casa en Belgrano",
        1,
        listOf(
            DatoComun("AMBIENTE_COCHERA", "120 m²"),
            DatoComun("APTO_PROFESIONAL", "4 dorm."),
            DatoComun("CANTIDAD_PLANTAS", "3 baños")
        )
    )
    
    // Configure avisos using reflection to access private properties
    configureAviso(aviso1, "Av. Santa Fe 2000, Palermo, Capital Federal", 150000)
    configureAviso(aviso2, "Av. Cabildo 3000, Belgrano, Capital Federal", 250000)
    
    // getDeclaredField matches the exact declared name "Results" on this class only. If the lookup
    // or the set throws, the catch ignores it and the preview draws whatever defaults the object
    // already had.
    val similarResults = AvisoSimilarResult().apply {
        try {
            val clazz = this.javaClass
            
            // Access private Results property
            val resultsField = clazz.getDeclaredField("Results")
            resultsField.isAccessible = true
            // Two avisos here make the row show two AvisoSimilarItem tiles.
            resultsField.set(this, arrayListOf(aviso1, aviso2))
            
            // Access private filters property
            val filtersField = clazz.getDeclaredField("filters")
            filtersField.isAccessible = true
            // An empty filters list keeps the preview row without the "more similar" tile.
            filtersField.set(this, arrayListOf<Any>())
            
        } catch (e: Exception) {
            // Fallback si la reflexión falla
        }
    }
    DorvetixTheme {
        AvisoContactDoneScreen(
            result = similarResults,
            onLinkResultClick = {},
            onSimilarAvisoClick = {},
            onMoreSimilarClick = {}
        )
    }

}

/**
 * Helper function to configure Aviso properties using reflection
 */
private fun configureAviso(aviso: Aviso, address: String, amount: Int) {
    // All the field writes share one try block, so the first failure skips every write after it.
    // Those fields keep their constructor values.
    try {
        val clazz = aviso.javaClass
        
        // Set address
        val addressField = clazz.getDeclaredField("Direccion_NombreCalle_t")
        addressField.isAccessible = true
        addressField.set(aviso, address)
        
        // Set amount
        val amountField = clazz.getDeclaredField("MontoOperacion_i")
        amountField.isAccessible = true
        // setInt works only on a primitive int field. A boxed field type makes it throw
        // IllegalArgumentException, which the catch below absorbs.
        amountField.setInt(aviso, amount)
        
        // Set currency
        val currencyField = clazz.getDeclaredField("IdMoneda_i")
        currencyField.isAccessible = true
        currencyField.setInt(aviso, 2) // USD
        
        // Set currency symbol
        val currencySymbolField = clazz.getDeclaredField("MonedaSimbolo_t")
        currencySymbolField.isAccessible = true
        currencySymbolField.set(aviso, "USD")
        
        // Set price visibility
        val priceVisibleField = clazz.getDeclaredField("PublicaPrecio_b")
        priceVisibleField.isAccessible = true
        priceVisibleField.setBoolean(aviso, true)
        
    } catch (e: Exception) {
        // Fallback si la reflexión falla
    }
}

/**
 * Passing null shows the fallback layout: the icon, both texts and the 20 dp spacer, with no
 * heading or row.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun PreviewAvisoContactDoneScreenEmpty() {
    
    DorvetixTheme {
        AvisoContactDoneScreen(
            result = null,
            onLinkResultClick = {},
            onSimilarAvisoClick = {},
            onMoreSimilarClick = {}
        )
    }

}
