package com.dorvetix.front.screens.template.example;

import android.content.Intent;

import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/**
 * The template's example screen: its list of items, a search over them, and a tap on an item that opens its detail.
 */
@RunWith(PortalTestRunner.class)
public class ExampleScreenTest {

    private final Launcher launcher = new Launcher();

    @Test
    public void theListStaysAfterAnItemIsTapped() {
        launcher.start(new Intent(RuntimeEnvironment.getApplication(), ExampleActivity.class));
        launcher.tapText("Item 2");
        launcher.settle();
        String screen = launcher.screenText();
        assertTrue(screen, screen.contains("Item 1") && screen.contains("Item 2") && screen.contains("Item 3"));
    }
}
