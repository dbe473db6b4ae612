/*
 * Binds the update screen's progress bar and two text views by id from a source view, which is the
 * window's decor view when only the activity is given. unbind nulls all three again. Each lookup
 * fails if its view is missing or has another type, and a second unbind throws because the first
 * one clears target.
 */
package com.telbetia.streaming.flow.ui.update;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbetia.streaming.flow.R;

public class UpdateActivity_ViewBinding implements Unbinder {
  private UpdateActivity target;

  @UiThread
  public UpdateActivity_ViewBinding(UpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateActivity_ViewBinding(UpdateActivity target, View source) {
    this.target = target;

    // The quoted field names only label the failure raised when a lookup does not find a matching
    // view.
    target.pgbUpdate = Utils.findRequiredViewAsType(source, R.id.pgb_update, "field 'pgbUpdate'", ProgressBar.class);
    target.txvUpdateTitle = Utils.findRequiredViewAsType(source, R.id.txv_update_title, "field 'txvUpdateTitle'", TextView.class);
    target.txvUpdateText = Utils.findRequiredViewAsType(source, R.id.txv_update_text, "field 'txvUpdateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pgbUpdate = null;
    target.txvUpdateTitle = null;
    target.txvUpdateText = null;
  }
}
