/*
 * Binds the watch-later fragment's listing, not-found layout and refresh views to its fields by
 * id, and clears them on unbind. Each lookup fails when the id is missing or holds the wrong view
 * type. unbind nulls all three fields and may run only once.
 */
package com.telbetia.streaming.flow.ui.home.watch;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbetia.streaming.flow.R;
import com.mindorks.placeholderview.InfinitePlaceHolderView;

public class WatchLaterFragment_ViewBinding implements Unbinder {
  private WatchLaterFragment target;

  @UiThread
  public WatchLaterFragment_ViewBinding(WatchLaterFragment target, View source) {
    this.target = target;

    target.phlContentListingView = Utils.findRequiredViewAsType(source, R.id.phl_content_listing_view, "field 'phlContentListingView'", InfinitePlaceHolderView.class);
    // The not-found layout must be present in the same inflated layout as the listing.
    target.rlMovieNotFound = Utils.findRequiredViewAsType(source, R.id.rl_movies_not_found, "field 'rlMovieNotFound'", RelativeLayout.class);
    target.srHome = Utils.findRequiredViewAsType(source, R.id.sr_home, "field 'srHome'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchLaterFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this is null, WatchLaterFragment.onDataReceived skips any results that arrive late.
    target.phlContentListingView = null;
    target.rlMovieNotFound = null;
    target.srHome = null;
  }
}
