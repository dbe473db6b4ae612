/*
 * Screen that edits either the user's profile fields or their password, showing one of two layout
 * sections chosen by a boolean intent extra. onCreate injects the presenter, binds views, attaches
 * itself and calls setUp. setUp ends by asking the presenter for user info, which comes back
 * through onDataReceived to fill the profile fields. Each submit button runs local checks and
 * shows a dismissable dialog for the first rule that fails; input reaches the presenter only when
 * every check passes. onUpdateFinished shows the returned message and, on success, reloads user
 * info.
 */
package com.telbetia.streaming.flow.ui.profile.editor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telbetia.streaming.data.network.model.User;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.ui.base.BaseActivity;
import com.telbetia.streaming.flow.ui.dialog.response.ResponseDialogListener;
import com.telbetia.streaming.flow.ui.update.Resource;
import com.telbetia.streaming.flow.validator.ProfileValidator;

import javax.inject.Inject;

public class ProfileEditorActivity extends BaseActivity implements ProfileEditorView {

    private static final String TAG = ProfileEditorActivity.class.getSimpleName();

    /**
     * Filled by injection in onCreate; anything that uses it before that point finds it null.
     */
    @Inject
    ProfileEditorPresenterInterface<ProfileEditorView> presenter;
    /**
     * These keys, together with EMAIL, are handed to ProfileValidator.isMatches to pick the phone
     * or email rule.
     */
    public static final String PHONE_NO = "phoneNo";
    public static final String EMAIL = "email";
    /**
     * The intent extra name read in setUp. True shows the password section; false or missing shows
     * the profile section.
     */
    private static final String PASSWORD = "password";

    @BindView(R.id.edt_uid)
    EditText txvUID;
    @BindView(R.id.txv_name)
    EditText txvName;
    @BindView(R.id.txv_email)
    EditText txvEmail;
    @BindView(R.id.txv_phone)
    EditText txvPhone;
    @BindView(R.id.txv_address)
    EditText txvAddress;
    @BindView(R.id.btn_update)
    Button btnUpdateButton;

    @BindView(R.id.ll_profile_edit)
    LinearLayout llProfileEdit;
    @BindView(R.id.ll_password_edit)
    LinearLayout llPasswordEdit;
    @BindView(R.id.txv_old_pwd)
    EditText txvOldPassword;
    @BindView(R.id.txv_new_pwd)
    EditText txvNewPassword;
    @BindView(R.id.txv_confirm_pwd)
    EditText txvConfirmPassword;
    @BindView(R.id.btn_update_pwd)
    Button btnUpdatePassword;

    private Context context;

    /**
     * Set from the intent in setUp and decides which of the two sections is visible.
     */
    private Boolean isPassword = false;
    String titleName="";


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_editor);
        // Injection must come before presenter.onAttach, and binding before setUp. setUp touches
        // the bound layouts and calls the presenter.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        context=this;
        presenter.onAttach(this);
        setUp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow, enabled in setUp. This branch consumes the event and returns true,
        // while every other item goes to the superclass.
        if(id==android.R.id.home)
        {
            finish();
            onBackPressed();
        }
        else {
            return super.onOptionsItemSelected(item);
        }
        return true;

    }

    @OnClick({R.id.btn_update, R.id.btn_update_pwd})
    public void onSubmit(View view) {
        // Both submit buttons share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.btn_update:
                updateProfile();
                break;
            case R.id.btn_update_pwd:
                updatePassword();
                break;
        }
    }

    @Override
    protected void setUp() {
        ActionBar ac = getSupportActionBar();
        if (ac != null) {
            ac.setDisplayHomeAsUpEnabled(true);
            ac.setTitle(getString(R.string.change_user_info));
        }
        Intent intent = getIntent();
        if (intent != null) {
            // Falls back to false when the extra is absent, so the profile section is the default.
            isPassword = intent.getBooleanExtra(PASSWORD, false);

        }

        if (isPassword) {
            titleName = getString(R.string.change_password_title);
            llProfileEdit.setVisibility(View.GONE);
            llPasswordEdit.setVisibility(View.VISIBLE);
        } else {
            titleName = getString(R.string.change_user_info_title);
            llProfileEdit.setVisibility(View.VISIBLE);
            llPasswordEdit.setVisibility(View.GONE);
        }
        if (ac != null) {
            ac.setTitle(titleName);
        }

        // User info is requested in both modes, so the profile fields are filled even while hidden
        // in password mode.
        presenter.getUserInfo();
    }

    private void updateProfile() {

        // The UID is read but never checked.
        String uid = txvUID.getText().toString();
        String name = txvName.getText().toString();
        String email = txvEmail.getText().toString();
        String phone = txvPhone.getText().toString();
        ProfileValidator validator = new ProfileValidator();

        // Checks run in order and only the first failure is reported: empty name, then email
        // pattern, then phone pattern. For example, an empty name with a bad email shows only the
        // name message. isEmpty does not trim, so a name of only spaces passes.
        if (name.isEmpty()) {
            showResponseDialog(this, getString(R.string.name_required), new ResponseDialogListener() {
                @Override
                public void onResponseOK() {
                    dismissResponseDialog();
                }
            });
        }  else if (!validator.isMatches(EMAIL, email)) {
                showResponseDialog(this, getString(R.string.email_required), new ResponseDialogListener() {
                    @Override
                    public void onResponseOK() {
                        dismissResponseDialog();
                    }
                });
            } else if (!validator.isMatches(PHONE_NO, phone)) {
                showResponseDialog(this, getString(R.string.phone_required), new ResponseDialogListener() {
                    @Override
                    public void onResponseOK() {
                        dismissResponseDialog();
                    }
                });
            } else {
                // Reached only when all three checks pass.
                presenter.updateProfile(uid, name, email, phone);
            }

    }

    private void updatePassword() {

        String oldPassword = txvOldPassword.getText().toString();
        String newPassword = txvNewPassword.getText().toString();
        String confirmPassword = txvConfirmPassword.getText().toString();

        // The first failure wins, in this order: empty old password, empty new password, empty
        // confirmation, then a mismatch. The mismatch test is an exact, case-sensitive equals, so
        // "abc" and "abc " differ. No length or strength rule is applied here.
        if (oldPassword.isEmpty()) {
            showResponseDialog(this, getString(R.string.msg_old_pwd), new ResponseDialogListener() {
                @Override
                public void onResponseOK() {
                    dismissResponseDialog();
                }
            });

        } else if (newPassword.isEmpty()) {
            showResponseDialog(this, getString(R.string.msg_new_pwd), new ResponseDialogListener() {
                @Override
                public void onResponseOK() {
                    dismissResponseDialog();
                }
            });

        } else if (confirmPassword.isEmpty()) {
            showResponseDialog(this, getString(R.string.msg_confirm_pwd), new ResponseDialogListener() {
                @Override
                public void onResponseOK() {
                    dismissResponseDialog();
                }
            });
        }
        else if (!confirmPassword.equals(newPassword)) {
            showResponseDialog(this, getString(R.string.msg_pwd_match), new ResponseDialogListener() {
                @Override
                public void onResponseOK() {
                    dismissResponseDialog();
                }
            });
        }
        else {
            // The confirmation is sent too, even though it is known to equal the new password at
            // this point.
            presenter.updatePassword(oldPassword, newPassword, confirmPassword);
        }

    }

    @Override
    public void onDataReceived(User user) {
        // A null user throws on the first setText and is caught, so every field keeps its earlier
        // text. The trace is printed only when Resource.getDEBUG() returns true.
        try {
            txvUID.setText(user.getUuid());
            // Null and empty both map to "", so the field is overwritten rather than left with
            // older text.
            txvName.setText((user.getFirstname() == null || user.getFirstname()
                    .isEmpty() ? "" : user.getFirstname()));
            txvEmail.setText(user.getEmail() == null || user.getEmail()
                    .isEmpty() ? "" : user.getEmail());
            txvPhone.setText((user.getMobilephone() == null || user.getMobilephone()
                    .isEmpty()) ? "" : user.getMobilephone());
        }catch (NullPointerException e){
            if (Resource.getDEBUG()){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onUpdateFinished(final Boolean success, String message) {
        // The dialog appears for both outcomes. On OK, a success triggers a fresh getUserInfo so
        // the form shows the saved values, and then the dialog is closed.
        showResponseDialog(this, message, new ResponseDialogListener() {
            @Override
            public void onResponseOK() {
                if (success){
                    presenter.getUserInfo();
                }

                dismissResponseDialog();
            }
        });
    }
}
