/*
 * Holds a RecyclerView row view without binding any data to it.
 */
package com.dorvetix.front.screens.home.misfavoritos.active

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
