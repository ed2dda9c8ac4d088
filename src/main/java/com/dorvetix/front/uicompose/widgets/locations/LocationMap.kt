/*
 * Builds a location section: a heading, a row with a pin icon and the location's title and, only
 * when hasLocation is true, a non-interactive Google map at a fixed aspect ratio with a circular
 * marker drawn over its center. The camera state is created once from the first coordinates and
 * defaultZoom. A keyed effect then recenters it whenever the coordinates change, keeping the zoom
 * the state already holds. Every map gesture and control is turned off, so the user cannot pan or
 * zoom.
 */
package com.dorvetix.front.uicompose.widgets.locations

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvetix.R
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold
import com.dorvetix.front.uicompose.commons.P2Regular
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState

/**
 * The caller's modifier is applied only to the map Box, not to the outer Column, so padding or
 * sizing passed in has no effect when hasLocation is false.
 */
@Composable
fun LocationMap(
    location: LocationData,
    modifier: Modifier = Modifier,
    defaultZoom: Float = 13f
) {
    // LatLng compares by latitude and longitude, so a new instance with the same coordinates does
    // not restart the effect keyed on it.
    val locationLatLng = LatLng(location.latitude, location.longitude)
    // The initializer runs only on first composition; the effect below moves the camera when a
    // later location has new coordinates. The state is built even when hasLocation is false.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(
            locationLatLng,
            defaultZoom
        )
    }
    LaunchedEffect(locationLatLng) {
        // Reusing the current zoom rather than defaultZoom means a changed defaultZoom argument is
        // ignored after first composition. On first composition this sets the same position the
        // initializer already set.
        cameraPositionState.position = CameraPosition.fromLatLngZoom(
            locationLatLng,
            cameraPositionState.position.zoom
        )
    }

    // Location info header
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Título de sección
        H6SemiBold(
            text = "Ubicación",
            modifier = Modifier.padding(0.dp)
        )

        // Separación de 16.dp entre título y fila
        Spacer(modifier = Modifier.height(16.dp))

        // Dirección con ícono de ubicación
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon is fixed at 20dp and top-aligned with the text, so it lines up with the
            // first line of a title that wraps.
            Icon(
                imageVector = Icons.Default.LocationOn,
                contentDescription = "Location marker",
                modifier = Modifier
                    .padding(start = 0.dp)
                    .size(20.dp),
                // iconos 20x20
                tint = LocalCustomColorsPalette.current.colorPrimary
            )
            P2Regular(
                text = location.title,
                modifier = Modifier.padding(0.dp)
            )
        }

        // The map block comes next. When hasLocation is false the section ends with this 8dp gap
        // under the title row.
        Spacer(modifier = Modifier.height(8.dp))

        // Map container with custom center marker (solo si hay ubicación)
        if (location.hasLocation) {
            // Height follows width, for example 320dp wide gives 320 / 1.5238096 = 210dp tall.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .aspectRatio(1.5238096f)
            ) {
                // Map
                Surface(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(10.dp)),
                    shadowElevation = 4.dp
                ) {
                    // The center marker is an overlay rather than a map Marker, so it shows the
                    // location only because the camera target is locationLatLng and the overlay is
                    // centered in the same Box.
                    GoogleMap(
                        modifier = Modifier.fillMaxSize(),
                        cameraPositionState = cameraPositionState,
                        uiSettings = MapUiSettings(
                            zoomControlsEnabled = false,
                            scrollGesturesEnabled = false,
                            zoomGesturesEnabled = false,
                            tiltGesturesEnabled = false,
                            rotationGesturesEnabled = false,
                            compassEnabled = false,
                            mapToolbarEnabled = false,
                            indoorLevelPickerEnabled = false,
                            myLocationButtonEnabled = false,
                        )
                    )
                }

                // Custom center marker (círculo de 40 x 40, fondo primary, borde 4dp)
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(40.dp)
                        .background(LocalCustomColorsPalette.current.colorPrimary, CircleShape)
                        .border(4.dp, Color(0xFF9DD4B4), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // Padding after size keeps the total at 18dp but shrinks the drawing area to
                    // 18 by 15dp at the top, nudging the house icon upward inside the 40dp circle.
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic__vivienda_small),
                        contentDescription = "Location center",
                        modifier = Modifier.size(18.dp).padding(bottom = 3.dp),
                        tint = Color.White
                    )
                }
            }
        }
    }

}

/**
 * Shows the section with sample coordinates and a 16dp modifier padding around the map.
 */
@Preview
@Composable
fun LocationMapPreview() {
    // hasLocation is not passed here, so the map appears in the preview only if LocationData's
    // default for it is true.
    LocationMap(
        location = LocationData(
            latitude = -34.6037,
            longitude = -58.3816,
            title = "RP2 Km 69",
            snippet = "Descripción de la ubicación"
        ),
        modifier = Modifier.padding(16.dp)
    )

}
