/*
 * Binds and releases the listing activity's list view for ButterKnife. The one-argument
 * constructor searches the window's decor view, and the lookup by id fails if the layout lacks
 * that view. unbind clears the field and the stored target, and a second unbind throws
 * IllegalStateException.
 */
package com.telbetia.streaming.flow.ui.content.listing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telbetia.streaming.flow.R;
import com.mindorks.placeholderview.InfinitePlaceHolderView;

public class ListingActivity_ViewBinding implements Unbinder {
  private ListingActivity target;

  @UiThread
  public ListingActivity_ViewBinding(ListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListingActivity_ViewBinding(ListingActivity target, View source) {
    this.target = target;

    target.phlContentListingView = Utils.findRequiredViewAsType(source, R.id.phl_content_listing_view, "field 'phlContentListingView'", InfinitePlaceHolderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phlContentListingView = null;
  }
}
