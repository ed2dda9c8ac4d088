/*
 * Shows a date header row: the RowWrapperSeparator's date is turned by DateUtils into a label
 * relative to the current time, and the whole container is hidden when that label is empty. Both
 * views are found once in init and held in non-null vals.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dorvetix.R
import com.dorvetix.core.tools.utils.DateUtils
import com.dorvetix.front.auxviews.common.RecyclerViewClickListener
import org.joda.time.DateTime

class MensajeItemSeparatorViewHolder(itemView: View, listener: RecyclerViewClickListener): MensajeItemViewHolder(itemView, listener) {


    private val tvDate: TextView
    private val dateContainer: FrameLayout

    init {
        tvDate = itemView.findViewById(R.id.tv_date)
        dateContainer = itemView.findViewById(R.id.date_container)
    }

    override fun setup(rowWrapper: RowWrapper?, context: Context?) {
        val dateString = (rowWrapper as RowWrapperSeparator).date
        // Each bind measures against the time of the bind, so the same date can get a different
        // label when the row is rebound later.
        val firstDate = DateTime.now()
        val dateStringForTimeDifference = DateUtils.getMessageDateStringForTimeDifference(dateString, firstDate, true)
        tvDate.text = dateStringForTimeDifference
        // GONE collapses the header so an empty label takes no space; the else branch matters
        // because holders are recycled and may still be GONE from an earlier row.
        if (dateStringForTimeDifference.isEmpty()){
            dateContainer.visibility = View.GONE

        } else {
            dateContainer.visibility = View.VISIBLE
        }

    }
}
