package com.telbetia.streaming.flow.ui.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.Screens;
import com.telbetia.streaming.flow.ui.home.MainActivity;
import com.telbetia.streaming.flow.ui.userguide.UserGuideActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void server() throws Exception {
        Screens.startServer();
    }

    /** From the start to the login screen, then logs in there. */
    public static Activity logIn(String name, String password) throws Exception {
        Activity login = Screens.open(Screens.nextStarted(Screens.launch()));
        ((EditText) login.findViewById(R.id.edt_name)).setText(name);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void loginShowsTheGuideOnFirstUseAndHomeAfter() throws Exception {
        Intent guide = Screens.nextStarted(logIn("aye", "flow-pass-1"));
        assertEquals(UserGuideActivity.class.getName(), guide.getComponent().getClassName());

        UserGuideActivity userGuide = Screens.open(guide);
        userGuide.onSkipPressed(null);
        MainActivity home = Screens.open(Screens.nextStarted(userGuide));

        Intent again = Screens.nextStarted(Screens.launch());
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
        home.finish();
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        logIn("aye", "not-the-password");
        Screens.waitFor("the response dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.txv_response_message) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.txv_response_message);
        assertEquals("The user name or the password is wrong.", message.getText().toString());
    }
}
