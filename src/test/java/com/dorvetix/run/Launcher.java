package com.dorvetix.run;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, with Robolectric as the host: starts the app as the manifest declares it (its Application, then
 * the launcher activity, or the activity and extras that system properties name), follows the activities it starts,
 * runs the steps given, and writes a screenshot and a text dump of the screen to target/screens/.
 * Run by the profile "run" (README): -Dactivity=CLASS -Dextras=k=v,... -Dsteps="tap:Text;tapid:id;type:id=text;back;wait:ms"
 * -Dscreen=NAME. Tests of the jobs use it as a library.
 */
@RunWith(PortalTestRunner.class)
public class Launcher {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        // A screen that animates for ever (the free-text search's glowing input, the news screen's shimmer, a spinner)
        // keeps a host whose frames advance its clock at once from ever idling: frames come as the steps let the clock
        // pass, as in those screens' tests.
        ShadowChoreographer.setPaused(true);
        // -Dqualifiers=w360dp-h740dp runs the app on a screen of that size.
        if (System.getProperty("qualifiers") != null) RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
        start(System.getProperty("activity"), System.getProperty("extras"));
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            if (!step.isEmpty()) step(step.trim());
        }
        capture(System.getProperty("screen", "screen"));
    }

    /** Starts the named activity (the manifest's launcher when null) with extras "k=v,k2=v2". */
    public Activity start(String activity, String extras) {
        Intent intent;
        if (activity == null || activity.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);
            intent.setComponent(new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), activity);
        }
        if (extras != null && !extras.isEmpty()) {
            for (String kv : extras.split(",")) {
                String[] p = kv.split("=", 2);
                // "k=int:5" and "k=bool:true" put an int or a boolean extra; other values are strings.
                if (p[1].startsWith("int:")) intent.putExtra(p[0], Integer.parseInt(p[1].substring(4)));
                else if (p[1].startsWith("bool:")) intent.putExtra(p[0], Boolean.parseBoolean(p[1].substring(5)));
                else intent.putExtra(p[0], p[1]);
            }
        }
        return start(intent);
    }

    /** Starts the activity of the intent given, as a caller in the app would build it. */
    public Activity start(Intent intent) {
        launch(intent);
        settle();
        return current();
    }

    public Activity current() {
        return stack.peek().get();
    }

    /**
     * Settles, letting real time pass too (250 ms a round, at most the rounds given), until done holds: the server's
     * answers come on real threads. Returns done's last value.
     */
    public boolean settleUntil(java.util.function.BooleanSupplier done, int rounds) throws InterruptedException {
        // Each round asks once: a condition that acts (taps, types) must not run again once it held.
        boolean held = done.getAsBoolean();
        for (int i = 0; i < rounds && !held; i++) {
            Thread.sleep(250);
            settle();
            held = done.getAsBoolean();
        }
        return held;
    }

    /** Settles until the step (a tap or typing whose view or node may not be there yet) goes through; returns whether it did. */
    public boolean settleUntilDone(Runnable step, int rounds) throws InterruptedException {
        return settleUntil(() -> {
            try {
                step.run();
                return true;
            } catch (IllegalStateException notThereYet) {
                return false;
            }
        }, rounds);
    }

    /** The started activity of this class that is still alive, the latest first; null if none. */
    public <T extends Activity> T find(Class<T> type) {
        for (ActivityController<? extends Activity> c : stack) {
            if (type.isInstance(c.get())) return type.cast(c.get());
        }
        return null;
    }

    /**
     * Runs one step: tap:TEXT, tapid:ID, type:ID=TEXT, typetext:LABEL=TEXT (Compose), back, wait:MS, backto:CLASS (lets
     * the server answer, then goes back until the activity of that simple name shows), drawer (opens the drawer).
     */
    public void step(String step) {
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        if (step.startsWith("tap:")) tapText(arg);
        else if (step.startsWith("tapid:")) find(current().getWindow().getDecorView(), id(arg)).performClick();
        else if (step.startsWith("type:")) ((EditText) find(current().getWindow().getDecorView(), id(arg.split("=", 2)[0]))).setText(arg.split("=", 2)[1]);
        else if (step.startsWith("typetext:")) typeText(arg.split("=", 2)[0], arg.split("=", 2)[1]);
        else if (step.equals("back")) back();
        else if (step.startsWith("wait:")) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
        else if (step.startsWith("backto:")) backTo(arg);
        else if (step.equals("drawer")) ((androidx.drawerlayout.widget.DrawerLayout) findClass(current().getWindow().getDecorView(), androidx.drawerlayout.widget.DrawerLayout.class)).openDrawer(androidx.core.view.GravityCompat.START, false);
        else throw new IllegalArgumentException("unknown step " + step);
        settle();
    }

    public void back() {
        Activity a = current();
        if (a instanceof ComponentActivity) ((ComponentActivity) a).getOnBackPressedDispatcher().onBackPressed();
        else a.onBackPressed();
    }

    /** Lets the main looper run, starts the activities that were started and drops the finished ones. */
    public void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                // An intent for another app (a browser, a share sheet): nothing here runs it.
                System.out.println("Launcher: not started, no activity of the app: " + next);
                outside.add(next);
                continue;
            }
            if (next != null) {
                if (!stack.isEmpty()) stack.peek().pause().stop();
                launch(next);
                continue;
            }
            if (stack.size() > 1 && stack.peek().get().isFinishing()) {
                Activity done = stack.pop().destroy().get();
                // The result goes back to the activity below if it started this one for a result.
                try {
                    shadowOf(stack.peek().get()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // not started for a result
                }
                stack.peek().restart().resume();
                continue;
            }
            return;
        }
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.push(c);
            c.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    private static View find(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) throw new IllegalStateException("no view with id " + id + " on screen");
        return v;
    }

    /** Taps the first shown view or Compose node whose text is the one given. */
    public void tapText(String text) {
        View root = current().getWindow().getDecorView();
        View view = findText(root, text);
        if (view != null) {
            view.performClick();
            return;
        }
        for (SemanticsNode n : composeNodes(root)) {
            if (text.equals(nodeText(n)) && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                return;
            }
        }
        // A clickable card merges its texts into one node ("Countries y Barrio en Buenos Aires" + "Tigre"): tap the
        // clickable node one of whose texts is the one given.
        for (SemanticsNode n : composeNodes(root)) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString s : n.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                    if (text.equals(s.getText())) {
                        n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                        return;
                    }
                }
            }
        }
        throw new IllegalStateException("nothing shows " + text);
    }

    /** Types the text into the first Compose text field on screen. */
    public void typeCompose(String value) {
        composeField().getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(value, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
    }

    /** The first Compose text field on screen. */
    public SemanticsNode composeField() {
        for (SemanticsNode n : composeNodes(current().getWindow().getDecorView())) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) return n;
        }
        throw new IllegalStateException("no text field on screen");
    }

    /** Taps the first clickable Compose node, not a text field, whose text contains the one given. */
    public void tapContaining(String text) {
        clickableContaining(text).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /** A finger tap (down, then up) at the middle of the first clickable Compose node whose text contains the one given. */
    public void touchContaining(String text) {
        androidx.compose.ui.geometry.Rect bounds = clickableContaining(text).getBoundsInWindow();
        touch(current().getWindow().getDecorView(), new android.graphics.Point((int) (bounds.getLeft() + bounds.getRight()) / 2, (int) (bounds.getTop() + bounds.getBottom()) / 2),
                android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP);
    }

    /** The first clickable Compose node on screen, not a text field, whose text contains the one given. */
    public SemanticsNode clickableContaining(String text) {
        for (SemanticsNode n : composeNodes(current().getWindow().getDecorView())) {
            if (nodeText(n).contains(text) && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && !n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) return n;
        }
        throw new IllegalStateException("nothing clickable shows " + text + " in:\n" + screenText());
    }

    /** Types into the Compose text field whose text starts with the label given, or that stands just before a node showing it. */
    @SuppressWarnings("unchecked")
    public void typeText(String label, String text) {
        SemanticsNode field = null;
        for (SemanticsNode n : composeNodes(current().getWindow().getDecorView())) {
            boolean isField = n.getConfig().contains(SemanticsActions.INSTANCE.getSetText());
            if (isField) field = n;
            if (field != null && nodeText(n).startsWith(label)) {
                field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
                settle();
                return;
            }
        }
        throw new IllegalStateException("no text field shows " + label);
    }

    public static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            View c = v;
            while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
            return c != null && c.isClickable() ? c : v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static List<SemanticsNode> composeNodes(View v) {
        return composeNodes(v, true);
    }

    /** The Compose nodes under v: merged as one sees them, or (merged false) each with its own texts, not merged into a card's. */
    public static List<SemanticsNode> composeNodes(View v, boolean merged) {
        List<SemanticsNode> out = new ArrayList<>();
        if (v instanceof ViewRootForTest) {
            androidx.compose.ui.semantics.SemanticsOwner owner = ((ViewRootForTest) v).getSemanticsOwner();
            walk(merged ? owner.getRootSemanticsNode() : owner.getUnmergedRootSemanticsNode(), out);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(composeNodes(((ViewGroup) v).getChildAt(i), merged));
        }
        return out;
    }

    private static void walk(SemanticsNode n, List<SemanticsNode> out) {
        out.add(n);
        for (SemanticsNode c : n.getChildren()) walk(c, out);
    }

    public static String nodeText(SemanticsNode n) {
        StringBuilder b = new StringBuilder();
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : n.getConfig().get(SemanticsProperties.INSTANCE.getText())) b.append(s.getText());
        }
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())) {
            b.append(n.getConfig().get(SemanticsProperties.INSTANCE.getEditableText()).getText());
        }
        return b.toString();
    }

    /** Writes target/screens/NAME.png and NAME.txt: what the current activity shows. */
    public void capture(String name) throws Exception {
        View root = current().getWindow().getDecorView();
        File dir = new File("target/screens");
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter w = new PrintWriter(new File(dir, name + ".txt"), "UTF-8")) {
            w.println("activity " + current().getClass().getName());
            // Each window, the newest last, with each view's place and size in px: [left,top wxh].
            for (View window : windows()) dump(window, w, "", true);
        }
    }

    /** The texts on screen, views and Compose nodes, one a line. */
    public String screenText() {
        java.io.StringWriter s = new java.io.StringWriter();
        dump(current().getWindow().getDecorView(), new PrintWriter(s), "");
        return s.toString();
    }

    private void dump(View v, PrintWriter w, String indent) {
        dump(v, w, indent, false);
    }

    /** The view's class, its id (if the app's) and its text (if a text view), as the dumps list it. */
    public static String describe(View v) {
        String id = v.getId() > 0 && (v.getId() >>> 24) == 0x7f ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + id + text;
    }

    private void dump(View v, PrintWriter w, String indent, boolean places) {
        if (v.getVisibility() != View.VISIBLE) return;
        String described = describe(v);
        String place = "";
        if (places) {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            place = " [" + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight() + "]";
        }
        // Without its places, a view is listed only if it has an id or is a text view.
        if (places || !described.equals(v.getClass().getSimpleName())) w.println(indent + described + place);
        if (v instanceof ViewRootForTest) {
            for (SemanticsNode n : composeNodes(v)) {
                String t = nodeText(n);
                if (!t.isEmpty()) w.println(indent + "  compose \"" + t + "\"" + (places ? " " + n.getBoundsInWindow() : ""));
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), w, indent + "  ", places);
        }
        w.flush();
    }

    /** Lets the server's answers come for a few seconds of real time, then presses back until the named activity shows. */
    public void backTo(String simpleName) {
        try {
            settleUntil(() -> false, 12);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        for (int i = 0; i < 5 && !current().getClass().getSimpleName().equals(simpleName); i++) {
            back();
            settle();
        }
    }

    public static View findClass(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findClass(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Types into the first Compose text field that comes after a node showing the label (e.g. a placeholder drawn before its field). */
    public void typeAfter(String label, String text) {
        boolean seen = false;
        for (SemanticsNode n : composeNodes(current().getWindow().getDecorView())) {
            if (seen && n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                n.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                settle();
                return;
            }
            seen |= nodeText(n).equals(label);
        }
        throw new IllegalStateException("no text field after " + label);
    }
    /** Draws the current screen off screen, as a frame would: Compose measures and lays out lazy lists when drawn. */
    public void redraw() {
        redraw(current());
    }

    /** The host's part: draws every window, as a device's frame does; a sheet's list lays out its rows then. */
    public Launcher drawWindows() {
        for (View root : windows()) {
            root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
        }
        settle();
        return this;
    }

    /** Draws the activity's screen off screen, shown or not, as a frame would. */
    private void redraw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
        settle();
    }

    /** The texts of the latest dialog shown (an alert, a bottom sheet), views and Compose nodes; empty if none. */
    public String dialogText() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || d.getWindow() == null) return "";
        java.io.StringWriter s = new java.io.StringWriter();
        dump(d.getWindow().getDecorView(), new PrintWriter(s), "");
        return s.toString();
    }

    /** The texts under a view that is not the current activity's (e.g. a dialog's window), one a line. */
    public String viewText(View root) {
        java.io.StringWriter s = new java.io.StringWriter();
        dump(root, new PrintWriter(s), "");
        return s.toString();
    }

    /** The intents for other apps (a browser, a share sheet, WhatsApp) that settle() met, oldest first. */
    public final List<Intent> outside = new ArrayList<>();

    /** The window of the latest dialog (a bottom sheet) still showing, or null. */
    public View dialogRoot() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    /** Taps the first clickable Compose node under root whose text or content description contains the one given. */
    public void tapIn(View root, String text) {
        for (SemanticsNode n : composeNodes(root)) {
            String d = n.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                    ? String.join(" ", n.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription())) : "";
            if ((nodeText(n).contains(text) || d.contains(text)) && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    && !n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                settle();
                return;
            }
        }
        throw new IllegalStateException("nothing clickable shows " + text + " in:\n" + screenText());
    }

    /** Types into the Compose text field under root whose text starts with the label given, or the first after a node showing it (a label above it). */
    public void typeIn(View root, String label, String text) {
        SemanticsNode before = null, chosen = null;
        boolean labelSeen = false;
        for (SemanticsNode n : composeNodes(root)) {
            boolean isField = n.getConfig().contains(SemanticsActions.INSTANCE.getSetText());
            if (isField && (labelSeen || nodeText(n).startsWith(label))) {
                chosen = n;
                break;
            }
            if (isField) before = n;
            if (!isField && nodeText(n).startsWith(label)) labelSeen = true;
        }
        // Else the field just before the node showing the label.
        if (chosen == null) chosen = labelSeen ? before : null;
        if (chosen == null) throw new IllegalStateException("no text field shows " + label);
        chosen.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
        settle();
    }

    /** The root views of every window shown (the activity's, dialogs', bottom sheets', popups'), the newest last. */
    @SuppressWarnings("unchecked")
    public List<View> windows() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the app and waits for home; without a session the start's request for the discarded listings opens the
     * login over home a little later: waits for it and leaves it with back, as one who does not log in would.
     */
    public com.dorvetix.front.screens.home.HomeActivity home() throws InterruptedException {
        start(null, null);
        settleUntil(() -> find(com.dorvetix.front.screens.home.HomeActivity.class) != null, 40);
        com.dorvetix.front.screens.home.HomeActivity home = find(com.dorvetix.front.screens.home.HomeActivity.class);
        settleUntil(() -> false, 8);
        for (int i = 0; i < 3 && current() != home; i++) {
            back();
            settle();
        }
        return home;
    }

    /** Opens home's drawer and taps its entry with the text given, scrolled into view. */
    public void tapDrawerEntry(com.dorvetix.front.screens.home.HomeActivity home, String text) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView drawer = home.findViewById(com.dorvetix.R.id.navigation_recycler_view);
        View[] found = {null};
        // The drawer slides open over drawn frames (a loaded machine may lag): open and draw until the entry shows. The
        // list lays out the rows that fit the screen: scroll the others in.
        settleUntil(() -> {
            home.openDrawer();
            redraw();
            found[0] = findText(drawer, text);
            for (int i = 0; found[0] == null && i < drawer.getAdapter().getItemCount(); i++) {
                drawer.scrollToPosition(i);
                settle();
                found[0] = findText(drawer, text);
            }
            return found[0] != null;
        }, 20);
        View entry = found[0];
        if (entry == null) {
            androidx.drawerlayout.widget.DrawerLayout layout = home.findViewById(com.dorvetix.R.id.home_main_container);
            StringBuilder activities = new StringBuilder();
            for (ActivityController<? extends Activity> c : stack) activities.append(c.get().getClass().getSimpleName()).append(c.get() == home ? "(home) " : " ");
            throw new IllegalStateException("no drawer entry " + text + " (home current " + (current() == home) + ", destroyed " + home.isDestroyed()
                    + ", lock " + layout.getDrawerLockMode(androidx.core.view.GravityCompat.START) + ", open " + layout.isDrawerOpen(androidx.core.view.GravityCompat.START)
                    + ", logged " + com.dorvetix.core.datamanager.AuthManager.getInstance().isLogged() + ", stack " + activities + ") in:\n" + screenText());
        }
        entry.performClick();
        settle();
    }

    /** The texts of every window shown, views and Compose nodes, one a line. */
    public String windowsText() {
        java.io.StringWriter s = new java.io.StringWriter();
        for (View root : windows()) dump(root, new PrintWriter(s), "");
        return s.toString();
    }

    /** Taps the first shown view or clickable Compose node whose text is the one given, in the newest window that shows it. */
    public void tapInWindows(String text) {
        List<View> roots = windows();
        java.util.Collections.reverse(roots);
        for (View root : roots) {
            View view = findText(root, text);
            if (view != null) {
                view.performClick();
                settle();
                return;
            }
            for (SemanticsNode n : composeNodes(root)) {
                if (text.equals(nodeText(n)) && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    settle();
                    return;
                }
            }
        }
        throw new IllegalStateException("no window shows " + text);
    }


    /** The Compose nodes of every window whose text is the one given, in window order. */
    public List<SemanticsNode> nodesInWindows(String text) {
        List<SemanticsNode> out = new ArrayList<>();
        for (View root : windows()) {
            for (SemanticsNode n : composeNodes(root)) if (text.equals(nodeText(n))) out.add(n);
        }
        return out;
    }

    /** Clicks a Compose node (one of nodesInWindows). */
    public void click(SemanticsNode n) {
        n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        settle();
    }

    /**
     * From the start, logs in through the app's own login screen (the one that opens over home without a session, or
     * the drawer's login button) with the e-mail and password given; returns home once the login has closed.
     */
    public com.dorvetix.front.screens.home.HomeActivity login(String email, String password) throws InterruptedException {
        // The host's clock starts near 0 ms, where a device's reads the date: the repositories' caches (5 minutes;
        // the saved searches' a day) count from 0 and would hold their empty start as fresh. Let the host's clock
        // pass the longest of them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(25));
        Class<? extends Activity> loginClass = com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity.class;
        // A session this test already opened: no login is asked for.
        if (!loginClass.isInstance(openLogin())) return find(com.dorvetix.front.screens.home.HomeActivity.class);
        // Under load a field or the button may not be composed or enabled yet (the button ignores taps while the form is
        // incomplete): type both and tap again, every two seconds, until the session opens and the login closes.
        // A request the start sent without a session and answered late opens the login again (after 800 ms): the session
        // must hold three seconds. On a slow start the splash's login may open before home comes over it: one who then
        // sees home opens the login from the drawer.
        int[] round = {0}, held = {0};
        boolean logged = settleUntil(() -> {
            if (com.dorvetix.core.datamanager.AuthManager.getInstance().isLogged() && !loginClass.isInstance(current())) return ++held[0] >= 12;
            held[0] = 0;
            if (round[0] % 8 == 0 && current() instanceof com.dorvetix.front.screens.home.HomeActivity) loginFromDrawer((com.dorvetix.front.screens.home.HomeActivity) current());
            if (round[0]++ % 8 == 0 && loginClass.isInstance(current())) {
                try {
                    step("typetext:" + current().getString(com.dorvetix.R.string.email) + "=" + email);
                    step("typetext:" + current().getString(com.dorvetix.R.string.password) + "=" + password);
                    tapText(current().getString(com.dorvetix.R.string.ingresar));
                } catch (IllegalStateException notComposedYet) {
                    // the next round tries again
                }
            }
            return false;
        }, 240);
        if (!logged) throw new IllegalStateException("the login of " + email + " did not open a session; on screen:\n" + screenText());
        com.dorvetix.front.screens.home.HomeActivity home = find(com.dorvetix.front.screens.home.HomeActivity.class);
        // A login opened from the drawer leaves the drawer open over home (which hides home's screen), its slide perhaps still
        // under way (home's next frame would open it again): close it, as the user would, until it stays closed.
        androidx.drawerlayout.widget.DrawerLayout drawer = home.findViewById(com.dorvetix.R.id.home_main_container);
        int[] closed = {0};
        settleUntil(() -> {
            if (drawer.isDrawerVisible(androidx.core.view.GravityCompat.START)) {
                drawer.closeDrawer(androidx.core.view.GravityCompat.START, false);
                closed[0] = 0;
            }
            redraw(home);
            return !drawer.isDrawerVisible(androidx.core.view.GravityCompat.START) && ++closed[0] >= 3;
        }, 40);
        return home;
    }

    /** Opens home's drawer and taps its entry with the label given. */
    public void tapDrawerEntry(String label) throws InterruptedException {
        tapDrawerEntry(find(com.dorvetix.front.screens.home.HomeActivity.class), label);
    }

    /** Taps the first clickable Compose node whose content description is the one given (an icon button). */
    public void tapDescription(String description) {
        for (SemanticsNode n : describedNodes(current().getWindow().getDecorView(), description)) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                click(n);
                return;
            }
        }
        throw new IllegalStateException("nothing clickable is described " + description);
    }

    /** The Compose nodes under root whose content description is the one given (an icon and its state). */
    public static List<SemanticsNode> describedNodes(View root, String description) {
        List<SemanticsNode> out = new ArrayList<>();
        for (SemanticsNode n : composeNodes(root)) {
            if (n.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                    && n.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()).contains(description)) out.add(n);
        }
        return out;
    }

    /** The screen's text once a frame has drawn it (Compose lays out a lazy list's items when drawn). */
    public String redrawnText() {
        redraw();
        return screenText();
    }

    /** From the start, opens the login (the one over home without a session, or the drawer's login button) and waits for its form. */
    public Activity openLogin() throws InterruptedException {
        start(null, null);
        Class<? extends Activity> loginClass = com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity.class;
        settleUntil(() -> find(loginClass) != null, 40);
        // On a slow start the splash's own request opens the login before the splash goes on to home, which then shows
        // over it: one sees home, and opens the login from the drawer.
        if (!loginClass.isInstance(current())) {
            com.dorvetix.front.screens.home.HomeActivity home = find(com.dorvetix.front.screens.home.HomeActivity.class);
            if (com.dorvetix.core.datamanager.AuthManager.getInstance().isLogged()) return home;
            loginFromDrawer(home);
        }
        // The login's form composes a little after its activity starts (slower on a JVM's first start under load).
        settleUntil(() -> loginClass.isInstance(current()) && screenText().contains(current().getString(com.dorvetix.R.string.email)), 120);
        return current();
    }

    /** Opens the login with the drawer's login button, as one who sees home without a session does. */
    private void loginFromDrawer(com.dorvetix.front.screens.home.HomeActivity home) {
        home.openDrawer();
        settle();
        // The drawer slides over drawn frames: draw home's so that its slide ends here, even if the start's login came
        // on top meanwhile (a slide left pending would open the drawer again at home's next frame, after the login).
        redraw(home);
        home.findViewById(com.dorvetix.R.id.loginButton).performClick();
        settle();
    }

    /** The first WebView shown on the current screen, or null. */
    public android.webkit.WebView webView() {
        return webView(current().getWindow().getDecorView());
    }

    private static android.webkit.WebView webView(View v) {
        if (v instanceof android.webkit.WebView && v.isShown()) return (android.webkit.WebView) v;
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /** The map of a map view (the stand-in's GoogleMap), once it has come. */
    public com.google.android.gms.maps.GoogleMap map(com.google.android.gms.maps.MapView mapView) throws InterruptedException {
        com.google.android.gms.maps.GoogleMap[] map = new com.google.android.gms.maps.GoogleMap[1];
        mapView.getMapAsync(m -> map[0] = m);
        settleUntil(() -> map[0] != null, 8);
        return map[0];
    }

    /** A finger's tap on the middle of the view where its window shows it (what lies on top there takes it). */
    public void tapOnScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        touch(view.getRootView(), new android.graphics.Point(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2),
                android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP);
        settle();
    }

    /** A finger at the point of the view: one touch event of each action given (e.g. down, then up: a tap). */
    public void touch(View view, android.graphics.Point point, int... actions) {
        long time = android.os.SystemClock.uptimeMillis();
        for (int action : actions) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(time, time, action, point.x, point.y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }
}
