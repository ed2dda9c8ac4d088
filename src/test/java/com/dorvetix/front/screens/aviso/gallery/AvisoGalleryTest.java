package com.dorvetix.front.screens.aviso.gallery;

import android.content.Intent;

import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity;
import com.dorvetix.front.screens.aviso.gallery.photo360.Photo360GalleryActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** Job 7: a listing's photos: a highlighted photo opens the strip, a photo of the strip the full gallery; a 360 photo its screen. */
@RunWith(PortalTestRunner.class)
public class AvisoGalleryTest {

    @Test
    public void aPhotoOfTheStripOpensTheGallery() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvisoDetailNormalActivity.class);
        intent.putExtra("AVISO_ID", 1001);
        Launcher launcher = new Launcher();
        launcher.start(intent);
        launcher.settleUntil(() -> launcher.screenText().contains("Departamento luminoso en Palermo"), 40);
        launcher.step("tapid:foto_destacada_1");
        assertTrue(launcher.viewText(launcher.dialogRoot()), launcher.viewText(launcher.dialogRoot()).contains("Galería de fotos"));
        launcher.tapIn(launcher.dialogRoot(), "1");
        assertTrue(launcher.current() instanceof AvisoGalleryActivity);
        assertTrue(launcher.screenText(), launcher.screenText().contains("1/3"));
    }

    @Test
    public void a360PhotoOpensItsScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Photo360GalleryActivity.class);
        intent.putExtra("URL_EXTRA", System.getProperty("dorvetix.server") + "/fotos/aviso-1001-1.jpg");
        Launcher launcher = new Launcher();
        launcher.start(intent);
        assertTrue(launcher.current() instanceof Photo360GalleryActivity);
        assertTrue(launcher.screenText(), launcher.screenText().contains("Foto 360°"));
    }
}
