/*
 * ButterKnife binding that fills ProfileActivity's @BindView fields from a view tree and connects
 * its @OnClick handler. The constructor looks up each id and fails, naming the quoted field, if a
 * required view is missing or has the wrong type. It attaches a debouncing listener that forwards
 * clicks on the five clickable ids to onSummit. It keeps its own references to those views so
 * unbind can detach the listeners; unbind clears every field and may run only once.
 */
package com.telbetia.streaming.flow.ui.profile.main;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telbetia.streaming.flow.R;
import com.mindorks.placeholderview.PlaceHolderView;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds it null and throws.
   */
  private ProfileActivity target;

  private View igbGenderView;

  private View igbOccupiedView;

  private View btnLogoutView;

  private View txvEditView;

  private View txvChangePasswordView;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Binds against the activity's whole window, so the content view must already be set;
    // ProfileActivity calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view while that view is cast into its
    // field and given a listener.
    View view;
    target.phlContentListingView = Utils.findRequiredViewAsType(source, R.id.phl_user_plan_view, "field 'phlContentListingView'", PlaceHolderView.class);
    target.cvPlan = Utils.findRequiredViewAsType(source, R.id.cv_plan, "field 'cvPlan'", CardView.class);
    target.txvUid = Utils.findRequiredViewAsType(source, R.id.txv_uid, "field 'txvUid'", TextView.class);
    target.txvGender = Utils.findRequiredViewAsType(source, R.id.txv_gender, "field 'txvGender'", TextView.class);
    target.txvOccupied = Utils.findRequiredViewAsType(source, R.id.txv_occupied, "field 'txvOccupied'", TextView.class);
    view = Utils.findRequiredView(source, R.id.igb_gender, "field 'igbGender' and method 'onSummit'");
    target.igbGender = Utils.castView(view, R.id.igb_gender, "field 'igbGender'", ImageButton.class);
    igbGenderView = view;
    // DebouncingOnClickListener ignores clicks that come right after an accepted one, so a quick
    // double tap calls onSummit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSummit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.igb_occupied, "field 'igbOccupied' and method 'onSummit'");
    target.igbOccupied = Utils.castView(view, R.id.igb_occupied, "field 'igbOccupied'", ImageButton.class);
    igbOccupiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSummit(p0);
      }
    });
    target.igbMainProfile = Utils.findRequiredViewAsType(source, R.id.igb_main_profile, "field 'igbMainProfile'", ImageButton.class);
    target.cvAccount = Utils.findRequiredViewAsType(source, R.id.cv_account, "field 'cvAccount'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onSummit'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", TextView.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSummit(p0);
      }
    });
    target.txvName = Utils.findRequiredViewAsType(source, R.id.txv_name, "field 'txvName'", TextView.class);
    target.txvEmail = Utils.findRequiredViewAsType(source, R.id.txv_email, "field 'txvEmail'", TextView.class);
    target.txvPhone = Utils.findRequiredViewAsType(source, R.id.txv_phone, "field 'txvPhone'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txvNoPlan = Utils.findRequiredViewAsType(source, R.id.txv_no_plan, "field 'txvNoPlan'", TextView.class);
    // txv_edit has no field in the activity, only a click handler, so it is looked up without a
    // cast.
    view = Utils.findRequiredView(source, R.id.txv_edit, "method 'onSummit'");
    txvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSummit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txv_change_password, "method 'onSummit'");
    txvChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSummit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at once instead of touching views that
    // were already released.
    this.target = null;

    target.phlContentListingView = null;
    target.cvPlan = null;
    target.txvUid = null;
    target.txvGender = null;
    target.txvOccupied = null;
    target.igbGender = null;
    target.igbOccupied = null;
    target.igbMainProfile = null;
    target.cvAccount = null;
    target.btnLogout = null;
    target.txvName = null;
    target.txvEmail = null;
    target.txvPhone = null;
    target.toolbar = null;
    target.txvNoPlan = null;

    // Removing the listeners means the views no longer hold anonymous listeners that point back at
    // the activity.
    igbGenderView.setOnClickListener(null);
    igbGenderView = null;
    igbOccupiedView.setOnClickListener(null);
    igbOccupiedView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    txvEditView.setOnClickListener(null);
    txvEditView = null;
    txvChangePasswordView.setOnClickListener(null);
    txvChangePasswordView = null;
  }
}
