package com.dorvetix.mvp.home.busquedaporcodigo.simplescanner;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 15, the QR scanner: the camera is a device, so the test hands the scanner's own result handler (the one
 * ZXingScannerView calls with what it decoded) a scanned text. The screen answers with the first number in it.
 */
@RunWith(PortalTestRunner.class)
public class SimpleScannerTest {

    @Test
    public void aScannedCodeGoesBackAsTheListingsNumber() {
        assertEquals("0045", scan("https://dorvetix.example/propiedad/ABC-0045-7"));
        // A scan with no number still closes the screen, with no id.
        assertNull(scan("sin numeros"));
    }

    private static String scan(String text) {
        Launcher launcher = new Launcher();
        Activity scanner = launcher.start(new Intent(RuntimeEnvironment.getApplication(), SimpleScannerActivity.class));
        launcher.settle();
        SimpleScannerFragment fragment = null;
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) scanner).getSupportFragmentManager().getFragments()) {
            if (f instanceof SimpleScannerFragment) fragment = (SimpleScannerFragment) f;
        }
        fragment.handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
        launcher.settle();
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        return shadowOf(scanner).getResultIntent().getStringExtra("id");
    }
}
