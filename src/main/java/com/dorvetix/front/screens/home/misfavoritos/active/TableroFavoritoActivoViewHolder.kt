/*
 * Fills one row of the active favorite-boards list from a TableroFavorito and reports taps back
 * through its Listener. The constructor looks up every child view and registers this holder as the
 * click handler for the row and its share button. setup runs on each bind: it sets the images,
 * title, member and listing counts, then the share button's enabled state and colour. onClick
 * turns the tapped view's id into a Listener callback carrying the current adapter position, and
 * the caller maps that position to a board.
 */
package com.dorvetix.front.screens.home.misfavoritos.active

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dorvetix.R
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.tools.image.ImageManager
import com.dorvetix.front.auxviews.common.RecyclerViewClickListener
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.front.auxviews.tableros.business.PrivilegeValidator

class TableroFavoritoActivoViewHolder(itemView: View, private val listener: Listener) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    lateinit var titleView: TextView
    private lateinit var propertyCountView: TextView
    private lateinit var memberCountView: TextView
    private lateinit var shareButton: TextView
    private lateinit var mainImageView: ImageViewArgen
    private lateinit var sidePhotoContainer: LinearLayout
    private lateinit var sideImageView1: ImageViewArgen
    private lateinit var sideImageView2: ImageViewArgen

    /**
     * bindViews must run first, because shareButton is lateinit and registering its listener
     * earlier would throw UninitializedPropertyAccessException.
     */
    init {
        bindViews(itemView)
        itemView.setOnClickListener(this)
        shareButton.setOnClickListener(this)
    }

    private fun bindViews(view: View) {
        titleView = view.findViewById(R.id.fragment_tablero_listing_item_title)
        propertyCountView = view.findViewById(R.id.fragment_tablero_listing_item_q_props)
        memberCountView = view.findViewById(R.id.fragment_tablero_listing_item_q_members)
        shareButton = view.findViewById(R.id.fragment_tablero_listing_item_share)
        mainImageView = view.findViewById(R.id.fragment_tablero_listing_item_image)
        sideImageView1 = view.findViewById(R.id.fragment_tablero_listing_item_image1)
        sideImageView2 = view.findViewById(R.id.fragment_tablero_listing_item_image2)
        sidePhotoContainer = view.findViewById(R.id.side_photo_container)
    }

    fun setup(current: TableroFavorito, locked: Boolean, context: Context) {
        setupImages(current)
        titleView.text = current.name
        // Any count not above one, including zero, gets the singular text; for 3 members the
        // plural format string receives 3.
        memberCountView.text = if (current.integrantesCount() > 1)  String.format(context.getString(R.string.tableros_item_members_count_plural), current.integrantesCount())
                               else context.getString(R.string.tableros_item_members_count_1)
        // Listings use three forms: 0 and 1 get fixed strings, while 7 goes through the format
        // string with 7.
        propertyCountView.text = when (current.avisosCount()) {
            0 -> context.getString(R.string.tableros_item_avisos_count_zero)
            1 -> context.getString(R.string.tableros_item_avisos_count_one)
            else -> String.format(context.getString(R.string.tableros_item_avisos_count), current.avisosCount())
        }
        setupShareButton(current, locked, context)
    }

    private fun setupImages(tab: TableroFavorito) {
        val photos = tab.fotos
        // Placeholder when there are no usable photos or the board has no listings
        val shouldShowDefault = photos.isNullOrEmpty() || !photos.any { it != null } || tab.avisosCount() == 0
        if (shouldShowDefault) {
            mainImageView.setImageResource(R.drawable.tablero_sin_imagen_new)
            sidePhotoContainer.visibility = View.GONE
        } else {
            // Each branch sets or clears every image view and visibility because holders are
            // recycled; otherwise a row with fewer photos would keep the previous board's
            // pictures.
            sidePhotoContainer.visibility = View.VISIBLE
            if (!photos.isNullOrEmpty()) {
                ImageManager.load(photos[0], mainImageView)
                // With two photos the second goes to the first side view and the third view is
                // hidden; with one photo the first side view is emptied but stays inside the
                // visible container.
                if (photos.size > 1)
                    ImageManager.load(photos[1], sideImageView1)
                else
                    sideImageView1.setImageDrawable(null)
                if (photos.size > 2) {
                    sideImageView2.visibility = View.VISIBLE
                    ImageManager.load(photos[2], sideImageView2)
                } else {
                    sideImageView2.visibility = View.GONE
                }
            }
        }
    }

    private fun setupShareButton(tab: TableroFavorito, inviteLocked: Boolean, context: Context) {
        val validator = PrivilegeValidator.getInstance()
        val inviteAdmin = validator.ActionIsValid(tab.privilegio, PrivilegeValidator.BoardAction.ADD_INTEGRANTE_ADMIN)
        val inviteGuest = validator.ActionIsValid(tab.privilegio, PrivilegeValidator.BoardAction.ADD_INTEGRANTE_GUEST) && !inviteLocked
        // The button is usable only when both invite privileges pass and the board is not locked;
        // both privileges passing on a locked board still gives a disabled button coloured
        // textColorDark.
        shareButton.isEnabled = inviteAdmin && inviteGuest
        shareButton.setTextColor(if (inviteAdmin && inviteGuest) ContextCompat.getColor(context, R.color.colorPrimaryDark)
                                 else ContextCompat.getColor(context, R.color.textColorDark))
    }

    /**
     * Ids other than these two are ignored; bindingAdapterPosition is NO_POSITION (-1) once the
     * holder is unbound, so receivers must range-check it.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fl_view -> listener.onClick(v, bindingAdapterPosition)
            R.id.fragment_tablero_listing_item_share -> listener.onInviteClick(v, bindingAdapterPosition)
        }
    }

    /**
     * Adds the share-button callback to the generic row click, so one implementer handles both
     * taps.
     */
    interface Listener : RecyclerViewClickListener {
        fun onInviteClick(view: View?, position: Int)
    }
}
