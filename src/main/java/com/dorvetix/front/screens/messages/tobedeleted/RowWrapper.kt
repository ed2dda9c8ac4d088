/*
 * Base type for the rows of a message list, which are either a message or a date separator; the
 * factory methods choose the subclass.
 */
package com.dorvetix.front.screens.messages.tobedeleted

import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.messages.ConversacionMensaje
import org.joda.time.DateTime

abstract class RowWrapper {

    enum class Type {
        MyMessageFirst, MyMessageMore,
        TheirsMessageFirst, TheirsMessageMore,
        Separator;

        companion object {
            /**
             * The view-type int is the enum ordinal, so the enum order must match the ints used as
             * view types; an out-of-range value throws.
             */
            fun fromInt(viewType: Int): Type {
                return values()[viewType]
            }
        }
    }

    companion object {

        /**
         * Both factories take nullable arguments but force them non-null, so a null date or
         * message throws here.
         */
        fun separator(date: DateTime?): RowWrapper {
            return RowWrapperSeparator(date!!)
        }

        fun mensaje(mensaje: ConversacionMensaje?, beforeMensaje: ConversacionMensaje?, myUsuario: Usuario?): RowWrapper {
            return RowWrapperMessage(myUsuario, mensaje!!, beforeMensaje)
        }
    }

    abstract val rowType: Type
}
