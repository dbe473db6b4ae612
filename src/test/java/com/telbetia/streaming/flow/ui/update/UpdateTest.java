/*
 * Checks the launch-time version check against the release the test server reports. The same
 * version goes on to login. A newer one opens UpdateActivity, which starts
 * UpdateDownloaderService, and the download ends in full progress or a failure text. Robolectric
 * only records started services, so each test takes the recorded intent and runs the service by
 * hand with handleIntent.
 */
package com.telbetia.streaming.flow.ui.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.Screens;
import com.telbetia.streaming.flow.ui.login.LoginActivity;

import java.io.File;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @BeforeClass
    public static void server() throws Exception {
        Screens.startServer();
    }

    @After
    public void sameVersionAgain() {
        // Puts the server's release back after every test, so the next launch does not see an
        // update.
        Screens.server.release("2.0.1");
    }

    @Test
    public void theSameVersionGoesOnToTheApp() throws Exception {
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted(Screens.launch()).getComponent().getClassName());
    }

    @Test
    public void aNewerVersionIsDownloadedWithItsProgressShown() throws Exception {
        Screens.server.release("2.1.0");
        Intent update = Screens.nextStarted(Screens.launch());
        assertEquals(UpdateActivity.class.getName(), update.getComponent().getClassName());
        Activity screen = Screens.open(update);

        // The start request is only recorded, so the intent is taken here and handled
        // synchronously below.
        Intent download = shadowOf(screen.getApplication()).getNextStartedService();
        assertEquals(UpdateDownloaderService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildIntentService(UpdateDownloaderService.class, download).handleIntent();
        ProgressBar progress = screen.findViewById(R.id.pgb_update);
        // Progress reaches 100 only when the whole file has arrived.
        Screens.waitFor("the whole download", () -> progress.getProgress() == 100);

        File apk = new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "MyanmarCast.apk");
        // The saved file must be the full 256 KiB, 262144 bytes, that the server serves.
        assertEquals(256 * 1024, apk.length());
        // The made-up package is not signed like the app, so the signature check keeps it from
        // being installed.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aDownloadThatFailsSaysSo() throws Exception {
        Screens.server.release("2.1.0");
        Activity screen = Screens.open(Screens.nextStarted(Screens.launch()));
        // A folder stands where the package is saved, so the download can't be written.
        assertTrue(new File(screen.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "MyanmarCast.apk/in-the-way").mkdirs());
        // Runs the download with the folder in place, so it cannot write its file.
        Robolectric.buildIntentService(UpdateDownloaderService.class, shadowOf(screen.getApplication()).getNextStartedService()).handleIntent();
        TextView text = screen.findViewById(R.id.txv_update_text);
        // The screen must end on the update_failed text instead of the progress.
        Screens.waitFor("the failure", () -> screen.getString(R.string.update_failed).equals(text.getText().toString()));
    }
}
