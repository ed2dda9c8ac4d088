/*
 * Maps each strip item to one image URL, hands the URLs to GalleryStripAdapter, and routes a tap
 * at a position back to the item at that same position. The presenter handles that item by photo
 * index or by URL. The presenter pushes items through loadStripItems, and the fragment keeps no
 * item list of its own apart from the one captured by the click listener.
 */
package com.dorvetix.front.screens.aviso.gallery.strip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.R
import com.dorvetix.front.auxviews.common.RecyclerViewClickListener
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import javax.inject.Inject

/**
 * The image strip as a screen: a vertical list of the items the presenter builds; a photo opens
 * the gallery at its index, a media link opens its URL.
 */
class GalleryStripFragment :
    BaseViewFragment<BaseViewActivityContract>(),
    GalleryStripContract.View {

    @Inject
    @JvmField
    var presenter: GalleryStripContract.Presenter? = null

    private var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.gallery_strip_layout, container, false)
        recyclerView = view.findViewById(R.id.recycler_view_gallery_strip)
        // The layout manager is set when the view is created, so it is in place before
        // loadStripItems attaches an adapter.
        recyclerView?.layoutManager = LinearLayoutManager(context)
        return view
    }

    override fun requirePresenters() = listOf(presenter) as MutableList<BasePresenterContract?>

    override fun loadStripItems(items: List<GalleryStripItem>) {
        // Photos show their thumbnail, media links their URL's image as the adapter loads it.
        val urls = items.map {
            // The when covers both item kinds and yields one URL per item, so urls has the same
            // size and order as items; item 3 in items is image 3 in the adapter.
            when (it) {
                is GalleryStripItem.Photo -> it.thumbnailUrl
                is GalleryStripItem.MediaLink -> it.url
            }
        }
        // Each call builds a new adapter, replacing the previous list and listener as a whole.
        recyclerView?.adapter = GalleryStripAdapter(requireContext(), urls, object : RecyclerViewClickListener {
            override fun onClick(view: View, position: Int) {
                // getOrNull turns a position outside items into null, which the null branch
                // ignores.
                when (val item = items.getOrNull(position)) {
                    is GalleryStripItem.Photo -> presenter?.onPhotoClicked(item.photoIndex)
                    is GalleryStripItem.MediaLink -> presenter?.onMediaLinkClicked(item.url)
                    null -> {}
                }
            }
        })
    }

    override fun hasCollapsibleToolbar() = false
    override fun hasToolbarElevation() = true
}
