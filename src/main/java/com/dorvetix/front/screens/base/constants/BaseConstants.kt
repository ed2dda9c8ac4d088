/*
 * String identifiers for bus broadcasts about the action bar, the progress dialog and the delete
 * dialogs, plus key names for notification data. The broadcast values follow no single pattern, so
 * compare them through these constants and never through literals.
 */
package com.dorvetix.front.screens.base.constants

object BaseConstants {

    /**
     * Has the same name as ActivityRequestCode.USER_LOGIN_CODE but holds 101 instead of 1002, so
     * the import decides which value a caller compares.
     */
    const val USER_LOGIN_CODE = 101

    const val BUS_BROADCAST_HIDE_ACTION_BAR: String = "HIDE_ACTION_BAR";
    const val BUS_BROADCAST_SHOW_ACTION_BAR_WITH_PADDING: String = "SHOW_ACTION_BAR_WITH_PADDING";
    const val BUS_BROADCAST_SHOW_ACTION_BAR_NO_PADDING: String = "SHOW_ACTION_BAR_NO_PADDING";
    const val BUS_BROADCAST_CREATE_PROGRESS_DIALOG: String = "BB_CREATE_PROGRESS_DIALOG"
    const val BUS_BROADCAST_DISMISS_PROGRESS_DIALOG: String = "BB_DISMISS_PROGRESS_DIALOG"

    const val BUS_BROADCAST_ON_AUTHENTICATION_CANCELLED: String = "BUS_BROADCAST_ON_AUTHENTICATION_CANCELLED"

    const val BUS_BROADCAST_SHOW_DIALOG_INTEGRANTE_DELETE: String = "BUS_BROADCAST_SHOW_DIALOG_INTEGRANTE_DELETE"

    const val BUS_BROADCAST_SHOW_DIALOG_TABLERO_DELETE: String = "BUS_BROADCAST_SHOW_DIALOG_TABLERO_DELETE"

    const val NOTIFICATION_ID : String = "notification_id"
    const val NOTIFICACION_TYPE : String = "notification_type"
    const val NOTIFICACION_ISGROUP : String = "notification_isgroup"
    const val FROM_NOTIFICATION : String = "from_notification"

    const val TTL_NOTIFICATION : String = "ttl_b"

    const val MSG_NOTIFICATION : String = "msg_notification"
}
