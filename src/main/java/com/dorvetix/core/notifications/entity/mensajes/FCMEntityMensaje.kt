/*
 * Turns a new-message push payload for a conversation into an inbox-style notification that shows
 * the sender, the latest text and an optional remote image, and opens that conversation when
 * tapped. The constructor reads the JSON fields eagerly and then injects the push use case.
 * prepare() runs first: it requires a logged-in user, syncs the conversation's messages through
 * the repository, blocking until a callback arrives or 20 seconds pass, and then notifies the UI
 * layer asynchronously. The remaining overrides are read by the FCMEntity machinery to build the
 * notification, its style, its icon and its tap intent.
 */
package com.dorvetix.core.notifications.entity.mensajes

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.dorvetix.DorvetixApplication
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.notifications.FCMHelper
import com.dorvetix.core.notifications.entity.FCMEntity
import com.dorvetix.core.model.messages.ConversacionMensaje
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.InstanceHolder
import com.dorvetix.front.screens.messages.domain.usecase.HandleNewMessagePushUseCase
import com.dorvetix.front.screens.messages.presentation.MessagesComposeActivity
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Construction throws JSONException when the id, message, date or email key is missing, because
 * the getInt and getString calls in the property initializers run before the init block.
 */
class FCMEntityMensaje(context: Context, body: JSONObject) : FCMEntity(context) {
    companion object {
        private const val K_ID_CONVERSACION = "idConversacion"
        private const val K_CONTENT = "message"
        private const val K_URL_IMAGE = "image"
        private const val K_DATETIME = "date"
        private const val K_SOURCE_NAME = "name"
        private const val K_SOURCE_EMAIL = "email"
    }

    /**
     * The conversation id is returned as the notification subtype id and also used as the
     * PendingIntent request code.
     */
    private val notificationSubtypeId: Int = body.getInt(K_ID_CONVERSACION)
    private val content: String = body.getString(K_CONTENT)
    private val urlImage: String? = body.optString(K_URL_IMAGE, null)
    private val dateTime: String = body.getString(K_DATETIME)
    private val srcEmail: String = body.getString(K_SOURCE_EMAIL)
    // Null when the payload has no name, so the title falls back to the e-mail
    private val srcName: String? = body.optString(K_SOURCE_NAME, null)

    /**
     * This field is only set by the init block below, which runs after the property initializers
     * above because Kotlin runs them in declaration order.
     */
    @Inject
    lateinit var handleNewMessagePushUseCase: HandleNewMessagePushUseCase

    override fun getNotificationSubtypeId(): Int {
        return notificationSubtypeId
    }

    override fun getGroupKey(): String {
        return "CONVERSACION_NEW"
    }

    init {
        DorvetixApplication.getDorvetixAppComponent().inject(this)
    }

    override fun getChannelId(): String {
        return FCMHelper.CONVERSACIONES_CHANNEL_ID
    }

    override fun mustShowNotification(): Boolean {
        val parentNotification = super.mustShowNotification()
        LogInstrumentation.d("DORVETIX_TAG", "FCMEntityMensaje: mustShowNotification() = $parentNotification for conversation ${getNotificationSubtypeId()}")
        return parentNotification
    }

    /**
     * Blocks the calling thread for up to 20 seconds while the repository syncs. A logged-out user
     * makes this method throw before any repository listener is registered.
     */
    override fun prepare(context: Context) {
        LogInstrumentation.d("DORVETIX_TAG", "FCMEntityMensaje: prepare() called for conversation ${getNotificationSubtypeId()}")
        
        // Check if user is logged in first
        if (!AuthManager.getInstance().isLogged) {
            LogInstrumentation.w("DORVETIX_TAG", "FCMEntityMensaje: User not logged, throwing exception")
            throw IllegalFCMMessageException("Message doesn't belong to this device user")
        }
        
        // Sync messages for this conversation before showing the notification
        val countDownLatch = CountDownLatch(1)
        // The latch counts down once, from whichever of the success or error listeners fires
        // first.
        val mustShowNotification = InstanceHolder<Boolean>(true)
        val getAllListener = object : ActionListener.GetAll<ConversacionMensaje> {
            override fun onGetAll(
                objectList: MutableList<ConversacionMensaje>?,
                parent: Parent?,
                userData: UserData?
            ) {
                LogInstrumentation.d("DORVETIX_TAG", "FCMEntityMensaje: onGetAll received ${objectList?.size ?: 0} messages")
                // Each listener unregisters itself before releasing the latch, so a later sync of
                // the same repository does not call it again.
                conversacionesRepository
                    .mensajes()
                    .actionHandler
                    .unregisterAll(this)
                countDownLatch.countDown()
            }
        }
        val errorListener = object : ActionListener.Error {
            override fun onError(repositoryError: RepositoryError, userData: UserData?) {
                LogInstrumentation.e("DORVETIX_TAG", "FCMEntityMensaje: Error getting messages: ${repositoryError.message}")
                LogInstrumentation.w("DORVETIX_TAG", "FCMEntityMensaje: Allowing notification despite sync error for testing purposes")
                conversacionesRepository
                    .mensajes()
                    .actionHandler
                    .unregisterAll(this)
                countDownLatch.countDown()
            }
        }
        // Both listeners are registered before getAllForSynchronization is called so that a
        // callback arriving quickly is not missed.
        conversacionesRepository
            .mensajes()
            .actionHandler
            .registerGetAll(getAllListener)
        conversacionesRepository
            .mensajes()
            .actionHandler
            .registerError(errorListener)
        // Now sync
        conversacionesRepository
            .mensajes()
            .getAllForSynchronization(notificationSubtypeId)
        // Wait for the results
        try {
            // The boolean result of await is ignored, so after a 20-second timeout prepare
            // continues as if the sync had finished.
            countDownLatch.await(20, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            LogInstrumentation.e("DORVETIX_TAG", "FCMEntityMensaje: Interrupted while waiting for messages", e)
            e.printStackTrace()
            // Restores the interrupt flag that the InterruptedException cleared, so code further
            // up the stack can still see the interruption.
            Thread.currentThread().interrupt()
        }
        // Both listeners are unregistered here as well, covering the one that never fired and the
        // timeout case in which neither did.
        conversacionesRepository
            .mensajes()
            .actionHandler
            .unregisterAll(getAllListener)
        conversacionesRepository
            .mensajes()
            .actionHandler
            .unregisterAll(errorListener)
        conversacionesRepository
            .get(notificationSubtypeId)
        
        if (!mustShowNotification.instance) {
            LogInstrumentation.w("DORVETIX_TAG", "FCMEntityMensaje: Cannot show notification, throwing exception")
            throw IllegalFCMMessageException("Message doesn't belong to this device user")
        } else {
            LogInstrumentation.d("DORVETIX_TAG", "FCMEntityMensaje: prepare() completed successfully, notification can be shown")
            
            // Notify UI layer about the new push notification
            try {
                // The isInitialized check avoids an UninitializedPropertyAccessException if
                // injection did not set the field.
                if (::handleNewMessagePushUseCase.isInitialized) {
                    // The launch is fire-and-forget: prepare returns without waiting, and any
                    // failure inside notifyNewMessage is only logged.
                    GlobalScope.launch {
                        try {
                            handleNewMessagePushUseCase.notifyNewMessage(getNotificationSubtypeId())
                        } catch (e: Exception) {
                            LogInstrumentation.e("DORVETIX_TAG", "Error notifying new message push via use case", e)
                        }
                    }
                } else {
                    LogInstrumentation.w("DORVETIX_TAG", "HandleNewMessagePushUseCase not injected. Cannot notify UI for new message.")
                }
            } catch (e: Exception) {
                LogInstrumentation.e("DORVETIX_TAG", "Error handling new message push notification", e)
            }
        }
    }

    override fun hasGroupKey(): Boolean {
        return false
    }

    override fun hasStyle(): Boolean {
        return true
    }

    /**
     * The current message comes first, followed by the content text of every entity in lines, one
     * inbox line each.
     */
    override fun getStyle(context: Context): NotificationCompat.Style {
        val inboxStyle = NotificationCompat.InboxStyle()
        if (hasContentText()) {
            inboxStyle.addLine(getContentText())
        }
        for (fcmEntity in this.lines) {
            inboxStyle.addLine(fcmEntity?.getContentText())
        }
        return inboxStyle
    }

    override fun getNotificationTypeId(): Int {
        return Type.CONVERSACION_NEW.ordinal
    }

    /**
     * A large icon is reported whenever the payload had an image key, even if the later download
     * fails.
     */
    override fun hasLargeIcon(): Boolean {
        return if (urlImage != null) {
            true
        } else {
            false
        }
    }

    /**
     * Downloads and decodes the image synchronously on the calling thread. The use block closes
     * the stream, and any failure, such as a malformed URL or a network error, yields null, so the
     * notification is shown without the icon.
     */
    override fun getLargeIcon(context: Context): Bitmap? {
        if (urlImage == null) {
            return null
        }
        try {
            val url = URL(urlImage)
            val connection = url.openConnection()
            return URLConnectionInstrumentation.openConnection(connection).inputStream.use { BitmapFactoryInstrumentation.decodeStream(it) }
        } catch (e: Exception) {
            LogInstrumentation.d("DORVETIX_TAG", "hasStyle: " + e.message)
            return null
        }
    }

    override fun hasSound(): Boolean {
        return true
    }

    override fun hasAction(): Boolean {
        return false
    }

    /**
     * When other entities have been added to lines, the last one's text wins. For example, lines
     * holding entities with "hi" and "see you" give "see you". Otherwise the payload's message is
     * used.
     */
    override fun getContentText(): CharSequence {
        if (this.lines.size > 0) {
            val fcmEntity = this.lines[this.lines.size - 1]!!
            if (fcmEntity.hasContentText()) {
                return fcmEntity.getContentText()!!
            }
        }
        // trim with it <= ' ' strips leading and trailing control characters as well as spaces, so
        // "\n hola \t" becomes "hola".
        return content.trim { it <= ' ' }
    }

    override fun hasContentText(): Boolean {
        return true
    }

    /**
     * The sender's name is used when present, otherwise the email. Either is trimmed of
     * surrounding whitespace and control characters.
     */
    override fun getTitle(): CharSequence {
        return if (srcName != null) {
            srcName.trim { it <= ' ' }
        } else srcEmail.trim { it <= ' ' }
    }

    override fun getPendingIntent(context: Context): PendingIntent? {
        LogInstrumentation.d("DORVETIX_TAG", "FCMEntityMensaje: Creating PendingIntent for conversation ${getNotificationSubtypeId()}")
        
        // Crear intent para MessagesComposeActivity
        val intent = MessagesComposeActivity.createIntent(
            context,
            getNotificationSubtypeId(),
            -1, // Sin property ID
            true, // Siempre cargar la conversación para notificaciones
            "Notificaciones"
        ).apply {
            // NEW_TASK is needed because the intent may be started from a non-activity context.
            // CLEAR_TOP together with SINGLE_TOP reuses an existing MessagesComposeActivity
            // instead of stacking a new copy.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            
            // Agregar información adicional de la notificación
            putExtra("notification_type", this@FCMEntityMensaje.type!!.name)
            // The id and group extras sit beside the notification type so the receiving screen can
            // tell which notification opened it.
            putExtra("notification_id", getNotificationSubtypeId())
            putExtra("notification_isgroup", isGroup())
        }
        
        LogInstrumentation.d("DORVETIX_TAG", "FCMEntityMensaje: Intent configured with extras - conversationId: ${getNotificationSubtypeId()}, fromNotification: true")
        
        // Because the request code is the conversation id, each conversation gets its own
        // PendingIntent. FLAG_UPDATE_CURRENT replaces the extras of an earlier one for the same
        // conversation, and FLAG_IMMUTABLE supplies the explicit mutability flag that Android 12
        // and later require.
        val pendingIntent = PendingIntent.getActivity(
            /* context = */ context,
            /* requestCode = */ getNotificationSubtypeId(), // Use conversation ID as unique request code
            /* intent = */ intent,
            /* flags = */ PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        
        LogInstrumentation.d("DORVETIX_TAG", "FCMEntityMensaje: PendingIntent created successfully")
        return pendingIntent
    }
}
