/*
 * Drives the Firebase messaging service the way Firebase does, calling it off the main thread, and
 * checks what reaches the test server and the notification manager. A token renewed during a
 * session is posted to "dispositivo" with the session's user id. Conversation, board-comment and
 * invitation pushes each show a notification whose content intent opens its screen with the
 * expected extras. A board-deletion push shows a kick-out sheet that does not survive a
 * recreation. Each test logs in first and sets up the service, then uses deliver to send one push
 * and read back the intent of the resulting notification.
 */
package com.dorvetix.core.notifications;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.dorvetix.core.notifications.entity.FCMEntity;
import com.dorvetix.front.screens.home.misfavoritos.comments.ComentariosFavoritosNotificationActivity;
import com.dorvetix.front.screens.home.misfavoritos.detail.TableroDetailActivity;
import com.dorvetix.front.screens.messages.presentation.MessagesComposeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.PortalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 23: pushes for a conversation message, a board comment and an invitation each show a notification that opens its screen. */
@RunWith(PortalTestRunner.class)
public class PushTest {

    /**
     * Logs in, waits for the app to settle and reads the screen. JUnit builds a new test instance
     * for each test method, so each test gets its own Launcher.
     */
    private final Launcher launcher = new Launcher();
    /**
     * Set by each test before any delivery, because deliver and the delivery threads call
     * onMessageReceived on it.
     */
    private DorvetixFirebaseMessagingService service;

    @Test
    public void eachPushShowsANotificationThatOpensItsScreen() throws Exception {
        launcher.login("ana.garcia@correo.example", "secreto123");
        // The app is allowed to post notifications before the service starts receiving pushes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Robolectric creates the service and runs its onCreate.
        service = Robolectric.setupService(DorvetixFirebaseMessagingService.class);
        launcher.settle();

        service.onNewToken("token-de-prueba");
        // Polls for up to 40 until the device post containing the first token reaches the server.
        launcher.settleUntil(() -> PortalServer.shared().received("dispositivo").toString().contains("token-de-prueba"), 40);
        assertTrue(PortalServer.shared().received("dispositivo").toString(), PortalServer.shared().received("dispositivo").toString().contains("token-de-prueba"));
        // A token renewed during the session is posted too, with the session's user (Ana, 1).
        service.onNewToken("token-renovado");
        launcher.settleUntil(() -> PortalServer.shared().received("dispositivo").toString().contains("token-renovado"), 40);
        // Each device post is parsed as JSON and its "Datos" object is read. The check needs one
        // post where the renewed token comes with user id 1, so the renewed token sent for any
        // other user would fail it.
        assertTrue(PortalServer.shared().received("dispositivo").toString(), PortalServer.shared().received("dispositivo").stream()
                .map(d -> com.google.gson.JsonParser.parseString(d).getAsJsonObject().getAsJsonObject("Datos"))
                .anyMatch(d -> d.get("FCMID").getAsString().equals("token-renovado") && d.get("IdUsuario").getAsInt() == 1));

        // The expected type's ordinal is the notification id deliver looks up, so the conversation
        // push must post under CONVERSACION_NEW's id.
        Intent conversation = deliver("Conversacion_New", "{\"idConversacion\":1,\"message\":\"Te esperamos el sábado\",\"date\":\"2024-05-02T17:40:00\",\"email\":\"ventas@palermosoho.example\",\"name\":\"Palermo Soho Propiedades\"}", FCMEntity.Type.CONVERSACION_NEW);
        assertEquals(MessagesComposeActivity.class.getName(), conversation.getComponent().getClassName());

        // Both board subtypes arrive as type "Tablero". The payload's SubType decides the screen,
        // and a favourite comment opens the comments screen.
        Intent comment = deliver("Tablero", "{\"SubType\":\"TABLERO_FAVORITO_COMMENT\",\"IdTablero\":2,\"NameTablero\":\"Para mudarnos\",\"IdFavorito\":2,\"IdUsuarioSrc\":2,\"NameUsuarioSrc\":\"Juan Pérez\"}", FCMEntity.Type.TABLERO);
        assertEquals(ComentariosFavoritosNotificationActivity.class.getName(), comment.getComponent().getClassName());

        // An invitation status change opens the board detail screen, and the board id travels as
        // the extra checked below.
        Intent invitation = deliver("Tablero", "{\"SubType\":\"TABLERO_INTEGRANTE_INVITACION_STATUS_PATCH\",\"IdTablero\":2,\"NameTablero\":\"Para mudarnos\",\"NameUsuarioSrc\":\"Juan Pérez\",\"EstadoInvitacion\":\"Aceptada\"}", FCMEntity.Type.TABLERO);
        assertEquals(TableroDetailActivity.class.getName(), invitation.getComponent().getClassName());
        assertEquals(2, invitation.getIntExtra("TABLERO_ID_EXTRA", -1));

        // The comment's notification opens the favourite's comments.
        launcher.start(comment);
        // Starting the comment's saved intent must show the comment text once the screen has
        // loaded.
        launcher.settleUntil(() -> launcher.screenText().contains("cerca del subte"), 60);
        launcher.capture("push-comment");
        assertTrue(launcher.screenText(), launcher.screenText().contains("cerca del subte"));
    }

    @Test
    public void aSecondBoardPushOpensItsOwnFavouriteAndBoard() throws Exception {
        launcher.login("ana.garcia@correo.example", "secreto123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        service = Robolectric.setupService(DorvetixFirebaseMessagingService.class);
        launcher.settle();

        // A comment on another favourite of the board, while the first comment's notification was not tapped.
        deliver("Tablero", "{\"SubType\":\"TABLERO_FAVORITO_COMMENT\",\"IdTablero\":2,\"NameTablero\":\"Para mudarnos\",\"IdFavorito\":2,\"IdUsuarioSrc\":2,\"NameUsuarioSrc\":\"Juan Pérez\"}", FCMEntity.Type.TABLERO);
        // deliver cancels every notification before each push, so the intent read here comes from
        // this second push and must name favourite 3, not 2.
        Intent second = deliver("Tablero", "{\"SubType\":\"TABLERO_FAVORITO_COMMENT\",\"IdTablero\":2,\"NameTablero\":\"Para mudarnos\",\"IdFavorito\":3,\"IdUsuarioSrc\":2,\"NameUsuarioSrc\":\"Juan Pérez\"}", FCMEntity.Type.TABLERO);
        assertEquals(3, second.getIntExtra("idFavorito", -1));
        assertEquals(1008, second.getIntExtra("AVISO_ID", -1));

        // An invitation answered on another board.
        deliver("Tablero", "{\"SubType\":\"TABLERO_INTEGRANTE_INVITACION_STATUS_PATCH\",\"IdTablero\":2,\"NameTablero\":\"Para mudarnos\",\"NameUsuarioSrc\":\"Juan Pérez\",\"EstadoInvitacion\":\"Aceptada\"}", FCMEntity.Type.TABLERO);
        // The same check for invitations: the later push for board 1 must produce an intent
        // carrying board 1.
        Intent otherBoard = deliver("Tablero", "{\"SubType\":\"TABLERO_INTEGRANTE_INVITACION_STATUS_PATCH\",\"IdTablero\":1,\"NameTablero\":\"Favoritos\",\"NameUsuarioSrc\":\"Juan Pérez\",\"EstadoInvitacion\":\"Aceptada\"}", FCMEntity.Type.TABLERO);
        assertEquals(1, otherBoard.getIntExtra("TABLERO_ID_EXTRA", -1));
    }

    /** A push that Ana's open board was deleted shows the kick-out sheet; her board's screen recreated (a rotation) does not bring it back empty, with no way back. */
    @Test
    public void theBoardDeletedSheetDoesNotOutliveARecreation() throws Exception {
        launcher.login("ana.garcia@correo.example", "secreto123");
        service = Robolectric.setupService(DorvetixFirebaseMessagingService.class);
        // The board being deleted is already open, which is why the sheet is expected on this
        // activity.
        Activity board = launcher.start(new Intent(RuntimeEnvironment.getApplication(), TableroDetailActivity.class).putExtra("TABLERO_ID_EXTRA", 2));
        // Built here instead of through deliver, because the result to check is a sheet on the
        // open board, not a notification.
        RemoteMessage message = new RemoteMessage.Builder("dorvetix@fcm.googleapis.com").addData("type", "Tablero")
                .addData("payload", "{\"SubType\":\"TABLERO_DELETE\",\"IdTablero\":2,\"NameTablero\":\"Para mudarnos\"}").build();
        Thread delivery = new Thread(() -> service.onMessageReceived(message));
        delivery.start();
        // Waits until the delivery thread has finished and the sheet is attached under its tag.
        launcher.settleUntil(() -> !delivery.isAlive() && ((TableroDetailActivity) board).getSupportFragmentManager().findFragmentByTag("KickOutBottomSheetFragment") != null, 60);
        assertNotNull(((TableroDetailActivity) board).getSupportFragmentManager().findFragmentByTag("KickOutBottomSheetFragment"));
        // A recreation, such as a rotation, replaces the activity, so find fetches the new
        // instance. The new instance must not show the sheet again.
        board.recreate();
        launcher.settle();
        assertNull(launcher.find(TableroDetailActivity.class).getSupportFragmentManager().findFragmentByTag("KickOutBottomSheetFragment"));
    }

    /** Delivers the push as Firebase does, off the main thread, and returns the intent of the notification it shows. */
    private Intent deliver(String type, String payload, FCMEntity.Type shows) throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing every notification first means any notification found below was posted by this
        // push.
        manager.cancelAll();
        RemoteMessage message = new RemoteMessage.Builder("dorvetix@fcm.googleapis.com").addData("type", type).addData("payload", payload).build();
        // A separate thread mirrors Firebase's delivery and keeps this thread free to settle the
        // app while the push waits for the server.
        Thread delivery = new Thread(() -> service.onMessageReceived(message));
        delivery.start();
        // The app waits for the server before it shows the notification.
        launcher.settleUntil(() -> !delivery.isAlive(), 60);
        // The notification is looked up by the expected type's ordinal. A push that posts nothing,
        // or posts under another id, yields null and fails the assertion below.
        Notification shown = shadowOf(manager).getNotification(shows.ordinal());
        assertNotNull(payload + " shows nothing", shown);
        // The shadow returns the Intent stored in the PendingIntent, so its component and extras
        // can be checked without sending it.
        return shadowOf(shown.contentIntent).getSavedIntent();
    }
}
