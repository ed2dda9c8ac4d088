package com.dorvetix.front.screens.aviso.ficha.favorito.normal;

import android.view.View;

import com.dorvetix.R;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import server.PortalServer;

import static org.junit.Assert.assertTrue;

/**
 * Job 9: a board's listing, opened from its board, takes comments and keeps its rating and comments section. A class
 * of its own: in a JVM whose earlier test opened a listing's detail, the boards' list is not composed again.
 */
@RunWith(PortalTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AvisoDetailFavoritoCommentsTest {

    @Test
    public void aListingCommentedTwiceFromItsBoardKeepsItsRatingAndComments() throws Exception {
        Launcher launcher = new Launcher();
        launcher.login("juan.perez@correo.example", "secreto123");
        launcher.tapDrawerEntry(launcher.current().getString(R.string.menu_str_tableros));
        // Juan looks at his board of houses first, then opens a listing of "Para mudarnos" from its board.
        launcher.settleUntil(() -> launcher.redrawnText().contains("Casas en zona norte"), 60);
        launcher.tapContaining("Casas en zona norte");
        launcher.settleUntil(() -> launcher.redrawnText().contains("Gorriti 4400"), 60);
        launcher.back();
        launcher.settleUntil(() -> launcher.redrawnText().contains("Para mudarnos"), 60);
        launcher.tapContaining("Para mudarnos");
        launcher.settleUntil(() -> launcher.redrawnText().contains("Armenia 600"), 60);
        launcher.tapContaining("Armenia 600");
        String comment = launcher.current().getString(R.string.rating_comentarios_comentar);
        launcher.settleUntil(() -> launcher.current() instanceof AvisoDetailFavoritoNormalActivity && launcher.screenText().contains("compose \"" + comment), 60);
        // The listing has one comment; each new one is kept by the server and counted in the section.
        String[] texts = {"Tiene buena luz", "Averiguar expensas."};
        for (int i = 0; i < texts.length; i++) {
            String text = texts[i], count = "Comentarios (" + (i + 2) + ")";
            launcher.tapText(comment);
            launcher.settle();
            View dialog = launcher.windows().get(launcher.windows().size() - 1);
            launcher.typeIn(dialog, launcher.current().getString(R.string.mi_comentario), text);
            launcher.tapIn(dialog, launcher.current().getString(R.string.save));
            launcher.settleUntil(() -> PortalServer.shared().saved("tableros").contains(text) && launcher.screenText().contains("compose \"" + count), 40);
        }
        // The rating and comments section still shows, with both comments counted.
        View section = launcher.current().findViewById(R.id.ll_module_rating);
        assertTrue(launcher.screenText(), section.isShown() && launcher.viewText(section).contains("compose \"Comentarios (3)"));
    }
}
