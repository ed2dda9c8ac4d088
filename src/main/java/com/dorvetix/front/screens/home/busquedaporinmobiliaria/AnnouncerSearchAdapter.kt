/*
 * Backs a paged list of announcers, keeping its own list that setData replaces and addData
 * extends, and giving the paged base adapter holders for announcer rows and for the loading row.
 * Announcer rows are bound from the list by position. The loading row shows a connected or
 * disconnected state from hasConnection. Row holders report taps as positions, and this adapter
 * turns each position into the Announcer at that index for its Listener.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvetix.R
import com.dorvetix.core.model.Announcer
import com.dorvetix.front.auxviews.common.AdapterClickListener
import com.dorvetix.front.auxviews.pagedrecyclerview.PagedRecyclerViewAdapter

class AnnouncerSearchAdapter(private val context: Context, private val listener: Listener) :
    PagedRecyclerViewAdapter<AnnouncerSearchViewHolder, LoadingViewHolder>(), AnnouncerSearchViewHolder.Listener {

    interface Listener : AdapterClickListener<Announcer>{
        fun onVerAvisos(announcer: Announcer)
    }

    private val data = mutableListOf<Announcer>()

    /**
     * A null newData just empties the list. Every change rebinds the whole list rather than single
     * items.
     */
    fun setData(newData: List<Announcer>?) {
        data.clear()
        newData?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * New items go after the existing ones, so a later page lands at the end. A null newData
     * leaves the list unchanged but still triggers a rebind.
     */
    fun addData(newData: List<Announcer>?) {
        newData?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    private var hasConnection: Boolean = false

    /**
     * Rebinds only when the state really changes, so repeated calls with the same value do
     * nothing.
     */
    fun setHasConnection(hasConnection: Boolean) {
        if (this.hasConnection != hasConnection) {
            this.hasConnection = hasConnection
            notifyDataSetChanged()
        }
    }

    override fun getPagedItemCount(): Int = data.size

    override fun onCreateNormalViewHolder(parent: ViewGroup, viewType: Int): AnnouncerSearchViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.announcer_item_layout, parent, false)
        return AnnouncerSearchViewHolder(itemView, this)
    }

    override fun onCreateLoadingViewHolder(parent: ViewGroup, viewType: Int): LoadingViewHolder {
        val loadingView = LayoutInflater.from(parent.context).inflate(R.layout.paged_loading_row_layout, parent, false)
        return LoadingViewHolder(loadingView)
    }

    override fun onBindNormalViewHolder(holder: AnnouncerSearchViewHolder?, position: Int) {
        if (holder != null) {
            // position indexes data directly, so it must stay below data.size as reported by
            // getPagedItemCount.
            val announcer = data[position]
            holder.setup(context, announcer)
        }
    }

    override fun onBindLoadingViewHolder(holder: LoadingViewHolder?) {
        if (holder != null) {
            if (hasConnection) {
                holder.setupWithConnection()
            } else {
                holder.setupWithoutConnection()
            }
        }
    }

    override fun onVerMas(view: View, position: Int) {
        listener.onVerAvisos(data[position])
    }

    override fun onClick(view: View, position: Int) {
        listener.onClick(data[position])
    }

}
