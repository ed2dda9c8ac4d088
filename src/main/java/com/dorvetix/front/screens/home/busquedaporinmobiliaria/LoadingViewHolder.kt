/*
 * Holds the paged list's loading row and switches its two no-connection messages between visible
 * and gone. Neither setup method touches the progress bar, so it keeps the visibility its layout
 * gives it.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria

import android.view.View
import android.widget.TextView
import com.dorvetix.R
import com.dorvetix.front.auxviews.pagedrecyclerview.PagedViewHolder

class LoadingViewHolder(itemView: View) : PagedViewHolder(itemView) {

    private lateinit var progressBar: View
    private lateinit var tv_no_connection: TextView
    private lateinit var tv_retrying: TextView

    init {
        bindsView(itemView)
    }

    private fun bindsView(view: View) {
        progressBar = view.findViewById(R.id.progressBar)
        tv_no_connection = view.findViewById(R.id.tv_no_connection)
        tv_retrying = view.findViewById(R.id.tv_retrying)
    }

    fun setupWithConnection() {
        // GONE rather than INVISIBLE, so the hidden messages take no space while connected.
        tv_no_connection.visibility = View.GONE
        tv_retrying.visibility = View.GONE
    }

    fun setupWithoutConnection() {
        tv_no_connection.visibility = View.VISIBLE
        tv_retrying.visibility = View.VISIBLE
    }

}
