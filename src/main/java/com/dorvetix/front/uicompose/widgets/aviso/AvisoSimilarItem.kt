/*
 * Renders a fixed-size, clickable card that summarizes one Aviso. The card shows an image loaded
 * asynchronously from the first photo's small URL, then a price row, a capitalized address line,
 * and up to three datos comunes cells laid out in a FlowRow. All text comes from Aviso properties
 * and helper methods, several of which need the Android context read at the top of the composable.
 * A preview function builds a sample Aviso, fills extra fields by reflection, and renders the card
 * inside DorvetixTheme.
 */
package com.dorvetix.front.uicompose.widgets.aviso

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.aviso.DatoComun
import com.dorvetix.core.tools.utils.StringUtils
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P1Bold
import com.dorvetix.front.uicompose.commons.P3Regular

/**
 * The caller's modifier comes before the fixed width and height in the chain, so any size the
 * caller sets takes precedence over 278x320dp. The card does not track selection or loading state;
 * onClick fires for a tap anywhere on the card.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AvisoSimilarItem(
    aviso: Aviso,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The context is read once and reused for the photo lookup, the price formatting and the
    // expensas string resource, because each of those Aviso calls takes a Context.
    val context = LocalContext.current
    // The photo can be null, so the URL is resolved with a safe call and imageUrl ends up null
    // when there is no photo.
    val photo = aviso.getFirstPhoto(context)
    val imageUrl = photo?.smallUrl
    
    // The card has zero elevation and is outlined with a 1dp lightGrey border instead. Its
    // container colour comes from the custom palette rather than the Material scheme.
    Card(
        modifier = modifier
            .width(278.dp)
            .height(320.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(
            containerColor = LocalCustomColorsPalette.current.card_background_color
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, LocalCustomColorsPalette.current.lightGrey)
    ) {
        // Children stack top to bottom: a 209dp image area, then the price row, the address and
        // the data cells, all within the card's 320dp height.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The dark background fills the image area behind the picture, so it stays visible
            // while the image loads or after it fails. The top corners use the same 10dp radius as
            // the card.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(209.dp)
                    .background(LocalCustomColorsPalette.current.backgroundColorDark)
                    .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // A null URL is passed on as an empty model, so the image goes straight to its
                // error slot. That slot is an empty Box, which leaves only the dark background
                // showing. While loading, a progress indicator with 8dp padding is shown. The
                // address doubles as the content description, and Crop fills the 209dp box without
                // letterboxing.
                SubcomposeAsyncImage(
                    model = imageUrl ?: "",
                    contentDescription = aviso.addressRounded,
                    modifier = Modifier.fillMaxSize(),
                    loading = {
                        CircularProgressIndicator(
                            modifier = Modifier.padding(8.dp)
                        )
                    },
                    error = {
                        Box(modifier = Modifier.fillMaxSize())
                    },
                    contentScale = ContentScale.Crop
                )
            }
            // Currency symbol, price and the optional expensas text share one row. Each text piece
            // is limited to a single ellipsized line.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 11.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null currency symbol becomes empty text, so the price still renders with its
                // 3dp end padding.
                P1Bold(
                    aviso.monedaSimbolo ?: "",
                    Modifier.padding(end = 3.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The price text comes entirely from getPrecioStringForSimilar, which takes the
                // context.
                P1Bold(
                    aviso.getPrecioStringForSimilar(context),
                    Modifier.padding(end = 5.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The expensas text is added only when expensas is non-null. The value is
                // converted with toString and inserted into the similar_expensas_sub string
                // resource.
                aviso.expensas?.let { expensas ->
                    P3Regular(
                        context.getString(R.string.similar_expensas_sub, expensas.toString()),
                        Modifier,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        color = LocalCustomColorsPalette.current.textColor
                    )
                }
            }
            // The address is capitalized through StringUtils, kept to one ellipsized line, and set
            // at a fixed 15sp that overrides the text style's default size.
            H6SemiBold(
                StringUtils.capitalize(aviso.addressRounded),
                Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 5.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                fontSize = 15.sp
            )
            // Each data cell is a fixed 80dp wide. The row has 278 minus 16 = 262dp of usable
            // width, so three cells (240dp) fit on one line with no gap between them. If the card
            // is narrower and the cells wrap, the lines are spaced 4dp apart.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 10.dp, end = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(0.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // When datosComunesToShow is null, nothing is drawn here. Only indices 0, 1 and 2
                // are ever read; any later entries are ignored, and null entries are skipped one
                // by one.
                aviso.datosComunesToShow?.let { datos ->
                    // Display first dato if it exists and is not null
                    if (datos.isNotEmpty() && datos[0] != null) {
                        // The first cell shows only the value, with no abbreviation, while the
                        // second and third cells append abv.
                        val dato = datos[0]!!
                        // A drawableIdMedium of 0 means there is no icon. In that case the icon is
                        // left out and the text's start padding drops from 5dp to 0.
                        val iconRes = dato.drawableIdMedium
                        
                        Row(
                            modifier = Modifier
                                .width(80.dp)
                                .height(20.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon is decorative, so it has no content description. It is
                            // drawn at 16dp and tinted with the palette's textColor.
                            if (iconRes != 0) {
                                Icon(
                                    painterResource(iconRes),
                                    null,
                                    Modifier.size(16.dp),
                                    LocalCustomColorsPalette.current.textColor
                                )
                            }
                            P1Bold(
                                datos[0]!!.value,
                                Modifier.padding(start = if (iconRes != 0) 5.dp else 0.dp),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                    
                    // Display second dato if it exists and is not null
                    if (datos.size > 1 && datos[1] != null) {
                        // The second cell repeats the first cell's layout.
                        val dato = datos[1]!!
                        val iconRes = dato.drawableIdMedium
                        
                        Row(
                            modifier = Modifier
                                .width(80.dp)
                                .height(20.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            if (iconRes != 0) {
                                Icon(
                                    painterResource(iconRes),
                                    null,
                                    Modifier.size(16.dp),
                                    LocalCustomColorsPalette.current.textColor
                                )
                            }
                            // The text is built as value, a space, then abv; for example, value
                            // "3" with abv "amb" gives "3 amb".
                            P1Bold(
                                datos[1]!!.run { "${value} ${abv}" },
                                Modifier.padding(start = if (iconRes != 0) 5.dp else 0.dp),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                    
                    // Display third dato if it exists and is not null
                    if (datos.size > 2 && datos[2] != null) {
                        // The third cell follows the same layout and text format as the second.
                        val dato = datos[2]!!
                        val iconRes = dato.drawableIdMedium
                        
                        Row(
                            modifier = Modifier
                                .width(80.dp)
                                .height(20.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            if (iconRes != 0) {
                                Icon(
                                    painterResource(iconRes),
                                    null,
                                    Modifier.size(16.dp),
                                    LocalCustomColorsPalette.current.textColor
                                )
                            }
                            P1Bold(
                                datos[2]!!.run { "${value} ${abv}" },
                                Modifier.padding(start = if (iconRes != 0) 5.dp else 0.dp),
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds a sample Aviso from its constructor, with three DatoComun entries, then tries to fill in
 * address, price, currency and property type so every row of the card has content.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewAvisoSimilarItem() {
    // Create a sample Aviso for preview
    val sampleAviso = Aviso(
        12345,
        "Departamento en Palermo",
        1,
        listOf(
            DatoComun("AMBIENTE_COCHERA", "68 m²"),
            DatoComun("APTO_PROFESIONAL", "3 dorm."),
            DatoComun("CANTIDAD_PLANTAS", "2 baños")
        )
    )
    
    // Set some additional properties for preview
    try {
        // getDeclaredField looks only at fields declared on the runtime class itself, not on its
        // superclasses, so each name below must be declared exactly there.
        val avisoClass = sampleAviso.javaClass
        
        // Set address
        val direccionField = avisoClass.getDeclaredField("Direccion_NombreCalle_t")
        // Setting isAccessible lets the preview write the field even when it is not publicly
        // visible.
        direccionField.isAccessible = true
        direccionField.set(sampleAviso, "Av. Santa Fe 2000, Palermo, Capital Federal")
        
        // Set price
        val precioField = avisoClass.getDeclaredField("MontoOperacion_i")
        precioField.isAccessible = true
        // setInt works only if the field's type accepts an int value; a mismatch throws, and the
        // catch below handles it.
        precioField.setInt(sampleAviso, 150000)
        
        val monedaField = avisoClass.getDeclaredField("IdMoneda_i")
        monedaField.isAccessible = true
        monedaField.setInt(sampleAviso, 2)
        
        val monedaSimboloField = avisoClass.getDeclaredField("MonedaSimbolo_t")
        monedaSimboloField.isAccessible = true
        monedaSimboloField.set(sampleAviso, "USD")
        
        val publicaPrecioField = avisoClass.getDeclaredField("PublicaPrecio_b")
        publicaPrecioField.isAccessible = true
        publicaPrecioField.setBoolean(sampleAviso, true)
        
        // Set type of property
        val tipoPropiedadField = avisoClass.getDeclaredField("IdTipoPropiedad_i")
        tipoPropiedadField.isAccessible = true
        tipoPropiedadField.setInt(sampleAviso, 1)
        
    } catch (e: Exception) {
        // Any missing field or type mismatch is printed, and the preview still renders with
        // whatever fields were set before the failure plus the constructor values.
        e.printStackTrace()
    }
    
    // The card is rendered inside DorvetixTheme with a click handler that does nothing.
    DorvetixTheme {
        AvisoSimilarItem(
            aviso = sampleAviso,
            onClick = { }
        )
    }
}
