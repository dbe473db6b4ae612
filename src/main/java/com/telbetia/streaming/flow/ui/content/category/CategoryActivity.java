/*
 * A provider's categories as rows of contents, each next row loaded as the list reaches its end.
 * A row's 'more' opens the listing, a content opens its detail.
 */
package com.telbetia.streaming.flow.ui.content.category;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mindorks.placeholderview.InfinitePlaceHolderView;
import com.telbetia.streaming.data.network.model.Asset;
import com.telbetia.streaming.data.network.model.Category;
import com.telbetia.streaming.data.network.model.ContentList;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.ui.base.BaseActivity;
import com.telbetia.streaming.flow.ui.content.detail.DetailActivity;
import com.telbetia.streaming.flow.ui.content.listing.ListingActivity;
import com.telbetia.streaming.flow.ui.view.CategorizedView;
import com.telbetia.streaming.flow.ui.view.ContentView;
import com.telbetia.streaming.flow.ui.view.InfiniteView;

import java.util.List;

import javax.inject.Inject;

import org.rabbitconverter.rabbit.Rabbit;

/**
 * Acts as its own view and as the listener for the infinite list, for each category row and for
 * each content tile, so every callback lands here.
 */
public class CategoryActivity extends BaseActivity
        implements CategoryView,
        InfiniteView.InfiniteViewListener,
        CategorizedView.CategorizedViewListener,
        ContentView.ContentViewListener {

    /**
     * Intent extra keys written by start() and read back in setUp().
     */
    private static final String PROVIDER_ID = "provider_id";
    private static final String PROVIDER_NAME = "provider_name";

    @Inject
    CategoryPresenterInterface<CategoryView> presenter;

    @BindView(R.id.phl_content_listing_view)
    InfinitePlaceHolderView phlContentListingView;

    /**
     * Queue of categories still to load; onLoadMore removes from the head of the very list the
     * presenter delivered.
     */
    private List<Category> categories;
    /**
     * True until the first row arrives, so the load-more resolver is installed only once.
     */
    private boolean isFirst = true;

    public static void start(Context context, String providerId, String providerName) {
        Intent intent = new Intent(context, CategoryActivity.class);
        // NEW_TASK lets callers start this screen from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(PROVIDER_ID, providerId);
        intent.putExtra(PROVIDER_NAME, providerName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_listing);
        // Injection and binding come before onAttach and setUp, which use the presenter and the
        // bound list.
        getActivityComponent().inject(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setUnBinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        String name = getIntent().getStringExtra(PROVIDER_NAME);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // The title is re-encoded with Rabbit.uni2zg only when the stored language preference
        // equals "3" (the default is "1" when unset); a null name skips the step.
        if (name != null && sharedPref.getString("language", "1").equals("3")) {
            name = Rabbit.uni2zg(name);
        }
        getSupportActionBar().setTitle(name);
        // Starts the chain: the provider detail brings the categories back through
        // attachInfiniteView.
        presenter.getProviderDetail(getIntent().getStringExtra(PROVIDER_ID));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void attachInfiniteView(List<Category> categories) {
        this.categories = categories;
        // Loads the first row right away; later rows wait for the list to reach its end. With no
        // categories this goes straight to noMoreToLoad, and no resolver is ever set.
        onLoadMore();
    }

    @Override
    public void renderCategorizedView(Category category, ContentList contentList) {
        phlContentListingView.addView(new CategorizedView(this, this, this, category, contentList.getData()));
        phlContentListingView.loadingDone();
        // Example with categories A, B, C: A's row arrives, isFirst flips and the resolver is set.
        // Reaching the end then loads B, then C, and the next call marks the list done.
        if (isFirst) {
            isFirst = false;
            phlContentListingView.setLoadMoreResolver(new InfiniteView(this));
        }
    }

    @Override
    public void onLoadMore() {
        // Each call takes one category, so each row costs one request.
        if (categories.size() > 0) {
            presenter.getContentListByCategory(categories.remove(0));
        } else {
            phlContentListingView.loadingDone();
            phlContentListingView.noMoreToLoad();
        }
    }

    @Override
    public void onShowMore(Category category) {
        // The listing is opened with the category's associated URL and its name.
        ListingActivity.start(this, category.getAssociatedUrl(), category.getName());
    }

    @Override
    public void goToDetail(Asset asset, int position) {
        Intent intent = new Intent(this, DetailActivity.class);
        // Extras use plain string keys, so the detail screen must read these same keys.
        intent.putExtra("content_id", asset.getId());
        intent.putExtra("category_name", asset.getName());
        intent.putExtra("provider_id", asset.getProviderId());
        intent.putExtra("provider_name", asset.getProviderName());
        intent.putExtra("video_type", asset.getVodType());
        intent.putExtra("episode_url", asset.getAssociatedUrl());
        startActivity(intent);
    }
}
