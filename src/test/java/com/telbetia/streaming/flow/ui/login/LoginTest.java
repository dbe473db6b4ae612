/*
 * Checks login against the test server. The first successful login leads to the user guide,
 * skipping the guide opens home, and a later launch goes straight to home. A wrong password shows
 * the server's own message.
 */
package com.telbetia.streaming.flow.ui.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.Screens;
import com.telbetia.streaming.flow.ui.home.MainActivity;
import com.telbetia.streaming.flow.ui.userguide.UserGuideActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void server() throws Exception {
        Screens.startServer();
    }

    @Test
    public void loginShowsTheGuideOnFirstUseAndHomeAfter() throws Exception {
        Intent guide = Screens.nextStarted(Screens.logIn("aye", "flow-pass-1"));
        assertEquals(UserGuideActivity.class.getName(), guide.getComponent().getClassName());

        UserGuideActivity userGuide = Screens.open(guide);
        // Skip ends the guide and leads on to MainActivity.
        Screens.tap(userGuide.findViewById(R.id.skip));
        MainActivity home = Screens.open(Screens.nextStarted(userGuide));

        // A fresh launch after the guide goes straight to home, so the first-use state was kept.
        Intent again = Screens.nextStarted(Screens.launch());
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        home.finish();
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Screens.logIn("aye", "not-the-password");
        // Screens.answer gives the text of the response shown for the failed login.
        assertEquals("The user name or the password is wrong.", Screens.answer());
    }
}
