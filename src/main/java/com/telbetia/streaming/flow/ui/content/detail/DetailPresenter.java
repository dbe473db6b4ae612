/*
 * Drives a content detail screen by fetching content, channel, provider and episode data and play
 * authorization from the API service, then handing each result to the attached view on the Android
 * main thread. Before a non-live video reaches the view, it is paired with any playback position
 * stored locally for the same id. Playback positions and view-track rows are written to the local
 * database on one shared single-thread executor. getVideoViewTrack reads the closed view-track
 * rows on that same executor, uploads them in one batch, and deletes them only after the upload
 * succeeds. A few small values, such as episode ids and audio state, pass straight through to the
 * preference store.
 */
package com.telbetia.streaming.flow.ui.content.detail;

import android.util.Log;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;
import com.telbetia.streaming.data.database.dao.PlayBackDAO;
import com.telbetia.streaming.data.database.dao.ViewTrackDAO;
import com.telbetia.streaming.data.database.entity.PlayBack;
import com.telbetia.streaming.data.database.entity.User;
import com.telbetia.streaming.data.database.entity.ViewTrack;
import com.telbetia.streaming.data.network.model.ContentDetail;
import com.telbetia.streaming.data.network.model.ContentList;
import com.telbetia.streaming.data.network.model.LYPSuccess;
import com.telbetia.streaming.data.network.model.Live;
import com.telbetia.streaming.data.network.model.ProviderDetail;
import com.telbetia.streaming.data.network.model.Video;
import com.telbetia.streaming.data.network.model.ViewTrackEvent;
import com.telbetia.streaming.flow.ui.base.BasePresenter;
import com.telbetia.streaming.flow.utility.ErrorResponseUtil;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * Every result reaches the screen through getBaseView() from the base class, never through a
 * return value.
 */
public class DetailPresenter<V extends DetailView> extends BasePresenter<V> implements DetailPresenterInterface<V> {
    private static final String TAG = DetailPresenter.class.getSimpleName();

    /**
     * Only tasks running on dbWork call format, so this SimpleDateFormat, which is not
     * thread-safe, is used from a single thread. It stamps wall-clock start and end times to the
     * second.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    // One thread for the playback and view-track writes, so that a row is opened, closed and
    // read for sending in the order the player asked.
    private final Executor dbWork = Executors.newSingleThreadExecutor();


    @Inject
    public DetailPresenter(DataManager dataManager, NetworkUtilityInterface networkUtility) {
        super(dataManager, networkUtility);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
    }

    @Override
    public void getContentDetail(int id, boolean isFromEpisodeRendering) {
        // The request is keyed by the stored user and the id as a string. The network call runs on
        // io and the callbacks run on the main thread.
        getAPIService().getContentDetail(
                getPreference().getUser(),
                String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ContentDetail>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(ContentDetail detail) {
                        getBaseView().onDataReceived(detail);
                        // The id is saved only for episode loads that succeed, so
                        // getLastPlayEpisodeVideoId returns the last episode whose detail actually
                        // arrived, not the last one requested.
                        if (isFromEpisodeRendering){
                            getPreference().saveLastPlayEpisodeVideoId(id);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only hides the loading indicator. The view gets no error
                        // callback, so it keeps showing whatever it showed before.
                        getBaseView().hideLoading();
                        e.printStackTrace();

                    }
                });
    }

    @Override
    public void getChannelDetail(int channelId) {
        // Follows the same flow as getContentDetail against the channel endpoint, and also
        // delivers the result through onDataReceived.
        getAPIService().getChannelDetail(
                getPreference().getUser(),
                String.valueOf(channelId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ContentDetail>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(ContentDetail detail) {
                        getBaseView().onDataReceived(detail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getBaseView().hideLoading();
                        e.printStackTrace();
                    }
                });

    }



    @Override
    public void authorizeLiveVideoPlay(int videoId) {
        // Live streams carry no stored position here, so the view always gets a null PlayBack.
        getAPIService().getLiveVideo(getPreference().getUser(),
                String.valueOf(videoId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Live>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(Live liveContentDetail) {
                        getBaseView().onLiveUrlReceived(liveContentDetail, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getBaseView().hideLoading();
                        if (e instanceof HttpException) {
                            try {
                                HttpException exception = (HttpException) e;
                                // Both errorBody() being null and a failed read end in the catch,
                                // which falls back to the HTTP status message.
                                String errorBody = exception.response().errorBody().string();
                                getBaseView().onAuthorizationFailed(new ErrorResponseUtil().getErrorResponse(errorBody));
                            } catch (IOException | NullPointerException e1) {
                                e1.printStackTrace();
                                getBaseView().onAuthorizationFailed(((HttpException) e).message());
                            }
                        } else {
                            // Any non-HTTP failure, such as a lost connection or a parse error,
                            // yields the fixed text "Failed". This differs from the text
                            // authorizeVideoPlay uses for the same case.
                            getBaseView().onAuthorizationFailed("Failed");
                        }
                    }
                });
    }

    /**
     * This getter and the four accessors below read or write the preference store directly, with
     * no caching in the presenter.
     */
    @Override
    public int getEpisodeVodId() {
        return getPreference().getEpisodeVodId();
    }

    @Override
    public void saveEpisodeVodId(int episodeVodId) {
          getPreference().saveEpisodeVodId(episodeVodId);
    }

    @Override
    public Integer getLastPlayEpisodeVideoId() {
        return getPreference().getLastPlayEpisodeVideoId();
    }


    @Override
    public void saveAudioState(boolean audioState) {
        getPreference().saveAudioState(audioState);
    }

    @Override
    public boolean getAudioState() {
        return getPreference().getAudioState();
    }

    @Override
    public void authorizeVideoPlay(int videoId, int contentType) {
        // A content type of 0 is handled as a live stream
        if (contentType != 0) {
            // For a non-live item, the Video is not shown yet. getPlayBackList first looks up a
            // saved position, and only then calls the view.
            getAPIService().getVideo(getPreference().getUser(),
                    String.valueOf(videoId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Video>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onSuccess(Video videoContentDetail) {
                            getPlayBackList(videoContentDetail, videoId);
                        }

                        @Override
                        public void onError(Throwable e) {
                            getBaseView().hideLoading();
                            if (e instanceof HttpException) {
                                try {
                                    HttpException exception = (HttpException) e;
                                    // The body is read before the 403 check. A 403 whose body
                                    // cannot be read therefore reports the status message instead
                                    // of the empty string.
                                    String errorBody = exception.response().errorBody().string();
                                    // For example, a 403 reports "", a 404 with a readable body
                                    // reports the text parsed from that body, and a response with
                                    // no body reports the status message.
                                    if (exception.code() == 403) {
                                        getBaseView().onAuthorizationFailed("");
                                    } else {
                                        getBaseView().onAuthorizationFailed(new ErrorResponseUtil().getErrorResponse(errorBody));
                                    }
                                } catch (IOException | NullPointerException e1) {
                                    e1.printStackTrace();
                                    getBaseView().onAuthorizationFailed(((HttpException) e).message());
                                }
                            } else {
                                // Failures without an HTTP response, such as an unreachable host,
                                // all report this fixed text.
                                getBaseView().onAuthorizationFailed("Network Connection Fail!");
                            }

                        }
                    });

        } else {
            // Matches authorizeLiveVideoPlay except for the 403 case and the fallback text for
            // non-HTTP failures.
            getAPIService().getLiveVideo(getPreference().getUser(),
                    String.valueOf(videoId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Live>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onSuccess(Live liveContentDetail) {
                            getBaseView().onLiveUrlReceived(liveContentDetail, null);
                        }

                        @Override
                        public void onError(Throwable e) {
                            getBaseView().hideLoading();
                            if (e instanceof HttpException) {
                                try {
                                    HttpException exception = (HttpException) e;
                                    String errorBody = exception.response().errorBody().string();
                                    if (exception.code() == 403) {
                                        getBaseView().onAuthorizationFailed("");
                                    } else {
                                        getBaseView().onAuthorizationFailed(new ErrorResponseUtil().getErrorResponse(errorBody));
                                    }
                                } catch (IOException | NullPointerException e1) {
                                    e1.printStackTrace();
                                    getBaseView().onAuthorizationFailed(((HttpException) e).message());
                                }
                            } else {
                                getBaseView().onAuthorizationFailed("Network Connection Fail!");
                            }
                        }
                    });
        }

    }

    /**
     * This lookup runs on the io scheduler, not on dbWork, so it is not ordered after position
     * writes still queued there.
     */
    private void getPlayBackList(Video videoContentDetail, int videoId) {
        getLocalStorage().getDatabase().playBackDAO().findByContentId(String.valueOf(videoId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PlayBack>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(PlayBack playBack) {
                        // A stored row for this content id reaches the view together with the
                        // freshly authorized Video.
                        getBaseView().onUrlReceived(videoContentDetail, playBack);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.d(TAG, "error-->" + e.getMessage());
                        // Any failure of the lookup, including having no row to return, still lets
                        // playback go ahead, with a null PlayBack.
                        getBaseView().onUrlReceived(videoContentDetail, null);
                    }
                });
    }

    @Override
    public void getAccessToken(String httpStreamingDomain, String urlPath, String secretKey, PlayBack playBack) {
        // Looks up the stored user row for the current user and forwards the first four arguments
        // unchanged to startPlayer, adding that user's access token.
        getLocalStorage().getDatabase().userDAO().findByUID(getPreference().getUser())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<User>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(User user) {
                        getBaseView().startPlayer(httpStreamingDomain, urlPath, secretKey, playBack, user.getAccessToken());

                    }

                    // If the lookup fails, startPlayer is never called and the view is not told.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void getProviderDetail(Integer providerId) {
        // providerId must not be null, because toString() on a null Integer throws in the caller
        // before any request is made.
        getAPIService().getProviderDetail(providerId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ProviderDetail>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(ProviderDetail providerDetail) {
                        // An empty category list leaves the view untouched, so only non-empty
                        // lists are attached.
                        if (providerDetail.getData().getCategories().size() > 0) {
                            getBaseView().attachInfiniteView(providerDetail.getData().getCategories());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }


    @Override
    public void saveToWatchLater(int videoId) {
        getAPIService().saveFavVideo(getPreference().getUser(), videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LYPSuccess>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs when subscribe is called, so the indicator appears
                        // before the request starts.
                        getBaseView().showLoading();
                    }

                    @Override
                    public void onSuccess(LYPSuccess success) {
                        getBaseView().hideLoading();
                        getBaseView().onSaveFinished(true, success.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed save only hides the indicator. onSaveFinished is called only on
                        // success, and then always with true.
                        getBaseView().hideLoading();
                    }
                });
    }

    @Override
    public void recordEndTime(int videoId, String videoEndTime,String episodeEndTime, boolean isEpisode) {
        ViewTrackDAO viewTrackDAO = getLocalStorage().getDatabase().viewTrackDAO();
        dbWork.execute(() -> {
            if (!isEpisode) {
                viewTrackDAO.updateViewTrack(videoId, dateFormat.format(new Date()), videoEndTime, true);
            } else {
                viewTrackDAO.updateViewTrack(videoId, dateFormat.format(new Date()), episodeEndTime, true);
            }

        });
    }

    @Override
    public void recordStartTime(int videoId, String videoStartTime, int type) {
        ViewTrackDAO viewTrackDAO = getLocalStorage().getDatabase().viewTrackDAO();
        // Each call builds its own ViewTrack, so the task below owns it and no other call shares
        // the instance.
        ViewTrack viewTrack = new ViewTrack();

        dbWork.execute(() -> {
            viewTrack.setVideoId(videoId);
            // Start and end are both set to now, and the video end equals the video start. An open
            // row therefore records zero duration until recordEndTime updates it.
            viewTrack.setStartTime(dateFormat.format(new Date()));
            viewTrack.setEndTime(dateFormat.format(new Date()));
            viewTrack.setVideoStartTime(videoStartTime);
            viewTrack.setVideoEndTime(videoStartTime);
            viewTrack.setActivePack("");
            // A false status keeps the row out of getVideoViewTrack's upload query until the
            // session is closed.
            viewTrack.setStatus(false);
            viewTrack.setType(type);

            viewTrackDAO.insertAll(viewTrack);
        });
    }


    @Override
    public void updatePlayBackInfo(int contentId, long position) {
        PlayBackDAO playBackDAO = getLocalStorage().getDatabase().playBackDAO();
        // The entity is only used if no row exists for this content, and a new row always starts
        // with a contentTime of 0.
        PlayBack playBack = new PlayBack();
        playBack.setContentId(contentId);
        playBack.setContentTime(0);
        playBack.setPosition(position);
        dbWork.execute(() -> {
            // The count and the update-or-insert run inside one dbWork task, and all these writes
            // share one thread. Two calls from this presenter for the same id therefore cannot
            // both see zero and insert twice. For example, the first call for id 7 inserts a row
            // and the next call updates its position.
            if (playBackDAO.countPlayBack(String.valueOf(contentId)) > 0) {
                playBackDAO.updatePlayBack(contentId, position);
            } else {
                playBackDAO.insertAll(playBack);
            }
        });
    }

    @Override
    public void getVideoViewTrack() {
        getLocalStorage().getDatabase().viewTrackDAO().findByStatus(true)
                .subscribeOn(Schedulers.from(dbWork))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<ViewTrack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<ViewTrack> trackList) {
                        // Nothing is sent when no closed rows exist.
                        if (trackList.size() > 0) {
                            postVideoViewTrack(trackList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void postVideoViewTrack(List<ViewTrack> trackList) {
        ViewTrackDAO viewTrackDAO = getLocalStorage().getDatabase().viewTrackDAO();
        // All closed rows go out together in one event batch.
        ViewTrackEvent events = new ViewTrackEvent();
        events.setEvents(trackList);

        getAPIService().submitVideoViewTrack(getPreference().getUser(), events)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LYPSuccess>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(LYPSuccess lypSuccess) {
                        // The rows are deleted only after the server accepts them, and the deletes
                        // run on dbWork. Rows from a failed upload stay closed and are sent again
                        // on the next call. Rows closed after the query ran are not in trackList,
                        // so they are kept.
                        dbWork.execute(() -> {
                            for (ViewTrack track : trackList) {
                                viewTrackDAO.delete(track);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void getEpisodeList(String path) {
        // The base comes from the flow.server system property, falling back to the built-in
        // default. The segments are joined directly, so the base must end with a slash.
        getAPIService().getContentList(System.getProperty("flow.server", "https://api.streaming.example/") + "iptv/api/v1/" + path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ContentList>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ContentList contentList) {
                        // Only the asset list from the response's data is passed to the view.
                        getBaseView().renderEpisodeView(contentList.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failure hides loading without any error callback.
                        getBaseView().hideLoading();
                    }
                });
    }
}
