/*
 * Stand-in for PlaceHolderView (not served here): a PlaceHolderView that loads more. When the list
 * shows its last row, it adds the load-more row (the resolver given to setLoadMoreResolver) and runs
 * that row's @LoadMore method; loadingDone() takes the row away again, and noMoreToLoad() stops it.
 */
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mindorks.placeholderview.annotations.infinite.LoadMore;

public class InfinitePlaceHolderView extends PlaceHolderView {
    private Object loadMoreResolver;
    private boolean loading;
    private boolean noMore;
    private final OnScrollListener scrollListener = new OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            LayoutManager manager = getLayoutManager();
            if (loadMoreResolver == null || loading || noMore || !(manager instanceof LinearLayoutManager)) {
                return;
            }
            int count = getRowCount();
            if (count > 0 && ((LinearLayoutManager) manager).findLastVisibleItemPosition() == count - 1) {
                loading = true;
                Object resolver = loadMoreResolver;
                post(() -> {
                    addView(resolver);
                    invokeAnnotated(resolver, LoadMore.class);
                });
            }
        }
    };

    public InfinitePlaceHolderView(Context context) {
        this(context, null);
    }

    public InfinitePlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setLoadMoreResolver(T resolver) {
        loadMoreResolver = resolver;
        noMore = false;
        removeOnScrollListener(scrollListener);
        addOnScrollListener(scrollListener);
    }

    public void loadingDone() {
        if (loadMoreResolver != null) {
            removeView(loadMoreResolver);
        }
        loading = false;
    }

    public void noMoreToLoad() {
        noMore = true;
        removeOnScrollListener(scrollListener);
    }
}
