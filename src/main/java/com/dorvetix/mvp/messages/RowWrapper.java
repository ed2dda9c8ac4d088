/*
 * Base class for chat-list rows: a row is either a date separator or a message. Both kinds are
 * built through the two static factories, and every row reports its Type.
 */
package com.dorvetix.mvp.messages;

import com.dorvetix.model.Usuario;
import com.dorvetix.model.messages.ConversacionMensaje;

import org.joda.time.DateTime;

public abstract class RowWrapper {

    public enum Type { MyMessageFirst, MyMesageMore, TheirsMessageFirst, TheirsMessageMore, Separator;
        /**
         * Maps an ordinal back through values(), so it depends on declaration order; any index
         * outside 0 to 4 throws ArrayIndexOutOfBoundsException.
         */
        public static Type fromInt(int ordinal) {
            return Type.values()[ordinal];
        }
    }

    public static RowWrapper separator(DateTime date) {
        return new RowWrapperSeparator(date);
    }

    public static RowWrapper mensaje(ConversacionMensaje mensaje, ConversacionMensaje mensajeAnterior, Usuario myUsuario) {
        // The factory takes the message first, but the constructor takes the user first.
        return new RowWrapperMessage(myUsuario,mensaje, mensajeAnterior);
    }

    public abstract Type getRowType();


}
