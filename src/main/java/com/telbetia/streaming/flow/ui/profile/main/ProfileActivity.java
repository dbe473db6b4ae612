/*
 * Shows the signed-in user's profile: account details, an id, gender and age choices, and a list
 * of subscription plans. ButterKnife binds the views and the click handler, Dagger injects the
 * presenter, and the presenter is attached before setUp asks it to load data. The presenter fills
 * the views through the ProfileView callbacks. Gender and age picks from ProfileInfoDialog come
 * back through gender and age, which store the choice and redraw it. Logout clears shared
 * preferences and the local database, then restarts at the login screen with the task cleared.
 */
package com.telbetia.streaming.flow.ui.profile.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telbetia.streaming.data.network.model.Subscription;
import com.telbetia.streaming.data.network.model.User;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.ui.base.BaseActivity;
import com.telbetia.streaming.flow.ui.dialog.message.MessageDialogListener;
import com.telbetia.streaming.flow.ui.dialog.profileinfo.ProfileInfoDialog;
import com.telbetia.streaming.flow.ui.dialog.profileinfo.ProfileInfoDialogInterface;
import com.telbetia.streaming.flow.ui.login.LoginActivity;
import com.telbetia.streaming.flow.ui.profile.editor.ProfileEditorActivity;
import com.telbetia.streaming.flow.ui.update.Resource;
import com.telbetia.streaming.flow.ui.view.PlanHistoryView;
import com.mindorks.placeholderview.PlaceHolderView;

import java.util.List;

import javax.inject.Inject;

public class ProfileActivity extends BaseActivity implements ProfileView, ProfileInfoDialogInterface {

    private static final String TAG = "ProfileActivity";
    @BindView(R.id.phl_user_plan_view)
    PlaceHolderView phlContentListingView;
    @BindView(R.id.cv_plan)
    CardView cvPlan;
    @BindView(R.id.txv_uid)
    TextView txvUid;
    @BindView(R.id.txv_gender)
    TextView txvGender;
    @BindView(R.id.txv_occupied)
    TextView txvOccupied;
    @BindView(R.id.igb_gender)
    ImageButton igbGender;
    @BindView(R.id.igb_occupied)
    ImageButton igbOccupied;
    @BindView(R.id.igb_main_profile)
    ImageButton igbMainProfile;

    @BindView(R.id.cv_account)
    CardView cvAccount;
    @BindView(R.id.btn_logout)
    TextView btnLogout;

    @BindView(R.id.txv_name)
    TextView txvName;
    @BindView(R.id.txv_email)
    TextView txvEmail;
    @BindView(R.id.txv_phone)
    TextView txvPhone;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txv_no_plan)
    TextView txvNoPlan;


    @Inject
    ProfilePresenterInterface<ProfileView> presenter;

    private Context context;
    /**
     * Copied from the last user info received and passed to every PlanHistoryView; it stays null
     * until showUserInfo has run once.
     */
    private Boolean isInGroup;
    /**
     * Same object as this, passed to ProfileInfoDialog so the choice returns through gender or age
     * below.
     */
    private ProfileInfoDialogInterface profileInfoDialogInterface;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Views must be bound before inject and onAttach, because onAttach immediately calls
        // setUID, which writes to txvUid.
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        context = this;
        profileInfoDialogInterface = this;

        cvPlan.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        // Runs only after the presenter is attached, since every presenter request reports back
        // through the attached view.
        setUp();
    }

    /**
     * ButterKnife sends clicks on these five views here through ProfileActivity_ViewBinding, and
     * the switch picks the action by view id.
     */
    @OnClick({R.id.btn_logout, R.id.igb_gender, R.id.igb_occupied, R.id.txv_edit, R.id.txv_change_password})
    public void onSummit(View view) {
        switch (view.getId()) {
            case R.id.btn_logout:
                // Logout asks for confirmation first; only onAccept clears data, and cancelling
                // leaves everything as it is.
                showMessageDialog(context, getResources().getString(R.string.confirm_logout_msg), new MessageDialogListener() {
                    @Override
                    public void onAccept() {
                        deleteAppData();
                        dismissResponseDialog();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.igb_gender:
                // Passing this activity as the ProfileInfoDialogInterface lets the dialog's answer
                // reach gender or age.
                new ProfileInfoDialog().show(context, profileInfoDialogInterface, "ask_gender");
                break;
            case R.id.igb_occupied:
                new ProfileInfoDialog().show(context, profileInfoDialogInterface, "ask_age");
                break;
            case R.id.txv_edit:
                startActivity(new Intent(this, ProfileEditorActivity.class));
                break;
            case R.id.txv_change_password:
                startActivity(new Intent(this, ProfileEditorActivity.class).putExtra("password", true));
                break;
            default:
                break;
        }
    }

    /**
     * Wipes local state for logout: clears the private preferences file named after the package,
     * asks the presenter to empty the database tables on a background thread, then restarts at the
     * login screen.
     */
    private void deleteAppData() {
        SharedPreferences.Editor editor = getApplicationContext()
                .getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).edit();
        editor.clear();
        // apply writes in the background, so the clear may still be in progress when the next
        // screen starts.
        editor.apply();
        presenter.deleteDB();
        startLoginActivity();
    }

    private void startLoginActivity() {
        // finishAffinity closes this activity and those below it in the task, so going back from
        // login cannot return to the profile.
        finishAffinity();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads user info and the stored gender and age each time the screen comes back to the
        // front, so edits made in ProfileEditorActivity appear. The plan list is reloaded as well,
        // because showUserInfo requests it.
        presenter.getUserInfo();
        presenter.showGender();
        presenter.showAge();

    }

    @Override
    public void showUserInfo(User user) {
        // Every successful user info fetch starts a new plan listing fetch, so plans are reloaded
        // whenever user info arrives.
        isInGroup = user.getIsInGroup();
        presenter.getActiveListing();

        try {
            cvAccount.setVisibility(View.VISIBLE);
            btnLogout.setVisibility(View.VISIBLE);
            // A null or empty field shows a dash instead of a blank line.
            txvName.setText(user.getFirstname() == null || user.getFirstname().isEmpty() ? "-" : user.getFirstname());
            txvEmail.setText(user.getEmail() == null || user.getEmail().isEmpty() ? "-" : user.getEmail());
            txvPhone.setText(user.getMobilephone() == null || user.getMobilephone().isEmpty() ? "-" : user.getMobilephone());
        } catch (NullPointerException npe) {
            // Stack traces are printed only when Resource.getDEBUG() is true.
            if (Resource.getDEBUG()) {
                npe.printStackTrace();
            }
        }
    }

    @Override
    public void NoActivePack() {
        // Called when the plan request fails; onDataReceived hides this label again on the next
        // success.
        txvNoPlan.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setUp() {
        // Starts both network loads and draws the stored gender and age; the results arrive later
        // through onDataReceived, showUserInfo, showGender and showAge.
        presenter.getActiveListing();
        presenter.getUserInfo();
        presenter.showGender();
        presenter.showAge();

    }

    @Override
    public void onDataReceived(List<Subscription> list) {
        // Old rows are removed before adding, so repeated loads replace the list instead of
        // appending. An empty list leaves no rows and the no-plan label hidden.
        if (phlContentListingView != null) {
            txvNoPlan.setVisibility(View.GONE);
            phlContentListingView.removeAllViews();
            for (Subscription subscription : list) {
                phlContentListingView.addView(new PlanHistoryView(subscription, isInGroup));
            }
        }
    }

    @Override
    public void setUID(String user) {
        txvUid.setText(user);
    }

    @Override
    public void showAge(String value) {
        // Any value other than "young", such as "adult" or an unknown string, gets the adult label
        // and icon. The presenter calls this only with a non-empty stored value.
        if (value.equals("young")) {
            txvOccupied.setText(R.string.label_young);
            igbOccupied.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_student, null));
        } else {
            txvOccupied.setText(R.string.label_adult);
            igbOccupied.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_businessman, null));
        }
    }

    @Override
    public void showGender(String value) {
        // Any value other than "male" gets the female label and both female icons, so the large
        // profile icon and the small gender icon always match.
        if (value.equals("male")) {
            txvGender.setText(R.string.label_male);
            igbMainProfile.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_male_130, null));
            igbGender.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_male, null));
        } else {
            txvGender.setText(R.string.label_female);
            igbMainProfile.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_female_130, null));
            igbGender.setImageDrawable(ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_female, null));
        }
    }

    @Override
    public void gender(String gender) {
        // The presenter saves the dialog's choice and then calls showGender, which redraws it.
        presenter.setGender(gender);
    }

    @Override
    public void age(String age) {
        // Same flow as gender: the presenter stores the age and redraws it through showAge.
        presenter.setAge(age);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up in the toolbar acts like the back button instead of starting a parent
                // activity.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
