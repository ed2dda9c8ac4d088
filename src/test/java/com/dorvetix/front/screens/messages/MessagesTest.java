/*
 * Three tests log in as a portal user, reach the messages screen through the drawer, and drive the
 * conversation list and the compose screen through a Launcher. Each outcome is checked twice: in
 * the screen's text and in what PortalServer.shared() saved under "conversaciones". The server's
 * data comes back as one string, so the checks use contains and, for a newly made conversation, a
 * regular expression. The third test does not go through the screen: it finds the list fragment
 * with chatList and reads its view model's state.
 */
package com.dorvetix.front.screens.messages;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.mismensajes.ChatListFragment;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.messages.presentation.MessagesComposeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import server.PortalServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 12: a logged-in user opens the drawer's messages, a conversation, and sends a message that reaches the server. */
@RunWith(PortalTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MessagesTest {

    @Test
    public void aUserReadsAConversationAndSendsAMessage() throws Exception {
        Launcher launcher = new Launcher();
        HomeActivity home = launcher.login("ana.garcia@correo.example", "secreto123");
        // The drawer entry is found by the app's own string resource, so the tap follows the label
        // in whatever language the build resolves.
        launcher.tapDrawerEntry(home.getString(R.string.menu_str_messages));
        // The conversations come from the server on real threads; the data file's are dated from the server's start.
        launcher.settleUntil(() -> launcher.screenText().contains("El sábado a las 11"), 80);
        launcher.capture("messages-list");
        assertTrue(launcher.screenText(), launcher.screenText().contains("Armenia 500"));
        // Ana's second conversation, with a developer that has no user of the portal.
        launcher.settleUntil(() -> launcher.screenText().contains("formas de pago"), 20);
        // The result of settleUntil is ignored here and after the other waits; the assertion
        // repeats the condition, so a timeout fails with the whole screen text as its message.
        assertTrue(launcher.screenText(), launcher.screenText().contains("formas de pago"));

        // The wait below needs both the compose activity in front and the earlier message shown,
        // so it does not pass while the activity is open but its messages are still loading.
        launcher.tapContaining("El sábado a las 11");
        launcher.settleUntil(() -> launcher.current() instanceof MessagesComposeActivity
                && launcher.screenText().contains("¿sigue disponible?"), 160);
        launcher.capture("messages-conversation");
        assertNotNull(launcher.find(MessagesComposeActivity.class));
        assertTrue(launcher.screenText(), launcher.screenText().contains("¿sigue disponible?"));

        launcher.typeCompose("Perfecto, nos vemos el sábado.");
        launcher.settle();
        // The send control is found by its content description (the escriba_mensaje string). The
        // typing and the settle before it come first, so the field holds the text when the tap
        // sends it.
        launcher.tapDescription(launcher.current().getString(R.string.escriba_mensaje));
        // The server is checked before the screen. This way a message that only shows locally, and
        // was never stored, still fails the test.
        launcher.settleUntil(() -> PortalServer.shared().saved("conversaciones").contains("Perfecto, nos vemos el sábado."), 40);
        assertTrue(PortalServer.shared().saved("conversaciones"), PortalServer.shared().saved("conversaciones").contains("Perfecto, nos vemos el sábado."));
        // The sent message shows in the conversation.
        launcher.settleUntil(() -> launcher.screenText().contains("compose \"Perfecto, nos vemos el sábado."), 40);
        launcher.capture("messages-sent");
        assertTrue(launcher.screenText(), launcher.screenText().contains("compose \"Perfecto, nos vemos el sábado."));
    }

    @Test
    public void aMessageSentInAConversationThatIsNotInTheListStaysInIt() throws Exception {
        Launcher launcher = new Launcher();
        HomeActivity home = launcher.login("ana.garcia@correo.example", "secreto123");
        // Both conversations of the list are opened, so each has its messages in memory.
        for (String[] conversation : new String[][]{{"El sábado a las 11", "¿sigue disponible?"}, {"formas de pago", "Quisiera conocer"}}) {
            // Each pass opens the drawer again, because backTo("HomeActivity") at the end of the
            // previous pass leaves home in front.
            launcher.tapDrawerEntry(home.getString(R.string.menu_str_messages));
            launcher.settleUntil(() -> launcher.screenText().contains(conversation[0]), 80);
            launcher.tapContaining(conversation[0]);
            launcher.settleUntil(() -> launcher.current() instanceof MessagesComposeActivity
                    && launcher.screenText().contains(conversation[1]), 160);
            launcher.backTo("HomeActivity");
        }

        // Ana writes to another advertiser for the first time (the conversation is made then), and opens it as its
        // notification would, outside the list.
        launcher.start(MessagesComposeActivity.class.getName(), "CONVERSACION_ID_EXTRA=int:-2,AVISO_ID_EXTRA=int:1020");
        launcher.settleUntil(() -> launcher.screenText().contains("Buenos Aires 931"), 80);
        launcher.typeCompose("Hola, ¿se aceptan mascotas?");
        launcher.settle();
        launcher.tapDescription(launcher.current().getString(R.string.escriba_mensaje));
        launcher.settleUntil(() -> PortalServer.shared().saved("conversaciones").contains("se aceptan mascotas"), 40);
        // Takes the first record for ad 1020 in the saved data. For example, if it holds
        // {"Id":7,"IdAviso":1020,..., then group(1) is "7".
        java.util.regex.Matcher made = java.util.regex.Pattern.compile("\\{\"Id\":(\\d+),\"IdAviso\":1020,").matcher(PortalServer.shared().saved("conversaciones"));
        // This assertion has to come before group(1): Matcher.group throws IllegalStateException
        // when find has not matched.
        assertTrue(PortalServer.shared().saved("conversaciones"), made.find());
        // Reopens the compose screen with the id the server gave, the way the conversation's own
        // entry would open it, and then sends a second message in it.
        launcher.start(MessagesComposeActivity.class.getName(), "CONVERSACION_ID_EXTRA=int:" + made.group(1) + ",AVISO_ID_EXTRA=int:1020");
        launcher.settleUntil(() -> launcher.screenText().contains("compose \"Hola, ¿se aceptan mascotas?"), 160);
        launcher.typeCompose("¿Y las expensas?");
        launcher.settle();
        launcher.tapDescription(launcher.current().getString(R.string.escriba_mensaje));
        launcher.settleUntil(() -> PortalServer.shared().saved("conversaciones").contains("¿Y las expensas?"), 40);
        assertTrue(PortalServer.shared().saved("conversaciones"), PortalServer.shared().saved("conversaciones").contains("¿Y las expensas?"));

        // The list shows the new conversation with its message, and the other two with theirs.
        launcher.backTo("HomeActivity");
        launcher.tapDrawerEntry(home.getString(R.string.menu_str_messages));
        launcher.settleUntil(() -> launcher.screenText().contains("¿Y las expensas?"), 80);
        // An extra settle after the wait, so the list has finished updating before the three
        // checks below read it.
        launcher.settle();
        assertTrue(launcher.screenText(), launcher.screenText().contains("¿Y las expensas?"));
        // The two conversations opened earlier must still show their own entries next to the new
        // one.
        assertTrue(launcher.screenText(), launcher.screenText().contains("El sábado a las 11"));
        assertTrue(launcher.screenText(), launcher.screenText().contains("formas de pago"));
    }

    @Test
    public void theMessagesScreenOffersTheMessageFilterWhenTheRemoteConfigDoesNotDefineIt() throws Exception {
        Launcher launcher = new Launcher();
        HomeActivity home = launcher.login("ana.garcia@correo.example", "secreto123");
        launcher.tapDrawerEntry(home.getString(R.string.menu_str_messages));
        launcher.settleUntil(() -> launcher.screenText().contains("El sábado a las 11"), 80);
        launcher.settle();
        // The remote config defines no messages_filter_enabled: the screen's default (true) holds, and its menu
        // offers "Filtro mensajes".
        ChatListFragment list = chatList(((FragmentActivity) launcher.current()).getSupportFragmentManager());
        assertNotNull(list);
        // Reads the current UI state held by the list's view model, not anything drawn, so the
        // check does not depend on the menu being open.
        assertTrue(list.getViewModel$dorvetix().getUiState().getValue().isMessageFilterEnabled());
    }

    /**
     * Searches depth first through the given manager's fragments and their child managers, and
     * returns the first ChatListFragment it meets. It returns null when there is none.
     */
    private static ChatListFragment chatList(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof ChatListFragment) return (ChatListFragment) f;
            // Only added fragments are searched, since AndroidX throws when
            // getChildFragmentManager is called on a fragment that is not attached.
            ChatListFragment inner = f.isAdded() ? chatList(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }
}
