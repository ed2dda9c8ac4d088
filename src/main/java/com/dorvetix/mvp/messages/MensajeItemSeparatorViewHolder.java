/*
 * Shows a date header row in the message list, with the date taken from a RowWrapperSeparator and
 * formatted by Utils relative to the current time.
 */
package com.dorvetix.mvp.messages;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.tools.Utils;
import com.dorvetix.view.common.RecyclerViewClickListener;

import org.joda.time.DateTime;

public class MensajeItemSeparatorViewHolder extends MensajeItemViewHolder {
    TextView tv_date;
    public MensajeItemSeparatorViewHolder(View view, RecyclerViewClickListener presenter) {
        super(view, presenter);
        tv_date = view.findViewById(R.id.tv_date);
    }

    @Override
    public void setup(RowWrapper rowWrapper, Context context) {
        DateTime date = ((RowWrapperSeparator) rowWrapper).getDate();
        // The current time is read on every setup call, so the relative text is as of the moment
        // the row is bound and is not refreshed afterwards.
        String dateString = Utils.getMessageDateStringForTimeDifference(date, DateTime.now(), context , true);
        tv_date.setText(dateString);
    }
}
