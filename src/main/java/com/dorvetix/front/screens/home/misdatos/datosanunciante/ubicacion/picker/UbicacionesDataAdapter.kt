/*
 * Shows ItemUbicacion names in a RecyclerView and reports each tap to the given listener together
 * with the tapped item. setData replaces the whole list, drops null entries and redraws every row.
 * Each row binds only nombre into txt_nombre_ubicacion.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dorvetix.R
import com.dorvetix.core.model.anuncianteabm.ItemUbicacion
import com.dorvetix.front.auxviews.common.AdapterClickViewListener
import androidx.recyclerview.widget.RecyclerView

class UbicacionesDataAdapter (private val listener: AdapterClickViewListener<ItemUbicacion>):
    RecyclerView.Adapter<UbicacionesDataAdapter.ViewHolder>() {

    /**
     * Private and changed only by setData, so indexes here match the rows on screen.
     */
    private val ubicaciones: ArrayList<ItemUbicacion> = ArrayList()

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val v = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.anunciante_item_ubicacion, viewGroup, false)
        return ViewHolder(v)
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v),
        View.OnClickListener {

        internal val nombre: TextView

        init {
            nombre = v.findViewById<View>(R.id.txt_nombre_ubicacion) as TextView
            v.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // bindingAdapterPosition is NO_POSITION (-1) while the row is detached or pending an
            // update, so the click is ignored instead of indexing the list with -1.
            val pos = bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return
            listener?.onClick(v, ubicaciones[pos])
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        val ubicacion = ubicaciones[i]
        viewHolder.nombre.text = ubicacion.nombre
    }

    override fun getItemCount(): Int {
        return ubicaciones.size
    }

    fun setData(ubicaciones: List<ItemUbicacion?>) {
        this.ubicaciones.clear()
        this.ubicaciones.addAll(ubicaciones.filterNotNull())
        notifyDataSetChanged()
    }

}
