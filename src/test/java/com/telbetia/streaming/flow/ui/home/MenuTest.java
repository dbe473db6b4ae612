/*
 * Covers the navigation drawer of a logged-in home screen. It checks the user guide reached from
 * the drawer and the language setting, which is stored, applied to the default and resource
 * locales, and restarts the app through WelcomeActivity. It also maps each stored language choice
 * to its locale and checks the version label on the about screen. choose selects a drawer item on
 * the MainActivity that logIn creates before each test and returns the intent it starts.
 */
package com.telbetia.streaming.flow.ui.home;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.telbetia.streaming.data.Utility.AppLocale;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.Screens;
import com.telbetia.streaming.flow.ui.about.AboutUsActivity;
import com.telbetia.streaming.flow.ui.userguide.UserGuideActivity;
import com.telbetia.streaming.flow.ui.welcome.WelcomeActivity;

import java.util.Locale;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private MainActivity home;

    @BeforeClass
    public static void server() throws Exception {
        Screens.startServer();
    }

    @Before
    public void logIn() throws Exception {
        home = Screens.home("aye", "flow-pass-1");
    }

    private Intent choose(int item) {
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // Calls the activity's listener directly instead of opening the drawer and tapping, so no
        // drawer animation is involved.
        home.onNavigationItemSelected(drawer.getMenu().findItem(item));
        return Screens.nextStarted(home);
    }

    @Test
    public void theUserGuideFromTheDrawerShowsItsSlidesAndLeadsHome() throws Exception {
        UserGuideActivity guide = Screens.open(choose(R.id.nav_user_guide));
        ViewPager slides = guide.findViewById(R.id.view_pager);
        assertEquals(4, slides.getAdapter().getCount());
        // Moves to the last of the four slides at once, without a smooth scroll, before done is
        // tapped.
        slides.setCurrentItem(3, false);
        Screens.tap(guide.findViewById(R.id.done));
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(guide).getComponent().getClassName());
    }

    @Test
    public void theChosenLanguageIsKeptAppliedAndTheAppRestartsThroughWelcome() throws Exception {
        NavigationView drawer = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_setting));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The language dialog's list rows are laid out asynchronously, so the test waits for all
        // three before clicking one.
        Screens.waitFor("the languages", () -> dialog.getListView().getChildCount() == 3);
        // Position 1 is the second language, stored as "2".
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(1), 1, 1);
        Screens.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        // The fallback "1" means a missing key fails the check instead of matching by chance.
        assertEquals("2", PreferenceManager.getDefaultSharedPreferences(home).getString("language", "1"));
        // Locale upper-cases the country, so "us" here equals "US" and matches the choice table
        // below.
        assertEquals(new Locale("en", "us"), Locale.getDefault());
        Intent restart = Screens.nextStarted(home);
        assertEquals(WelcomeActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(Screens.open(restart)).getComponent().getClassName());
    }

    @Test
    public void eachLanguageHasItsLocale() {
        // Each row holds the stored value, the language and the country. For example, "2" must
        // give en_US in both the JVM default locale and the resources' configuration.
        String[][] choices = {{"1", "my", "MM"}, {"2", "en", "US"}, {"3", "my", "ZG"}};
        for (String[] choice : choices) {
            // commit writes synchronously, so AppLocale.set reads the new value right away.
            PreferenceManager.getDefaultSharedPreferences(home).edit().putString("language", choice[0]).commit();
            AppLocale.set(home);
            assertEquals(new Locale(choice[1], choice[2]), Locale.getDefault());
            assertEquals(new Locale(choice[1], choice[2]), home.getResources().getConfiguration().locale);
        }
    }

    @Test
    public void aboutUsShowsTheAppsNameAndVersion() throws Exception {
        AboutUsActivity about = Screens.open(choose(R.id.nav_about_us));
        // The about screen shows the version line built from the app's version name.
        assertEquals("Version 2.0.2", ((TextView) about.findViewById(R.id.txv_version)).getText().toString());
    }
}
