/*
 * A load-more footer for a PlaceHolderView infinite list: when the library fires its load-more
 * event, onLoadMore logs it and forwards it to the callback given at construction.
 */
package com.telbetia.streaming.flow.ui.view;

import android.util.Log;

import com.telbetia.streaming.flow.R;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.infinite.LoadMore;

@Layout(R.layout.layout_load_more)
public class InfiniteView {
    private static final String TAG = "InfiniteView";

    private InfiniteViewListener callback;

    public InfiniteView(InfiniteViewListener callback) {
        this.callback = callback;
    }

    @LoadMore
    private void onLoadMore() {
        Log.d(TAG, "On Load More");
        callback.onLoadMore();
    }

    public interface InfiniteViewListener {
        void onLoadMore();
    }

}
