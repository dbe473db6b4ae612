/*
 * Stand-in for PlaceHolderView (not served here): sets up a PlaceHolderView's RecyclerView.
 */
package com.mindorks.placeholderview;

import androidx.recyclerview.widget.RecyclerView;

public class PlaceHolderViewBuilder {
    private final PlaceHolderView view;

    PlaceHolderViewBuilder(PlaceHolderView view) {
        this.view = view;
    }

    public PlaceHolderViewBuilder setHasFixedSize(boolean hasFixedSize) {
        view.setHasFixedSize(hasFixedSize);
        return this;
    }

    public PlaceHolderViewBuilder setItemViewCacheSize(int size) {
        view.setItemViewCacheSize(size);
        return this;
    }

    public <T extends RecyclerView.LayoutManager> PlaceHolderViewBuilder setLayoutManager(T layoutManager) {
        view.setLayoutManager(layoutManager);
        return this;
    }
}
