/*
 * Binds the fragment's listing and refresh views to its fields by id and clears them again on
 * unbind. The constructor looks up each view in the inflated layout and fails when an id is
 * missing or has the wrong type. unbind nulls the fields and may run only once.
 */
package com.telbetia.streaming.flow.ui.home.provider;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbetia.streaming.flow.R;
import com.mindorks.placeholderview.InfinitePlaceHolderView;

public class ProviderFragment_ViewBinding implements Unbinder {
  private ProviderFragment target;

  @UiThread
  public ProviderFragment_ViewBinding(ProviderFragment target, View source) {
    this.target = target;

    // The lookup throws an exception naming the field if the layout lacks this id or holds a
    // different view type there.
    target.phlContentListingView = Utils.findRequiredViewAsType(source, R.id.phl_content_listing_view, "field 'phlContentListingView'", InfinitePlaceHolderView.class);
    target.srHome = Utils.findRequiredViewAsType(source, R.id.sr_home, "field 'srHome'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProviderFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the null check in ProviderFragment.onDataReceived skips work on the destroyed
    // view.
    target.phlContentListingView = null;
    target.srHome = null;
  }
}
