/*
 * Drives the detail screen from a logged-in home, opened with the extras the lists pass. It covers
 * video playback with seek steps, pause and resume, fullscreen, and the position kept after
 * leaving; a live channel; a series' episodes and the last one played; the subscription message;
 * the watch later list; and the view tracks sent on leaving. playing() is the shared wait: it
 * polls until the PlayerView holds a player in STATE_READY. Saved videos and tracks persist on the
 * server across tests, so counts are read as baselines before they are compared.
 */
package com.telbetia.streaming.flow.ui.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.navigation.NavigationView;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.Screens;
import com.telbetia.streaming.flow.ui.content.category.CategoryActivity;
import com.telbetia.streaming.flow.ui.content.detail.DetailActivity;
import com.telbetia.streaming.flow.ui.home.MainActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    private MainActivity home;

    @BeforeClass
    public static void server() throws Exception {
        Screens.startServer();
    }

    @Before
    public void logIn() throws Exception {
        home = Screens.home("aye", "flow-pass-1");
    }

    /** Opens the detail with the extras that the lists pass. */
    private DetailActivity detail(int contentId, int videoType, String episodeUrl) throws Exception {
        // In these tests video type 0 opens a live channel, 1 a video and 2 a series, whose
        // episodes come from episode_url.
        Intent intent = new Intent(home, DetailActivity.class);
        intent.putExtra("content_id", contentId);
        intent.putExtra("category_name", "River Town");
        intent.putExtra("provider_id", 1);
        intent.putExtra("provider_name", "Sky Net");
        intent.putExtra("video_type", videoType);
        intent.putExtra("episode_url", episodeUrl);
        return Screens.open(intent);
    }

    private static SimpleExoPlayer playing(Activity detail) {
        PlayerView view = detail.findViewById(R.id.player_view);
        // The player is read from the view on each poll, so after a pause and resume this returns
        // the new player.
        Screens.waitFor("the video to play", () -> view.getPlayer() != null
                && ((SimpleExoPlayer) view.getPlayer()).getPlaybackState() == Player.STATE_READY);
        return (SimpleExoPlayer) view.getPlayer();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aVideoShowsItsDetailPlaysSeeksAndResumes() throws Exception {
        DetailActivity detail = detail(101, 1, null);
        SimpleExoPlayer player = playing(detail);
        assertEquals("The Long Road", text(detail, R.id.txv_content_title));
        assertEquals("Kyaw Zin", text(detail, R.id.txv_director));
        assertEquals("Moe Moe, Zaw Win", text(detail, R.id.txv_casts));
        assertEquals("Two friends cross the country.", text(detail, R.id.txv_content_description));

        Screens.tap(detail.findViewById(R.id.exo_ffwd));
        Screens.tap(detail.findViewById(R.id.exo_ffwd));
        // Two forward taps from 0 give 20000 ms, so each step is 10 seconds; one rewind takes it
        // back to 10000.
        assertEquals(20000, player.getCurrentPosition());
        Screens.tap(detail.findViewById(R.id.exo_rew));
        assertEquals(10000, player.getCurrentPosition());

        PlayerView view = detail.findViewById(R.id.player_view);
        Screens.pauseAndResume(detail);
        // Pausing releases the first player, so it no longer wants to play, while the view's new
        // player resumes at the same 10000 ms.
        assertFalse("the player before the pause is released", player.getPlayWhenReady());
        assertEquals(10000, ((SimpleExoPlayer) view.getPlayer()).getCurrentPosition());
        // Fullscreen moves the player view to another parent, and the back image inside the player
        // puts it back in the same frame.
        View frame = (View) view.getParent();
        Screens.tap(detail.findViewById(R.id.exo_fullscreen_button));
        assertNotSame(frame, view.getParent());
        Screens.tap(view.findViewById(R.id.img_back));
        assertSame(frame, view.getParent());

        Screens.tap(detail.findViewById(R.id.txv_provider_name));
        Intent category = Screens.nextStarted(detail);
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        // The detail got the provider id as an int, but the category screen receives it as the
        // string "1".
        assertEquals("1", category.getStringExtra("provider_id"));

        Screens.leave(detail);
        // After the screen is destroyed, a new detail for 101 starts from the kept 10000 ms.
        assertEquals(10000, playing(detail(101, 1, null)).getCurrentPosition());
    }

    @Test
    public void seekingStaysWithinTheVideo() throws Exception {
        DetailActivity detail = detail(102, 1, null);
        SimpleExoPlayer player = playing(detail);
        Screens.tap(detail.findViewById(R.id.exo_rew));
        // Rewinding at the start stops at 0 rather than going below it.
        assertEquals(0, player.getCurrentPosition());
        // Eight 10-second steps run past this video's end, so the position stops at its duration.
        for (int i = 0; i < 8; i++) {
            Screens.tap(detail.findViewById(R.id.exo_ffwd));
        }
        assertEquals(player.getDuration(), player.getCurrentPosition());
    }

    @Test
    public void aVideoOutsideTheSubscriptionSaysSoInTheChosenLanguage() throws Exception {
        // With language "2" the expected message is the English one.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putString("language", "2").commit();
        detail(105, 1, null);
        assertTrue(Screens.answer().startsWith("Currently you have no active subscription."));
    }

    @Test
    public void aLiveChannelShowsAndPlays() throws Exception {
        DetailActivity detail = detail(11, 0, null);
        playing(detail);
        assertEquals("News 24", text(detail, R.id.txv_content_title));
    }

    @Test
    public void aSeriesPlaysItsFirstEpisodeThenTheChosenOneThenTheLastPlayed() throws Exception {
        DetailActivity detail = detail(201, 2, "series/201/episodes");
        playing(detail);
        assertEquals("River Town 1", text(detail, R.id.txv_content_title));
        RecyclerView episodes = detail.findViewById(R.id.phl_episode_listing_view);
        // Three episodes are expected, and the first is the one that starts playing.
        Screens.waitFor("the episodes", () -> episodes.getChildCount() == 3);

        episodes.getChildAt(1).findViewById(R.id.rl_content_holder).performClick();
        Screens.waitFor("the second episode", () -> "River Town 2".equals(text(detail, R.id.txv_content_title)));
        playing(detail);
        Screens.leave(detail);

        DetailActivity again = detail(201, 2, "series/201/episodes");
        // Reopening the series starts from the episode played last, not the first.
        Screens.waitFor("the last played episode", () -> "River Town 2".equals(text(again, R.id.txv_content_title)));
    }

    @Test
    public void aSeriesWithNoEpisodesYetEndsItsLoading() throws Exception {
        // A series with no episodes must still end its loading dialog.
        detail(202, 2, "series/202/episodes");
        Screens.waitForTheLoadingToEnd();
    }

    @Test
    public void watchLaterAddsListsRefreshesAndRemoves() throws Exception {
        NavigationView drawer = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_watch_later));
        Screens.waitFor("the watch later tab", () -> home.findViewById(R.id.rl_movies_not_found) != null);
        RecyclerView list = home.findViewById(R.id.phl_content_listing_view);
        // One video is already in this user's list before the test adds another.
        Screens.waitFor("the saved video", () -> list.getChildCount() == 1);

        DetailActivity detail = detail(101, 1, null);
        playing(detail);
        Screens.tap(detail.findViewById(R.id.btn_watch_later));
        assertEquals(home.getString(R.string.successfully_added_to_watch_later_list), Screens.answer());
        Screens.leave(detail);
        // Clears Robolectric's record of shown dialogs, so the later waits find only dialogs shown
        // from here on.
        ShadowDialog.reset();

        // A pull to refresh reloads the list, which now holds the added video.
        pullDown(home.findViewById(R.id.sr_home));
        Screens.waitFor("the refreshed list", () -> list.getChildCount() == 2);
        while (list.getAdapter().getItemCount() > 0) {
            int before = list.getAdapter().getItemCount();
            ShadowDialog.reset();
            // Each round removes the first row: the favourite button, the confirm dialog's
            // positive button, then the response dialog's OK.
            list.getChildAt(0).findViewById(R.id.igb_favourite).performClick();
            Screens.dialogWith(R.id.btn_positive).findViewById(R.id.btn_positive).performClick();
            Screens.dialogWith(R.id.btn_response_ok).findViewById(R.id.btn_response_ok).performClick();
            Screens.waitFor("the list without it", () -> list.getAdapter().getItemCount() == before - 1
                    || home.findViewById(R.id.rl_movies_not_found).getVisibility() == View.VISIBLE);
            // Once the list is empty the not-found view shows instead of a lower count, which ends
            // the loop.
            if (home.findViewById(R.id.rl_movies_not_found).getVisibility() == View.VISIBLE) {
                break;
            }
        }
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_movies_not_found).getVisibility());
    }

    /**
     * Pulls the list down from its top, as the user does to refresh it. The host draws no frames, so
     * the frames that run the spinner's animation to its end are drawn here, each at its own time.
     */
    private static void pullDown(View view) throws ReflectiveOperationException {
        // Real view animations are on only for this pull and are turned off at the end, so other
        // tests keep Robolectric's default.
        ShadowView.setUseRealViewAnimations(true);
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // Down 10 pixels from the top, 30 moves in 40-pixel steps down to 1200, then up there; all
        // events share one timestamp.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 1200; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1200, 0));
        // The drawing time is written into the view's attach info by reflection before each frame,
        // so each draw happens at a later time.
        Field attachInfo = View.class.getDeclaredField("mAttachInfo");
        attachInfo.setAccessible(true);
        Object info = attachInfo.get(view);
        Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
        drawingTime.setAccessible(true);
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        // Three frames, each followed by running 500 ms of the main looper's posted work, carry
        // the spinner's animation to its end.
        for (int frame = 0; frame < 3; frame++) {
            drawingTime.setLong(info, SystemClock.uptimeMillis());
            view.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        ShadowView.setUseRealViewAnimations(false);
    }

    @Test
    public void leavingTheDetailSendsItsViewTracks() throws Exception {
        // Tracks already on the server form the baseline, so the first new entry belongs to this
        // screen.
        int before = Screens.server.tracks("u-1001").size();
        DetailActivity detail = detail(106, 1, null);
        playing(detail);
        // Leaving destroys the screen, and that is what sends its view track.
        Screens.leave(detail);
        Screens.waitFor("the view track on the server", () -> Screens.server.tracks("u-1001").size() > before);
        assertEquals(106, Screens.server.tracks("u-1001").get(before).getAsJsonObject().get("video_id").getAsInt());
    }
}
