/*
 * Renders a titled card that lists label and value rows, with an optional status icon at the top
 * right and an edit link at the bottom left. Each item from CardMultiData goes to DataRow, which
 * picks a layout from the runtime type of its value: a LatLng becomes a fixed MapTile, a LogoUrl
 * becomes a label above a thumbnail, and anything else becomes one bold-valued text line.
 * CompletionStatusIcon maps a status to a drawable and draws nothing for NONE. The previews at the
 * end show the card, the map tile and the three visible icons.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.dorvetix.R
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P1Regular
import com.dorvetix.front.uicompose.commons.P1RegularAnnotated
import com.dorvetix.front.uicompose.widgets.buttons.ButtonTextLink
import com.dorvetix.front.uicompose.widgets.multimedia.ThumbnailImage
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions

/**
 * A null completionStatus skips the icon call entirely, while NONE calls CompletionStatusIcon,
 * which emits nothing, so both look the same. The default title is resolved with stringResource
 * during composition.
 */
@Composable
fun CardMultiData(
    items: List<DataItem> = emptyList(),
    title: String = stringResource(R.string.datos_facturacion_title),
    completionStatus: CompletionStatus? = CompletionStatus.NONE,
    onEditarClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    val shape = RoundedCornerShape(8.dp)
    var palette = LocalCustomColorsPalette.current
    val elevation = 4.dp


    // IntrinsicSize.Min sizes the card to its content's minimum intrinsic height, which gives the
    // Box's fillMaxSize a bounded height to fill.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = palette.card_background_color),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation),
    ) {
        // The Box overlays its children instead of stacking them, so the title, icon, list and
        // edit link are placed only by alignment and padding.
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)) {

            H6SemiBold(
                text = title,
                modifier = Modifier.align(Alignment.TopStart),
                fontSize = 20.sp
            )

            completionStatus?.let {
                CompletionStatusIcon(
                    status = it,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(20.dp)
                )
            }


            // The 45dp top padding clears the title and the 55dp bottom padding leaves room for
            // the edit link aligned to BottomStart. If the title size or the button height
            // changes, these values must change too or the children overlap.
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 45.dp, end = 16.dp, bottom = 55.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // A colon is appended to every label, so "Direccion" is shown as "Direccion:".
                items.forEach { item ->
                    DataRow(label = item.itemName + ":", value = item.itemValue)
                }
            }

            ButtonTextLink(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .width(IntrinsicSize.Min)
                    .padding(horizontal = 0.dp),
                text = stringResource(R.string.editar),
                onClick = onEditarClick
            )
        }
    }
}

/**
 * Tint is Color.Unspecified so each drawable keeps its own colors instead of taking the current
 * content color.
 */
@Composable
fun CompletionStatusIcon(
    status: CompletionStatus,
    modifier: Modifier = Modifier
) {
    when (status) {
        CompletionStatus.COMPLETE -> {
            Icon(
                painter = painterResource(R.drawable.ic_complete),
                contentDescription = "Completo",
                modifier = modifier,
                tint = Color.Unspecified
            )
        }
        CompletionStatus.PARTIAL -> {
            Icon(
                painter = painterResource(R.drawable.ic_parcial),
                contentDescription = "Parcial",
                modifier = modifier,
                tint = Color.Unspecified
            )
        }
        CompletionStatus.INCOMPLETE -> {
            Icon(
                painter = painterResource(R.drawable.ic_incomplete),
                contentDescription = "Incompleto",
                modifier = modifier,
                tint = Color.Unspecified
            )
        }
        // Nothing is emitted for NONE, so the modifier is unused and the icon takes no space.
        CompletionStatus.NONE -> { // No hacer nada
        }
    }
}

/**
 * The branch is chosen by the value's runtime type, and the order matters: LatLng and LogoUrl are
 * checked before the generic text fallback. The label is not shown for map values.
 */
@Composable
private fun DataRow(
    label: String,
    value: Any,
    modifier: Modifier = Modifier
) {
    when (value) {
        is LatLng -> {
            // aspectRatio(2f) makes the height half the width, so a tile 300dp wide is 150dp tall.
            MapTile(
                latLng = value,
                modifier = modifier
                    .fillMaxWidth()
                    .aspectRatio(2f)
                    .clip(RoundedCornerShape(8.dp))
            )
        }

        is LogoUrl -> {
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                P1Regular(
                    text = label,
                    modifier = Modifier.padding(bottom = 8.dp),
                    maxLines = 1
                )
                // The thumbnail is a fixed 107 by 81dp box whatever the card's width.
                ThumbnailImage(
                    value.url,
                    false,
                    {},
                    modifier = Modifier.size(width = 107.dp, height = 81.dp)
                )
            }
        }

        else -> {
            // The label is set in normal weight with a trailing space and the value in semi-bold,
            // so "Direccion:" and "Calle falsa 123 CABA" read as one line with only the address
            // bold.
            val textToDisplay = buildAnnotatedString {
                withStyle(style = MaterialTheme.typography.bodyMedium.toSpanStyle().copy(fontWeight = FontWeight.Normal)) {
                    append("$label ")
                }

                // A Boolean is shown as "Si" or "No", and numbers and other objects use toString.
                // For example, true becomes "Si" and 42 becomes "42".
                val formattedValue = when (value) {
                    is String -> value
                    is Number -> value.toString()
                    is Boolean -> if (value) "Si" else "No"
                    else -> value.toString()
                }
                withStyle(style = MaterialTheme.typography.bodyMedium.toSpanStyle().copy(fontWeight = FontWeight.SemiBold)) {
                    append(formattedValue)
                }
            }

            // Long values wrap for up to 10 lines and are then cut off with an ellipsis.
            P1RegularAnnotated(
                text = textToDisplay,
                modifier = modifier.fillMaxWidth(),
                maxLines = 10,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * latLng is read only inside the factory, which AndroidView runs when it creates the MapView. The
 * camera and marker therefore reflect the position given when the view was first created.
 */
@Composable
fun MapTile(latLng: LatLng, modifier: Modifier = Modifier) {
    AndroidView(
        modifier = modifier,
        factory = { ctx: Context ->
            MapView(ctx).apply {
                // A MapView needs onCreate before getMapAsync. null is passed because there is no
                // saved state to restore.
                onCreate(null)
                getMapAsync { googleMap ->
                    val position = com.google.android.gms.maps.model.LatLng(latLng.lat, latLng.lng)
                    // The camera is centered on the position at zoom level 15 without animation.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f))
                    googleMap.addMarker(
                        MarkerOptions()
                            .position(position)
                            .title("Ubicación")
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
                    )
                    // All controls and gestures are turned off, so the tile stays fixed on the
                    // marker and cannot be panned, zoomed, rotated or tilted.
                    with(googleMap.uiSettings) {
                        isZoomControlsEnabled = false
                        isScrollGesturesEnabled = false
                        isZoomGesturesEnabled = false
                        isRotateGesturesEnabled = false
                        isTiltGesturesEnabled = false
                        isCompassEnabled = false
                        isMapToolbarEnabled = false
                    }
                }
                // onResume is forwarded after setup so the MapView starts drawing. Without it the
                // tile can stay blank.
                onResume()
            }
        }
    )
}

/**
 * Seven string items with COMPLETE status exercise the text branch of DataRow, using the default
 * title and a no-op edit handler.
 */
@Preview
@Composable
private fun CardPreview() {
    DorvetixTheme {
        CardMultiData(
            listOf<DataItem>(
                DataItem(
                    "Nombre completo",
                    "Juan Perez"
                ),
                DataItem(
                    "Correo electrónico",
                    "usuario@correo.example"
                ),
                DataItem(
                    "Direccion",
                    "Calle falsa 123 CABA"
                ),
                DataItem(
                    "Tipo de documento",
                    "CUIT"
                ),
                DataItem(
                    "Tipo y numero de documento",
                    "20-123456678-34"
                ),
                DataItem(
                    "Teléfono personal",
                    "+54 9 011 0000 0000"
                ),
                DataItem(
                    "Teléfono de oficina",
                    "+54 9 011 0000 0000"
                )
            ),
             completionStatus = CompletionStatus.COMPLETE,

        )
    }
}

@Preview
@Composable
private fun MapTilePreview() {
    DorvetixTheme {
        // Fills the width at a 2:1 ratio with rounded corners, matching how DataRow shows a LatLng
        // value.
        MapTile(
            latLng = LatLng(-34.5899431, -58.4199761),
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f)
                .height(200.dp) // Especificar la altura directamente
                .clip(RoundedCornerShape(8.dp))
        )
    }
}

/**
 * Shows each status that draws an icon at 32dp beside its label. NONE is left out because it
 * renders nothing.
 */
@Preview
@Composable
private fun StatusIconsPreview() {
    DorvetixTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                CompletionStatusIcon(
                    status = CompletionStatus.COMPLETE,
                    modifier = Modifier.size(32.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text("Completo")
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                CompletionStatusIcon(
                    status = CompletionStatus.PARTIAL,
                    modifier = Modifier.size(32.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text("Parcial")
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                CompletionStatusIcon(
                    status = CompletionStatus.INCOMPLETE,
                    modifier = Modifier.size(32.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text("Incompleto")
            }
        }
    }
}
