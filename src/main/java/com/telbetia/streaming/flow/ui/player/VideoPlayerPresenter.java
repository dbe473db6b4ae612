/*
 * Keeps the audio choice and the view track of what the full-screen player plays: a row opened when
 * it starts, closed when it ends, then the closed rows sent to the server and deleted.
 */
package com.telbetia.streaming.flow.ui.player;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;
import com.telbetia.streaming.data.database.dao.ViewTrackDAO;
import com.telbetia.streaming.data.database.entity.ViewTrack;
import com.telbetia.streaming.flow.ui.base.BasePresenter;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class VideoPlayerPresenter<V extends VideoPlayerView> extends BasePresenter<V>
        implements VideoPlayerPresenterInterface<V> {

    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    /**
     * The pending insert of the open row, cached so that the subscription made at start and the
     * one in recordEndTime share one insert and its row id; null when no row is open.
     */
    private Single<Long> trackingRecord;

    @Inject
    public VideoPlayerPresenter(DataManager dataManager, NetworkUtilityInterface networkUtility) {
        super(dataManager, networkUtility);
    }

    @Override
    public void saveAudioState(boolean isAudio) {
        getPreference().saveAudioState(isAudio);
    }

    @Override
    public boolean getAudioState() {
        return getPreference().getAudioState();
    }

    @Override
    public void recordStartTime(int videoId, int type) {
        ViewTrack viewTrack = new ViewTrack();
        viewTrack.setVideoId(videoId);
        viewTrack.setStartTime(dateFormat.format(new Date()));
        // The end time starts equal to the start time and is replaced when the row is closed.
        viewTrack.setEndTime(dateFormat.format(new Date()));
        viewTrack.setVideoStartTime("0");
        viewTrack.setVideoEndTime("0");
        viewTrack.setActivePack("");
        viewTrack.setStatus(false);
        viewTrack.setType(type);
        trackingRecord = Single.fromCallable(() -> getLocalStorage().getDatabase().viewTrackDAO().insert(viewTrack))
                .subscribeOn(Schedulers.io())
                .cache();
        // Subscribing here starts the insert on the io scheduler at once, instead of waiting for
        // the end; insert errors are only printed.
        trackingRecord.subscribe(id -> { }, Throwable::printStackTrace);
    }

    @Override
    public void recordEndTime() {
        // With no open row, as after a second call, nothing is recorded.
        if (trackingRecord == null) {
            return;
        }
        ViewTrackDAO viewTrackDAO = getLocalStorage().getDatabase().viewTrackDAO();
        String endTime = dateFormat.format(new Date());
        trackingRecord
                .flatMap(id -> {
                    viewTrackDAO.updateViewTrackById(id, endTime, "0", true);
                    return getDataManager().submitViewTracking();
                })
                .subscribeOn(Schedulers.io())
                .subscribe(success -> viewTrackDAO.deleteByStatus(true), Throwable::printStackTrace);
        trackingRecord = null;
    }
}
