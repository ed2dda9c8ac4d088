/*
 * Supplies the pages of a ViewPager2 gallery for one aviso, building one fragment per entry of
 * avisoMultimedia. The fragment class depends on the entry's type and, for photos and videos, on
 * avisoMultimedia.isBig(). Every builder puts the item under "MULTIMEDIA_ITEM_EXTRA" and the
 * current forceFullPerformance value under "FORCE_FULL_PERFORMANCE_EXTRA" in the fragment
 * arguments. The flag is therefore copied into each page when that page is created. Toggling it
 * calls notifyDataSetChanged so the pager is told the content changed.
 */
package com.dorvetix.front.auxviews.aviso.gallery

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorvetix.core.model.aviso.AvisoMultimedia
import com.dorvetix.core.model.aviso.MultimediaItem
import com.dorvetix.core.tools.newrelic.NewRelicHelper

class AvisoGalleryAdapter @JvmOverloads constructor(
    private val fragment: Fragment,
    var avisoMultimedia: AvisoMultimedia,
    var listener: OnItemClickListener? = null,
    private var forceFullPerformance: Boolean = false
) : FragmentStateAdapter(fragment) {

    /**
     * Pages read the flag only from the arguments bundle given in createFragment, so a change
     * affects only pages created after it.
     */
    fun enableFullPerformanceMode() {
        forceFullPerformance = true
        notifyDataSetChanged()
    }

    fun disableFullPerformanceMode() {
        forceFullPerformance = false
        notifyDataSetChanged()
    }

    fun isFullPerformanceModeEnabled(): Boolean {
        return forceFullPerformance
    }


    /**
     * An empty multimedia set still reports one page, so the pager never has zero items. With 3
     * entries the count is 3; with 0 it is 1.
     */
    override fun getItemCount(): Int {
        if (avisoMultimedia.count() == 0) {
            return 1
        }
        return avisoMultimedia.count()
    }

    override fun createFragment(position: Int): Fragment {
        // Tour, 360 photo and 360 video pages take get(position) directly. Only the NOTHING case
        // builds an image page with a null item.
        val fragment = when(avisoMultimedia.getType(position)) {
            AvisoMultimedia.Type.NOTHING -> {
                getImageItem(null)
            }
            AvisoMultimedia.Type.VIDEO -> {
                getVideoItem(avisoMultimedia.get(position))
            }
            AvisoMultimedia.Type.PHOTO -> {
                getImageItem(avisoMultimedia.get(position))
            }
            AvisoMultimedia.Type.TOUR -> {
                getTourItem(avisoMultimedia.get(position))
            }
            AvisoMultimedia.Type.PHOTO_360 -> {
                getPhoto360Item(avisoMultimedia.get(position))
            }
            AvisoMultimedia.Type.VIDEO_360 -> {
                getVideo360Item(avisoMultimedia.get(position))
            }
            else -> {
                // An unrecognised type is reported as a handled exception carrying the type and
                // the aviso id. The page then falls back to an empty image page instead of
                // throwing.
                NewRelicHelper.recordHandledException(RuntimeException("Wrong PlaceType: ${avisoMultimedia.getType(position)} " +
                                                                               "idAviso: ${avisoMultimedia.aviso.id}"))
                getImageItem(null)
            }
        }
        return fragment
    }

    /**
     * Lets callers ask which kind of page sits at a position without touching avisoMultimedia
     * themselves.
     */
    fun getType(position: Int): AvisoMultimedia.Type {
        return avisoMultimedia.getType(position)
    }

    /**
     * item may be null, in which case the null itself is stored under the key for a placeholder
     * page. Image pages always receive the click listener.
     */
    private fun getImageItem(item: MultimediaItem?): Fragment {
        val bundle = Bundle()
        bundle.putSerializable("MULTIMEDIA_ITEM_EXTRA", item)
        bundle.putBoolean("FORCE_FULL_PERFORMANCE_EXTRA", forceFullPerformance)


        // isBig() decides between the zoomable and the non-zoom image page.
        val imageGalleryFragment = if (avisoMultimedia.isBig()) {
            ImageZoomGalleryFragment()
        } else {
            ImageNoZoomGalleryFragment()
        }

        imageGalleryFragment.arguments = bundle
        imageGalleryFragment.setOnItemClickListener(listener)

        return imageGalleryFragment
    }

    /**
     * When isBig() is true, the listener is not set on the returned fragment; only the
     * ThumbVideoGalleryFragment branch receives it.
     */
    fun getVideoItem(multimediaItem: MultimediaItem?): Fragment {
        val bundle = Bundle()
        bundle.putSerializable("MULTIMEDIA_ITEM_EXTRA", multimediaItem)
        bundle.putBoolean("FORCE_FULL_PERFORMANCE_EXTRA", forceFullPerformance)
        val fragment = if (avisoMultimedia.isBig()) {
            YoutubeThumbnailFragment()
        } else {
            ThumbVideoGalleryFragment().apply {
                setOnItemClickListener(listener)
            }
        } as ThumbVideoGalleryFragment
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Tour, 360 photo and 360 video pages get their arguments but no click listener.
     */
    private fun getTourItem(multimediaItem: MultimediaItem): Fragment {
        val bundle = Bundle()
        bundle.putSerializable("MULTIMEDIA_ITEM_EXTRA", multimediaItem)
        bundle.putBoolean("FORCE_FULL_PERFORMANCE_EXTRA", forceFullPerformance)

        val fragment = TourGalleryFragment()
        fragment.arguments = bundle
        return fragment
    }

    private fun getPhoto360Item(multimediaItem: MultimediaItem): Fragment {
        val bundle = Bundle()
        bundle.putSerializable("MULTIMEDIA_ITEM_EXTRA", multimediaItem)
        bundle.putBoolean("FORCE_FULL_PERFORMANCE_EXTRA", forceFullPerformance)

        val fragment = Photo360GalleryFragment()
        fragment.arguments = bundle
        return fragment
    }

    private fun getVideo360Item(multimediaItem: MultimediaItem): Fragment {
        val bundle = Bundle()
        bundle.putSerializable("MULTIMEDIA_ITEM_EXTRA", multimediaItem)
        bundle.putBoolean("FORCE_FULL_PERFORMANCE_EXTRA", forceFullPerformance)

        val fragment = Video360GalleryFragment()
        fragment.arguments = bundle
        return fragment
    }

    /**
     * The two factories differ only in the starting value of forceFullPerformance. createOptimized
     * gives the same result as calling the constructor with its default.
     */
    companion object {
        // Factory method que crea el adaptador optimizado por defecto
        @JvmStatic
        fun createOptimized(
            fragment: Fragment,
            avisoMultimedia: AvisoMultimedia,
            listener: OnItemClickListener? = null
        ): AvisoGalleryAdapter {
            return AvisoGalleryAdapter(
                fragment = fragment,
                avisoMultimedia = avisoMultimedia,
                listener = listener,
                forceFullPerformance = false
            )
        }

        // Factory method para crear el adaptador con máxima performance forzada
        @JvmStatic
        fun createWithFullPerformance(
            fragment: Fragment,
            avisoMultimedia: AvisoMultimedia,
            listener: OnItemClickListener? = null
        ): AvisoGalleryAdapter {
            return AvisoGalleryAdapter(
                fragment = fragment,
                avisoMultimedia = avisoMultimedia,
                listener = listener,
                forceFullPerformance = true
            )
        }
    }

    /**
     * The callback carries no position or item, so a handler cannot tell from the call alone which
     * page was tapped.
     */
    interface OnItemClickListener {
        fun onItemClick()
    }
}
