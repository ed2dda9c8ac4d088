package com.dorvetix.front.screens.home.misfavoritos.pending

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder for showing at recycler on empty state
 */
class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
