/*
 * Home screen that hosts a navigation drawer, swaps the main fragments into one container and
 * offers a search box in the toolbar. onCreate() binds the views, injects the presenter and
 * attaches it before setUp() reads the user id through it, so those steps must stay in that order.
 * Drawer items either replace the fragment and toolbar title or start another screen. The settings
 * item opens a language picker that stores a 1-based index in shared preferences and then restarts
 * the app at WelcomeActivity. Search suggestions read a "keyword" column, and submitted queries go
 * to SearchResultActivity.
 */
package com.telbetia.streaming.flow.ui.home;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.cursoradapter.widget.SimpleCursorAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telbetia.streaming.data.Utility.AppLocale;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.ui.about.AboutUsActivity;
import com.telbetia.streaming.flow.ui.base.BaseActivity;
import com.telbetia.streaming.flow.ui.home.main.MainScreenFragment;
import com.telbetia.streaming.flow.ui.home.provider.ProviderFragment;
import com.telbetia.streaming.flow.ui.home.watch.WatchLaterFragment;
import com.telbetia.streaming.flow.ui.profile.main.ProfileActivity;
import com.telbetia.streaming.flow.ui.search.SearchResultActivity;
import com.telbetia.streaming.flow.ui.userguide.UserGuideActivity;
import com.telbetia.streaming.flow.ui.welcome.WelcomeActivity;
import com.google.android.material.navigation.NavigationView;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainView, NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG=MainActivity.class.getSimpleName();
    /**
     * Holds this activity so that the anonymous listeners and the suggestion adapter can reach it.
     */
    private Context context;
    @Inject
    MainPresenterInterface<MainView> presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.nav_view)
    NavigationView navigationView;

    private SimpleCursorAdapter mAdapter;
    /**
     * 0-based position of the language picked in the dialog; askLocale() adds 1 before storing it.
     */
    private int langIndex = 0;
    private TextView txvEdit,txvTitleUid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context=this;
        // Fills toolbar, drawer and navigationView from the layout; the findViewById calls below
        // look up the same ids again.
        ButterKnife.bind(this);

        AppLocale.set(this);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.label_home));
        setSupportActionBar(toolbar);

        // Injection must run before onAttach(), because the presenter field is null until then.
        getActivityComponent().inject(this);
        presenter.onAttach(MainActivity.this);

        Window window = this.getWindow();

        window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Syncs the drawer indicator icon with the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Null turns off icon tinting, so menu icons keep their own colours.
        navigationView.setItemIconTintList(null);
        // Marks home as checked to match the MainScreenFragment rendered below.
        navigationView.setCheckedItem(R.id.nav_home);
        orientationNaviTextChange(navigationView);

        //Set home Fragment.
        renderFragment(MainScreenFragment.newInstance());

        View headerView=navigationView.getHeaderView(0);
        txvEdit=headerView.findViewById(R.id.txv_edit);
        txvTitleUid =headerView.findViewById(R.id.txv_name);

        // Only a fresh launch resets the stored player state (not fullscreen, not rotated, empty
        // url and title, zero counts and channel 0); a recreation after rotation keeps it.
        if (savedInstanceState == null) {
            Log.d(TAG, "on main media save instance state null");
            presenter.saveVariablesInPref(false, false, "", "", 0, 0, 0);
        }

        txvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this,ProfileActivity.class));
            }
        });
        setUp();

    }

    @Override
    protected void setUp() {

        // Guards against a header layout that lacks the name view; the edit text is set only in
        // the same case.
        if (txvTitleUid !=null){
            txvTitleUid.setText(presenter.getUid());
            txvEdit.setText(context.getResources().getString(R.string.change_user_info));
        }

        // Stores that first-time usage is over each time this screen is set up.
        presenter.setFirstTimeUsage();


    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            case R.id.nav_home:
                toolbar.setTitle(getResources().getString(R.string.label_home));
                renderFragment(MainScreenFragment.newInstance());
                break;
            case R.id.nav_provider:
                toolbar.setTitle(getResources().getString(R.string.label_provider));
                renderFragment(ProviderFragment.newInstance());
                break;
            case R.id.nav_watch_later:
                toolbar.setTitle(getResources().getString(R.string.label_watch_later));
                renderFragment(WatchLaterFragment.newInstance());
                break;


            case R.id.nav_setting:
                askLocale();
                break;
            case R.id.nav_about_us:
                Intent aboutUS = new Intent(this,AboutUsActivity.class);
                startActivity(aboutUS);
                break;

            case R.id.nav_user_guide:
                Intent userGuide = new Intent(this,UserGuideActivity.class);
                startActivity(userGuide);
                break;
        }

        // Every item closes the drawer, including those that open another activity; returning true
        // shows the item as selected.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    private void askLocale() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The stored value is a 1-based number saved as a string, defaulting to "1"; a non-numeric
        // value makes parseInt throw NumberFormatException.
        int selectLanguage = Integer.parseInt(preferences.getString("language", "1"));
        // A one-element array lets the anonymous listeners change a flag, since they can only
        // capture effectively final locals.
        Boolean[] isChoose = {false};
        new AlertDialog.Builder(this, R.style.AlertDialogStyle)
                .setCancelable(false)
                .setTitle("Choose Language!")
                .setSingleChoiceItems(R.array.pref_language_list_titles, selectLanguage - 1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        langIndex = which;
                        isChoose[0] = true;
                    }
                })
                .setPositiveButton(R.string.label_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Pressing OK without tapping a row would otherwise save whatever
                        // langIndex kept from an earlier dialog, so it falls back to the stored
                        // choice. For example, stored "3" gives langIndex 2, which is saved back
                        // as "3".
                        if (!isChoose[0]) {
                            langIndex = selectLanguage - 1;
                        }
                        preferences.edit().putString("language", String.valueOf(langIndex + 1)).apply();
                        AppLocale.set(getApplicationContext());

                        // Finishes this screen and restarts at WelcomeActivity so that screens are
                        // created again after the new language is set.
                        finish();
                        startActivity(new Intent(getApplicationContext(), WelcomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    }
                })
                .setNegativeButton(R.string.label_cancel, new DialogInterface.OnClickListener() {
                    // Cancel saves nothing; a row tapped earlier stays in langIndex but is ignored
                    // next time because isChoose starts false again.
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create()
                .show();
    }

    private void renderFragment(Fragment fragment) {
        // commit() runs the swap asynchronously, and nothing is added to the back stack, so back
        // does not return to the previous fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }

    /**
     * Resets the drawer titles by position, so the menu must have at least three top items and a
     * fourth item with a submenu of at least three items. Reordering the menu resource changes
     * which title lands on which item.
     */
    private void orientationNaviTextChange(NavigationView navigationView) {

        navigationView.getMenu().getItem(0).setTitle(getResources().getString(R.string.menu_home));
        navigationView.getMenu().getItem(1).setTitle(getResources().getString(R.string.menu_provider));
        navigationView.getMenu().getItem(2).setTitle(getResources().getString(R.string.menu_watch_later));

        navigationView.getMenu().getItem(3).getSubMenu().getItem(0).setTitle(getResources().getString(R.string.menu_about_us));
        navigationView.getMenu().getItem(3).getSubMenu().getItem(1).setTitle(getResources().getString(R.string.menu_setting));
        navigationView.getMenu().getItem(3).getSubMenu().getItem(2).setTitle(getResources().getString(R.string.menu_user_guide));

    }

    @Override
    protected void onResume() {
        super.onResume();
        AppLocale.set(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Log.d(TAG,"TOUCH MENU SEARCH****");

        final String[] from = new String[] {"keyword"};
        final int[] to = new int[] {android.R.id.text1};

        // The adapter starts with no cursor and shows the "keyword" column of each row in the list
        // item's text1 view.
        mAdapter = new SimpleCursorAdapter(context, android.R.layout.simple_list_item_1, null, from, to,CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);

        getMenuInflater().inflate(R.menu.home, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();

        searchView.setSuggestionsAdapter(mAdapter);
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int i) {
                // Returning true consumes the highlight event, so the query text is not rewritten
                // while moving through suggestions.
                return true;
            }

            @Override
            public boolean onSuggestionClick(int i) {
                Log.d(TAG, "SEARCH****");
                // getColumnIndex() returns -1 if the cursor has no "keyword" column, and
                // getString(-1) then throws.
                Cursor cr = (Cursor) mAdapter.getItem(i);
                int indexKeyword = cr.getColumnIndex("keyword");

                String selection = cr.getString(indexKeyword);
                // Passing true submits the query at once, which sends it to the searchable
                // activity set below.
                searchView.setQuery(selection,true);

                return true;
            }
        });

      searchView.setSearchableInfo(searchManager.getSearchableInfo(
              new ComponentName(context, SearchResultActivity.class)));

      return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

}
