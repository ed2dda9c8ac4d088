/*
 * Turns an incoming push message, given as a string map, into a notification model, and defines
 * what each model must supply to build a notification. The nested Factory reads the type key and
 * resolves it through a fixed string-to-enum table. It then parses the payload (or the legacy
 * body) as JSON, passes it to the subclass or board factory for that type, and sets the resolved
 * type on the result. Subclasses supply ids, channel and pending intent, and pair each has-check
 * with a getter whose base version throws unless overridden. Each entity is injected through the
 * app component when built and starts with an empty line list that only accepts entities with its
 * own notification id.
 */
package com.dorvetix.core.notifications.entity

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.dorvetix.DorvetixApplication
import com.dorvetix.R
import com.dorvetix.core.notifications.entity.mensajes.FCMEntityMensaje
import com.dorvetix.core.notifications.entity.tablero.FCMEntityTablero
import com.dorvetix.core.repository.ConversacionesRepository
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import com.google.common.collect.ImmutableMap
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.Vector
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

abstract class FCMEntity(
    @JvmField
    protected val context: Context,
) {
    /**
     * Stays null until Factory.buildFromBundle assigns it after the subclass constructor returns,
     * so nothing that runs during construction can rely on it.
     */
    @JvmField
    var type: Type? = null
    @JvmField
    protected var title: String? = null
    @JvmField
    protected val lines: MutableList<FCMEntity>

    /**
     * Set by the inject call in the init block, so it is already available when secondary
     * constructor bodies and subclass constructors run.
     */
    @Inject
    lateinit var conversacionesRepository: ConversacionesRepository

    /**
     * The title is stored after the primary constructor and the init block have run.
     */
    constructor(context: Context, title: String?) : this(context) {
        this.title = title
    }

    /**
     * Throws IllegalStateException when the ids differ; for example, an owner with id 5 rejects a
     * line with id 7. The same line can be added more than once.
     */
    fun addLine(line: FCMEntity) {
        check(line.getNotificationId() == getNotificationId()) { "Inserted line has a different id than the owner" }
        lines.add(line)
    }

    /**
     * Callers should check hasContentText first, because this base version throws.
     */
    open fun getContentText(): CharSequence? {
        throw RuntimeException("Not Implemented in child class")
    }

    abstract fun hasContentText(): Boolean

    /**
     * Decodes the launcher drawable again on every call.
     */
    open fun getLargeIcon(context: Context): Bitmap? {
        return BitmapFactoryInstrumentation.decodeResource(context.resources, R.drawable.ic_launcher)
    }

    abstract fun hasLargeIcon(): Boolean

    /**
     * A missing title is reported to New Relic as a handled exception, and an empty string is
     * returned so that building can continue. That branch reads type with !!, so type must already
     * be set.
     */
    open fun getTitle(): CharSequence {
        val title = this.title
        if (null == title) {
            val info = java.util.HashMap<String, String>()
            info["Tipo"] = type!!.name
            NewRelicHelper.recordHandledException(IllegalStateException("Must provide a title"))
            return ""
        }
        return title
    }

    /**
     * By default the id equals the type id, so entities of the same type match in addLine unless a
     * subclass overrides this.
     */
    open fun getNotificationId(): Int {
        return getNotificationTypeId()
    }

    abstract fun getNotificationTypeId(): Int
    open fun getNotificationSubtypeId(): Int {
        return 0
    }

    abstract fun getPendingIntent(context: Context): PendingIntent?
    open fun getStyle(context: Context): NotificationCompat.Style {
        throw RuntimeException("Not Implemented in child class")
    }

    abstract fun hasStyle(): Boolean
    open fun hasAction(): Boolean {
        return false
    }

    fun getAction(context: Context): NotificationCompat.Action {
        throw RuntimeException("Not Implemented in child class")
    }

    open fun hasGroupKey(): Boolean {
        return false
    }

    /**
     * Callers should check hasGroupKey first, because this base version throws.
     */
    open fun getGroupKey(): String {
        throw RuntimeException("Not Implemented in child class")
    }

    open fun isGroup(): Boolean {
        return false
    }

    val smallIcon: Int
        get() = R.drawable.notification_logo_white_new

    fun getColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.colorPrimaryDark)
    }

    val isAutoCancel: Boolean
        get() = true

    val sound: Uri
        get() = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    abstract fun hasSound(): Boolean
    abstract fun getChannelId(): String

    @Throws(IllegalFCMMessageException::class)
    abstract fun prepare(context: Context)
    open fun mustShowNotification(): Boolean {
        return true
    }

    /**
     * Raised by Factory for a missing or unknown type, a missing body, a rejected type or JSON
     * that fails to parse.
     */
    class IllegalFCMMessageException : Exception {
        constructor() : super()
        constructor(string: String) : super(string)
        constructor(e: Exception) : super(e)
    }

    class Factory {
        private val tableroFactory = FCMEntityTablero.Factory()

        /**
         * For example, {"type":"Tablero","payload":"{...}"} resolves to TABLERO and is built by
         * tableroFactory from the parsed payload. A type string not found in TYPE_MAP throws
         * before the body is read.
         */
        @Throws(IllegalFCMMessageException::class)
        fun buildFromBundle(
            context: Context?,
            data: Map<String?, String?>
        ): FCMEntity {
            val typeStr = data[K_TYPE]
            
            LogInstrumentation.e("DORVETIX_TAG", "FCMEntity buildFromBundle")
            
            if (typeStr == null) throw IllegalFCMMessageException("FCMEntity Type not found")
            var type: Type? = null
            type = TYPE_MAP[typeStr]
            if (type == null) {
                throw IllegalFCMMessageException(String.format("FCMEntity Type %s is unknown", typeStr))
            }
            val title = data[K_TITLE]
            var body = data[K_BODY]
            // The legacy key is read only when the payload key is absent.
            if (body == null) {
                //Legacy check
                body = data[K_BODY_LEGACY]
            }
            if (body == null) throw IllegalFCMMessageException("FCMEntity body not found")
            // Only JSONException is converted here, whether it comes from parsing or from a
            // subclass constructor. Other exceptions propagate unchanged.
            try {
                val jsonPayload = JSONObject(body)
                val entity: FCMEntity?
                entity = when (type) {
                    Type.ADVERTISING_URL -> FCMEntityAdUrl(context, title, jsonPayload)
                    Type.ADVERTISING_AVISO -> FCMEntityAdAviso(context, title, jsonPayload)
                    Type.ADVERTISING_MESSAGE -> FCMEntityAdMessage(context, title, jsonPayload)
                    Type.TABLERO -> tableroFactory.buildFromData(context, jsonPayload)
                    Type.CONVERSACION_NEW -> {
                        // This type needs a non-null context; a null one throws
                        // NullPointerException, which this catch does not convert.
                        FCMEntityMensaje(context!!, jsonPayload)
                    }
                    // Conversacion_NewFake passes the TYPE_MAP lookup but is rejected at this
                    // point.
                    Type.CONVERSACION_NEW_FAKE -> {
                        throw IllegalFCMMessageException(String.format("FCMEntity PlaceType %s is unknown", typeStr))
                    }
                    else -> {
                        throw IllegalFCMMessageException(String.format("FCMEntity PlaceType %s is unknown", typeStr))
                    }
                }
                // The type is assigned only after construction, and the same Type value that was
                // looked up is stored on the entity.
                entity!!.type = type
                return entity
            } catch (e: JSONException) {
                throw IllegalFCMMessageException(e)
            }
        }

        companion object {
            private const val K_TYPE = "type"
            private const val K_TITLE = "title"
            private const val K_BODY = "payload"
            private const val K_BODY_LEGACY = "body"
            private const val TYPE_STR_TABLERO = "Tablero"
            private const val TYPE_STR_ADV_URL = "Advertising_URL"
            private const val TYPE_STR_ADV_AVISO = "Advertising_AVISO"
            private const val TYPE_STR_AD_MESSAGE = "Advertising_Message"
            private const val TYPE_STR_CONVERSACION_NEW_FAKE = "Conversacion_NewFake"
            private const val TYPE_STR_CONVERSACION_NEW = "Conversacion_New"
            /**
             * Lookups match type strings exactly, including case. Guava's ImmutableMap builder
             * rejects duplicate keys when build is called.
             */
            private val TYPE_MAP = ImmutableMap.Builder<String, Type>()
                .put(TYPE_STR_ADV_URL, Type.ADVERTISING_URL)
                .put(TYPE_STR_ADV_AVISO, Type.ADVERTISING_AVISO)
                .put(TYPE_STR_AD_MESSAGE, Type.ADVERTISING_MESSAGE)
                .put(TYPE_STR_TABLERO, Type.TABLERO)
                .put(TYPE_STR_CONVERSACION_NEW_FAKE, Type.CONVERSACION_NEW_FAKE)
                .put(TYPE_STR_CONVERSACION_NEW, Type.CONVERSACION_NEW)
                .build()
        }
    }

    companion object {
        @JvmStatic
        fun getType(typeId: Int): Type? {
            return if (typeId == Type.ADVERTISING_URL.ordinal) {
                Type.ADVERTISING_URL
            } else if (typeId == Type.ADVERTISING_AVISO.ordinal) {
                Type.ADVERTISING_AVISO
            } else if (typeId == Type.ADVERTISING_MESSAGE.ordinal) {
                Type.ADVERTISING_MESSAGE
            } else if (typeId == Type.CONVERSACION_NEW_FAKE.ordinal) {
                Type.CONVERSACION_NEW_FAKE
            } else if (typeId == Type.CONVERSACION_NEW.ordinal) {
                Type.CONVERSACION_NEW
            } else if (typeId == Type.TABLERO.ordinal) {
                Type.TABLERO
            } else null
        }
    }

    /**
     * The order of these constants sets the ordinals that getType compares against, so reordering
     * them changes which ids map to which types.
     */
    enum class Type {
        ADVERTISING_URL,
        ADVERTISING_AVISO,
        ADVERTISING_MESSAGE,
        CONVERSACION_NEW_FAKE,
        CONVERSACION_NEW,
        TABLERO;
    }

    /**
     * Runs before the body of any secondary or subclass constructor, so injection and the empty
     * line list are in place before those bodies execute.
     */
    init {
        DorvetixApplication.getDorvetixAppComponent().inject(this)
        lines = Vector()
    }
}
