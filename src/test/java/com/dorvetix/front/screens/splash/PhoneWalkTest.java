package com.dorvetix.front.screens.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvetix.R;
import com.dorvetix.front.screens.home.HomeActivity;
import com.dorvetix.front.screens.loginandregistration.passwordrecovery.request.PasswordRecoveryRequestActivity;
import com.dorvetix.run.Launcher;
import com.dorvetix.run.PortalTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The screens within a few touches of the start, on a phone of 360 by 740 dp: each control and text that shows has a
 * size, lies on the screen (or in a list or scroll that brings it there), and a finger's touch at its middle reaches it.
 */
@RunWith(PortalTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneWalkTest {

    private final Launcher launcher = new Launcher();
    private final List<String> faults = new ArrayList<>();

    @Test
    public void theStartsScreensAreUsableOnAPhone() throws Exception {
        // The start: without a session the login opens over home.
        Activity login = launcher.openLogin();
        assertUsable(login.getWindow().getDecorView());
        // Its "forgot my password" leads to the recovery's form.
        touchScrolledTo(login.getString(R.string.forget_password_str));
        assertTrue("no recovery form", launcher.settleUntil(() -> launcher.current() instanceof PasswordRecoveryRequestActivity, 20));
        assertUsable(launcher.current().getWindow().getDecorView());
        launcher.backTo(HomeActivity.class.getSimpleName());

        HomeActivity home = launcher.find(HomeActivity.class);
        assertTrue(String.valueOf(launcher.current()), launcher.current() == home);
        // A slow start may have opened the login from the drawer, which is then open over home.
        waitForDrawerShut(home);
        assertUsable(home.getWindow().getDecorView());

        openDrawer(home);
        assertUsable(home.findViewById(R.id.navigation_recycler_view));
        // A section of the drawer by touch: the new developments' search form.
        launcher.tapOnScreen(Launcher.findText(home.findViewById(R.id.navigation_recycler_view), home.getString(R.string.menu_str_entrepreneurship)));
        waitForDrawerShut(home);
        assertUsable(home.getWindow().getDecorView());
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** A finger's tap on the Compose control with the text, once a swipe of its scrolling form has brought it on screen. */
    private void touchScrolledTo(String text) {
        int height = launcher.current().getWindow().getDecorView().getHeight();
        for (int i = 0; i < 10; i++) {
            SemanticsNode n = launcher.clickableContaining(text);
            if (n.getBoundsInWindow().getHeight() >= n.getLayoutInfo().getHeight() && n.getBoundsInWindow().getBottom() <= height) break;
            for (SemanticsNode p = n.getParent(); p != null; p = p.getParent()) {
                if (p.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) {
                    p.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(0f, height / 2f);
                    break;
                }
            }
            launcher.redraw();
        }
        launcher.touchContaining(text);
        launcher.settle();
    }

    /**
     * The drawer slides shut over drawn frames: draws them until no part of it shows. A login opened from the drawer leaves
     * it open over home: one then taps the shade beside it, once it has come to rest, to close it.
     */
    private void waitForDrawerShut(HomeActivity home) throws InterruptedException {
        DrawerLayout drawer = home.findViewById(R.id.home_main_container);
        View screen = home.getWindow().getDecorView();
        assertTrue("the drawer stays open", launcher.settleUntil(() -> {
            launcher.redraw();
            if (drawer.isDrawerOpen(GravityCompat.START) && home.findViewById(R.id.nav_view).getLeft() >= 0) {
                launcher.touch(screen, new android.graphics.Point(screen.getWidth() - 10, screen.getHeight() / 2),
                        android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP);
            }
            return !drawer.isDrawerVisible(GravityCompat.START) && home.findViewById(R.id.nav_view).getVisibility() != View.VISIBLE;
        }, 20));
        // The frame after the slide's end clears its shade, which would otherwise take the next touch.
        launcher.redraw();
    }

    /** The toolbar's menu button, touched, opens the drawer: it slides open over drawn frames. */
    private void openDrawer(HomeActivity home) throws InterruptedException {
        launcher.tapOnScreen(toolbarButton(home.findViewById(R.id.toolbar)));
        DrawerLayout drawer = home.findViewById(R.id.home_main_container);
        assertTrue("the menu button opens no drawer on " + launcher.current() + ":\n" + launcher.screenText(), launcher.settleUntil(() -> {
            launcher.redraw();
            return drawer.isDrawerOpen(GravityCompat.START);
        }, 20));
    }

    /** Notes each control and text under v that shows with 0 px, off the screen (unless a scroll brings it there) or that a touch does not reach. */
    private void assertUsable(View v) {
        int before = faults.size();
        check(v, false);
        for (SemanticsNode n : Launcher.composeNodes(v)) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && (n.getLayoutInfo().getWidth() == 0 || n.getLayoutInfo().getHeight() == 0)) {
                faults.add("0 px: compose \"" + Launcher.nodeText(n) + "\"");
            }
        }
        if (faults.size() > before) faults.add("on screen:\n" + launcher.screenText());
    }

    private void check(View v, boolean scrolled) {
        if (v.getVisibility() != View.VISIBLE) return;
        boolean control = v.isClickable() && !(v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0 && v instanceof AbsListView);
        boolean text = v instanceof TextView && ((TextView) v).getText().length() > 0;
        if (control || text) {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            android.graphics.Rect shown = new android.graphics.Rect();
            boolean whole = v.getGlobalVisibleRect(shown) && shown.width() == v.getWidth() && shown.height() == v.getHeight();
            View root = v.getRootView();
            String name = Launcher.describe(v) + " at " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight();
            if (v.getWidth() == 0 || v.getHeight() == 0) faults.add("0 px: " + name);
            else if (v instanceof android.widget.Button && !text && !hasIcon((TextView) v)) faults.add("no word: " + name);
            else if (!scrolled && !whole) faults.add("off the screen or cut: " + name);
            else if (control && whole) {
                View taken = hit(root, at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
                if (!reaches(taken, v)) faults.add("not reached by a touch: " + name + ", " + (taken == null ? "nothing" : Launcher.describe(taken)) + " takes it");
            }
        }
        if (v instanceof ViewGroup) {
            boolean scrolls = scrolled || v instanceof ScrollView || v instanceof NestedScrollView || v instanceof HorizontalScrollView
                    || v instanceof RecyclerView || v instanceof AbsListView || v instanceof ViewPager;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(((ViewGroup) v).getChildAt(i), scrolls);
        }
    }

    private static boolean hasIcon(TextView v) {
        for (android.graphics.drawable.Drawable d : v.getCompoundDrawablesRelative()) if (d != null) return true;
        return v instanceof com.google.android.material.button.MaterialButton && ((com.google.android.material.button.MaterialButton) v).getIcon() != null;
    }

    /** The view that a touch at the point (on screen) goes to, as the views hand it on: the topmost child first. */
    private static View hit(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View taken = hit(((ViewGroup) v).getChildAt(i), x, y);
                if (taken != null) return taken;
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    /** Whether the touch that went to taken reaches the control: taken is the control or lies in it. */
    private static boolean reaches(View taken, View control) {
        for (View c = taken; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c == control) return true;
        }
        return false;
    }

    private static View toolbarButton(ViewGroup toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) return toolbar.getChildAt(i);
        }
        throw new IllegalStateException("no menu button in the toolbar");
    }
}
