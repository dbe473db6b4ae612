package com.telbetia.streaming.flow;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetia.streaming.flow.ui.home.MainActivity;
import com.telbetia.streaming.flow.ui.userguide.UserGuideActivity;
import com.telbetia.streaming.stub.ApiServer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app's screens as a user does, against the stand-in server. The server starts once, and
 * the setting points at it before the first test's application is made (from @BeforeClass).
 */
public final class Screens {
    public static ApiServer server;
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    private Screens() {
    }

    public static void startServer() throws java.io.IOException {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("flow.server", server.root());
        }
    }

    /** Lets the main thread run what the app's background work posts, until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Taps the view as the user does, then lets the main thread settle (ButterKnife ignores a tap
     * that follows another before it has). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls the list to its end until two rounds add nothing (a scroll made while a page is
     * still loading is ignored, the next round makes it again), and returns how many rows it holds.
     */
    public static int scrollToTheEnd(RecyclerView list) {
        for (int unchanged = 0; unchanged < 2; ) {
            int before = list.getAdapter().getItemCount();
            list.scrollToPosition(before - 1);
            long settle = System.currentTimeMillis() + 500;
            waitFor("the list to settle", () -> System.currentTimeMillis() > settle);
            unchanged = list.getAdapter().getItemCount() == before ? unchanged + 1 : 0;
        }
        return list.getAdapter().getItemCount();
    }

    /** Waits for a showing dialog that holds the view, and returns it. */
    public static Dialog dialogWith(int viewId) {
        Dialog[] found = new Dialog[1];
        waitFor("a dialog", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits for the response dialog and returns the message it shows. */
    public static String answer() {
        return ((TextView) dialogWith(R.id.txv_response_message).findViewById(R.id.txv_response_message)).getText().toString();
    }

    /** Waits until the activity starts another screen, and returns the intent it started it with. */
    public static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor("the next screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the screen that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        assertNotNull(intent.getComponent());
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        return controller.get();
    }

    /** Leaves the screen as the user does: it pauses, stops and goes. */
    public static void leave(Activity screen) {
        CONTROLLERS.remove(screen).pause().stop().destroy();
    }

    /** From the start to the login screen, then logs in there. */
    public static Activity logIn(String name, String password) throws ClassNotFoundException {
        return logIn(open(nextStarted(launch())), name, password);
    }

    /** Logs in on the login screen. */
    public static Activity logIn(Activity login, String name, String password) {
        ((EditText) login.findViewById(R.id.edt_name)).setText(name);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** The screen pauses and resumes, as when another window takes the focus for a moment. */
    public static void pauseAndResume(Activity screen) {
        CONTROLLERS.get(screen).pause().resume();
    }

    /** Hands the screen a new intent, as the system does when a single-top screen is started again. */
    public static void newIntent(Activity screen, Intent intent) {
        CONTROLLERS.get(screen).newIntent(intent);
    }

    /** Waits until no loading dialog shows. */
    public static void waitForTheLoadingToEnd() {
        waitFor("the loading to end", () -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(dialog -> dialog.isShowing() && dialog.findViewById(R.id.txv_loading_msg) != null));
    }

    /** Logs in on first use, skips the user guide, and returns the home screen. */
    public static MainActivity home(String name, String password) throws ClassNotFoundException {
        UserGuideActivity guide = open(nextStarted(logIn(name, password)));
        tap(guide.findViewById(R.id.skip));
        return open(nextStarted(guide));
    }

    /** Starts the launcher as the host does. */
    public static Activity launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(intent);
    }
}
