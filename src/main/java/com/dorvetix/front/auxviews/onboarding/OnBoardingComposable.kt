/*
 * Shows a dialog holding a swipeable pager of onboarding pages, with a row of back and next
 * buttons under it. OnBoardingComposable creates the pager state and a coroutine scope and hands
 * both to NavigationButtons, so button taps and swipes move the same pager. OnBoardingPage draws
 * each page from a PageOnBoarding, whose nullable fields decide which parts appear. On the last
 * page, the right button either dismisses the dialog or runs a caller-supplied action, depending
 * on hasActionButtons.
 */
package com.dorvetix.front.auxviews.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun OnBoardingComposable(
    pages: List<OnBoardingFragment.PageOnBoarding>,
    hasActionButtons: Boolean = false,
    onDismiss: () -> Unit,
    customButtonText: String? = null,
    onCustomButtonClick: (() -> Unit)? = null,
    closeAfterCustomButton: Boolean = false
) {
    // Throws IllegalArgumentException for an empty list. With zero pages, totalPages - 1 would be
    // -1, and page 0 would be treated as the last page.
    require(pages.isNotEmpty()) { "La lista de páginas no puede estar vacía" }

    // pageCount is a lambda the pager reads, so it follows pages.size on recomposition.
    val pagerState = rememberPagerState(pageCount = { pages.size })
    // animateScrollToPage is a suspend function, so click handlers need this composition-bound
    // scope to launch scrolls. Its coroutines are cancelled when the dialog leaves composition.
    val scope = rememberCoroutineScope()

    // The composable keeps no visibility state of its own, so the dialog stays shown until the
    // caller stops composing it, typically from onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        // The fixed height gives the weighted pager a bounded space to fill above the buttons.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(450.dp),
            colors = CardDefaults.cardColors(
                containerColor = LocalCustomColorsPalette.current.card_background_color
            )
        ) {
            // weight(1f) gives the pager whatever height the button row leaves, which keeps the
            // buttons pinned at the bottom of the card.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f)
            ) { page ->
                OnBoardingPage(pages[page])
            }
            NavigationButtons(
                pagerState = pagerState,
                totalPages = pages.size,
                hasActionButtons = hasActionButtons,
                customButtonText = customButtonText,
                onCustomButtonClick = onCustomButtonClick,
                closeAfterCustomButton = closeAfterCustomButton,
                onDismiss = onDismiss,
                scope = scope
            )
        }
    }
}

/**
 * The left button steps back and the right button steps forward or finishes. For example, with 3
 * pages, pages 0 and 1 show the next label and page 2 takes the final branch.
 */
@Composable
private fun NavigationButtons(
    pagerState: PagerState,
    totalPages: Int,
    hasActionButtons: Boolean,
    customButtonText: String?,
    onCustomButtonClick: (() -> Unit)?,
    closeAfterCustomButton: Boolean,
    onDismiss: () -> Unit,
    scope: CoroutineScope
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Botón Atrás
        TextButton(
            onClick = {
                if (pagerState.currentPage > 0) {
                    // The target is computed from currentPage at tap time, and the guard above
                    // keeps it at 0 or more.
                    scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
                }
            },
            modifier = Modifier.weight(1f),
            enabled = pagerState.currentPage > 0
        ) {
            // On the first page the button is disabled and blank but keeps its weighted width, so
            // the right button stays in the right half.
            Text(
                text = if (pagerState.currentPage > 0) stringResource(R.string.atras) else "",
                color = LocalCustomColorsPalette.current.colorPrimary
            )
        }
        // Botón Siguiente/Cerrar
        TextButton(
            onClick = {
                when {
                    // Example: with totalPages 3 and currentPage 1, 1 < 2 is true, so the pager
                    // scrolls to page 2. On page 2 control falls through to the cases below.
                    pagerState.currentPage < totalPages - 1 -> {
                        scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
                    }
                    // On the last page with action buttons, this runs the callback if one is
                    // given. The dialog closes only when closeAfterCustomButton is true; otherwise
                    // it stays open on the last page.
                    hasActionButtons -> {
                        onCustomButtonClick?.invoke()
                        if (closeAfterCustomButton) {
                            onDismiss()
                        }
                    }
                    else -> onDismiss()
                }
            },
            modifier = Modifier.weight(1f)
        ) {
            // The label branches follow the onClick branches in the same order, so the text names
            // what a tap will do. A null customButtonText falls back to the next label.
            Text(
                text = when {
                    pagerState.currentPage < totalPages - 1 -> stringResource(R.string.next)
                    hasActionButtons -> customButtonText ?: stringResource(R.string.next)
                    else -> stringResource(R.string.close)
                },
                color = LocalCustomColorsPalette.current.colorPrimary
            )
        }
    }
}

/**
 * Stacks a header badge, title, image and body, centred horizontally. A null or blank header or
 * body is skipped, and the header's spacer goes with it. A null title still renders an empty Text,
 * and a null idDrawable drops only the image, leaving its spacers.
 */
@Composable
internal fun OnBoardingPage(boarding: OnBoardingFragment.PageOnBoarding) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp, vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header
        boarding.header?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                modifier = Modifier
                    .background(Color(0xFFE53935), RoundedCornerShape(6.dp))
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                color = Color.White,
                style = MaterialTheme.typography.labelMedium
            )
            // This spacer sits inside the let, so no gap is added when the header is absent.
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Title
        Text(
            text = boarding.title ?: "",
            style = MaterialTheme.typography.headlineMedium.copy(
                color = LocalCustomColorsPalette.current.textColor
            ),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Image
        boarding.idDrawable?.let {
            // idDrawable must be a resource id that painterResource can load. The null
            // contentDescription leaves the image out of accessibility announcements.
            Image(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .height(120.dp)
                    .fillMaxWidth()
            )
        }

        Spacer(modifier = Modifier.height(6.dp))

        // Body
        boarding.body?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = LocalCustomColorsPalette.current.textColor
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun OnBoardingPreview() {
    // Pages are built with the no-argument constructor, and their mutable properties are set
    // inside apply.
    val boarding1 = OnBoardingFragment.PageOnBoarding().apply {
        idDrawable = R.drawable.tablero_help_image_modal
        title = "Título de ejemplo"
        body =
            "Ahora tus amigos puede ayudarte a buscar tu próxima propiedad. Invitalos a que sean parte de tus grupos para que puedan agregar nuevos inmuebles, calificarlos y agregar anotaciones"
        header = "¡Novedad!"
    }
    val boarding2 = OnBoardingFragment.PageOnBoarding().apply {
        idDrawable = R.drawable.onboarding_mensajeria_new
        title = "Otro título de ejemplo"
        body = "Otro cuerpo de ejemplo con una parte en negrita: Avisos contactados."
        header = "¡Novedad!"
    }
    val pages = listOf(boarding1, boarding2)

    DorvetixTheme {
        // With both flags true, the last page shows the custom text, runs the empty callback, and
        // then dismisses.
        OnBoardingComposable(
            pages = pages,
            hasActionButtons = true,
            onDismiss = { },
            customButtonText = "Continuar",
            onCustomButtonClick = { },
            closeAfterCustomButton = true
        )
    }
}
