/*
 * Turns a drawable resource into a map marker BitmapDescriptor. The two public functions only
 * choose the resource, one for normal size and one for small. Both share draw, which renders the
 * drawable at its intrinsic size onto a new ARGB_8888 bitmap.
 */
package com.dorvetix.front.screens.home.countries.mapa

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.dorvetix.R
import com.dorvetix.core.model.urbanizacion.ficha.domain.Urbanizacion
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * Draws an urbanizacion's marker icon (normal or small) into a bitmap for the map. The icon
 * follows its state: favourite, then ignored, then visited, else the plain marker.
 */
object NormalIconViewBitmapAsBitmapDescriptor {

    fun loadNormalIcon(urbanizacion: Urbanizacion, context: Context): BitmapDescriptor {
        val res = when {
            urbanizacion.isFavorite -> R.drawable.ic_fav_on
            urbanizacion.isIgnored -> R.drawable.ic_marker_ignored
            urbanizacion.isVisited -> R.drawable.ic_marker_visited
            else -> R.drawable.ic_marker_normal
        }
        return draw(context, res)
    }

    fun loadSmallIcon(urbanizacion: Urbanizacion, context: Context): BitmapDescriptor {
        val res = when {
            urbanizacion.isFavorite -> R.drawable.ic_fav_on_small
            urbanizacion.isIgnored -> R.drawable.ic_marker_ignored_small
            urbanizacion.isVisited -> R.drawable.ic_marker_visited_small
            else -> R.drawable.ic_marker_normal_small
        }
        return draw(context, res)
    }

    private fun draw(context: Context, res: Int): BitmapDescriptor {
        // The !! throws a NullPointerException if getDrawable returns null for the resource.
        val drawable = ContextCompat.getDrawable(context, res)!!
        // Drawables without an intrinsic size report -1; coerceAtLeast(1) turns that into 1, so
        // createBitmap, which rejects sizes of zero or less, still gets a valid 1x1 bitmap.
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The bounds must match the bitmap; otherwise the drawable draws at whatever bounds it
        // already had.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
