/*
 * Shows one entry of a RecyclerView list of similar avisos, using two holder kinds: More, which
 * holds no views of its own, and Normal, which fills a row from an Aviso. Normal looks up all its
 * child views once, when it is built, and setup later writes one Aviso into them. setup loads the
 * first picture thumbnail and sets the address, price and monedaSimbolo texts. It shows l_expensas
 * only when expensas is set. It then fills up to three data slots from positions 0, 1 and 2 of
 * datosComunesToShow.
 */
package com.dorvetix.front.auxviews.aviso.details

import android.content.Context
import android.view.View
import android.widget.TextView

import com.dorvetix.R
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.aviso.DatoComun
import com.dorvetix.core.tools.image.ImageManager
import com.dorvetix.core.tools.utils.StringUtils
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen
import androidx.recyclerview.widget.RecyclerView

abstract class SimilarItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class More(itemView: View) : SimilarItemViewHolder(itemView)

    class Normal(itemView: View) : SimilarItemViewHolder(itemView) {
        /**
         * All of these are nullable because findViewById returns null when the inflated layout has
         * no view with that id. Every later use goes through ?. so a layout missing one of them
         * simply leaves that view out.
         */
        var imageView: ImageViewArgen? = null
        var tv_address: TextView? = null
        var l_moneda: TextView? = null
        var l_precio: TextView? = null
        var l_expensas: TextView? = null
        var l_common_data_m2: TextView? = null
        var l_common_data_dorm: TextView? = null
        var l_common_data_banos: TextView? = null

        /**
         * Runs in the constructor, so the fields are set before the adapter can call setup.
         */
        init {
            bindViews(itemView)
        }

        private fun bindViews(view: View) {
            imageView = view.findViewById(R.id.imageView)
            l_moneda = view.findViewById(R.id.l_moneda)
            l_precio = view.findViewById(R.id.l_precio)
            l_expensas = view.findViewById(R.id.l_expensas)
            tv_address = view.findViewById(R.id.tv_address)
            l_common_data_m2 = view.findViewById(R.id.l_common_data_m2)
            l_common_data_dorm = view.findViewById(R.id.l_common_data_dorm)
            l_common_data_banos = view.findViewById(R.id.l_common_data_banos)
        }

        /**
         * Holders are recycled, so every optional view is written in both branches (text and
         * VISIBLE, or a hidden state). A holder reused for another aviso must not keep the
         * previous row's values.
         */
        fun setup(aviso: Aviso, context: Context) {
            ImageManager.loadFirstPictureThumb(context, aviso, imageView)
            tv_address?.text = StringUtils.capitalize(aviso.addressRounded)
            l_precio?.text = aviso.getPrecioStringForSimilar(context)
            l_moneda?.text = aviso.monedaSimbolo
            // When expensas is non-null, the view is shown with the similar_expensas_sub format
            // filled from expensas.toString(). When it is null, run sets GONE, so the view also
            // gives up its space in the row.
            aviso.expensas?.let {
                l_expensas?.visibility = View.VISIBLE
                l_expensas?.text = String.format(context.getString(R.string.similar_expensas_sub), it.toString())
            } ?: run {
                l_expensas?.visibility = View.GONE
            }
            aviso.datosComunesToShow?.let { datosComunesToShow ->

                if (l_common_data_m2 != null) {
                    // The slots use INVISIBLE rather than GONE, so an empty slot keeps its width
                    // and the other two slots stay in place.
                    var visibility = View.VISIBLE
                    // Each slot checks both the list size and a null element. For example, a list
                    // of two entries fills the m2 and dorm slots and hides the banos slot. A list
                    // whose index 1 is null hides only the dorm slot.
                    if (datosComunesToShow.isNotEmpty()
                        && datosComunesToShow[0] != null) {
                        // The drawable goes on the left edge; the three zeros mean no drawable on
                        // top, right or bottom.
                        l_common_data_m2?.setCompoundDrawablesWithIntrinsicBounds(
                            datosComunesToShow[0]!!.getDrawableIdMedium(),
                            0,
                            0,
                            0)
                        // This slot shows value alone, while the other two slots append abv.
                        l_common_data_m2?.text = datosComunesToShow[0]!!.value
                    } else {
                        visibility = View.INVISIBLE
                    }
                    // The visibility is written only when it actually differs from the current
                    // one.
                    if (l_common_data_m2?.visibility != visibility) {
                        l_common_data_m2?.visibility = visibility
                    }
                }

                if (l_common_data_dorm != null) {
                    var visibility = View.VISIBLE
                    if (datosComunesToShow.size > 1 && datosComunesToShow[1] != null) {
                        l_common_data_dorm?.setCompoundDrawablesWithIntrinsicBounds(
                            datosComunesToShow[1]!!.getDrawableIdMedium(),
                            0,
                            0,
                            0)
                        // value and abv are joined with one space, so value "2" with abv "x" gives
                        // "2 x".
                        l_common_data_dorm?.text = String.format("%s %s",
                            datosComunesToShow[1]!!.value,
                            datosComunesToShow[1]!!.abv)
                    } else {
                        visibility = View.INVISIBLE
                    }
                    if (l_common_data_dorm?.visibility != visibility) {
                        l_common_data_dorm?.visibility = visibility
                    }
                }

                if (l_common_data_banos != null) {
                    var visibility = View.VISIBLE
                    if (datosComunesToShow.size > 2 && datosComunesToShow[2] != null) {
                        l_common_data_banos?.setCompoundDrawablesWithIntrinsicBounds(
                            datosComunesToShow[2]!!.getDrawableIdMedium(),
                            0,
                            0,
                            0)
                        l_common_data_banos?.text = String.format("%s %s",
                            datosComunesToShow[2]!!.value,
                            datosComunesToShow[2]!!.abv)
                    } else {
                        visibility = View.INVISIBLE
                    }
                    if (l_common_data_banos?.visibility != visibility) {
                        l_common_data_banos?.visibility = visibility
                    }
                }
            }
        }
    }
}
