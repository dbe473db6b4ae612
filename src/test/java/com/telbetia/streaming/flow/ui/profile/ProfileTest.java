/*
 * Tests the profile screens reached from the home drawer's header. It checks the account details
 * and plan list, the gender choice stored in preferences, logout clearing the stored user, and the
 * no-plan label. It also checks the editor's field checks and update, and a password change
 * followed by login with the new password. profile opens ProfileActivity from a home screen, and
 * text and type read or fill text fields on a view or an activity.
 */
package com.telbetia.streaming.flow.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.flow.Flow;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.Screens;
import com.telbetia.streaming.flow.ui.home.MainActivity;
import com.telbetia.streaming.flow.ui.login.LoginActivity;
import com.telbetia.streaming.flow.ui.profile.editor.ProfileEditorActivity;
import com.telbetia.streaming.flow.ui.profile.main.ProfileActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void server() throws Exception {
        Screens.startServer();
    }

    /** From home, the drawer header's edit link. */
    private static ProfileActivity profile(MainActivity home) throws Exception {
        // The edit link sits in the drawer's header view, index 0, not in the activity's own
        // layout, so it is found through getHeaderView.
        View header = ((com.google.android.material.navigation.NavigationView) home.findViewById(R.id.nav_view)).getHeaderView(0);
        Screens.tap(header.findViewById(R.id.txv_edit));
        return Screens.open(Screens.nextStarted(home));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        // Reads through the window's decor view, so both overloads share one lookup.
        return text(screen.getWindow().getDecorView(), id);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void profileShowsTheUserPlansAndChoicesAndLogsOut() throws Exception {
        // Gives the remote-config key postpaid_mc_id a default before the profile opens, for the
        // postpaid plan row checked below.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("postpaid_mc_id", "postpaid-1"));
        ProfileActivity profile = profile(Screens.home("aye", "flow-pass-1"));
        // The account card stays hidden until the user has loaded.
        Screens.waitFor("the user", () -> profile.findViewById(R.id.cv_account).getVisibility() == View.VISIBLE);
        assertEquals("Aye Aye", text(profile, R.id.txv_name));
        assertEquals("aye@example.com", text(profile, R.id.txv_email));
        assertEquals("09420000001", text(profile, R.id.txv_phone));

        RecyclerView plans = profile.findViewById(R.id.phl_user_plan_view);
        // Three plans are expected. The first shows an activation date, the second a dash, and the
        // third, a postpaid plan in a group, a dash for expiry.
        Screens.waitFor("the plans", () -> plans.getChildCount() == 3);
        assertEquals("2026-12-16 08:00:00", text(plans.getChildAt(0), R.id.txv_plan_activate));
        assertEquals("-", text(plans.getChildAt(1), R.id.txv_plan_activate));
        assertEquals("postpaid in a group shows no dates", "-", text(plans.getChildAt(2), R.id.txv_plan_expire));

        // Choosing male shows the localized label on screen, while the preference stores the plain
        // value "male".
        Screens.tap(profile.findViewById(R.id.igb_gender));
        Screens.tap(Screens.dialogWith(R.id.igb_male).findViewById(R.id.igb_male));
        assertEquals(profile.getString(R.string.label_male), text(profile, R.id.txv_gender));
        DataManager data = ((Flow) profile.getApplication()).getComponent().getDataManager();
        assertEquals("male", data.getPreferenceContainer().getGender());

        // Confirming logout leads to LoginActivity and empties the stored user name.
        Screens.tap(profile.findViewById(R.id.btn_logout));
        Screens.tap(Screens.dialogWith(R.id.btn_positive).findViewById(R.id.btn_positive));
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted(profile).getComponent().getClassName());
        assertEquals("", data.getPreferenceContainer().getUser());
        // The user table is emptied in the background, so the test waits. The DAO read is wrapped
        // in a Single on the io scheduler to keep it off the main thread.
        Screens.waitFor("the stored user to go", () -> io.reactivex.Single.fromCallable(
                () -> data.getLocalStorage().getDatabase().userDAO().getAll()).subscribeOn(Schedulers.io()).blockingGet().isEmpty());
    }

    @Test
    public void noPlanShowsTheNoPlanLabel() throws Exception {
        // This account has no plan, so the no-plan label must appear.
        ProfileActivity profile = profile(Screens.home("kyaw", "flow-pass-3"));
        Screens.waitFor("the no-plan label", () -> profile.findViewById(R.id.txv_no_plan).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theEditorUpdatesTheProfileAndRefusesMalformedFields() throws Exception {
        // Uses the account with no plan here, so the first test's account keeps its details.
        ProfileActivity profile = profile(Screens.home("kyaw", "flow-pass-3"));
        Screens.tap(profile.findViewById(R.id.txv_edit));
        ProfileEditorActivity editor = Screens.open(Screens.nextStarted(profile));
        Screens.waitFor("the form", () -> "Kyaw Kyaw".equals(text(editor, R.id.txv_name)));

        // A malformed email is refused with the email_required text. That dialog is dismissed and
        // reset, so the next answer read is the phone check's.
        type(editor, R.id.txv_email, "kyaw-at-example");
        Screens.tap(editor.findViewById(R.id.btn_update));
        assertEquals(editor.getString(R.string.email_required), Screens.answer());
        Screens.tap(Screens.dialogWith(R.id.btn_response_ok).findViewById(R.id.btn_response_ok));
        ShadowDialog.reset();
        type(editor, R.id.txv_email, "kyaw@flow.example");
        // The email is now valid, and the malformed phone is refused with phone_required.
        type(editor, R.id.txv_phone, "09-42");
        Screens.tap(editor.findViewById(R.id.btn_update));
        assertEquals(editor.getString(R.string.phone_required), Screens.answer());
        Screens.tap(Screens.dialogWith(R.id.btn_response_ok).findViewById(R.id.btn_response_ok));
        ShadowDialog.reset();

        // With every field valid, the server's confirmation is shown.
        type(editor, R.id.txv_name, "Kyaw Min");
        type(editor, R.id.txv_phone, "09420000033");
        Screens.tap(editor.findViewById(R.id.btn_update));
        assertEquals("Your profile is updated.", Screens.answer());
        Screens.leave(editor);
        // A new launch opens a fresh home and profile, so the new values must come back from
        // storage, not from the editor's fields.
        ProfileActivity again = profile(Screens.open(Screens.nextStarted(Screens.launch())));
        Screens.waitFor("the new name", () -> "Kyaw Min".equals(text(again, R.id.txv_name)));
        assertEquals("kyaw@flow.example", text(again, R.id.txv_email));
        assertEquals("09420000033", text(again, R.id.txv_phone));
    }

    @Test
    public void thePasswordFormChangesThePassword() throws Exception {
        MainActivity home = Screens.home("kyaw", "flow-pass-3");
        ProfileActivity profile = profile(home);
        Screens.tap(profile.findViewById(R.id.txv_change_password));
        ProfileEditorActivity editor = Screens.open(Screens.nextStarted(profile));
        // Opened through change password, the editor shows its password section.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.ll_password_edit).getVisibility());
        // A wrong old password with a matching new pair is refused by the server.
        type(editor, R.id.txv_old_pwd, "not-it");
        type(editor, R.id.txv_new_pwd, "flow-pass-4");
        type(editor, R.id.txv_confirm_pwd, "flow-pass-4");
        Screens.tap(editor.findViewById(R.id.btn_update_pwd));
        assertEquals("The old password is wrong.", Screens.answer());
        Screens.tap(Screens.dialogWith(R.id.btn_response_ok).findViewById(R.id.btn_response_ok));
        ShadowDialog.reset();

        type(editor, R.id.txv_old_pwd, "flow-pass-3");
        Screens.tap(editor.findViewById(R.id.btn_update_pwd));
        assertEquals("Your password is changed.", Screens.answer());
        Screens.leave(editor);
        ShadowDialog.reset();

        // A fresh LoginActivity refuses the old password and accepts the new one.
        Activity login = Screens.open(new Intent(home, LoginActivity.class));
        Screens.logIn(login, "kyaw", "flow-pass-3");
        assertEquals("The user name or the password is wrong.", Screens.answer());
        Screens.tap(Screens.dialogWith(R.id.btn_response_ok).findViewById(R.id.btn_response_ok));
        Screens.logIn(login, "kyaw", "flow-pass-4");
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(login).getComponent().getClassName());
    }
}
