/*
 * Shows one gallery image in a zoomable view and turns single taps on it into gallery clicks.
 * initialize sets the fragment as the zoom view's touch listener, so each touch passes through
 * onTouch into a GestureDetector, which calls back into the gesture methods here. loadImage uses
 * the same large, medium, small URL fallback as the non-zoom fragment but loads into the zoom
 * view. loadNoPhoto hides both image views and shows the no-photo layout. initialize must run
 * before the loaders and before any touch, since they rely on the fields it sets.
 */
package com.dorvetix.front.auxviews.aviso.gallery

import android.view.GestureDetector
import android.view.GestureDetector.OnDoubleTapListener
import android.view.GestureDetector.OnGestureListener
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import com.dorvetix.R
import com.dorvetix.core.tools.image.ImageManager
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgenZoom

class ImageZoomGalleryFragment : ImageGalleryFragment(),
        OnGestureListener,
        View.OnTouchListener,
        OnDoubleTapListener {

    var gd: GestureDetector? = null
    var doubletab = false
    var currentScale = 0f
    var image_item: ImageViewArgen? = null
    var image_item_no_photo: LinearLayout? = null

    var wv_image_zoom: ImageViewArgenZoom? = null

    override fun initialize() {
        image_item = requireView().findViewById(R.id.image_item)
        image_item_no_photo = requireView().findViewById(R.id.image_no_photo)

        // The fragment is both the gesture listener and the double-tap listener, and
        // GestureDetector registers the double-tap side itself because the passed listener
        // implements OnDoubleTapListener.
        gd = GestureDetector(activity, this)

        wv_image_zoom = requireView().findViewById(R.id.wv_image_zoom)
        wv_image_zoom?.setOnTouchListener(this)
    }

    override fun loadImage() {
        tryLoadLargeImage()
    }

    override fun loadNoPhoto() {
        wv_image_zoom!!.visibility = View.GONE
        image_item!!.visibility = View.GONE
        image_item_no_photo!!.visibility = View.VISIBLE
    }

    override fun getViewId(): Int {
        return R.layout.image_gallery_zoom_fragment
    }

    protected fun tryLoadLargeImage() {
        if (multimediaItem!!.largeUrl == null) {
            tryLoadMediumImage()
            return
        }
        loadImageWithOptimalConfiguration(multimediaItem!!.largeUrl)
    }

    protected fun tryLoadMediumImage() {
        if (multimediaItem!!.mediumUrl == null) {
            tryLoadSmallImage()
            return
        }
        loadImageWithOptimalConfiguration(multimediaItem!!.mediumUrl)
    }

    protected fun tryLoadSmallImage() {
        loadImageWithOptimalConfiguration(multimediaItem!!.smallUrl)
    }

    private fun loadImageWithOptimalConfiguration(url: String?) {
        url?.let { imageUrl ->
            wv_image_zoom?.let { imageView ->
                if (shouldUseFullPerformance())
                    ImageManager.loadWithFullPerformance(imageUrl, imageView, requireContext())
                else
                    ImageManager.load(imageUrl, imageView)
            }
        }
    }

    /**
     * Every gesture callback in this class returns false, so the detector reports each event as
     * unhandled and the zoom view still gets it for its own touch handling.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gd!!.onTouchEvent(event)
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onShowPress(e: MotionEvent) {}
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {}
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    /**
     * GestureDetector calls this only after the double-tap timeout passes with no second tap, so a
     * double tap on the zoom view never counts as a gallery click.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        onItemClickListener?.invoke()
        return false
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        doubletab = true
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }
}
