/*
 * Shows one category's content as a grid and loads further pages as the user scrolls. onCreate
 * injects and attaches the presenter, then setUp reads the category path and title from the
 * launching Intent and requests page 1. Each page reaches onDataReceived, which appends items and
 * installs the scroll loader once. onLoadMore then requests further pages until currentPage passes
 * lastPage. currentPage is shared by decorateURL and onLoadMore and grows each time a URL is
 * built.
 */
package com.telbetia.streaming.flow.ui.content.listing;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telbetia.streaming.data.network.model.Asset;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.ui.base.BaseActivity;
import com.telbetia.streaming.flow.ui.content.detail.DetailActivity;
import com.telbetia.streaming.flow.ui.view.ContentView;
import com.telbetia.streaming.flow.ui.view.InfiniteView;
import com.mindorks.placeholderview.InfinitePlaceHolderView;

import java.util.List;

import javax.inject.Inject;

import org.rabbitconverter.rabbit.Rabbit;

public class ListingActivity extends BaseActivity
        implements ListingView,
        InfiniteView.InfiniteViewListener,
        ContentView.ContentViewListener {

    private Context context;
    @Inject
    ListPresenterInterface<ListingView> presenter;

    /**
     * True until the first page arrives; guards the one-time install of the load-more resolver.
     */
    private Boolean isFirst = true;
    private String baseUrl = "";
    /**
     * Next page number to request; starts at 1 and only decorateURL advances it.
     */
    private int currentPage = 1;
    /**
     * Last page reported with the most recent page; 0 until data arrives.
     */
    private int lastPage = 0;

    private static final String URL = "url";

    @BindView(R.id.phl_content_listing_view)
    InfinitePlaceHolderView phlContentListingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_listing);
        // Injection must come before presenter.onAttach below, because the presenter field is
        // empty until then.
        getActivityComponent().inject(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setUnBinder(ButterKnife.bind(this));

        presenter.onAttach(this);
        showLoading();

        context = this;

        setUp();
    }

    public static void start(Context context, String url, String name) {
        Intent intent = new Intent(context, ListingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("name", name);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void setUp() {
        phlContentListingView.getBuilder().setLayoutManager(new GridLayoutManager(this, getGridSpan()));

        Intent intent = getIntent();
        // Both the title and the first request sit inside this check, so without an action bar no
        // page is loaded.
        if (intent != null && getSupportActionBar() != null) {
            baseUrl = intent.getStringExtra(URL);
            String name = intent.getStringExtra("name");
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
            String language = sharedPref.getString("language", "1");
            // Language "3" shows titles in Zawgyi encoding
            if (language.equals("3")) {
                name = Rabbit.uni2zg(name);
            }
            getSupportActionBar().setTitle(name);
            presenter.getContentList(decorateURL());
        }

    }

    @Override
    public void onDataReceived(List<Asset> data, int lastPage) {
        this.lastPage = lastPage;
        for (int i = 0; i < data.size(); i++) {
            // The index restarts at 0 for each page, so it is a position within the page, not
            // within the whole grid.
            ContentView contentView = new ContentView(context, data.get(i), false, this, i);
            phlContentListingView.addView(contentView);
        }
        if (isFirst) {
            isFirst = false;
            // Installed once, after the first page, so later pages do not add another resolver.
            phlContentListingView.setLoadMoreResolver(new InfiniteView(this));
        }
        phlContentListingView.loadingDone();
    }

    @Override
    public void onLoadMore() {
        // Example: with lastPage 3, setUp fetched page 1 and left currentPage at 2. Scrolls then
        // fetch pages 2 and 3, after which currentPage is 4 and the list is marked complete.
        if (currentPage <= lastPage) {
            presenter.getContentList(decorateURL());
        } else {
            phlContentListingView.loadingDone();
            phlContentListingView.noMoreToLoad();
        }
    }

    // Builds the URL for the current page and advances to the next one
    private String decorateURL() {
        String url = System.getProperty("flow.server", "https://iptv.example/") + "iptv/api/v1/" + baseUrl + "?page=" + currentPage;
        currentPage++;
        return url;
    }

    private float getScreenWidthInDP() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Width in dp is pixels divided by density, e.g. 1080 px at density 2.625 gives about 411
        // dp.
        return displayMetrics.widthPixels / displayMetrics.density;
    }

    private int getGridSpan() {
        float screenWidth = getScreenWidthInDP();

        // Example: 411 dp gives 2 columns, 600 dp gives 3 and 800 dp gives 4; exactly 480 or 720
        // takes the smaller span.
        if (screenWidth > 720) {
            return 4;
        } else if (screenWidth > 480) {
            return 3;
        }

        return 2;
    }

    @Override
    public void goToDetail(Asset asset, int index) {
        // The tapped asset's id, name, provider id and name, video type and associated URL travel
        // as extras under fixed keys.
        Intent intent = new Intent(context, DetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("content_id", asset.getId());
        intent.putExtra("category_name", asset.getName());
        intent.putExtra("provider_id", asset.getProviderId());
        intent.putExtra("provider_name", asset.getProviderName());
        intent.putExtra("video_type", asset.getVodType());
        intent.putExtra("episode_url", asset.getAssociatedUrl());
        context.startActivity(intent);
    }

}
