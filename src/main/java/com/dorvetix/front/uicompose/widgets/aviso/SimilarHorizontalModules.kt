/*
 * Draws horizontal carousels of "similar" items, one for Aviso and one for EmprendimientoSimilar.
 * Both public modules hand their own LazyRow to a private scaffold. The scaffold decides
 * visibility, draws the title and optional subtitle, swaps the list for a placeholder row while
 * loading, and adds an optional "more" text button. The composables hold no state: clicks go back
 * to the caller through onItemClick and onMoreClick. EmprendimientoSimilarItem builds one card for
 * a project: a cover image, a currency and price row, the address, a wrapping row of features, and
 * a stage and delivery footer.
 */
package com.dorvetix.front.uicompose.widgets.aviso

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.SubcomposeAsyncImage

import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.aviso.DatoComun
import com.dorvetix.core.model.emprendimiento.EmprendimientoSimilar
import com.dorvetix.core.tools.utils.StringUtils
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P1Bold
import com.dorvetix.front.uicompose.commons.P3Regular

/**
 * Shared frame for both similar modules. The caller supplies the list through listContent, which
 * runs only when isLoading is false, so each module controls its own row layout.
 */
@Composable
private fun SimilarHorizontalModuleScaffold(
    show: Boolean,
    isLoading: Boolean,
    @StringRes titleRes: Int,
    subtitle: String?,
    showMoreCta: Boolean,
    @StringRes moreCtaTextRes: Int,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
    listContent: @Composable () -> Unit
) {
    // When show is false nothing is emitted at all, including the 40dp top padding, so a hidden
    // module takes no space in its parent.
    if (!show) return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 40.dp)
    ) {
        // The title comes from a string resource and is capped at two lines with an ellipsis,
        // which keeps the header height bounded for long translations.
        H6SemiBold(
            text = stringResource(titleRes),
            modifier = Modifier.padding(horizontal = 10.dp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Both branches end with the same 8dp spacer. With a subtitle the header is title, 4dp,
        // subtitle, 8dp; without one it is title followed by 12dp in total.
        if (!subtitle.isNullOrBlank()) {
            P3Regular(
                text = subtitle,
                modifier = Modifier.padding(horizontal = 10.dp),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                color = LocalCustomColorsPalette.current.textColor
            )
            Spacer(modifier = Modifier.height(8.dp))
        } else {
            Spacer(modifier = Modifier.height(8.dp))
        }
        // Loading replaces the list rather than overlaying it, so listContent is not composed at
        // all while isLoading is true.
        if (isLoading) {
            SimilarLoadingRow()
        } else {
            listContent()
        }
        // The button does not depend on isLoading, so it can show under the placeholder row as
        // well as under real items.
        if (showMoreCta) {
            TextButton(
                onClick = onMoreClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp)
            ) {
                Text(
                    text = stringResource(moreCtaTextRes),
                    style = MaterialTheme.typography.labelLarge,
                    color = LocalCustomColorsPalette.current.colorPrimary
                )
            }
        }
    }
}

/**
 * Placeholder row that uses the same 10dp edge padding and 10dp spacing as the real rows. The card
 * width of 278dp matches EmprendimientoSimilarItem, so the row does not shift horizontally when
 * data arrives.
 */
@Composable
private fun SimilarLoadingRow(modifier: Modifier = Modifier) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Always three placeholder cards, whatever the number of items the module will later
        // receive.
        items(3) {
            Box(
                modifier = Modifier
                    .width(278.dp)
                    .height(360.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(LocalCustomColorsPalette.current.card_background_color),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

/**
 * Carousel of Aviso items built on the shared scaffold, with each entry drawn by AvisoSimilarItem.
 * The title defaults to R.string.similar_aviso_title, and callers can override it through
 * titleRes.
 */
@Composable
fun AvisoSimilarModule(
    show: Boolean,
    isLoading: Boolean,
    subtitle: String?,
    items: List<Aviso>,
    showMoreCta: Boolean,
    @StringRes moreCtaTextRes: Int,
    onItemClick: (Aviso) -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int = R.string.similar_aviso_title
) {
    SimilarHorizontalModuleScaffold(
        show = show,
        isLoading = isLoading,
        titleRes = titleRes,
        subtitle = subtitle,
        showMoreCta = showMoreCta,
        moreCtaTextRes = moreCtaTextRes,
        onMoreClick = onMoreClick,
        modifier = modifier
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // No key is given, so LazyRow tracks entries by position. Each lambda captures its own
            // aviso, so onItemClick receives the tapped item.
            items(items = items) { aviso ->
                AvisoSimilarItem(
                    aviso = aviso,
                    onClick = { onItemClick(aviso) }
                )
            }
        }
    }
}

/**
 * Same structure as AvisoSimilarModule, but each entry is drawn by EmprendimientoSimilarItem. Both
 * modules share the same default title resource.
 */
@Composable
fun EmprendimientoSimilarModule(
    show: Boolean,
    isLoading: Boolean,
    subtitle: String?,
    items: List<EmprendimientoSimilar>,
    showMoreCta: Boolean,
    @StringRes moreCtaTextRes: Int,
    onItemClick: (EmprendimientoSimilar) -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int = R.string.similar_aviso_title
) {
    SimilarHorizontalModuleScaffold(
        show = show,
        isLoading = isLoading,
        titleRes = titleRes,
        subtitle = subtitle,
        showMoreCta = showMoreCta,
        moreCtaTextRes = moreCtaTextRes,
        onMoreClick = onMoreClick,
        modifier = modifier
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Each click lambda captures its own item, so the callback receives the tapped project
            // and not an index.
            items(items = items) { item ->
                EmprendimientoSimilarItem(
                    item = item,
                    onClick = { onItemClick(item) }
                )
            }
        }
    }
}

/**
 * One project card, 278dp wide. Every nullable text field falls back to an empty string through
 * orEmpty, so a missing value leaves a blank line instead of failing.
 */
@Composable
internal fun EmprendimientoSimilarItem(
    item: EmprendimientoSimilar,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Cover image: the first photo among the project's multimedia items
    val photoUrl = item.multimedia?.firstOrNull { it.isPhoto() }?.smallUrl
    // The whole card is clickable with zero elevation, and its background uses the same palette
    // color as the placeholder cards and the image error state.
    Card(
        modifier = modifier
            .width(278.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = LocalCustomColorsPalette.current.card_background_color),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The image area is a fixed 209dp tall. Only the top corners are rounded, to follow
            // the card shape, while the bottom edge stays square where the text starts.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(209.dp)
                    .clip(
                        RoundedCornerShape(
                            topStart = 10.dp,
                            topEnd = 10.dp,
                            bottomStart = 0.dp,
                            bottomEnd = 0.dp
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // photoUrl is null when multimedia is null or holds no photo, and orEmpty keeps
                // the model non-null. The loading slot shows a centered spinner; the error slot
                // shows a plain background as a fallback.
                SubcomposeAsyncImage(
                    model = photoUrl.orEmpty(),
                    contentDescription = item.addressRounded,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                    loading = {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator()
                        }
                    },
                    error = {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(LocalCustomColorsPalette.current.card_background_color),
                            contentAlignment = Alignment.Center
                        ) {
                        }
                    }
                )
            }

            // Fixed one-line label from a resource, shown above the price.
            P3Regular(
                text = stringResource(R.string.departamentos_desde),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = LocalCustomColorsPalette.current.textColor,
                modifier = Modifier.padding(start = 7.dp, top = 9.dp, end = 7.dp)
            )
            Spacer(modifier = Modifier.height(5.dp))
            // Currency symbol and price sit side by side. With symbol "USD", the row reads the
            // symbol, a 3dp gap, then precioStringForSimilar.
            Row(
                modifier = Modifier.padding(start = 7.dp, end = 7.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                P1Bold(
                    text = item.monedaSimbolo.orEmpty(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // Inside a Row a height-only spacer has zero width. The visible gap therefore
                // comes from the 3dp start padding on the price text.
                Spacer(modifier = Modifier.height(5.dp))
                P1Bold(
                    text = item.precioStringForSimilar.orEmpty(),
                    modifier = Modifier.padding(start = 3.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Spacer(modifier = Modifier.height(5.dp))
            // The address is passed through StringUtils.capitalize and drawn at 15sp, overriding
            // the style's default size, on a single ellipsized line.
            H6SemiBold(
                text = StringUtils.capitalize(item.addressRounded),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                fontSize = 15.sp,
                modifier = Modifier.padding(start = 7.dp, end = 7.dp)
            )
            Spacer(modifier = Modifier.height(5.dp))
            // Whatever EmprendimientoSimilarItemContent emits wraps onto new lines, with 16dp
            // between entries and 4dp between lines.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 7.dp, top = 4.dp, end = 7.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // EmprendimientoSimilarItemContent(item) returns a function that is then called
                // with the FlowRow scope as this. Whatever it emits therefore becomes a child of
                // this FlowRow and follows its spacing.
                EmprendimientoSimilarItemContent(item)(this)
            }
            // Footer with two columns of weight 1f each, so each takes half the width after
            // padding no matter how long its text is.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 7.dp, top = 9.dp, end = 7.dp, bottom = 13.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    // Stage label over its value. A null etapa shows only the label.
                    P3Regular(text = stringResource(R.string.estado), maxLines = 1)
                    P1Bold(text = item.etapa.orEmpty(), maxLines = 1)
                }
                Column(modifier = Modifier.weight(1f)) {
                    // Delivery label over fechaEntrega, one line each, with the same empty
                    // fallback.
                    P3Regular(text = stringResource(R.string.entrega), maxLines = 1)
                    P1Bold(text = item.fechaEntrega.orEmpty(), maxLines = 1)
                }
            }
        }
    }
}

/**
 * Preview of the three-card placeholder row inside the app theme.
 */
@Preview
@Composable
private fun PreviewSimilarLoadingRow() {
    DorvetixTheme {
        SimilarLoadingRow()
    }
}

@Preview
@Composable
private fun PreviewAvisoSimilarModule() {
    // Sample Aviso built with positional constructor arguments and a list of three DatoComun
    // entries, used only by this preview.
    val sampleAviso = Aviso(
        12345,
        "Departamento en Palermo",
        0,
        listOf(
            DatoComun("AMBIENTE_COCHERA", "68 m²"),
            DatoComun("APTO_PROFESIONAL", "3 dorm."),
            DatoComun("CANTIDAD_PLANTAS", "2 baños")
        )
    )
    DorvetixTheme {
        // Renders the non-loading path with a subtitle and the "more" button both visible, so
        // every part of the scaffold appears.
        AvisoSimilarModule(
            show = true,
            isLoading = false,
            subtitle = "Departamentos en venta en Palermo",
            items = listOf(sampleAviso),
            showMoreCta = true,
            moreCtaTextRes = R.string.ver_mas_propiedades_similares,
            onItemClick = { },
            onMoreClick = { }
        )
    }
}

/**
 * Preview of a single card from a sample project whose fields are set directly, including
 * currency, amount, street, surface range, bedroom flags, stage and delivery date.
 */
@Preview
@Composable
private fun PreviewEmprendimientoSimilarItem() {
    val sample = EmprendimientoSimilar().apply {
        monedaSimbolo = "USD"
        montoMinimo = 145_000.0
        direccionNombreCalle = "Av. Santa Fe"
        direccionNumeroRedondeado = 1234
        superficieMinima = 34.0
        superficieMaxima = 78.0
        unDormitorio = true
        dosDormitorios = true
        tresDormitorios = false
        cuatroDormitorios = false
        cincoOMasDormitorios = false
        cantidadUnidades = 24
        etapa = "En pozo"
        fechaEntrega = "Junio 2027"
    }
    DorvetixTheme {
        EmprendimientoSimilarItem(item = sample, onClick = {})
    }
}

/**
 * Preview of the full Emprendimiento carousel with one sample item, a subtitle and the "more"
 * button, using the default title resource.
 */
@Preview
@Composable
private fun PreviewEmprendimientoSimilarModule() {
    val sample = EmprendimientoSimilar().apply {
        monedaSimbolo = "USD"
        montoMinimo = 98_000.0
        direccionNombreCalle = "Av. Cabildo"
        direccionNumeroRedondeado = 2500
        superficieMinima = 30.0
        superficieMaxima = 60.0
        unDormitorio = true
        dosDormitorios = true
        tresDormitorios = true
        cuatroDormitorios = false
        cincoOMasDormitorios = false
        cantidadUnidades = 42
        etapa = "En construcción"
        fechaEntrega = "Marzo 2028"
    }
    DorvetixTheme {
        EmprendimientoSimilarModule(
            show = true,
            isLoading = false,
            subtitle = "Emprendimientos similares",
            items = listOf(sample),
            showMoreCta = true,
            moreCtaTextRes = R.string.ver_mas_emprendimientos_similares,
            onItemClick = { },
            onMoreClick = { }
        )
    }
}
