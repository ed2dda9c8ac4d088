package unnamed

/**
 * A DataItem value that CardMultiData shows as a map tile with a marker instead of as text.
 */
data class LatLng(val lat: Double, val lng: Double)
