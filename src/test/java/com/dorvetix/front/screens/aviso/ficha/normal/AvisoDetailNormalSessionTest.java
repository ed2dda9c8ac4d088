/*
 * Tests favourite and discard actions on a listing's detail for a logged-in user. Each check reads
 * what the server saved, through PortalServer.shared().saved with "tableros" or "ignorados".
 * Boards are parsed as a JSON array of objects with Id, Nombre and a Favoritos array whose entries
 * carry IdAviso. saveToParaMudarnos and boardHas are public static so that other tests can reuse
 * them with their own launcher. The recovery test opens listing 1014 and starts home above it,
 * then returns to that same detail instance.
 */
package com.dorvetix.front.screens.aviso.ficha.normal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import server.PortalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Jobs 7 and 10 with a session: Ana saves a listing to one of her boards and discards one, from its detail. */
@RunWith(PortalTestRunner.class)
public class AvisoDetailNormalSessionTest {

    /**
     * A fresh Launcher for each test method; the setup below logs it in before opening the detail.
     */
    private final Launcher launcher = new Launcher();

    @Before
    public void anaOpensAListing() throws InterruptedException {
        launcher.login("ana.garcia@correo.example", "secreto123");
        // open skips its login back-out because a session already exists.
        AvisoDetailNormalActionsTest.open(launcher);
    }

    @Test
    public void theFavouriteButtonSavesTheListingToTheBoardChosen() throws InterruptedException {
        // Asserts the precondition, so that a pass afterwards shows that the taps saved the
        // listing.
        assertFalse(boardHas(2, 1001));
        saveToParaMudarnos(launcher);
        assertTrue(PortalServer.shared().saved("tableros"), boardHas(2, 1001));
    }

    /** On the detail of 1001, Ana's heart saves it to her board "Para mudarnos"; waits for the server to have it. */
    public static void saveToParaMudarnos(Launcher launcher) throws InterruptedException {
        launcher.step("tapid:bt_favorite_action_toolbar");
        // The boards' onboarding shows the first time; closing it opens the boards' sheet.
        launcher.tapInWindows(launcher.current().getString(R.string.close));
        // The windows are drawn before their text is read, so the sheet's composed list is
        // present.
        launcher.settleUntil(() -> launcher.drawWindows().windowsText().contains("Para mudarnos"), 40);
        List<View> windows = launcher.windows();
        // The last window is the topmost one, the boards' sheet.
        launcher.tapIn(windows.get(windows.size() - 1), "Para mudarnos");
        launcher.drawWindows().tapInWindows(launcher.current().getString(android.R.string.ok));
        // Returns only once the server holds the listing in board 2, so callers can check saved
        // data right away.
        launcher.settleUntil(() -> boardHas(2, 1001), 40);
    }

    /** On the boards' sheet, a new board's name typed and checked, OK creates that board and saves the listing to it. */
    @Test
    public void theFavouriteSheetCreatesTheBoardTypedWithTheListing() throws InterruptedException {
        launcher.step("tapid:bt_favorite_action_toolbar");
        launcher.tapInWindows(launcher.current().getString(R.string.close));
        launcher.settleUntil(() -> launcher.drawWindows().windowsText().contains("Para mudarnos"), 40);
        List<View> windows = launcher.windows();
        View sheet = windows.get(windows.size() - 1);
        // Opens the input for a new board inside the same sheet.
        launcher.tapIn(sheet, launcher.current().getString(R.string.crear_tablero));
        // The name's field, then its checkbox just after it.
        SemanticsNode field = null;
        // Walks the sheet's nodes in order: the first node with SetText is the name field, and the
        // next clickable node after it is taken as its checkbox.
        for (SemanticsNode n : Launcher.composeNodes(sheet)) {
            if (field == null && n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                field = n;
                // The name is set through the field's semantics action instead of typed key by
                // key.
                n.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString("Casa en Tigre", Collections.emptyList()));
                // Settles after the text is set, so the node clicked next reflects the typed name.
                launcher.settle();
            } else if (field != null && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                launcher.click(n);
                // Stops after one click; if no clickable node follows the field, nothing is
                // checked and the assertion below fails.
                break;
            }
        }
        launcher.drawWindows().tapInWindows(launcher.current().getString(android.R.string.ok));
        // The new board is found by name, because its Id is assigned on the server.
        launcher.settleUntil(() -> boardNamedHas("Casa en Tigre", 1001), 40);
        assertTrue(PortalServer.shared().saved("tableros"), boardNamedHas("Casa en Tigre", 1001));
    }

    @Test
    public void discardingKeepsTheListingInTheServersDiscarded() throws InterruptedException {
        launcher.step("tapid:btn_descartar_aviso");
        // A substring match on the saved JSON text is enough to find the discarded listing's
        // entry.
        launcher.settleUntil(() -> PortalServer.shared().saved("ignorados").contains("\"IdAviso\":1001"), 40);
        assertTrue(PortalServer.shared().saved("ignorados"), PortalServer.shared().saved("ignorados").contains("\"IdAviso\":1001"));
    }

    /** Ana's discarded 1014, recovered from home's discarded listings while its detail waits below, shows as not discarded on return. */
    @Test
    public void aListingRecoveredElsewhereShowsAsNotDiscardedOnReturn() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvisoDetailNormalActivity.class);
        intent.putExtra("AVISO_ID", 1014);
        intent.putExtra("PARENT_CATEGORY_EXTRA", "Listado");
        // The detail is kept so it can be compared by identity after returning.
        Activity detail = launcher.start(intent);
        String discarded = launcher.current().getString(R.string.aviso_descartado);
        String discard = launcher.current().getString(R.string.descartar_aviso);
        // Listing 1014 must already read as discarded for this user before the recovery elsewhere.
        launcher.settleUntil(() -> discarded.equals(discardLabel()), 40);
        assertEquals(discarded, discardLabel());
        // Home comes over the detail (which pauses), as the app starts it.
        detail.startActivity(new Intent(detail, HomeActivity.class));
        launcher.settle();
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_ignored));
        String recover = launcher.current().getString(R.string.remove_ignored_button);
        // The discarded list draws its cards on a frame, so redrawnText is polled.
        launcher.settleUntil(() -> launcher.redrawnText().contains(recover), 30);
        // Taps the first recover button that matches.
        launcher.tapText(recover);
        // Waits for the server to drop 1014, so the detail can only pick up the change when it
        // resumes.
        launcher.settleUntil(() -> !PortalServer.shared().saved("ignorados").contains("\"IdAviso\":1014"), 30);
        launcher.backTo("AvisoDetailNormalActivity");
        // The same instance proves that the detail was resumed, not started again.
        assertSame(detail, launcher.current());
        // The label must turn back to the discard text on resume alone.
        launcher.settleUntil(() -> discard.equals(discardLabel()), 20);
        assertEquals(discard, discardLabel());
    }

    /** The detail's discard entry (its toolbar's menu) as it reads. */
    private String discardLabel() {
        // Reads the current activity, so it works only while the detail is on top.
        return ((TextView) launcher.current().findViewById(R.id.txt_descartar_aviso)).getText().toString();
    }

    /**
     * The first board with the given name decides the result; with no board of that name, the
     * result is false.
     */
    private static boolean boardNamedHas(String name, int aviso) {
        for (JsonElement t : JsonParser.parseString(PortalServer.shared().saved("tableros")).getAsJsonArray()) {
            if (t.getAsJsonObject().get("Nombre").getAsString().equals(name)) return boardHas(t.getAsJsonObject().get("Id").getAsInt(), aviso);
        }
        return false;
    }

    /**
     * Boards with other Ids are skipped; false when no board has the Id or when it holds no such
     * listing.
     */
    public static boolean boardHas(int board, int aviso) {
        for (JsonElement t : JsonParser.parseString(PortalServer.shared().saved("tableros")).getAsJsonArray()) {
            if (t.getAsJsonObject().get("Id").getAsInt() != board) continue;
            for (JsonElement f : t.getAsJsonObject().getAsJsonArray("Favoritos")) {
                if (f.getAsJsonObject().get("IdAviso").getAsInt() == aviso) return true;
            }
        }
        return false;
    }
}
