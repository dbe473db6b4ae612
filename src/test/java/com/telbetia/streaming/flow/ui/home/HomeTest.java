/*
 * Exercises a logged-in user's home screen against the test server. It checks category rows that
 * fill in one by one and open the listing and detail screens. It also checks live channels playing
 * in the embedded ExoPlayer, switching channels, going full screen and keeping the audio choice.
 * Further tests cover channels that fall back to the stay-tuned view and view tracks that reach
 * the server and are then removed locally. logIn builds a fresh MainActivity before each test, and
 * the helpers read and drive that activity's views.
 */
package com.telbetia.streaming.flow.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.telbetia.streaming.data.database.dao.FlowDatabase;
import com.telbetia.streaming.flow.Flow;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.Screens;
import com.telbetia.streaming.flow.ui.content.detail.DetailActivity;
import com.telbetia.streaming.flow.ui.content.listing.ListingActivity;
import com.telbetia.streaming.flow.ui.player.VideoPlayerActivity;

import io.reactivex.schedulers.Schedulers;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity home;

    @BeforeClass
    public static void server() throws Exception {
        Screens.startServer();
    }

    @Before
    public void logIn() throws Exception {
        // Runs before every test, so each test works on its own newly logged-in home screen.
        home = Screens.home("aye", "flow-pass-1");
    }

    private RecyclerView rows() {
        return home.findViewById(R.id.phl_content_listing_view);
    }

    private SimpleExoPlayer player() {
        // Looked up on every call instead of kept, because the player is null before a channel
        // loads and a new one can replace it, as after a resume.
        return (SimpleExoPlayer) ((PlayerView) home.findViewById(R.id.player_view)).getPlayer();
    }

    private void waitForPlaying() {
        // STATE_READY means the stream is buffered and playable; the null check covers the time
        // before a player is attached.
        Screens.waitFor("the channel to play", () -> player() != null && player().getPlaybackState() == Player.STATE_READY);
    }

    /** Chooses a channel in the pager as the user does: opens the list and taps the channel. */
    private void chooseChannel(int position) {
        // The channel pager is only shown after the playlist button is clicked.
        home.findViewById(R.id.img_show_playlist).performClick();
        ViewPager pager = home.findViewById(R.id.pager_channel_list);
        // instantiateItem builds the page for the position directly, so a channel can be tapped
        // without swiping the pager to it.
        View page = (View) pager.getAdapter().instantiateItem(pager, position);
        page.findViewById(R.id.iv_poster).performClick();
    }

    @Test
    public void categoryRowsLoadOneByOneAndOpenListingAndDetail() throws Exception {
        // Rows arrive one at a time, so the first one is awaited before scrolling.
        Screens.waitFor("the first row", () -> rows().getAdapter().getItemCount() >= 1);
        // More rows load as the list is scrolled down, and scrollToTheEnd gives the final row
        // count, which must be three.
        assertEquals("three categories, no load-more row left", 3, Screens.scrollToTheEnd(rows()));
        rows().scrollToPosition(0);
        // Back at the top the first row is rebound, and its inner card list fills later, so the
        // wait checks both levels.
        Screens.waitFor("the first row's cards", () -> rows().getChildAt(0) != null
                && ((RecyclerView) rows().getChildAt(0).findViewById(R.id.phl_horizontal_listing_holder)).getChildCount() > 0);

        View movies = rows().getChildAt(0);
        assertEquals("Movies", ((TextView) movies.findViewById(R.id.txv_vod_category)).getText().toString());
        // More opens ListingActivity for this category, passing its relative endpoint and its name
        // as extras.
        movies.findViewById(R.id.btn_content_more).performClick();
        Intent listing = Screens.nextStarted(home);
        assertEquals(ListingActivity.class.getName(), listing.getComponent().getClassName());
        assertEquals("categories/1/assets", listing.getStringExtra("url"));
        assertEquals("Movies", listing.getStringExtra("name"));

        RecyclerView cards = movies.findViewById(R.id.phl_horizontal_listing_holder);
        // Tapping the first card opens DetailActivity with the content id, video type and provider
        // name as extras.
        cards.getChildAt(0).findViewById(R.id.rl_content_holder).performClick();
        Intent detail = Screens.nextStarted(home);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, detail.getIntExtra("content_id", -1));
        assertEquals(1, detail.getIntExtra("video_type", -1));
        assertEquals("Sky Net", detail.getStringExtra("provider_name"));
    }

    @Test
    public void liveChannelsPlayAndSwitchAndKeepTheAudioChoice() throws Exception {
        // Counts channel 14's tracks on the server before anything plays, so the final wait can
        // look for exactly two more.
        int before = tracksOf(14);
        waitForPlaying();
        float volume = player().getVolume();
        // The audio button changes the volume. The stored audio state is true when the old volume
        // was zero, so the click turned sound on, and false when the click muted it.
        home.findViewById(R.id.btn_audio).performClick();
        assertTrue(volume != player().getVolume());
        assertEquals(volume == 0, ((Flow) home.getApplication()).getComponent().getDataManager().getPreferenceContainer().getAudioState());

        // Pager position 1 is channel 14, as the full-screen extras below confirm.
        chooseChannel(1);
        waitForPlaying();
        home.findViewById(R.id.exo_fullscreen_button).performClick();
        Intent full = Screens.nextStarted(home);
        assertEquals(VideoPlayerActivity.class.getName(), full.getComponent().getClassName());
        // The full-screen player gets the channel's HLS playlist URL and its id.
        assertTrue(full.getStringExtra("item_location").endsWith("/hls/14/index.m3u8"));
        assertEquals(14, full.getIntExtra("play_video_id", -1));
        VideoPlayerActivity player = Screens.open(full);
        PlayerView view = player.findViewById(R.id.player_view);
        Screens.waitFor("the full-screen player", () -> ((SimpleExoPlayer) view.getPlayer()).getPlaybackState() == Player.STATE_READY);
        // Leaving the full-screen player ends its viewing, after which one new track from each of
        // the two players is expected.
        Screens.leave(player);
        Screens.waitFor("the home's and the full-screen player's view tracks of it", () -> tracksOf(14) == before + 2);
    }

    @Test
    public void aChannelChosenJustBeforeAPausePlaysAloneAfterTheResume() throws Exception {
        waitForPlaying();
        chooseChannel(1);
        Screens.pauseAndResume(home);
        // Holds the player that exists right after the resume, so the test can tell when the
        // chosen channel has replaced it.
        SimpleExoPlayer resumed = player();
        Screens.waitFor("the chosen channel", () -> player() != resumed && player().getPlaybackState() == Player.STATE_READY);
        // The replaced player must have stopped, so only one channel plays.
        assertFalse("the player that the resume made is released", resumed.getPlayWhenReady());
    }

    /**
     * Counts the entries in the server's track list for user u-1001 whose video_id equals the
     * given channel.
     */
    private static int tracksOf(int channel) {
        int count = 0;
        for (JsonElement track : Screens.server.tracks("u-1001")) {
            count += track.getAsJsonObject().get("video_id").getAsInt() == channel ? 1 : 0;
        }
        return count;
    }

    @Test
    public void aChannelOutsideTheSubscriptionOrOffAirShowsTheStayTunedView() throws Exception {
        waitForPlaying();
        // Positions 2 and 3 cannot be played. Each one shows a response dialog that is dismissed,
        // after which the player area is gone and the stay-tuned view shows. The reset lets the
        // next pass find its own dialog.
        for (int channel : new int[] {2, 3}) {
            chooseChannel(channel);
            Screens.dialogWith(R.id.btn_response_ok).findViewById(R.id.btn_response_ok).performClick();
            assertEquals(View.GONE, home.findViewById(R.id.rl_player_view).getVisibility());
            assertEquals(View.VISIBLE, home.findViewById(R.id.fl_stay_tune).getVisibility());
            ShadowDialog.reset();
        }
    }

    @Test
    public void aWatchedChannelIsTrackedAndSent() throws Exception {
        waitForPlaying();
        // Size before navigating, so the wait below sees only tracks added afterwards.
        int before = Screens.server.tracks("u-1001").size();
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // Choosing a drawer item while a channel plays is followed by a new track on the server.
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_provider));
        Screens.waitFor("the view track on the server", () -> Screens.server.tracks("u-1001").size() > before);
        // The newest entry is last, and it must be for channel 11 with status true.
        JsonElement sent = Screens.server.tracks("u-1001").get(Screens.server.tracks("u-1001").size() - 1);
        assertEquals(11, sent.getAsJsonObject().get("video_id").getAsInt());
        assertTrue(sent.getAsJsonObject().get("status").getAsBoolean());
        // Sent rows are expected to disappear from the local view-track table. The query is
        // subscribed on the io scheduler and blocked on, keeping the database read off the test's
        // main thread.
        FlowDatabase db = ((Flow) home.getApplication()).getComponent().getDataManager().getLocalStorage().getDatabase();
        Screens.waitFor("the sent rows to be deleted", () -> db.viewTrackDAO().findByStatus(true)
                .subscribeOn(Schedulers.io()).blockingGet().isEmpty());
    }
}
