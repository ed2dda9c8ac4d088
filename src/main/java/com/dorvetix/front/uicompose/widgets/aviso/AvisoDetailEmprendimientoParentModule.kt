/*
 * Renders a detail section for the larger listing that an aviso belongs to, driven entirely by one
 * EmprendimientoParentUiModel. It shows a heading and then a card with a cropped image, a title,
 * three labelled values split by dividers, a tappable action line and a dark strip of icon rows.
 * Data only flows down from the model into the layout, and the only event sent back is
 * onOpenEmprendimientoClick. A private helper draws each label and value pair in the card so all
 * three share one style.
 */
package com.dorvetix.front.uicompose.widgets.aviso

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.localCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6Bold
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P2Regular
import com.dorvetix.front.uicompose.commons.P3Regular
import com.dorvetix.front.uicompose.widgets.multimedia.ErrorImageView
import com.dorvetix.front.uicompose.widgets.multimedia.LoadingImageView

/**
 * The caller's modifier is applied only to the outer Column; every inner element builds its own
 * Modifier, so caller padding or sizing never reaches the card's children directly.
 */
@Composable
fun AvisoDetailEmprendimientoParentModule(
    uiModel: EmprendimientoParentUiModel,
    onOpenEmprendimientoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returning before any layout emits nothing at all, so a hidden section takes no space and
    // callers need no visibility check of their own.
    if (!uiModel.isVisible) return

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading text comes from a fixed string resource rather than the model, and is capped
        // at two lines with 20dp of space above it.
        H6SemiBold(
            text = stringResource(R.string.part_of_enterpreneurship),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            maxLines = 2,
            color = localCustomColorsPalette.current.textColor,
        )

        // The card sits 15dp below the heading, with 10dp rounded corners and 5dp elevation over
        // the palette's card background.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(
                containerColor = localCustomColorsPalette.current.card_background_color,
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null imageUrl is replaced with an empty model instead of being passed as null.
                // The loading and error slots show the shared placeholder views, and the title is
                // reused as the accessibility description. The image is cropped to the full width
                // at a fixed 256dp height.
                SubcomposeAsyncImage(
                    model = uiModel.imageUrl ?: "",
                    contentDescription = uiModel.title,
                    loading = { LoadingImageView() },
                    error = { ErrorImageView() },
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(256.dp),
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp)
                        .padding(top = 10.dp, bottom = 15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Long titles are cut with an ellipsis after two lines at 20sp, so the card
                    // height stays bounded.
                    H6Bold(
                        text = uiModel.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        fontSize = 20.sp,
                        color = localCustomColorsPalette.current.textColor,
                    )
                    // Each of the three columns has weight 1f, so they split the width left after
                    // the two 1dp dividers. For example, a 300dp row gives each column about
                    // 99.3dp. The start padding on the second and third columns is applied inside
                    // that share, not added to it.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        EmprendimientoParentMetaColumn(
                            title = stringResource(R.string.estado),
                            value = uiModel.state,
                            modifier = Modifier.weight(1f),
                        )
                        // The divider has a fixed 38dp height, so it does not stretch when a value
                        // wraps and makes its column taller.
                        VerticalDivider(
                            modifier = Modifier
                                .height(38.dp)
                                .width(1.dp),
                            thickness = DividerDefaults.Thickness,
                            color = localCustomColorsPalette.current.lightGrey,
                        )
                        // The delivery and bedrooms values are shown as given, since the helper
                        // applies no formatting or null handling to its String arguments.
                        EmprendimientoParentMetaColumn(
                            title = stringResource(R.string.entrega),
                            value = uiModel.delivery,
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 8.dp),
                        )
                        VerticalDivider(
                            modifier = Modifier
                                .height(38.dp)
                                .width(1.dp),
                            thickness = DividerDefaults.Thickness,
                            color = localCustomColorsPalette.current.lightGrey,
                        )
                        EmprendimientoParentMetaColumn(
                            title = stringResource(R.string.dormitorios),
                            value = uiModel.bedrooms,
                            modifier = Modifier
                                .weight(1f)
                                .padding(start = 8.dp),
                        )
                    }
                }

                // clickable is placed before padding, so the 8dp vertical padding falls inside the
                // tap area and the whole full-width line responds to a tap.
                H6SemiBold(
                    text = stringResource(R.string.see_enterpreneurship),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onOpenEmprendimientoClick)
                        .padding(vertical = 8.dp),
                    textAlign = TextAlign.Center,
                    color = localCustomColorsPalette.current.textColorPrimaryLight,
                )

                // The summary strip uses a fixed dark background with white content, independent
                // of the card colour above it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(localCustomColorsPalette.current.grey_2E3641)
                        .padding(horizontal = 10.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // One row is drawn per summaryRows entry, in list order. If the list is empty,
                    // only the padded strip remains, which is 24dp tall from its 12dp top and
                    // bottom padding.
                    uiModel.summaryRows.forEach { row ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The icon has a null contentDescription because the text beside it
                            // carries the meaning.
                            Icon(
                                painter = painterResource(row.iconRes),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = localCustomColorsPalette.current.white,
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            // The label is resolved from its resource id and joined to row.value
                            // with a single space, so any separator such as a colon must already
                            // be part of the resource string.
                            P2Regular(
                                text = "${stringResource(row.labelRes)} ${row.value}",
                                color = localCustomColorsPalette.current.white,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Stacks a small grey caption over a bold 13sp value. The weight and padding come from the
 * caller's modifier, which is how the three columns in the row share the width evenly.
 */
@Composable
private fun EmprendimientoParentMetaColumn(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        P3Regular(
            text = title,
            color = localCustomColorsPalette.current.darkGrey,
        )
        H6Bold(
            text = value,
            color = localCustomColorsPalette.current.textColor,
            fontSize = 13.sp,
        )
    }
}

@Preview()
@Composable
private fun AvisoDetailEmprendimientoParentModulePreview() {
    DorvetixTheme {
    }
}
