/*
 * Drives a listing's detail screen and the photo screens it leads to through the shared Launcher,
 * which starts activities, waits on conditions and reads the view tree as text. Each test builds
 * its own intent and Launcher, so no state passes from one test to the next. The detail tests
 * first wait for the listing's title, because the listing arrives from the server on another
 * thread, and only then tap the highlighted photo that opens the strip. Intents that leave the app
 * collect in the launcher's outside list, which the video test reads at index 0 and then at index
 * 1.
 */
package com.dorvetix.front.screens.aviso.gallery;

import android.content.Intent;
import android.widget.ImageView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.dorvetix.R;
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity;
import com.dorvetix.front.screens.aviso.gallery.photo360.Photo360GalleryActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job 7: a listing's photos: a highlighted photo opens the strip, a photo of the strip the full gallery; a 360 photo its screen. */
@RunWith(PortalTestRunner.class)
public class AvisoGalleryTest {

    @Test
    public void aPhotoOfTheStripOpensTheGallery() throws InterruptedException {
        // The intent carries only the listing id. The test expects the detail to load and show the
        // listing from that extra alone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvisoDetailNormalActivity.class);
        intent.putExtra("AVISO_ID", 1001);
        Launcher launcher = new Launcher();
        launcher.start(intent);
        // The wait is capped at 40. Tapping the highlighted photo before the title shows would
        // find no loaded listing to open.
        launcher.settleUntil(() -> launcher.screenText().contains("Departamento luminoso en Palermo"), 40);
        // The step command taps the view whose id name follows the prefix. Here that is the first
        // highlighted photo, which opens the strip as a dialog.
        launcher.step("tapid:foto_destacada_1");
        assertTrue(launcher.viewText(launcher.dialogRoot()), launcher.viewText(launcher.dialogRoot()).contains("Galería de fotos"));
        // Tapping the strip entry labelled 1 leaves the dialog for the full gallery, whose counter
        // then reads 1/3: the first of the listing's three photos.
        launcher.tapIn(launcher.dialogRoot(), "1");
        assertTrue(launcher.current() instanceof AvisoGalleryActivity);
        assertTrue(launcher.screenText(), launcher.screenText().contains("1/3"));
    }

    /** Listing 1021 has a video: the detail's gallery opens its embed url in another app, the strip its url. */
    @Test
    public void aVideoOpensInAnotherApp() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvisoDetailNormalActivity.class);
        intent.putExtra("AVISO_ID", 1021);
        Launcher launcher = new Launcher();
        launcher.start(intent);
        launcher.settleUntil(() -> launcher.screenText().contains("Departamento con vista abierta en Nueva Córdoba"), 40);
        // The video counter is found by its content description rather than its text. The Video
        // entry it shows sends the first outside intent, carrying the embed form of the url.
        launcher.tapDescription(launcher.current().getString(R.string.content_description_gallery_video_counter));
        launcher.tapIn(launcher.current().getWindow().getDecorView(), "Video");
        assertEquals("https://www.youtube.com/embed/dVx1021rec", launcher.outside.get(0).getDataString());
        launcher.step("tapid:foto_destacada_1");
        // The strip's list lays out the cards that fit: scroll to the video's, after the 3 photos.
        for (SemanticsNode n : Launcher.composeNodes(launcher.dialogRoot())) {
            // Index 3 is the fourth card, the video after photos 0 to 2. Every node that offers
            // scroll-to-index is sent there, so the strip's list composes that card before the
            // tap.
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())) n.getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex()).getAction().invoke(3);
        }
        launcher.settle();
        launcher.tapIn(launcher.dialogRoot(), "Video");
        // The strip's tap is the second outside intent, and it carries the watch form of the url
        // instead of the embed form.
        assertEquals("https://www.youtube.com/watch?v=dVx1021rec", launcher.outside.get(1).getDataString());
    }

    @Test
    public void a360PhotoOpensItsScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Photo360GalleryActivity.class);
        // The url is built from the dorvetix.server property, so the picture is fetched from the
        // server the tests run against.
        intent.putExtra("URL_EXTRA", System.getProperty("dorvetix.server") + "/fotos/aviso-1001-1.jpg");
        Launcher launcher = new Launcher();
        launcher.start(intent);
        assertTrue(launcher.current() instanceof Photo360GalleryActivity);
        assertTrue(launcher.screenText(), launcher.screenText().contains("Foto 360°"));
    }

    /** The 360 photo's screen shows the picture it loaded, and its loading dialog closes. */
    @Test
    public void a360PhotoShowsItsPicture() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Photo360GalleryActivity.class);
        intent.putExtra("URL_EXTRA", System.getProperty("dorvetix.server") + "/fotos/aviso-1001-1.jpg");
        Launcher launcher = new Launcher();
        launcher.start(intent);
        // The view is looked up right after start. The wait below tests it for null, so a missing
        // view makes the wait run to its limit and then fail on assertNotNull, instead of throwing
        // inside the condition.
        ImageView picture = launcher.current().findViewById(R.id.image_item);
        launcher.settleUntil(() -> picture != null && picture.getDrawable() != null, 40);
        assertNotNull(picture);
        assertNotNull(picture.getDrawable());
        // A null dialog root means the loading dialog was dismissed once the picture was set.
        assertNull(launcher.dialogRoot());
    }
}
