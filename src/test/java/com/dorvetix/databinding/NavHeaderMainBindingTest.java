/*
 * Inflates the drawer header through its generated view binding under a plain Application. It
 * checks that each bound field is the same view the layout's id finds, and that the name view sits
 * directly under the root.
 */
package com.dorvetix.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavHeaderMainBindingTest {

    @Test
    public void drawerHeaderInflatesWithEveryViewItBinds() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // The binding is inflated without a parent, so getRoot is the top of the layout.
        NavHeaderMainBinding binding = NavHeaderMainBinding.inflate(inflater);

        // assertSame requires the field to be the very view the id finds, not just a view of the
        // same kind.
        assertSame(binding.navHeaderMainAvatar, binding.getRoot().findViewById(com.dorvetix.R.id.nav_header_main_avatar));
        assertSame(binding.loginButton, binding.getRoot().findViewById(com.dorvetix.R.id.loginButton));
        // The name view must be a direct child of the root, not nested inside another view.
        assertSame(binding.navHeaderMainName.getParent(), binding.getRoot());
    }
}
