/*
 * Renders one favourite listing as a card on a board: a photo gallery with arrow paging, the price
 * with expensas and a delete button, the address, the features, the date it was added, and
 * comment, like and don't-like actions. AvisoFavoritoItem stacks the private section composables
 * top to bottom. It passes the listing only to the four listing sections, and only when it is
 * present. Removal is driven by the caller's isDeleting flag, which runs a slide, then a fade,
 * then a height collapse in sequence. A GUEST privilege hides the delete button and the whole
 * action row. The preview helpers build mock data, filling the Aviso through reflection.
 */
package com.dorvetix.front.screens.home.misfavoritos.detail.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.BoardPrivilege
import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H5Bold
import com.dorvetix.front.uicompose.commons.P1Bold
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.commons.P3Regular
import com.dorvetix.front.uicompose.widgets.buttons.ButtonTextLink
import com.dorvetix.front.uicompose.widgets.information.DatosComunesLayoutHelper
import com.dorvetix.front.uicompose.widgets.information.DatosComunesLayoutType
import com.dorvetix.front.uicompose.widgets.multimedia.ListingCardPhotoGalleryMapper
import com.dorvetix.front.uicompose.widgets.multimedia.PhotoGallery

/**
 * A composable that displays a favorite property (aviso favorito) and the current user's actions on it.
 * While [isDeleting] is true the card slides off, fades out and collapses.
 *
 * @param avisoFavorito The favorite property to display.
 * @param tableroFavorito The board to which this favorite belongs.
 * @param myUserId The ID of the current user, used to show their like status.
 * @param modifier Modifier for the card.
 */
@Composable
fun AvisoFavoritoItem(
    avisoFavorito: AvisoFavorito,
    tableroFavorito: TableroFavorito,
    myUserId: Int,
    privilege: BoardPrivilege,
    onAvisoClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onAddNoteClick: () -> Unit,
    onEditNoteClick: (String, Int) -> Unit = { _, _ -> },
    onLikeClick: () -> Unit,
    onDontLikeClick: () -> Unit,
    onDeleteComment: () -> Unit = {},
    onEditComment: () -> Unit = {},
    onMoreCommentsClick: () -> Unit = {},
    isDeleting: Boolean = false,
    modifier: Modifier = Modifier
) {
    // 1. Responsive Design - Get screen width
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val responsiveHorizontalPadding = if (screenWidth >= 700.dp) {
        12.dp
    } else {
        16.dp
    }

    // Slide progress runs from 0 to 1 and is turned into a horizontal pixel offset in
    // graphicsLayer. It is remembered without a key, so it survives recomposition; it is moved
    // only by the effect below.
    val animationProgress = remember { Animatable(0f) }  // 0f = in place, 1f = fully off-screen
    // Card opacity: 1 is fully visible and 0 is invisible. Like the slide progress, it is changed
    // only by the deletion effect.
    val alphaAnimatable = remember { Animatable(1f) }

    // Visibility state for AnimatedVisibility collapse/expand
    val isVisible = remember(avisoFavorito.id) { mutableStateOf(true) }

    // Keyed on isDeleting, so every change of the flag restarts this coroutine. If the flag goes
    // back to false mid-animation, the running sequence is cancelled and the else branch snaps
    // everything back. A full removal takes about 300 ms of slide, then 300 ms of fade, then a 300
    // ms collapse. Tapping delete only calls onDeleteClick; the caller must set isDeleting to
    // start this.
    LaunchedEffect(isDeleting) {
        if (isDeleting) {
            // 1. SLIDE: Slide off to the right
            isVisible.value = true
            // animateTo suspends until the target is reached, so the fade below starts only after
            // the slide has finished. The collapse likewise waits for the fade.
            animationProgress.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 300,
                    easing = FastOutSlowInEasing
                )
            )

            // 2. TRANSPARENCY: Fade out ONLY at the end
            alphaAnimatable.animateTo(
                targetValue = 0f,
                animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing)
            )

            // 3. COLLAPSE: AnimatedVisibility handles the collapse animation automatically.
            isVisible.value = false
        } else {
            // Reset when canceled
            animationProgress.snapTo(0f)
            // snapTo jumps straight to the value without animating, so a cancelled deletion shows
            // the card in place and opaque at once.
            alphaAnimatable.snapTo(1f)
            isVisible.value = true
        }
    }

    // When isVisible turns false, the exit spec shrinks the card's height over 300 ms, so the
    // items below it close the gap smoothly instead of jumping.
    AnimatedVisibility(
        visible = isVisible.value,
        exit = shrinkVertically(animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing))
    ){

        // Modifier order matters here. The caller's modifier comes first, then the padding, so the
        // padding area around the card does not take clicks. graphicsLayer comes last, so the
        // offset and alpha apply to the whole drawn card.
        Card(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 8.dp
                )
                .clickable { onAvisoClick() } // Card clickable for full card navigation
                .graphicsLayer {
                    // translationX is in pixels. For example, progress 0.3 gives a 300 px shift
                    // and progress 1 gives 1000 px.
                    translationX = animationProgress.value * 1000f  // Slide off-screen horizontally
                    alpha = alphaAnimatable.value  // Fade out
                },
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = LocalCustomColorsPalette.current.card_background_color
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            Column {
                // The image, price, address and feature sections appear only when the favourite
                // carries its listing. Without it, the card shows just the date row and the action
                // row.
                avisoFavorito.aviso?.let { aviso ->
                    AvisoImageSection(
                        aviso = aviso,
                        onPageClick = { onAvisoClick() }
                    )
                    AvisoPriceSection(
                        aviso = aviso,
                        privilege = privilege,
                        onDeleteClick = onDeleteClick
                    )
                    AvisoAddressSection(aviso = aviso)
                    AvisoFeaturesSection(aviso = aviso)
                }

                // The date row is outside the null check, so it is drawn even when the listing is
                // absent.
                AvisoUserInfoSection(favorito = avisoFavorito)

                // User actions on the aviso: comment, like, don't like
                AvisoActionButtonsSection(
                    avisoFavorito = avisoFavorito,
                    myUserId = myUserId,
                    privilege = privilege,
                    onAddNoteClick = onAddNoteClick,
                    onLikeClick = onLikeClick,
                    onDontLikeClick = onDontLikeClick
                )
            }
        }
    }
}

/**
 * Whether the given user rated the favorite as liked.
 */
private fun isLiked(avisoFavorito: AvisoFavorito, myUserId: Int): Boolean {
    // The user's rating is mapped to a like status. Because a single status value is compared,
    // isLiked and isDontLiked can never both be true for the same user.
    val currentRating = avisoFavorito.getRating(myUserId)
    return Nota.getLikeStatusFromRating(currentRating) == Nota.LikeStatus.LIKED
}

/**
 * Mirrors isLiked, testing the same rating against DONT_LIKED.
 */
private fun isDontLiked(avisoFavorito: AvisoFavorito, myUserId: Int): Boolean {
    val currentRating = avisoFavorito.getRating(myUserId)
    return Nota.getLikeStatusFromRating(currentRating) == Nota.LikeStatus.DONT_LIKED
}

/**
 * Preview for [AvisoFavoritoItem].
 * Displays a mockup favorite property.
 */
@Preview(
    name = "Light Mode",
    showBackground = true,
    widthDp = 360
)
/**
 * A second preview of the same card, rendered in night mode at the same 360 dp width.
 */
@Preview(
    name = "Dark Mode",
    showBackground = true,
    widthDp = 360,
    uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES
)
@Composable
private fun AvisoFavoritoItemPreview() {
    // Wrapped in the app theme so the palette colours read through LocalCustomColorsPalette are
    // available in the preview.
    DorvetixTheme {
        Column(modifier = Modifier.padding(16.dp)) {
            // OWNER privilege is used so that the preview shows both the delete button and the
            // action row. The like icons reflect the mock's rating for user 3.
            AvisoFavoritoItem(
                avisoFavorito = createMockAvisoFavorito(),
                tableroFavorito = createMockTableroFavorito(),
                myUserId = 3,
                onAvisoClick = { },
                onDeleteClick = { },
                onAddNoteClick = { },
                privilege = BoardPrivilege.OWNER,
                onLikeClick = { },
                onDontLikeClick = { }
            )
        }
    }
}

/**
 * Mock data function for creating an AvisoFavorito in previews.
 * Creates a favorite property with comments.
 */
private fun createMockAvisoFavorito(): AvisoFavorito {
    // Create mock aviso
    val aviso = createMockAviso()

    // Create AvisoFavorito with score
    val avisoFavorito = AvisoFavorito(
        9234484,
        aviso,
        3,
        2.0f
    )

    // Add some comments
    avisoFavorito.setComenarios(listOf(
        ComentarioFavorito(
            2,
            1,
            "María Ejemplo",
            "Este departamento en Belgrano es una excelente opción. Su ubicación es ideal, cerca de tiendas y transporte público. Además, el precio es competitivo para la zona, y las expensas son razonables. ",
            "2025-12-13T10:30:00"
        ),
        ComentarioFavorito(
            1,
            1,
            "Juan Ejemplo",
            "Me gusta este aviso",
            "2025-12-12T09:00:00"
        )
    ))

    return avisoFavorito
}

/**
 * Mock data function for creating an Aviso.
 * Used to represent the property details within AvisoFavorito.
 */
private fun createMockAviso(): Aviso {
    // Every field is written by reflection after isAccessible is set. Everything sits in one try
    // block, so the first missing field name or type mismatch throws. That exception is printed,
    // the remaining assignments are skipped, and the partly filled object is still returned.
    val aviso = Aviso()
    try {
        // getDeclaredField looks only at fields declared on this runtime class itself, not on its
        // superclasses.
        val avisoClass = aviso::class.java

        // Basic ID and Title
        avisoClass.getDeclaredField("IdAviso").apply {
            isAccessible = true
            // setInt, setDouble and setBoolean require a field of the matching primitive type. A
            // mismatch throws IllegalArgumentException, which ends up in the catch below.
            setInt(aviso, 6368794)
        }
        avisoClass.getDeclaredField("Titulo_t").apply {
            isAccessible = true
            set(aviso, "DEPARTAMENTO EN BELGRANO - QA")
        }

        // Address
        avisoClass.getDeclaredField("Direccion_NombreCalle_t").apply {
            isAccessible = true
            set(aviso, "Calle Ejemplo 123, Belgrano, Capital Federal")
        }
        avisoClass.getDeclaredField("Localidad_t").apply {
            isAccessible = true
            set(aviso, "Capital Federal")
        }
        avisoClass.getDeclaredField("Barrio_t").apply {
            isAccessible = true
            set(aviso, "Belgrano")
        }
        avisoClass.getDeclaredField("Provincia_t").apply {
            isAccessible = true
            set(aviso, "Capital Federal")
        }
        avisoClass.getDeclaredField("Pais_t").apply {
            isAccessible = true
            set(aviso, "Argentina")
        }

        // Price
        avisoClass.getDeclaredField("MontoOperacion_i").apply {
            isAccessible = true
            setInt(aviso, 6800000)
        }
        avisoClass.getDeclaredField("MontoNormalizado_d").apply {
            isAccessible = true
            setDouble(aviso, 6800000.0)
        }
        avisoClass.getDeclaredField("IdMoneda_i").apply {
            isAccessible = true
            setInt(aviso, 2) // USD
        }
        avisoClass.getDeclaredField("MonedaSimbolo_t").apply {
            isAccessible = true
            set(aviso, "USD")
        }
        avisoClass.getDeclaredField("PublicaPrecio_b").apply {
            isAccessible = true
            setBoolean(aviso, true)
        }

        // Type
        avisoClass.getDeclaredField("IdTipoPropiedad_i").apply {
            isAccessible = true
            setInt(aviso, 1) // Departamento
        }
        avisoClass.getDeclaredField("TipoPropiedad_t").apply {
            isAccessible = true
            set(aviso, "Departamento")
        }
        avisoClass.getDeclaredField("IdTipoOperacion_i").apply {
            isAccessible = true
            setInt(aviso, 1) // Venta
        }
        avisoClass.getDeclaredField("TipoOperacion_t").apply {
            isAccessible = true
            set(aviso, "Venta")
        }

        // Expensas
        avisoClass.getDeclaredField("Expensas_i").apply {
            isAccessible = true
            setDouble(aviso, 67000.0)
        }
        avisoClass.getDeclaredField("MonedaSimboloExpensas_t").apply {
            isAccessible = true
            set(aviso, "$")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Returned even after a failure, so the preview always gets a listing object, possibly with
    // default field values.
    return aviso
}

/**
 * Mock data function for creating a TableroFavorito in previews.
 */
private fun createMockTableroFavorito(): TableroFavorito {
    // A default-constructed board; the item receives it as a parameter.
    return TableroFavorito()
}

@Composable
private fun AvisoImageSection(
    aviso: Aviso,
    modifier: Modifier = Modifier,
    onPageClick: (Int) -> Unit = {}
) {
    val context = LocalContext.current
    // The mapping from listing to gallery content is recomputed only when the listing or the
    // context changes, not on every recomposition.
    val mappedContent = remember(aviso, context) {
        ListingCardPhotoGalleryMapper.map(
            aviso = aviso,
            context = context
        )
    }
    val galleryItems = mappedContent.items
    // currentPage tracks the page the gallery reports. scrollTarget is a pending page request for
    // the gallery, with null meaning no request. Both reset when the item list changes.
    var currentPage by remember(galleryItems) { mutableStateOf(0) }
    var scrollTarget by remember(galleryItems) { mutableStateOf<Int?>(null) }
    // With 5 items this is 4. With 0 items, size − 1 would be −1, so it is raised to 0 and
    // coerceIn below keeps a valid range.
    val lastPageIndex = (galleryItems.size - 1).coerceAtLeast(0)
    val itemsSize = galleryItems.size

    // Clamps the page when the item count changes. For example, if currentPage was 4 and only 3
    // items remain, it becomes 2. Any pending scroll request is also dropped.
    LaunchedEffect(itemsSize) {
        currentPage = currentPage.coerceIn(0, lastPageIndex)
        scrollTarget = null
    }

    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        // With no items, the gallery is given a one-element URL list so it still draws a single
        // image frame. A tap on it reports page 0.
        if (galleryItems.isEmpty()) {
            PhotoGallery(
                imageUrls = listOf(""),
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)),
                onImageClick = { onPageClick(0) }
            )
        } else {
            // targetPage asks the gallery to move to a page. onPageChanged keeps currentPage in
            // step, which drives the arrows' enabled state and their next target.
            PhotoGallery(
                items = galleryItems,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)),
                targetPage = scrollTarget,
                photoCount = mappedContent.totalPhotoCount,
                attachmentCount = mappedContent.totalAttachmentCount,
                showOverlay = true,
                onImageClick = { page -> onPageClick(page) },
                onPageChanged = { page ->
                    currentPage = page
                    // The requested page has been reached
                    if (scrollTarget == page) {
                        // Clearing the request once it is reached means a later tap that asks for
                        // the same page number is a new state change again.
                        scrollTarget = null
                    }
                }
            )
        }
        
        // Arrows are drawn only when there is more than one item. matchParentSize lays the Row
        // over the gallery, with one arrow at each edge.
        if (galleryItems.size > 1) {
            Row(
                modifier = Modifier
                    .matchParentSize()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                 // Requests the previous page, never below 0. For example, from page 2 the target
                 // is 1. currentPage changes only when the gallery reports the move, and the
                 // button is disabled on the first page.
                 IconButton(
                    onClick = {
                        scrollTarget = (currentPage - 1).coerceAtLeast(0)
                    },
                    modifier = Modifier.size(32.dp),
                    enabled = currentPage > 0
                ) {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowLeft,
                        contentDescription = null
                    )
                }
                
                 // Requests the next page, capped at the last index. With 4 items on page 2, the
                 // target is 3. The button is disabled on the last page.
                 IconButton(
                    onClick = {
                        scrollTarget = (currentPage + 1).coerceAtMost(lastPageIndex)
                    },
                    modifier = Modifier.size(32.dp),
                    enabled = currentPage < lastPageIndex
                ) {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowRight,
                        contentDescription = null
                    )
                }
            }
        }
    }
}

@Composable
private fun AvisoPriceSection(
    aviso: Aviso,
    privilege: BoardPrivilege,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A null or blank price string makes the card show "Consultar precio" in place of the amount.
    val priceText = aviso.getPrecioString()
    val usePriceOnConsult = priceText.isNullOrBlank()

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp, 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(modifier = Modifier) {
            H5Bold(
                text = if (usePriceOnConsult) "Consultar precio" else priceText,
                modifier = Modifier.padding(0.dp),
                color = LocalCustomColorsPalette.current.textColor
            )
            // Expensas are shown only when a price is shown and the amount is greater than 0.
            val expensas = aviso.expensas
            if (!usePriceOnConsult && expensas != null && expensas > 0) {
                // %,.0f rounds to whole units and adds grouping separators in the default locale;
                // commas are then turned into dots. With a comma-grouping locale, 67000.0 and
                // symbol "$" give "+ $67.000 de expensas".
                val expText =
                    "+ " + aviso.getMonedaSimboloExpensas() + "%,.0f".format(aviso.getExpensas())
                        .replace(",", ".") + " de expensas"
                P2Regular(
                    text = expText,
                    modifier = Modifier.padding(0.dp, 5.dp, 0.dp, 0.dp),
                    color = LocalCustomColorsPalette.current.darkGrey
                )
            }
        }

        // Garbage can button
        if (privilege != BoardPrivilege.GUEST) {
            // The delete button shows for every privilege except GUEST. A tap only calls
            // onDeleteClick; the removal animation waits for the caller's isDeleting flag.
            Surface(
                onClick = onDeleteClick,
                modifier = Modifier.size(38.dp),
                shape = RoundedCornerShape(8.dp),
                color = LocalCustomColorsPalette.current.card_background_color,
                border = BorderStroke(1.dp, LocalCustomColorsPalette.current.lightGrey)
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Icon(
                        imageVector = Icons.Default.Delete,
                        contentDescription = null
                    )
                }
            }
        }
    }
}

@Composable
private fun AvisoAddressSection(
    aviso: Aviso,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp, 4.dp)
    ) {
        // Falls back to "Sin dirección" when the listing has no rounded address.
        P1Bold(
            text = aviso.getAddressRounded() ?: "Sin dirección",
            modifier = Modifier.padding(0.dp),
            color = LocalCustomColorsPalette.current.textColor
        )

        Spacer(modifier = Modifier.height(6.dp))

        // Null parts become empty strings before the join. Barrio "Belgrano" with localidad
        // "Capital Federal" gives "Belgrano, Capital Federal". A null barrio gives ", Capital
        // Federal", and trimStart removes only the comma, leaving " Capital Federal".
        P2Regular(
            text = "${aviso.getBarrio() ?: ""}, ${aviso.getLocalidad() ?: ""}".trimStart(','),
            modifier = Modifier.padding(0.dp),
            color = LocalCustomColorsPalette.current.darkGrey
        )
    }
}

@Composable
private fun AvisoFeaturesSection(
    aviso: Aviso,
    modifier: Modifier = Modifier
) {
    // A null list is treated as empty, and an empty list draws nothing, so the card takes no space
    // for features.
    val datosComunes = aviso.getDatosComunesToShow() ?: emptyList()
    if (datosComunes.isNotEmpty()) {
        DatosComunesLayoutHelper(
            datosComunes = datosComunes,
            type = DatosComunesLayoutType.CARD,
            modifier = modifier
                .fillMaxWidth()
                .padding(8.dp, 8.dp)
        )
    }
}

/**
 * Draws a 16 dp drawable icon next to its text, both in the same tint. The text also serves as the
 * icon's content description.
 */
@Composable
private fun FeatureItem(
    icon: Int,
    text: String,
    tint: Color,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = text,
            modifier = Modifier.size(16.dp),
            tint = tint
        )
        Spacer(modifier = Modifier.width(4.dp))
        P2Regular(text = text, modifier = Modifier.padding(0.dp), color = tint)
    }
}

@Composable
private fun AvisoUserInfoSection(
    favorito: AvisoFavorito,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = Modifier.padding(8.dp, 0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
         P3Regular(
            text = "Añadida: ",
            modifier = Modifier.padding(0.dp),
            color = LocalCustomColorsPalette.current.darkGrey,
            textAlign = TextAlign.Start,
            fontSize = 11.sp
        )
         
         // Date added, shown as DD/MM/YYYY | HH:MMhs
         val fechaMod = favorito.getFechaAgregadoToString().let {
            // Turns the ISO-like timestamp into day/month/year. A null string makes it!! throw,
            // and the catch returns the input unchanged, as it does for any other exception.
            try {
                // For example, "2025-05-19T07:31:13.123" splits on T into the date "2025-05-19"
                // and the time "07:31:13.123".
                val parts = it!!.split("T")
                if (parts.size == 2) {
                    val datePart = parts[0] // 2025-05-19
                    // Drops any fractional seconds. A time without a dot is kept whole.
                    val timePart = parts[1].substringBefore(".") // 07:31:13
                    val dateComponents = datePart.split("-")
                    val timeComponents = timePart.split(":")
                    
                    // Continuing the example, this gives "19/05/2025 | 07:31hs". A time with fewer
                    // than two colon-separated parts falls to the date-only branch.
                    if (dateComponents.size == 3 && timeComponents.size >= 2) {
                        // Format: YYYY-MM-DD -> DD/MM/YYYY | HH:MM hs
                        "${dateComponents[2]}/${dateComponents[1]}/${dateComponents[0]} | ${timeComponents[0]}:${timeComponents[1]}hs"
                    } else if (dateComponents.size == 3) {
                        // If no time, just return date
                        "${dateComponents[2]}/${dateComponents[1]}/${dateComponents[0]}"
                    } else {
                        // Anything that is not year-month-day is shown exactly as received.
                        it
                    }
                } else {
                    // Reached when the string has no T, or more than one. "2025-05-19" becomes
                    // "19/05/2025"; any other shape is shown unchanged.
                    val dateComponents = it.split("-")
                    if (dateComponents.size == 3) {
                        "${dateComponents[2]}/${dateComponents[1]}/${dateComponents[0]}"
                    } else {
                        it
                    }
                }
            } catch (e: Exception) {
                it
            }
        }
        
        P3Regular(
            text = fechaMod,
            modifier = Modifier.padding(0.dp),
            color = LocalCustomColorsPalette.current.darkGrey,
            textAlign = TextAlign.Start,
            fontSize = 11.sp
        )
    }
}

/**
 * Action buttons section for favorite property.
 * Shows: Comment button, Like, Don't Like buttons.
 */
@Composable
private fun AvisoActionButtonsSection(
    avisoFavorito: AvisoFavorito,
    myUserId: Int,
    privilege: BoardPrivilege,
    onAddNoteClick: () -> Unit,
    onLikeClick: () -> Unit,
    onDontLikeClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Guests get no action row at all. The early return emits nothing, so the card ends after the
    // date row.
    if (privilege == BoardPrivilege.GUEST) return

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = 8.dp,
                bottom = 10.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left: Comment button
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The comment action only calls onAddNoteClick; writing the note happens elsewhere.
            ButtonTextLink(
                text = "Comentar",
                onClick = onAddNoteClick,
                icon = ImageVector.vectorResource(id = R.drawable.ic_comment)
            )
        }

        // Right: Like and Don't Like buttons with icon states
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Like button
            IconButton(
                onClick = onLikeClick,
                modifier = Modifier.size(32.dp)
            ) {
                // The filled or outlined thumb is chosen from the current user's rating on each
                // recomposition. Color.Unspecified keeps the drawable's own colours instead of
                // tinting them.
                if (isLiked(avisoFavorito, myUserId)) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_like_dark_thumb_up_24),
                        contentDescription = "Like on",
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified
                    )
                } else {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_like_thumb_up_24),
                        contentDescription = "Like off",
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified
                    )
                }
            }
            
            // Don't Like button
            IconButton(
                onClick = onDontLikeClick,
                modifier = Modifier.size(32.dp)
            ) {
                // Uses the same rating lookup as the like icon, so at most one of the two buttons
                // shows its filled variant.
                if (isDontLiked(avisoFavorito, myUserId)) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_unlike_dark_thumb_down_24),
                        contentDescription = "Don't Like on",
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified
                    )
                } else {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_unlike_thumb_down_24),
                        contentDescription = "Don't Like off",
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified
                    )
                }
            }
        }
    }
}
