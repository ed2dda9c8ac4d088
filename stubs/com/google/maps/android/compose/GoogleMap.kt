// Stand-in for maps-compose (com.google.maps.android:maps-compose), whose POM imports a BOM the
// registry does not serve: only the members the app calls, drawing a plain Play services MapView.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    var position: CameraPosition by mutableStateOf(position)
}

/**
 * Kept with remember, so the camera is lost when the activity is recreated; maps-compose keeps it
 * with rememberSaveable.
 */
@Composable
inline fun rememberCameraPositionState(
    crossinline init: CameraPositionState.() -> Unit = {}
): CameraPositionState = remember { CameraPositionState().apply(init) }

data class MapUiSettings(
    val compassEnabled: Boolean = true,
    val indoorLevelPickerEnabled: Boolean = true,
    val mapToolbarEnabled: Boolean = true,
    val myLocationButtonEnabled: Boolean = true,
    val rotationGesturesEnabled: Boolean = true,
    val scrollGesturesEnabled: Boolean = true,
    val scrollGesturesEnabledDuringRotateOrZoom: Boolean = true,
    val tiltGesturesEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
    val zoomGesturesEnabled: Boolean = true,
)

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    uiSettings: MapUiSettings = MapUiSettings(),
) {
    /**
     * Camera and settings are read once, when the view is made; maps-compose also applies later
     * changes and writes the map's moves back into cameraPositionState.
     */
    AndroidView(
        modifier = modifier,
        factory = { context ->
            val options = GoogleMapOptions()
                .camera(cameraPositionState.position)
                .compassEnabled(uiSettings.compassEnabled)
                .mapToolbarEnabled(uiSettings.mapToolbarEnabled)
                .rotateGesturesEnabled(uiSettings.rotationGesturesEnabled)
                .scrollGesturesEnabled(uiSettings.scrollGesturesEnabled)
                .tiltGesturesEnabled(uiSettings.tiltGesturesEnabled)
                .zoomControlsEnabled(uiSettings.zoomControlsEnabled)
                .zoomGesturesEnabled(uiSettings.zoomGesturesEnabled)
            MapView(context, options).apply { onCreate(null) }
        }
    )
}
