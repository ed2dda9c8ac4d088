/*
 * A separator row that holds a date; its row type is always Separator.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import org.joda.time.DateTime

class RowWrapperSeparator(val date: DateTime) : RowWrapper() {

    override val rowType: Type
        get() {
            return Type.Separator
        }
}
