package com.dorvetix.front.screens.aviso.ficha.favorito.normal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.dorvetix.R;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.PortalServer;

import static org.junit.Assert.assertEquals;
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
        // Juan likes the listing: the server keeps his 5 and the section's like button shows his rating (its "on" icon).
        launcher.tapDescription(launcher.current().getString(R.string.rating_comentarios_cd_like));
        launcher.settleUntil(() -> PortalServer.shared().saved("tableros").contains("\"IdUsuario\":2,\"Calificacion\":5"), 40);
        launcher.settleUntil(() -> likeColour(launcher, section) == iconColour(R.drawable.ic_like_dark_thumb_up_24), 20);
        assertEquals(Integer.toHexString(iconColour(R.drawable.ic_like_dark_thumb_up_24)), Integer.toHexString(likeColour(launcher, section)));
    }

    /** The colour at the centre of the section's like button, as a frame draws it. */
    private static int likeColour(Launcher launcher, View section) {
        String like = section.getContext().getString(R.string.rating_comentarios_cd_like);
        for (SemanticsNode n : Launcher.describedNodes(section, like)) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                View root = section.getRootView();
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                Rect bounds = n.getBoundsInWindow();
                return bitmap.getPixel((int) (bounds.getLeft() + bounds.getRight()) / 2, (int) (bounds.getTop() + bounds.getBottom()) / 2);
            }
        }
        throw new IllegalStateException("no like button in the section");
    }

    /** The colour at the centre of an icon drawable. */
    private static int iconColour(int drawable) {
        Drawable icon = RuntimeEnvironment.getApplication().getDrawable(drawable);
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 48, 48);
        icon.draw(new Canvas(bitmap));
        return bitmap.getPixel(24, 24);
    }
}
