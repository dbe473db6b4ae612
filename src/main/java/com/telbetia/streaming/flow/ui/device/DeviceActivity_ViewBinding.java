/*
 * Binds the device screen's list and swipe-refresh views by id and releases them. The one-argument
 * constructor looks them up in the window's decor view, so it only finds them once content is set.
 * unbind nulls both fields and the stored target, and calling it again throws
 * IllegalStateException instead of passing silently.
 */
package com.telbetia.streaming.flow.ui.device;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbetia.streaming.flow.R;
import com.mindorks.placeholderview.InfinitePlaceHolderView;

public class DeviceActivity_ViewBinding implements Unbinder {
  private DeviceActivity target;

  @UiThread
  public DeviceActivity_ViewBinding(DeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceActivity_ViewBinding(DeviceActivity target, View source) {
    this.target = target;

    target.phlContentListingView = Utils.findRequiredViewAsType(source, R.id.phl_content_listing_view, "field 'phlContentListingView'", InfinitePlaceHolderView.class);
    target.srHome = Utils.findRequiredViewAsType(source, R.id.sr_home, "field 'srHome'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phlContentListingView = null;
    target.srHome = null;
  }
}
