package com.dorvetix.front.screens.home.mispropiedades;

import android.content.Intent;
import android.webkit.WebView;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.home.mispropiedades.pagar.PagarAvisoWebviewActivity;
import com.dorvetix.mvp.home.publicar.seleccion.SeleccionarDestaqueWebviewActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 16: the advertiser's listings. Laura logs in from the start and opens "my listings" from the drawer; the list
 * shows each listing's state, its menu pauses or republishes one (the server keeps it), and editing, creating, paying
 * and highlighting open the publishing site's pages of the stand-in server (the app hands edit, create and pay to the
 * browser, as its navigators do).
 */
@RunWith(PortalTestRunner.class)
public class MisPropiedadesTest {

    private final Launcher launcher = new Launcher();
    private final String server = System.getProperty("dorvetix.server");

    private HomeActivity openList() throws InterruptedException {
        HomeActivity home = Advertiser.logIn(launcher);
        Advertiser.drawer(launcher, home, R.string.menu_str_mispropiedades);
        launcher.settleUntil(() -> launcher.screenText().contains("Gorriti 4489"), 40);
        return home;
    }

    @Test
    public void theListShowsEachListingsStateAndPausingReachesTheServer() throws Exception {
        HomeActivity home = openList();
        String screen = launcher.screenText();
        assertTrue(screen, screen.contains("Gorriti 4489U$S 176.000Palermo, Capital Federal, Argentina") && screen.contains("Vigente"));
        // The state's badge sits on the card's lower right corner, over the row: it takes room on screen.
        SemanticsNode badge = null;
        for (SemanticsNode n : Launcher.composeNodes(home.getWindow().getDecorView(), false)) {
            if (badge == null && "Vigente".equals(Launcher.nodeText(n))) badge = n;
        }
        assertTrue(screen, badge != null && badge.getBoundsInRoot().getHeight() > 0);
        // The second listing's menu offers pausing (it was published through this system) and editing.
        launcher.click(launcher.nodesInWindows("⋮").get(1));
        launcher.tapInWindows("Pausar");
        launcher.tapInWindows("Aceptar");
        try {
            assertTrue(launcher.settleUntil(() -> serverGet("/Avisos/Inactivos").contains("\"IdAviso\":1002"), 40));
        } finally {
            Advertiser.serverPut("/Avisos/1002/Estado/VIGENTE");
        }
    }

    @Test
    public void theTabsCountTheListingsTheServerHolds() throws Exception {
        HomeActivity home = Advertiser.logIn(launcher);
        // One listing deleted through the server's own route, so that each tab has listings (the data's are published or expired).
        Advertiser.serverPut("/Avisos/1013/Estado/Eliminado");
        try {
            Advertiser.drawer(launcher, home, R.string.menu_str_mispropiedades);
            String tabs = "Publicados (" + total("/Avisos/Activos") + ")No publicados (" + total("/Avisos/Inactivos") + ")Eliminados (" + total("/Avisos/Eliminados") + ")";
            launcher.settleUntil(() -> tabs(home).equals(tabs), 40);
            assertEquals(tabs, tabs(home));
        } finally {
            Advertiser.serverPut("/Avisos/1013/Estado/VIGENTE");
        }
    }

    /** The tabs' titles, in order. */
    private static String tabs(HomeActivity home) {
        com.google.android.material.tabs.TabLayout layout = home.findViewById(R.id.container_tab);
        StringBuilder b = new StringBuilder();
        for (int i = 0; layout != null && i < layout.getTabCount(); i++) b.append(layout.getTabAt(i).getText());
        return b.toString();
    }

    /** How many listings the server holds under one of the advertiser's lists. */
    private static int total(String path) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"TotalCount\":(\\d+)").matcher(serverGet(path));
        assertTrue(path, m.find());
        return Integer.parseInt(m.group(1));
    }

    @Test
    public void anExpiredListingIsRepublished() throws Exception {
        HomeActivity home = openList();
        ((ViewPager2) home.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        launcher.settleUntil(() -> launcher.screenText().contains("Thames 1800"), 40);
        assertTrue(launcher.screenText().contains("Expirado"));
        List<SemanticsNode> menus = launcher.nodesInWindows("⋮");
        launcher.click(menus.get(menus.size() - 1));
        launcher.tapInWindows("Republicar");
        try {
            // Back among the published ones (whose first page holds other listings): out of the unpublished ones.
            assertTrue(launcher.settleUntil(() -> serverGet("/Avisos/Inactivos").startsWith("200 ") && !serverGet("/Avisos/Inactivos").contains("\"IdAviso\":1090"), 40));
        } finally {
            // Out of the searches that other tests of this JVM make.
            Advertiser.serverPut("/Avisos/1090/Estado/Historico");
        }
    }

    @Test
    public void editingAndCreatingOpenThePublishingSitesPages() throws Exception {
        HomeActivity home = openList();
        launcher.click(launcher.nodesInWindows("⋮").get(0));
        launcher.tapInWindows("Editar");
        String edit = last();
        assertTrue(edit, edit.startsWith(server + "/publicar/aviso/1001/step-1?authenticationToken="));
        // The page is the listing's, for its owner's token.
        assertTrue(serverGet(edit), serverGet(edit).startsWith("200 ") && serverGet(edit).contains("Departamento luminoso en Palermo"));

        launcher.settle();
        home.findViewById(R.id.btn_agregar_propiedades).performClick();
        launcher.settle();
        assertTrue(last(), last().startsWith(server + "/publicar/aviso?authenticationToken="));
        assertTrue(serverGet(last()).startsWith("200 "));
    }

    @Test
    public void payingAndHighlightingOpenThePublishingSitesPages() throws Exception {
        Advertiser.logIn(launcher);
        // Nothing in the list offers paying or highlighting: their screens start as their navigators build them.
        Intent pay = new Intent(RuntimeEnvironment.getApplication(), PagarAvisoWebviewActivity.class);
        pay.putExtra("EditarAvisoWebviewContract.IDAVISO", (java.io.Serializable) Integer.valueOf(1001));
        pay.putExtra("EditarAvisoWebviewContract.TITLE_AVISO", "Gorriti 4489");
        launcher.start(pay);
        assertTrue(last(), last().startsWith(server + "/publicar/pagar/1001?authenticationToken="));
        assertTrue(serverGet(last()).contains("Departamento luminoso en Palermo"));

        launcher.start(new Intent(RuntimeEnvironment.getApplication(), SeleccionarDestaqueWebviewActivity.class));
        WebView web = launcher.current().findViewById(R.id.publicar_webview);
        assertEquals(server + "/publicar?OcultarMenu=true", shadowOf(web).getLastLoadedUrl());
        // The page's choice of a highlight (a link the web view hands to the app) goes on to publishing with it.
        String choice = server + "/Avisos/PublicarApp?destaque=4";
        assertTrue(serverGet(server + "/publicar").contains("/Avisos/PublicarApp?destaque=4"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, choice);
        assertTrue(launcher.settleUntil(() -> !launcher.outside.isEmpty() && last().startsWith(choice), 40));
    }

    private String last() {
        assertTrue("nothing was handed to the browser", !launcher.outside.isEmpty());
        return launcher.outside.get(launcher.outside.size() - 1).getDataString();
    }

    private static String serverGet(String path) {
        try {
            return Advertiser.serverGet(path);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
