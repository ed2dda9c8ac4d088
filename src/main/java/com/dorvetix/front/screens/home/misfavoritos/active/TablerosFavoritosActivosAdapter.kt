/*
 * Feeds the active favorite-boards RecyclerView with three kinds of rows: a header at position 0,
 * one row per board at positions 1 to the board count, and a create-group row last. Board rows are
 * built with this adapter as their listener, so their taps arrive as adapter positions that
 * onClick and onInviteClick shift down by one to index tableros. Callers replace the list with
 * setData, swap single boards with updateItem and toggle invite locks; each change calls
 * notifyDataSetChanged, which rebinds all rows. Board taps and the create button are forwarded to
 * the optional outer Listener.
 */
package com.dorvetix.front.screens.home.misfavoritos.active

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvetix.R
import com.dorvetix.core.model.favorito.TableroFavorito
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.ArrayList
import java.util.Vector

class TablerosFavoritosActivosAdapter(private val context: Context,
                                      private val listener: Listener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TableroFavoritoActivoViewHolder.Listener {

    private val tableros: MutableList<TableroFavorito> = Vector()
    /**
     * Ids of boards whose invite is locked; lockInvite may add an id twice, which is harmless for
     * contains, and unlockAllInvite clears them all.
     */
    private val inviteLocked: MutableList<Int> = ArrayList()

    /**
     * Stays false until the first setData, so until then the list shows only the header and bottom
     * rows.
     */
    private var tablerosSet: Boolean = false
    /**
     * View type values shared by getItemViewType and onCreateViewHolder: header 0, board 1, bottom
     * 2.
     */
    private val VT_TABLERO = 1
    private var VT_HEADER = 0
    private val VT_BOTTOM = 2

    fun setData(tableros: List<TableroFavorito>) {
        this.tableros.clear()
        this.tableros.addAll(tableros)
        tablerosSet = true
        notifyDataSetChanged()
    }

    fun updateItem(`object`: TableroFavorito) {
        // Matches by id and replaces only the first match; an unknown id leaves the list and the
        // views untouched.
        val index: Int = tableros.indexOfFirst { it.id == `object`.id }
        if (index != -1) {
            tableros[index] = `object`
            notifyDataSetChanged()
        }
    }

    fun lockInvite(idTablero: Int) {
        inviteLocked.add(idTablero)
        notifyDataSetChanged()
    }

    fun unlockAllInvite() {
        inviteLocked.clear()
        notifyDataSetChanged()
    }

    /**
     * Any type other than bottom or header gets the board layout, with this adapter as its click
     * listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, modo: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (modo == VT_BOTTOM) {
            val vhItem: View = LayoutInflater.from(context).inflate(R.layout.tablero_active_bottom_create, parent, false)
            holder = VHBottom(vhItem, listener)
        } else if (modo == VT_HEADER) {
            val vhItem: View = LayoutInflater.from(context).inflate(R.layout.tablero_active_header_invite, parent, false)
            holder = VHHeader(vhItem)
        } else {
            val view =
                LayoutInflater.from(context).inflate(R.layout.fragment_tablero_listing_item, parent, false)
            holder = TableroFavoritoActivoViewHolder(view, this)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vt = holder.itemViewType
        if (vt == VT_TABLERO) {
            onBindTableroViewHolder(holder as TableroFavoritoActivoViewHolder, position)
        } else if (vt == VT_BOTTOM) {
            val vh: VHBottom = holder as VHBottom
            vh.setup()
        } else if (vt == VT_HEADER) {
            val vh: VHHeader = holder as VHHeader
            vh.setup()
        }
    }

    private fun onBindTableroViewHolder(holder: TableroFavoritoActivoViewHolder, position: Int) {
        // Position 0 is the header, so boards start at position 1
        if (position > 0 && position <= tableros.size) {
            val tab: TableroFavorito = tableros[position-1]
            holder.setup(tab, inviteLocked.contains(tab.id), context);
        }
    }

    private fun onBindHeaderViewHolder(holder: VHHeader) {
        holder.setup()
    }

    override fun getItemCount(): Int {
        // Header and bottom rows are always counted: 3 boards give 5 rows (0 header, 1 to 3
        // boards, 4 bottom), and no boards give 2.
        var countItems = 2
        if (canShowTableros()) {
            countItems += tableros.size
        }
        return countItems
    }

    override fun getItemViewType(position: Int): Int {
        // Logs the item count and the chosen type on every lookup under a fixed tag.
        LogInstrumentation.d("DORVETIX_TAG", "getItemCount: " + itemCount);
        if (position == 0) {
            return VT_HEADER;
        }
        // With no boards shown, position 1 falls through to the bottom row.
        if (canShowTableros() && position > 0 && position <= tableros.size) {
            LogInstrumentation.d("DORVETIX_TAG", "VT_TABLERO: $position");
            return VT_TABLERO;
        }
        LogInstrumentation.d("DORVETIX_TAG", "VT_BOTTOM: $position");
        return VT_BOTTOM;
    }

    private fun canShowTableros(): Boolean {
        return tablerosSet && tableros.isNotEmpty()
    }


    override fun onInviteClick(view: View?, position: Int) {
        // The range check also rejects NO_POSITION (-1); unlike onClick this does not consult
        // inviteLocked, and for locked boards the holder disables the share button instead.
        if (listener != null && position > 0 && position <= tableros.size) {
            listener.onInviteClicked(tableros[position-1])
        }
    }

    override fun onClick(view: View, position: Int) {
        if (listener != null && position > 0 && position <= tableros.size) {
            val clicked: TableroFavorito = tableros[position-1]
            // Taps on a board whose invite is locked are dropped.
            if (!inviteLocked.contains(clicked.id)) {
                listener.onTableroClicked(clicked)
            }
        }
    }

    companion object

    /**
     * Host callbacks; the board callbacks receive the TableroFavorito of the tapped row, and
     * onCreateGroupClicked comes from the bottom row.
     */
    interface Listener {
        fun onTableroClicked(tableroFavorito: TableroFavorito?)
        fun onInviteClicked(tableroFavorito: TableroFavorito?)
        fun onCreateGroupClicked()
    }


    class VHHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var container_invite: ConstraintLayout? = null
        private var btn_invitar_amigo: LinearLayout? = null
        private var spacer: View? = null
        private var spacer2:View? = null

        init {
            bindViews(itemView);
        }

        fun setup() {}

        /**
         * findViewById returns null for an id absent from the layout, hence the checks; spacers
         * are forced visible and the invite button hidden once, and the empty setup never changes
         * this on rebind.
         */
        private fun bindViews(view: View) {
            container_invite = view.findViewById<ConstraintLayout>(R.id.container_invite)
            btn_invitar_amigo = view.findViewById(R.id.btn_invitar_amigo)
            spacer = view.findViewById(R.id.spacer)
            spacer2 = view.findViewById(R.id.spacer2)
            if (spacer != null)
                spacer!!.visibility = View.VISIBLE
            if (spacer2 != null)
                spacer2!!.visibility = View.VISIBLE
            if (btn_invitar_amigo != null)
                btn_invitar_amigo!!.visibility = View.GONE
        }

        fun getBtn_invitar_amigo(): LinearLayout? {
            return btn_invitar_amigo
        }

        fun setBtn_invitar_amigo(btn_invitar_amigo: LinearLayout?) {
            this.btn_invitar_amigo = btn_invitar_amigo
        }

        fun getContainer_invite(): ConstraintLayout? {
            return container_invite
        }

        fun setContainer_invite(container_invite: ConstraintLayout?) {
            this.container_invite = container_invite
        }

        fun getSpacer(): View? {
            return spacer
        }

        fun setSpacer(spacer: View?) {
            this.spacer = spacer
        }

        fun getSpacer2(): View? {
            return spacer2
        }

        fun setSpacer2(spacer2: View?) {
            this.spacer2 = spacer2
        }

    }

    /**
     * Bottom row whose create-group button forwards taps to the outer listener and does nothing
     * when that listener is null.
     */
    class VHBottom(v: View, private val listener: Listener?) : RecyclerView.ViewHolder(v) {
        private var btn_crear_grupo: LinearLayout? = null
        private var context: Context

        fun setup() {}
        private fun bindViews(v: View) {
            btn_crear_grupo = v.findViewById(R.id.btn_crear_grupo)
            if (btn_crear_grupo != null) {
                btn_crear_grupo!!.setOnClickListener {
                    if (listener != null) {
                        listener!!.onCreateGroupClicked()
                    }
                }
            }
        }

        fun getBtn_crear_grupo(): LinearLayout? {
            return btn_crear_grupo
        }

        fun setBtn_crear_grupo(btn_crear_grupo: LinearLayout?) {
            this.btn_crear_grupo = btn_crear_grupo
        }

        fun getContext(): Context {
            return context
        }

        fun setContext(context: Context) {
            this.context = context
        }

        /**
         * Runs after the property declarations above, so context is assigned before bindViews and
         * before getContext can read it.
         */
        init {
            context = v.context
            bindViews(v)
        }
    }


}
