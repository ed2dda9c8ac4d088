/*
 * Feeds a RecyclerView with EntityResponse items, showing each item's descripcion in an
 * anunciante_item_ubicacion row and passing the tapped item to the injected DialogClickListener.
 * The list starts empty and is filled only through setData, which replaces it wholesale.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dorvetix.R
import com.dorvetix.core.model.anuncianteabm.EntityResponse
import androidx.recyclerview.widget.RecyclerView
import com.dorvetix.front.screens.home.misdatos.datosanunciante.facturacion.DatosDeFacturacionNormalPresenter

internal class AuxDataAdapter(private val listener: DatosDeFacturacionNormalPresenter.DialogClickListener) :
    RecyclerView.Adapter<AuxDataAdapter.ViewHolder>() {
    private val datos: MutableList<EntityResponse> = ArrayList()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(viewGroup.context)
            .inflate(R.layout.anunciante_item_ubicacion, viewGroup, false)
        return ViewHolder(view!!)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.nombre.text = datos[position].descripcion
    }

    override fun getItemCount(): Int = datos.size

    /**
     * Clears and refills the backing list, then redraws every row with notifyDataSetChanged, so no
     * item-level animations run.
     */
    fun setData(datos: List<EntityResponse>?) {
        this.datos.clear()
        this.datos.addAll(datos!!)
        notifyDataSetChanged()
    }

    internal inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        /**
         * Looked up once per holder and reused by onBindViewHolder on every rebind.
         */
        internal val nombre: TextView = view.findViewById(R.id.txt_nombre_ubicacion)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // The position is read at click time. RecyclerView returns NO_POSITION while a holder
            // is being removed or is not yet laid out, and indexing datos with it would throw.
            val pos = bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return
            listener?.onClick(view, datos[pos])
        }
    }
}
