/*
 * ButterKnife binding for the profile editor. The constructor finds each annotated view under a
 * root, casts it to the field's type and stores it on the activity. It also wires both submit
 * buttons to onSubmit through debouncing click listeners. unbind reverses all of this by nulling
 * the fields and removing the listeners, and may run only once per binding. A missing view, or one
 * of the wrong type, makes construction fail with the field name in the message.
 */
package com.telbetia.streaming.flow.ui.profile.editor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbetia.streaming.flow.R;

public class ProfileEditorActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as used up.
   */
  private ProfileEditorActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's own button field has been nulled.
   */
  private View btnUpdateView;

  private View btnUpdatePasswordView;

  @UiThread
  public ProfileEditorActivity_ViewBinding(ProfileEditorActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileEditorActivity_ViewBinding(final ProfileEditorActivity target, View source) {
    this.target = target;

    View view;
    target.txvUID = Utils.findRequiredViewAsType(source, R.id.edt_uid, "field 'txvUID'", EditText.class);
    target.txvName = Utils.findRequiredViewAsType(source, R.id.txv_name, "field 'txvName'", EditText.class);
    target.txvEmail = Utils.findRequiredViewAsType(source, R.id.txv_email, "field 'txvEmail'", EditText.class);
    target.txvPhone = Utils.findRequiredViewAsType(source, R.id.txv_phone, "field 'txvPhone'", EditText.class);
    target.txvAddress = Utils.findRequiredViewAsType(source, R.id.txv_address, "field 'txvAddress'", EditText.class);
    // The description names both the field and the method, so a missing button reports both of its
    // uses.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdateButton' and method 'onSubmit'");
    target.btnUpdateButton = Utils.castView(view, R.id.btn_update, "field 'btnUpdateButton'", Button.class);
    btnUpdateView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit(p0);
      }
    });
    target.llProfileEdit = Utils.findRequiredViewAsType(source, R.id.ll_profile_edit, "field 'llProfileEdit'", LinearLayout.class);
    target.llPasswordEdit = Utils.findRequiredViewAsType(source, R.id.ll_password_edit, "field 'llPasswordEdit'", LinearLayout.class);
    target.txvOldPassword = Utils.findRequiredViewAsType(source, R.id.txv_old_pwd, "field 'txvOldPassword'", EditText.class);
    target.txvNewPassword = Utils.findRequiredViewAsType(source, R.id.txv_new_pwd, "field 'txvNewPassword'", EditText.class);
    target.txvConfirmPassword = Utils.findRequiredViewAsType(source, R.id.txv_confirm_pwd, "field 'txvConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_update_pwd, "field 'btnUpdatePassword' and method 'onSubmit'");
    target.btnUpdatePassword = Utils.castView(view, R.id.btn_update_pwd, "field 'btnUpdatePassword'", Button.class);
    btnUpdatePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileEditorActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txvUID = null;
    target.txvName = null;
    target.txvEmail = null;
    target.txvPhone = null;
    target.txvAddress = null;
    target.btnUpdateButton = null;
    target.llProfileEdit = null;
    target.llPasswordEdit = null;
    target.txvOldPassword = null;
    target.txvNewPassword = null;
    target.txvConfirmPassword = null;
    target.btnUpdatePassword = null;

    // Removing the listeners stops the views from calling back into the released target.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    btnUpdatePasswordView.setOnClickListener(null);
    btnUpdatePasswordView = null;
  }
}
