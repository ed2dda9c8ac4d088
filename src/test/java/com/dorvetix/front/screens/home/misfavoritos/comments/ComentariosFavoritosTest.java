/*
 * Drives the app through a Launcher to open Ana's shared board "Para mudarnos", a listing's detail
 * and its comments sheet, then checks what the shared PortalServer stored under "tableros". Each
 * test logs in and walks the same path, and waits on screen or window text before every tap, so a
 * tap never lands on the screen being left. The like test depends on rating ids being handed out
 * in rising order: 1 for her existing like, 2 and 3 for the new ones. tapInSheet treats the newest
 * window as the comments sheet.
 */
package com.dorvetix.front.screens.home.misfavoritos.comments;

import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.dorvetix.R;
import com.dorvetix.front.screens.aviso.ficha.favorito.normal.AvisoDetailFavoritoNormalActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import server.PortalServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 9: in a board, Ana opens a listing's comments, reads them and adds one that the server keeps. */
@RunWith(PortalTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ComentariosFavoritosTest {

    @Test
    public void aCommentIsAddedToAListingOfABoard() throws Exception {
        Launcher launcher = new Launcher();
        launcher.login("ana.garcia@correo.example", "secreto123");
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_tableros));
        launcher.settleUntil(() -> launcher.screenText().contains("Para mudarnos"), 30);
        launcher.tapContaining("Para mudarnos");
        // The board's cards load from the server after it opens, so the test polls up to 60 rounds
        // before tapping the listing.
        launcher.settleUntil(() -> launcher.redrawnText().contains("Armenia 600"), 60);
        // The listing with a comment, from the board: its comments open in a bottom sheet.
        launcher.tapContaining("Armenia 600");
        String all = launcher.current().getString(R.string.rating_comentarios_ver_todos);
        // Waits for both the favourite detail activity and its "see all" text, so the tap below is
        // not sent to the board screen.
        launcher.settleUntil(() -> launcher.current() instanceof AvisoDetailFavoritoNormalActivity && launcher.screenText().contains(all), 60);
        launcher.tapText(all);
        launcher.settle();
        // The comments open in their own window, so windowsText is read rather than screenText.
        launcher.settleUntil(() -> launcher.windowsText().contains("cerca del subte"), 40);

        launcher.tapInWindows(launcher.current().getString(R.string.comment));
        launcher.settle();
        // The comment editor just opened is the newest window; typing and saving are kept inside
        // it.
        View dialog = launcher.windows().get(launcher.windows().size() - 1);
        launcher.typeIn(dialog, launcher.current().getString(R.string.mi_comentario), "Tiene buena luz");
        launcher.tapIn(dialog, launcher.current().getString(R.string.save));
        // Waits for both the server's copy and the sheet's text, so the two assertions below do
        // not race the save.
        launcher.settleUntil(() -> PortalServer.shared().saved("tableros").contains("Tiene buena luz") && launcher.windowsText().contains("compose \"Tiene buena luz"), 40);
        assertTrue(PortalServer.shared().saved("tableros"), PortalServer.shared().saved("tableros").contains("\"Comentario\":\"Tiene buena luz\""));
        assertTrue(launcher.windowsText(), launcher.windowsText().contains("compose \"Tiene buena luz"));
    }

    /** In the comments, Ana takes back her like of the listing, likes it again and takes that like back: the server keeps none. */
    @Test
    public void aLikeGivenInTheCommentsIsTakenBackThere() throws Exception {
        Launcher launcher = new Launcher();
        launcher.login("ana.garcia@correo.example", "secreto123");
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_tableros));
        launcher.settleUntil(() -> launcher.screenText().contains("Para mudarnos"), 30);
        launcher.tapContaining("Para mudarnos");
        launcher.settleUntil(() -> launcher.redrawnText().contains("Armenia 600") && launcher.redrawnText().contains("Acoyte"), 60);
        // Her like of the other listing of the board takes the rating id that follows hers of this one.
        launcher.tapDescription("Like off");
        // Rating id 2 for user 1 appearing shows that her like of this listing holds id 1, which
        // the later checks use.
        launcher.settleUntil(() -> PortalServer.shared().saved("tableros").contains("\"Id\":2,\"IdUsuario\":1,\"Calificacion\""), 40);
        launcher.tapContaining("Armenia 600");
        String all = launcher.current().getString(R.string.rating_comentarios_ver_todos);
        launcher.settleUntil(() -> launcher.current() instanceof AvisoDetailFavoritoNormalActivity && launcher.screenText().contains(all), 60);
        launcher.tapText(all);
        launcher.settle();
        launcher.settleUntil(() -> launcher.windowsText().contains("cerca del subte"), 40);

        String like = launcher.current().getString(R.string.MisFavoritos_ComentariosFavoritos_Answer_Like);
        // First tap takes back the id 1 like; the wait below checks the server dropped it.
        tapInSheet(launcher, like);
        launcher.settleUntil(() -> !PortalServer.shared().saved("tableros").contains("\"Id\":1,\"IdUsuario\":1,\"Calificacion\""), 40);
        // A predicate that is always false runs all 8 settle rounds, letting the sheet update
        // before the next tap.
        launcher.settleUntil(() -> false, 8);
        tapInSheet(launcher, like);
        // Liking again takes the next id, 3, since 2 is still in use by the other listing's like.
        launcher.settleUntil(() -> PortalServer.shared().saved("tableros").contains("\"Id\":3,\"IdUsuario\":1,\"Calificacion\""), 40);
        launcher.settleUntil(() -> false, 8);
        tapInSheet(launcher, like);
        // Third tap takes back that id 3 like.
        launcher.settleUntil(() -> !PortalServer.shared().saved("tableros").contains("\"Id\":3,\"IdUsuario\":1,\"Calificacion\""), 40);
        assertFalse(PortalServer.shared().saved("tableros"), PortalServer.shared().saved("tableros").contains("\"Id\":3,\"IdUsuario\":1,\"Calificacion\""));
    }

    /** Taps the clickable Compose node of the newest window (the comments sheet) whose content description is the one given. */
    private static void tapInSheet(Launcher launcher, String description) {
        View sheet = launcher.windows().get(launcher.windows().size() - 1);
        for (SemanticsNode n : Launcher.describedNodes(sheet, description)) {
            // Several nodes may share the description; only the first one with a click action is
            // tapped.
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                launcher.click(n);
                return;
            }
        }
        throw new IllegalStateException("the sheet has nothing clickable described " + description);
    }
}
