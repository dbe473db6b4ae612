/*
 * Shows the results of a search intent as a grid that loads further pages as the user scrolls.
 * handleIntent reads and converts the query, resets paging and asks the presenter for the first
 * page. The presenter answers through onDataReceived or onNotFoundSearchList. The first page with
 * results installs an InfiniteView, built with this activity as its listener, as the list's
 * load-more resolver. onLoadMore then asks for further pages until currentPage passes the last
 * page the server reported. decorateURL both reads and advances currentPage, so each request moves
 * paging forward by one.
 */
package com.telbetia.streaming.flow.ui.search;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telbetia.streaming.data.Utility.AppLocale;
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

public class SearchResultActivity extends BaseActivity implements SearchResultView, InfiniteView.InfiniteViewListener, ContentView.ContentViewListener{

    private static final String TAG = "SearchResultsActivity";

    @BindView(R.id.phl_search_listing_view)
    InfinitePlaceHolderView phlSearchView;
    /**
     * Search text after the language conversion in handleIntent; decorateURL URL-encodes it.
     */
    protected String query;
    /**
     * Guards two one-time actions: installing the load-more resolver on the first page of data,
     * and skipping the first onNewIntent call. onDataReceived and onNewIntent both clear it.
     */
    private boolean isFirst = true;
    /**
     * Number of the next page to request, not of the last one loaded: after the first request it
     * is 2.
     */
    private int currentPage = 1;
    /**
     * Last page number from the most recent response; it stays 0 until the first page arrives.
     */
    private int lastPage =0;

    @Inject
    SearchResultPresenterInterface<SearchResultView> presenter;
    @BindView(R.id.rl_movies_not_found)
    RelativeLayout rlMovieNotFound;


    private Context context;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_results);
        setUnBinder(ButterKnife.bind(this));
        // Injection has to come before presenter.onAttach, because it is what fills the presenter
        // field.
        getActivityComponent().inject(this);
        context = this;
        // Attaching is what lets the presenter's callbacks reach this activity.
        presenter.onAttach(this);

        try{
            if (getSupportActionBar()!= null)
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        AppLocale.set(context);
        setUp();
    }

    @Override
    protected void setUp() {

        // The column count is fixed once, from the screen width at creation.
        phlSearchView.getBuilder().setLayoutManager(new GridLayoutManager(context,getGridSpan()));
        // The intent that started the activity is handled at once, with the two flags added to it
        // first.
        handleIntent(getIntent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));

    }

    private void handleIntent(Intent intent) {

        // Only ACTION_SEARCH intents start a search; any other intent leaves the current list as
        // it is.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            query = intent.getStringExtra(SearchManager.QUERY);

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);


            // The title shows the query as typed, before conversion.
            if (getSupportActionBar()!= null)
                getSupportActionBar().setTitle(query);

            // The preference is stored as a string and defaults to "1" when missing; a stored
            // value that is not a number makes parseInt throw.
            int langDex = Integer.parseInt(sharedPreferences.getString("language", "1"));
            Log.d(TAG, "LANGDEX : "+langDex);
            // Index 3 selects Rabbit.zg2uni and every other value selects uni2zg, so the query
            // always goes through one of the two conversions.
            if(langDex == 3)
                query = Rabbit.zg2uni(query);
            else
                query = Rabbit.uni2zg(query);

            // Paging, the old results and the not-found panel are all reset before the new
            // request, so results of two searches never mix.
            currentPage = 1;
            phlSearchView.removeAllViews();
            rlMovieNotFound.setVisibility(View.GONE);
            // For a new search decorateURL builds the page-1 URL and leaves currentPage at 2.
            presenter.getContentList(decorateURL());

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home/up acts like back. Every item returns true, which marks the selection as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // handleIntent runs only once isFirst is already false, whether onDataReceived or an
        // earlier call of this method cleared it. A first call made before any data arrives is
        // skipped.
        if (!isFirst)
            handleIntent(intent);

        isFirst = false;
    }

    private float getScreenWidthInDP() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Example: 1080 px at density 2.0 gives 540 dp.
        return dm.widthPixels / dm.density;
    }

    private String decorateURL() {

        // The base comes from the "flow.server" system property, with a default. Example: query "a
        // b" at page 1 gives ...search?q=a%20b&page=1&show_min=true.
        String url = System.getProperty("flow.server", "https://api.streaming.example/") + "iptv/api/v1/search?q="+Uri.encode(query)+"&page="+currentPage+"&show_min=true";
        // The increment comes after the URL is built, so the next call asks for the following
        // page.
        currentPage++;
        return url;
    }

    private int getGridSpan() {
        // more columns on wider screens
        float widthDp = getScreenWidthInDP();

        // The comparisons are strict: 540 dp gives 3 columns, 800 dp gives 4, and exactly 480 dp
        // gives 2.
        if (  widthDp > 720)
            return 4;
        else if (widthDp > 480)
            return 3;
        else
            return 2;
    }

    @Override
    public void onDataReceived(List<Asset> list,int last_page) {
        // Each response overwrites lastPage, so the latest server value decides when paging stops.
        lastPage = last_page;
        for (int i = 0; i < list.size(); i++) {
            // The position passed to ContentView is the index within this page and restarts at 0
            // for every page.
            phlSearchView.addView(new ContentView(context, list.get(i), false, this,i));
        }

        // Guarded by isFirst, so the resolver is installed only once.
        if (isFirst) {
            isFirst = false;
            phlSearchView.setLoadMoreResolver(new InfiniteView(this));
        }

        phlSearchView.loadingDone();
    }

    @Override
    public void onLoadMore() {
        // Example: with lastPage 3, pages 2 and 3 are requested, and when currentPage reaches 4
        // the list is marked as having no more to load.
        if (currentPage <= lastPage) {
            presenter.getContentList(decorateURL());
        }else {
            phlSearchView.loadingDone();
            phlSearchView.noMoreToLoad();
        }
    }

    @Override
    public void onNotFoundSearchList() {
        // The presenter calls this for an empty page and for an error, and results already loaded
        // stay in place under the panel.
        rlMovieNotFound.setVisibility(View.VISIBLE);
    }

    @Override
    public void goToDetail(Asset asset, int position) {

        // The detail screen receives the asset's id, name, provider id and name, video type and
        // associated URL under fixed extra keys.
        Intent detail = new Intent(context, DetailActivity.class);
        detail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        detail.putExtra("content_id", asset.getId());
        detail.putExtra("category_name", asset.getName());
        detail.putExtra("provider_id", asset.getProviderId());
        detail.putExtra("provider_name", asset.getProviderName());
        detail.putExtra("video_type", asset.getVodType());
        detail.putExtra("episode_url", asset.getAssociatedUrl());

        context.startActivity(detail);
    }
}
