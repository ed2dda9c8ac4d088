/*
 * Date-separator row that keeps the given DateTime and always reports Type.Separator.
 */
package com.dorvetix.mvp.messages;

import org.joda.time.DateTime;

public class RowWrapperSeparator extends RowWrapper {
    private DateTime date;

    public RowWrapperSeparator(DateTime date) {
        this.date = date;
    }

    @Override
    public Type getRowType() {
        return Type.Separator;
    }

    public DateTime getDate() {
        return date;
    }
}
