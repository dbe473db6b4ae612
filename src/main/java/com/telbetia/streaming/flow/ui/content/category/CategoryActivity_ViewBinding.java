/*
 * Looks up the activity's list view in the layout, stores it in the target field, and clears that
 * field again on unbind.
 */
package com.telbetia.streaming.flow.ui.content.category;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mindorks.placeholderview.InfinitePlaceHolderView;
import com.telbetia.streaming.flow.R;

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or is not an InfinitePlaceHolderView; the quoted name goes into
    // that message.
    target.phlContentListingView = Utils.findRequiredViewAsType(source, R.id.phl_content_listing_view, "field 'phlContentListingView'", InfinitePlaceHolderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryActivity target = this.target;
    // A second unbind throws, since target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phlContentListingView = null;
  }
}
