/*
 * Checks the Room DAOs of the database that the application module provides, under Robolectric:
 * saved playback positions, the open, close and delete cycle of view-track rows, and user lookup
 * by uid. Every DAO call goes through off, which runs it on another thread and blocks for the
 * result, so a DAO error reaches the test wrapped in ExecutionException.
 */
package com.telbetia.streaming.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import androidx.room.EmptyResultSetException;
import org.robolectric.RuntimeEnvironment;

import com.telbetia.streaming.data.database.LocalStorage;
import com.telbetia.streaming.data.database.dao.FlowDatabase;
import com.telbetia.streaming.data.database.entity.PlayBack;
import com.telbetia.streaming.data.database.entity.User;
import com.telbetia.streaming.data.database.entity.ViewTrack;
import com.telbetia.streaming.flow.di.module.ApplicationModule;
import com.telbetia.streaming.flow.di.module.ApplicationModule_ProvideNetUpDataBaseFactory;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalStorageTest {
    /**
     * Rebuilt in setUp before each test from the module's database provider.
     */
    private FlowDatabase db;

    @Before
    public void setUp() {
        ApplicationModule module = new ApplicationModule(RuntimeEnvironment.getApplication());
        db = new LocalStorage(ApplicationModule_ProvideNetUpDataBaseFactory.proxyProvideNetUpDataBase(module)).getDatabase();
    }

    /** Room refuses the main thread, so the DAOs run as the presenters run them: off it. */
    private static <T> T off(Callable<T> work) throws Exception {
        // Uses a new single-thread executor for each call; get blocks until the work ends and
        // rethrows any failure as ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void playBackPositionIsSavedUpdatedAndFoundAgain() throws Exception {
        PlayBack playBack = new PlayBack();
        playBack.setContentId(42);
        playBack.setPosition(1500L);
        off(() -> { db.playBackDAO().insertAll(playBack); return null; });
        // The position is found by content id given as a string, though it was saved as the int
        // 42.
        assertEquals(1500L, off(() -> db.playBackDAO().findByContentId("42").blockingGet()).getPosition());

        off(() -> { db.playBackDAO().updatePlayBack(42, 9000L); return null; });
        assertEquals(9000L, off(() -> db.playBackDAO().findByContentId("42").blockingGet()).getPosition());
        // The update changes the saved row in place: its position is now 9000, and the count for
        // 42 stays 1.
        assertEquals(1, (int) off(() -> db.playBackDAO().countPlayBack("42")));

        try {
            off(() -> db.playBackDAO().findByContentId("43").blockingGet());
            fail("a content never played has no position");
        } catch (java.util.concurrent.ExecutionException e) {
            // A Room Single with no matching row fails with EmptyResultSetException, which the
            // executor wraps.
            assertTrue(e.getCause() instanceof EmptyResultSetException);
        }
    }

    /**
     * Builds a row the way the player presenter opens one, with status false and video start time
     * "0", but leaves the end time and type unset.
     */
    private static ViewTrack openTrack(int videoId) {
        ViewTrack track = new ViewTrack();
        track.setVideoId(videoId);
        track.setStartTime("2026-12-18 10:00:00");
        track.setVideoStartTime("0");
        track.setActivePack("");
        track.setStatus(false);
        return track;
    }

    @Test
    public void viewTrackRowsAreOpenedClosedAndFoundByStatus() throws Exception {
        // The first row id is kept for closing by id; both rows start open, so no row is found
        // closed.
        long first = off(() -> db.viewTrackDAO().insert(openTrack(1)));
        off(() -> db.viewTrackDAO().insert(openTrack(2)));
        assertEquals(2, off(() -> db.viewTrackDAO().findByStatus(false).blockingGet()).size());
        assertTrue(off(() -> db.viewTrackDAO().findByStatus(true).blockingGet()).isEmpty());

        // Closing by row id sets status true along with the end time and position, so only video
        // 1's row is closed.
        off(() -> { db.viewTrackDAO().updateViewTrackById(first, "2026-12-18 10:05:00", "5.00", true); return null; });
        List<ViewTrack> closed = off(() -> db.viewTrackDAO().findByStatus(true).blockingGet());
        assertEquals(1, closed.size());
        assertEquals(1, closed.get(0).getVideoId());
        assertEquals("2026-12-18 10:05:00", closed.get(0).getEndTime());
        assertEquals("5.00", closed.get(0).getVideoEndTime());

        off(() -> { db.viewTrackDAO().updateViewTrack(2, "2026-12-18 10:07:00", "7.00", true); return null; });
        // After the second update, both rows count as closed.
        assertEquals(2, off(() -> db.viewTrackDAO().findByStatus(true).blockingGet()).size());

        off(() -> db.viewTrackDAO().insert(openTrack(3)));
        // This is the delete the player presenter runs after a submit: it removes every closed row
        // and leaves the open row of video 3.
        off(() -> { db.viewTrackDAO().deleteByStatus(true); return null; });
        List<ViewTrack> left = off(() -> db.viewTrackDAO().getAll().blockingGet());
        assertEquals(1, left.size());
        assertEquals(3, left.get(0).getVideoId());
        assertFalse(left.get(0).getStatus());
    }

    @Test
    public void userIsStoredAndFoundByUid() throws Exception {
        User user = new User();
        user.setUid("u-100");
        user.setName("Aye");
        user.setAccessToken("0123456789abcdef0123");
        off(() -> { db.userDAO().insertAll(user); return null; });
        User found = off(() -> db.userDAO().findByUID("u-100").blockingGet());
        assertEquals("Aye", found.getName());
        // The access token comes back unchanged along with the name.
        assertEquals("0123456789abcdef0123", found.getAccessToken());
    }
}
