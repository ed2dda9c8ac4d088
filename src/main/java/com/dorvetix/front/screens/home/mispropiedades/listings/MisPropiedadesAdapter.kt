/*
 * Shows the user's own property publications (AvisoPublicacion) in a paged RecyclerView list, with
 * a loading row and an empty-results row. The adapter keeps its own mutable copy of the items, and
 * the paged base class asks it for counts, view types, holders and bindings through the getPaged
 * and onCreate/onBind hooks. Each item row is an AvisoViewHolder that fills its views from one
 * publication. A click on a row goes from the holder to this adapter's onClick as a position,
 * which is turned back into the publication for the presenter's listener. The insert, remove and
 * update methods change the list and then send the matching RecyclerView notification.
 */
package com.dorvetix.front.screens.home.mispropiedades.listings

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.R
import com.dorvetix.core.model.aviso.publicacion.AvisoPublicacion
import com.dorvetix.core.network.ConnectionManager
import com.dorvetix.core.tools.utils.StringUtils
import com.dorvetix.front.auxviews.common.RecyclerViewClickListener
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen
import com.dorvetix.front.auxviews.pagedrecyclerview.PagedRecyclerViewAdapter
import com.dorvetix.front.auxviews.pagedrecyclerview.PagedViewHolder
import com.dorvetix.mvp.searchresults.tabs.listing.items.LoadingViewHolder
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.ArrayList
import java.util.Locale

/**
 * T is only ever filled with an AvisoViewHolder or with the empty holder, through unchecked casts,
 * so the generic type does not limit what the holders really are.
 */
class MisPropiedadesAdapter<T : MisPropiedadesAdapter.AvisoViewHolder>(data: List<AvisoPublicacion>, private val context: Context,
                                                                       val listener: MisPropiedadesPresenter.AdapterClickListener) :
    MisPropiedadesPagedAdapter<T, LoadingViewHolder>(), RecyclerViewClickListener {

    /**
     * Copies the given list, so later changes to the caller's list do not reach the adapter.
     */
    private val data: MutableList<AvisoPublicacion> = ArrayList(data)
    /**
     * Drives the progress bar in the loading row. updateResult sets it and addResults clears it
     * when it appends items; clear() leaves it unchanged.
     */
    private var originalDataEmpty = data.isEmpty()
    /**
     * One-shot flag: updateLoadingState sets it, and the next bind of the loading row uses it and
     * resets it.
     */
    private var mustUpdateLoading = false

    /**
     * Compares with itemCount as the adapter reports it, not with data.size.
     */
    fun isLast(position: Int): Boolean {
        return position == itemCount - 1
    }

    /**
     * Rebinds every row so the rows match the new paginator.
     */
    override fun setPaginator(paginator: PagedRecyclerViewAdapter.Paginator?) {
        super.setPaginator(paginator)
        notifyDataSetChanged()
    }

    override fun getPagedItemCount(): Int {
        return data.size
    }

    /**
     * pagedItemCount equals data.size, so any position past the data gets the empty type. For
     * example, with 3 items, position 3 gives 0 (empty) and position 2 gives 1 (normal).
     */
    override fun getPagedViewType(position: Int): Int {
        return if (position >= pagedItemCount) TYPE_EMTPY else if (data.isNotEmpty()) TYPE_NORMAL else TYPE_EMTPY
    }

    /**
     * Type 0 gives the empty holder. Other types below 1 are rejected. Type 1 becomes 0 in the
     * call to createAvisoViewHolder, which does not use that argument.
     */
    override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): T {
        if (viewType == TYPE_EMTPY) {
            try {
                return getEmptyViewHolder(parent) as T
            } catch (e: ClassCastException) {
                LogInstrumentation.e("MisPropiedadesAdapter", "ClassCastException in onCreateNormalViewHolder for empty view holder: ${e.message}")
                throw e
            }
        }

        if (viewType < TYPE_NORMAL)
            throw IllegalArgumentException("Unknown View PlaceType $viewType")

        return createAvisoViewHolder(parent, viewType - TYPE_NORMAL)
    }

    override fun onCreateLoadingViewHolder(parent: ViewGroup, viewType: Int): LoadingViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.paged_loading_row_layout, parent, false)

        return LoadingViewHolder(itemView)
    }

    /**
     * Only item types are bound; the empty holder keeps its layout as inflated.
     */
    override fun onBindNormalViewHolder(holder: T, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType >= TYPE_NORMAL)
            bindAvisoViewHolder(holder, position)
    }

    /**
     * The connection messages are refreshed only when updateLoadingState asked for it, but the
     * progress bar is set on every bind.
     */
    override fun onBindLoadingViewHolder(holder: LoadingViewHolder?) {
        if (holder == null)
            return

        if (mustUpdateLoading) {
            if (ConnectionManager.sharedManager().isInternetConnected) {
                if (holder.tv_no_connection != null)
                    holder.tv_no_connection!!.visibility = View.GONE
                if (holder.tv_retrying != null)
                    holder.tv_retrying!!.visibility = View.GONE
            } else {
                if (holder.tv_no_connection != null)
                    holder.tv_no_connection!!.visibility = View.VISIBLE
                if (holder.tv_retrying != null)
                    holder.tv_retrying!!.visibility = View.VISIBLE
            }
            // Cleared here so later binds of the loading row keep the messages as they are until
            // updateLoadingState is called again.
            mustUpdateLoading = false
        }

        if (holder.progressBar != null)
            // INVISIBLE hides the spinner but keeps its space in the layout while the last result
            // set was empty.
            holder.progressBar!!.visibility = if (originalDataEmpty) View.INVISIBLE else View.VISIBLE
    }

    private fun createAvisoViewHolder(parent: ViewGroup, viewType: Int): T {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.mis_propiedades_item, parent, false)
        try {
            return AvisoViewHolder(itemView, this) as T
        } catch (e: ClassCastException) {
            LogInstrumentation.e("MisPropiedadesAdapter", "ClassCastException in createAvisoViewHolder: ${e.message}")
            throw e
        }
    }

    private fun mustShowCount(): Boolean {
        return !mustShowEmptyWarning()
    }

    /**
     * With the isLoading override, the warning shows only when there are no items, nothing is
     * loading and the paginator reports no more data.
     */
    private fun mustShowEmptyWarning(): Boolean {
        return data.isEmpty() && !isLoading()
    }

    val isShowingEmptyMessage: Boolean
        get() = mustShowEmptyWarning()

    /**
     * Expects position to be within data. onBindNormalViewHolder calls this only for item types,
     * which exist only below data.size.
     */
    protected fun bindAvisoViewHolder(holder: AvisoViewHolder, position: Int) {
        val publicacion = data[position]
        holder.setup(context, publicacion)
    }

    /**
     * Inflates with the adapter's context rather than the parent's, while still passing the parent
     * for layout parameters.
     */
    fun getEmptyViewHolder(parent: ViewGroup): PagedViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.search_results_empty_layout, parent, false)
        return EmptyResultsViewHolder(itemView)
    }

    // Still counts as loading while the paginator has more pages to fetch
    override fun isLoading(): Boolean =
        if (!super.isLoading() && paginator.hasMoreData()) true else super.isLoading()

    /**
     * Replaces the whole list, tracks whether it is empty for the loading row, and then calls
     * markPageLoaded, as addResults does after appending.
     */
    fun updateResult(data: List<AvisoPublicacion>) {
        this.data.clear()
        this.data.addAll(data)
        originalDataEmpty = data.isEmpty()
        notifyDataSetChanged()
        markPageLoaded()
    }

    /**
     * An empty list does nothing, not even markPageLoaded. For example, with 10 items, adding 5
     * notifies the range from 10 with a count of 5.
     */
    fun addResults(newData: List<AvisoPublicacion>) {
        if (newData.isNotEmpty()) {
            val insertedStartIndex = data.size
            data.addAll(newData)
            originalDataEmpty = false
            notifyItemRangeInserted(insertedStartIndex, newData.size)
            markPageLoaded()
        }
    }

    /**
     * The full refresh rebinds the loading row, which reads and then clears mustUpdateLoading.
     */
    fun updateLoadingState() {
        mustUpdateLoading = true
        notifyDataSetChanged()
    }

    /**
     * Leaves originalDataEmpty and the paging state as they are.
     */
    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * The range check drops clicks whose position no longer maps to an item.
     */
    override fun onClick(view: View, position: Int) {
        if (position in 0 until data.size) {
            listener.onClick(view, data[position])
        }
    }


    /**
     * Finds the item with AvisoPublicacion's equals, not by id. After removing it, the rows from
     * that position on are refreshed. For example, removing index 2 of 5 also rebinds the rows
     * that moved up.
     */
    fun remove(aviso: AvisoPublicacion) {
        val position = data.indexOf(aviso)
        if (position in 0 until data.size) {
            data.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, itemCount)
        }
    }

    /**
     * Matches by idAviso and replaces only the first match; an unknown id changes nothing.
     */
    fun updateItem(aviso: AvisoPublicacion) {
        val position = data.indexOfFirst { it.idAviso == aviso.idAviso }
        if (position in 0 until data.size) {
            data[position] = aviso
            notifyItemChanged(position)
        }
    }

    /**
     * Out-of-range positions are ignored without any notification.
     */
    fun updateItemAtPosition(position: Int, aviso: AvisoPublicacion) {
        if (position in 0 until data.size) {
            data[position] = aviso
            notifyItemChanged(position)
        }
    }

    /**
     * Replaces every item whose id is found and notifies only after all replacements are done.
     * Inputs with unknown ids are skipped.
     */
    fun updateItems(avisos: List<AvisoPublicacion>) {
        val changedPositions = ArrayList<Int>()
        for (publicacion in avisos) {
            val position = data.indexOfFirst { it.idAviso == publicacion.idAviso }
            if (position in 0 until data.size) {
                data[position] = publicacion
                changedPositions.add(position)
            }
        }
        for (position in changedPositions) {
            notifyItemChanged(position)
        }
    }

    /**
     * Returns null when no item has that id.
     */
    fun getItemById(idAviso: Int): AvisoPublicacion? {
        return data.firstOrNull { it.idAviso == idAviso }
    }

    /**
     * Returns -1 when the id is absent, as indexOfFirst does.
     */
    fun getPositionById(idAviso: Int): Int {
        return data.indexOfFirst { it.idAviso == idAviso }
    }

    /**
     * Its child views are looked up once in init. setup uses !! on all of them, so the item layout
     * must contain every id that binds looks up.
     */
    open class AvisoViewHolder internal constructor(view: View, private val listener: RecyclerViewClickListener) :
        PagedViewHolder(view), View.OnClickListener {
        private var txt_title: TextView? = null
        private var txt_price: TextView? = null
        private var txt_location: TextView? = null
        private var txt_three_dots: TextView? = null
        private var txt_visitas: TextView? = null
        private var txt_status: TextView? = null
        private var sdv_preview_img: ImageViewArgen? = null
        private var btn_show_menu: FrameLayout? = null
        private var txt_dias: TextView? = null
        private var imv_destaque: ImageView? = null
        private var txt_destaque: TextView? = null
        private var item_container: ConstraintLayout? = null

        init {
            binds(view)
        }

        private fun binds(view: View) {
            txt_title = view.findViewById(R.id.txt_title)
            txt_price = view.findViewById(R.id.txt_price)
            txt_location = view.findViewById(R.id.txt_location)
            txt_three_dots = view.findViewById(R.id.txt_three_dots)
            txt_visitas = view.findViewById(R.id.txt_visitas)
            txt_status = view.findViewById(R.id.txt_status)
            sdv_preview_img = view.findViewById(R.id.sdv_preview_img)
            btn_show_menu = view.findViewById(R.id.btn_show_menu)
            txt_dias = view.findViewById(R.id.txt_dias)
            txt_destaque = view.findViewById(R.id.txt_destaque)
            imv_destaque = view.findViewById(R.id.imv_destaque)
            item_container = view.findViewById(R.id.item_container)
        }

        /**
         * Overwrites every field on each call, because recycled holders keep the values of their
         * previous item. The title is the publication title when idEmprendimiento is positive and
         * the full street otherwise.
         */
        fun setup(context: Context?, avisoPublicacion: AvisoPublicacion) {
            if (avisoPublicacion.idEmprendimiento != null && avisoPublicacion.idEmprendimiento >0) {
                txt_title!!.text = avisoPublicacion.titulo
            } else {
                txt_title!!.text = avisoPublicacion.localizacion.calleCompleta
            }
            val tipo = avisoPublicacion.categoria.tipo.lowercase(Locale.getDefault())
            // Development-type listings show a unit count in place of the price: 3 gives "3
            // unidades", 1 gives "1 unidad", 0 gives "Sin Unidades" and anything else gives "-".
            if (tipo.contains("emprendimiento")) {
                val cantidadUnidades: Int? = avisoPublicacion.cantidadUnidades
                val unities = when {
                    avisoPublicacion.cantidadUnidades > 1 -> {
                        cantidadUnidades.toString() + " unidades"
                    }
                    cantidadUnidades == 1 -> {
                        cantidadUnidades.toString() + " unidad"
                    }
                    cantidadUnidades == 0 -> {
                        "Sin Unidades"
                    }
                    else -> {
                        "-"
                    }
                }
                txt_price!!.text = unities
            } else {
                txt_price!!.text = avisoPublicacion.precio.formattedPrice
            }
            txt_location!!.text = avisoPublicacion.localizacion.formattedAddress
            // Zero visits are shown as "-" rather than "0".
            if (avisoPublicacion.visitas == 0) {
                txt_visitas!!.text = "-"
            } else {
                txt_visitas!!.text = "" + avisoPublicacion.visitas
            }
            txt_dias!!.text = avisoPublicacion.dias
            txt_destaque!!.text = avisoPublicacion.destaque
            // Tints the badge icon by the level name. A value outside these four leaves the filter
            // it had before, which may come from a recycled row.
            when (avisoPublicacion.destaque) {
                "Platinum" -> imv_destaque!!.setColorFilter(ContextCompat.getColor(context!!,R.color.platimun), PorterDuff.Mode.SRC_IN)
                "Gold" -> imv_destaque!!.setColorFilter(ContextCompat.getColor(context!!,R.color.gold), PorterDuff.Mode.SRC_IN)
                "Silver" -> imv_destaque!!.setColorFilter(ContextCompat.getColor(context!!,R.color.silver), PorterDuff.Mode.SRC_IN)
                "" -> imv_destaque!!.setColorFilter(ContextCompat.getColor(context!!,R.color.transparent), PorterDuff.Mode.SRC_IN)
            }
            // The raw state is lowercased and its underscores become spaces before capitalization;
            // for example, PAGO_PENDIENTE becomes "pago pendiente" first. The state switch below
            // may then replace this text.
            txt_status!!.text = StringUtils.capitalizeFirstLetter(
                avisoPublicacion.estadoPublicacion.lowercase(Locale.getDefault()).replace("_", " ")
            )

            // The menu button and the whole row share one handler. The clicked view is passed on,
            // so the listener can tell them apart.
            btn_show_menu!!.setOnClickListener(this)
            item_container!!.setOnClickListener(this)

            // A null or empty URL shows the no-photo drawable instead of loading an image.
            if (avisoPublicacion.imageUrl != null && avisoPublicacion.imageUrl.isNotEmpty()){
                sdv_preview_img!!.loadUrl(avisoPublicacion.imageUrl)
            }else{
                sdv_preview_img!!.setImageResource(R.drawable.no_photo_holder)
            }

            // Sets the status background by raw state. For PAGO_PENDIENTE and HISTORICO it also
            // replaces the text set above; unlisted states keep the background they had before.
            when(avisoPublicacion.estadoPublicacion){
                "EN_TASACION" -> { txt_status!!.setBackgroundResource(R.color.tasacion) }
                "EXPIRADO" -> { txt_status!!.setBackgroundResource(R.color.expirado) }
                "PAGO_PENDIENTE" -> {
                    txt_status!!.setBackgroundResource(R.color.pendiente)
                    txt_status!!.text = "Pendiente"
                }
                "HISTORICO" -> {
                    txt_status!!.setBackgroundResource(R.color.historico)
                    txt_status!!.text = "Eliminado"
                }
                "SUSPENDIDO" -> { txt_status!!.setBackgroundResource(R.color.suspendido) }
                "RESERVADO" -> { txt_status!!.setBackgroundResource(R.color.reservado) }
                "VENDIDO" -> { txt_status!!.setBackgroundResource(R.color.vendido) }
                "VIGENTE" -> { txt_status!!.setBackgroundResource(R.color.vigente) }
            }
        }

        /**
         * Skips clicks while the holder has no adapter position, such as during removal
         * animations.
         */
        override fun onClick(v: View) {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                listener.onClick(v, bindingAdapterPosition)
            }
        }
    }

    /**
     * Its click handler is empty, and nothing shown registers it on a view.
     */
    inner class EmptyResultsViewHolder(itemView: View) : PagedViewHolder(itemView), View.OnClickListener {
        override fun onClick(v: View) {
        }
    }

    /**
     * Type 0 is the empty row and every type from 1 up is an item row, which is what the checks in
     * onCreateNormalViewHolder and onBindNormalViewHolder rely on.
     */
    companion object {
        private val TYPE_EMTPY = 0
        private val TYPE_NORMAL = 1
    }
}
