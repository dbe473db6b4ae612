/*
 * Checks where the launcher screen goes first, against the shared ApiServer: to login when no user
 * is stored, and to the user guide with u-1001 stored after DeviceTest.network is called.
 */
package com.telbetia.streaming.flow.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.telbetia.streaming.flow.Screens;
import com.telbetia.streaming.flow.Flow;
import com.telbetia.streaming.flow.ui.device.DeviceTest;
import com.telbetia.streaming.flow.ui.login.LoginActivity;
import com.telbetia.streaming.flow.ui.userguide.UserGuideActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() throws Exception {
        Screens.startServer();
    }

    @Test
    public void startWithoutStoredUserReachesLogin() throws Exception {
        Activity welcome = Screens.launch();
        Intent next = Screens.nextStarted(welcome);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void onTheHotspotTheStartLogsInWithTheHotspotSession() throws Exception {
        // With this network name set, the start logs in by itself, skipping the login screen, and
        // stores the server's user id.
        DeviceTest.network("\"Myanmar Net\"");
        Activity welcome = Screens.launch();
        assertEquals(UserGuideActivity.class.getName(), Screens.nextStarted(welcome).getComponent().getClassName());
        assertEquals("u-1001", ((Flow) welcome.getApplication()).getComponent().getDataManager().getPreferenceContainer().getUser());
    }
}
