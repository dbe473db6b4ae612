/*
 * Binds the activity's two view fields to the views with the matching ids in a source view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * source. findRequiredViewAsType fails when a view is missing or has another type, and its
 * description string names the field concerned.
 */
package com.telbetia.streaming.flow.ui.search;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbetia.streaming.flow.R;
import com.mindorks.placeholderview.InfinitePlaceHolderView;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    target.phlSearchView = Utils.findRequiredViewAsType(source, R.id.phl_search_listing_view, "field 'phlSearchView'", InfinitePlaceHolderView.class);
    target.rlMovieNotFound = Utils.findRequiredViewAsType(source, R.id.rl_movies_not_found, "field 'rlMovieNotFound'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // The first unbind nulls target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phlSearchView = null;
    target.rlMovieNotFound = null;
  }
}
