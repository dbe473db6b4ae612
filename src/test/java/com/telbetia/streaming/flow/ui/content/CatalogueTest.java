/*
 * Drives the catalogue screens from a logged-in home: providers to their categories, a category's
 * more button and cards, paged listings, search with a second query delivered as a new intent, and
 * conversion between Unicode and Zawgyi by the language setting. Each test logs in again in
 * @Before. Robolectric records an activity start without running it, so each started intent is
 * taken with Screens.nextStarted and built with Screens.open.
 */
package com.telbetia.streaming.flow.ui.content;

import static org.junit.Assert.assertEquals;

import android.app.SearchManager;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.Screens;
import com.telbetia.streaming.flow.ui.content.category.CategoryActivity;
import com.telbetia.streaming.flow.ui.content.detail.DetailActivity;
import com.telbetia.streaming.flow.ui.content.listing.ListingActivity;
import com.telbetia.streaming.flow.ui.home.MainActivity;
import com.telbetia.streaming.flow.ui.search.SearchResultActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.rabbitconverter.rabbit.Rabbit;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    private MainActivity home;

    @BeforeClass
    public static void server() throws Exception {
        Screens.startServer();
    }

    @Before
    public void logIn() throws Exception {
        home = Screens.home("aye", "flow-pass-1");
    }

    private static String title(AppCompatActivity screen) {
        return screen.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void providersOpenTheirCategoriesWithContents() throws Exception {
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // Selects the drawer item through the listener directly, without opening the drawer.
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_provider));
        // The not-found view appearing is taken as the sign that the tab's layout is in.
        Screens.waitFor("the providers tab", () -> home.findViewById(R.id.rl_movies_not_found) != null);
        RecyclerView providers = home.findViewById(R.id.phl_content_listing_view);
        Screens.waitFor("the first provider", () -> providers.getChildCount() > 0);
        // Scrolling to the end pulls every page, so the count is the full provider list: 2.
        assertEquals(2, Screens.scrollToTheEnd(providers));

        // Back to the top so that child 0 is the first provider's card again.
        providers.scrollToPosition(0);
        Screens.waitFor("the first card", () -> providers.getChildAt(0) != null);
        Screens.tap(providers.getChildAt(0).findViewById(R.id.cv_provider));
        CategoryActivity category = Screens.open(Screens.nextStarted(home));
        assertEquals("Sky Net", title(category));
        RecyclerView rows = category.findViewById(R.id.phl_content_listing_view);
        Screens.waitFor("the first category", () -> rows.getChildCount() > 0);
        assertEquals(2, Screens.scrollToTheEnd(rows));

        rows.scrollToPosition(0);
        // Each category row holds its own horizontal list whose cards load separately, so both the
        // row and its inner cards are awaited.
        Screens.waitFor("the first row's cards", () -> rows.getChildAt(0) != null
                && ((RecyclerView) rows.getChildAt(0).findViewById(R.id.phl_horizontal_listing_holder)).getChildCount() > 0);
        View movies = rows.getChildAt(0);
        Screens.tap(movies.findViewById(R.id.btn_content_more));
        // nextStarted consumes this intent, so the card tap below finds its own intent next.
        assertEquals(ListingActivity.class.getName(), Screens.nextStarted(category).getComponent().getClassName());
        RecyclerView cards = movies.findViewById(R.id.phl_horizontal_listing_holder);
        Screens.tap(cards.getChildAt(0).findViewById(R.id.rl_content_holder));
        Intent detail = Screens.nextStarted(category);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first card of the first row carries content id 101.
        assertEquals(101, detail.getIntExtra("content_id", -1));
    }

    @Test
    public void aListingLoadsItsPagesUpToTheLast() throws Exception {
        // start only issues the intent; the listing runs once Screens.open builds it.
        ListingActivity.start(home, "categories/1/assets", "Movies");
        ListingActivity listing = Screens.open(Screens.nextStarted(home));
        assertEquals("Movies", title(listing));
        RecyclerView grid = listing.findViewById(R.id.phl_content_listing_view);
        Screens.waitFor("page 1", () -> grid.getAdapter().getItemCount() >= 5);
        // After the last page no load-more row remains, so the count equals the 7 items.
        assertEquals("all 7 movies of the 2 pages, no load-more row", 7, Screens.scrollToTheEnd(grid));
    }

    @Test
    public void aListingTitleIsZawgyiWhenThatLanguageIsChosen() throws Exception {
        // commit writes synchronously, so language "3" is stored before the listing starts.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putString("language", "3").commit();
        String name = "\u1019\u103c\u1014\u103a\u1019\u102c";
        ListingActivity.start(home, "categories/3/assets", name);
        // The title passed in Unicode is expected as Rabbit's Zawgyi conversion of it.
        assertEquals(Rabbit.uni2zg(name), title(Screens.open(Screens.nextStarted(home))));
    }

    private SearchResultActivity search(String query) throws Exception {
        // Built directly with ACTION_SEARCH and the query extra, in the form a search intent
        // takes.
        Intent intent = new Intent(Intent.ACTION_SEARCH).setClass(home, SearchResultActivity.class);
        return Screens.open(intent.putExtra(SearchManager.QUERY, query));
    }

    @Test
    public void searchShowsTheMatchesPageByPage() throws Exception {
        SearchResultActivity results = search("r");
        RecyclerView grid = results.findViewById(R.id.phl_search_listing_view);
        Screens.waitFor("page 1", () -> grid.getAdapter().getItemCount() >= 5);
        // 11 matches over 3 pages, and the not-found view stays hidden.
        assertEquals("the 11 names with an r, over 3 pages", 11, Screens.scrollToTheEnd(grid));
        assertEquals(View.GONE, results.findViewById(R.id.rl_movies_not_found).getVisibility());
    }

    @Test
    public void aSecondSearchOnTheResultsShowsOnlyItsMatches() throws Exception {
        SearchResultActivity results = search("r");
        RecyclerView grid = results.findViewById(R.id.phl_search_listing_view);
        Screens.waitFor("page 1", () -> grid.getAdapter().getItemCount() >= 5);
        Screens.newIntent(results, new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "golden"));
        // Fewer than five rows means the first results were replaced, not appended to, by the two
        // matches.
        Screens.waitFor("the second search", () -> grid.getAdapter().getItemCount() < 5);
        assertEquals("Golden Rain and Golden Hits", 2, Screens.scrollToTheEnd(grid));
    }

    @Test
    public void aListingThatFailsToLoadEndsItsLoading() throws Exception {
        // The test passes only if the loading dialog goes away after this listing's request fails.
        ListingActivity.start(home, "series/999/episodes", "Gone");
        Screens.open(Screens.nextStarted(home));
        Screens.waitForTheLoadingToEnd();
    }

    @Test
    public void searchWithNoMatchShowsNotFound() throws Exception {
        SearchResultActivity results = search("zzz");
        Screens.waitFor("not found", () -> results.findViewById(R.id.rl_movies_not_found).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theQueryIsConvertedAsTheLanguageSays() throws Exception {
        String unicode = "\u1019\u103c\u1014\u103a\u1019\u102c";
        String zawgyi = Rabbit.uni2zg(unicode);
        search(unicode);
        // Under the default language the Unicode query reaches the server as Zawgyi, as recorded
        // by searches().
        Screens.waitFor("the search", () -> Screens.server.searches().contains(zawgyi));

        PreferenceManager.getDefaultSharedPreferences(home).edit().putString("language", "3").commit();
        int before = Screens.server.searches().size();
        // With language "3" the conversion runs the other way: the Zawgyi query must arrive as the
        // Unicode text.
        search(zawgyi);
        Screens.waitFor("the search", () -> Screens.server.searches().size() > before);
        // Index before is the first query recorded after this search began.
        assertEquals(unicode, Screens.server.searches().get(before));
    }
}
