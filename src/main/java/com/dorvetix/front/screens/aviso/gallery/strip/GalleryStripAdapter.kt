/*
 * Adapter that shows one strip item per image URL, loading each URL into the item's image view
 * through ImageManager. A tap on an item's image passes the item view and its adapter position to
 * the click listener supplied at construction.
 */
package com.dorvetix.front.screens.aviso.gallery.strip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvetix.R
import com.dorvetix.core.tools.image.ImageManager
import com.dorvetix.front.auxviews.common.RecyclerViewClickListener
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen
import androidx.recyclerview.widget.RecyclerView

class GalleryStripAdapter: RecyclerView.Adapter<GalleryStripAdapter.ViewHolder> {

    private val context: Context
    /**
     * Kept as given, so the item count and each bound position index straight into this list.
     */
    private val imageUrls: List<String>
    private val listener: RecyclerViewClickListener
    /**
     * Computed once from the context when the adapter is built.
     */
    private val optimalGalleryConfig: Int

    constructor(context: Context, imageUrls: List<String>, listener: RecyclerViewClickListener) : super() {
        this.context = context
        this.imageUrls = imageUrls
        this.listener = listener
        optimalGalleryConfig = ImageManager.getOptimalGalleryConfiguration(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.gallery_strip_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position is in 0 until imageUrls.size, because getItemCount reports that size.
        ImageManager.load(imageUrls[position], holder.imageView)
    }

    override fun getItemCount(): Int {
        return imageUrls.size
    }

    /**
     * Declared inner so that its click handler can reach the adapter's listener.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val imageView: ImageViewArgen = itemView.findViewById(R.id.iv_gallery_strip)

        init {
            imageView.setOnClickListener {
                // The position is read at click time rather than at bind time, so it follows the
                // holder after moves, and RecyclerView gives NO_POSITION (-1) if the holder is no
                // longer tied to the adapter.
                listener.onClick(itemView, absoluteAdapterPosition)
            }
        }
    }
}
