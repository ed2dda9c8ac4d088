package com.dorvetix.front.screens.aviso.contact;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.dorvetix.R;
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActionsTest;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.PortalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: with a session, a listing's phone button sends the phone contact, shows the advertiser's phones and dials one. */
@RunWith(PortalTestRunner.class)
public class AvisoContactPhoneTest {

    @Test
    public void thePhoneButtonShowsTheAdvertisersPhonesAndDialsOne() throws InterruptedException {
        Launcher launcher = new Launcher();
        launcher.login("ana.garcia@correo.example", "secreto123");
        AvisoDetailNormalActionsTest.open(launcher);
        // The host's part: a device has a dialer.
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.android.dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:01148310000")), dialer);
        launcher.tapDescription(launcher.current().getString(R.string.llamar_announcer));
        launcher.settleUntil(() -> launcher.windowsText().contains("011 4831-0000"), 40);
        // The phone contact the app sent: the server keeps it as a conversation about the listing.
        assertTrue(PortalServer.shared().saved("conversaciones"), PortalServer.shared().saved("conversaciones").contains("\"IdAviso\":1001"));
        List<View> windows = launcher.windows();
        launcher.tapIn(windows.get(windows.size() - 1), "011 4831-0000");
        Intent dial = launcher.outside.get(launcher.outside.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01148310000", String.valueOf(dial.getData()));
    }
}
