package com.dorvetix.front.screens.home.misfavoritos.pending

import android.view.View

import com.dorvetix.front.auxviews.recyclerview3.RecyclerView

/**
 * ViewHolder for showing at recycler on empty state
 */
class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
