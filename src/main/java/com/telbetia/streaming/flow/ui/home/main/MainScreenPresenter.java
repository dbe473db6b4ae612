/*
 * Drives the main screen on behalf of a MainScreenView. Each network call runs on the io scheduler
 * and reports back on the main thread. Attaching a view loads the active theme, and the first
 * screen's categories go to the view. From there the view asks for channel lists or category
 * content. Starting playback asks the server to authorize the channel, turns HTTP failures into
 * onAuthorizationFailed calls and, on success, builds the stream URL from the live data and the
 * stored user. View tracking opens a local row in recordStartTime and closes it in recordEndTime,
 * using the row id kept in trackingRecordId, then submits the closed rows.
 */
package com.telbetia.streaming.flow.ui.home.main;

import android.os.Build;
import android.util.Log;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.Utility.AndroidUtility;
import com.telbetia.streaming.data.Utility.Hash;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;
import com.telbetia.streaming.data.database.dao.ViewTrackDAO;
import com.telbetia.streaming.data.database.entity.User;
import com.telbetia.streaming.data.database.entity.ViewTrack;
import com.telbetia.streaming.data.network.model.Category;
import com.telbetia.streaming.data.network.model.ContentList;
import com.telbetia.streaming.data.network.model.LYPSuccess;
import com.telbetia.streaming.data.network.model.Live;
import com.telbetia.streaming.data.network.model.Screen;
import com.telbetia.streaming.data.network.model.Theme;
import com.telbetia.streaming.flow.ui.base.BasePresenter;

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

public class MainScreenPresenter<V extends MainScreenView> extends BasePresenter<V> implements MainScreenPresenterInterface<V> {

    /**
     * The log tag uses the fragment's class name, so this presenter's log lines appear under the
     * fragment's name.
     */
    private static final String TAG = MainScreenFragment.class.getSimpleName();
    /**
     * SimpleDateFormat is not thread-safe. Every use of it below runs inside a dbWork task, so it
     * only ever runs on that single thread; keep new uses there.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    /**
     * Holds the id of the most recently inserted view-track row, and is 0 before any insert. It is
     * written and read only on dbWork. If recordEndTime runs before any recordStartTime, the
     * update targets id 0.
     */
    private long trackingRecordId = 0;
    // One thread for the view-track writes, so that a row is closed after it is opened, under the
    // id that its insert gave.
    private final Executor dbWork = Executors.newSingleThreadExecutor();

    @Inject
    public MainScreenPresenter(DataManager dataManager, NetworkUtilityInterface nui) {
        super(dataManager, nui);
    }

    @Override
    public void onAttach(V v) {
        // The theme is requested again on every attach, not only on the first one.
        super.onAttach(v);
        getThemes();
    }

    @Override
    public void getChannelList() {
        // The request uses the user stored in preferences. The loading indicator is shown on
        // subscribe and hidden on both success and error; an error is otherwise silent.
        getAPIService().getChannels(getDataManager().getPreferenceContainer().getUser())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ContentList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getBaseView().showLoading();
                    }

                    @Override
                    public void onSuccess(ContentList channelList) {
                        getBaseView().renderChannelsList(channelList);
                        getBaseView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        getBaseView().hideLoading();
                    }
                });
    }

    @Override
    public void getThemes() {
        getAPIService().getActiveTheme()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Theme>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getBaseView().showLoading();
                    }

                    @Override
                    public void onSuccess(Theme theme) {
                        getBaseView().hideLoading();
                        // Only the first screen's categories are shown. With an empty screen list
                        // the view is left as it was, apart from hiding the loading indicator.
                        List<Screen> screens = theme.getData().getScreens();
                        if (screens.size() > 0) {
                            Log.d(TAG, screens.get(0).getName());
                            getBaseView().attachInfiniteView(screens.get(0).getCategories());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getBaseView().hideLoading();
                    }
                });
    }

    @Override
    public void getContentListByCategory(Category category) {
        // The base URL comes from the flow.server system property, falling back to the default.
        // Nothing adds a slash between the parts, so the base must end with one. For example, with
        // the default base and an associated URL of "news", the request ends in
        // "iptv/api/v1/news".
        String url = System.getProperty("flow.server", "https://streaming.example/") + "iptv/api/v1/" + category.getAssociatedUrl();
        getAPIService().getContentList(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ContentList>() {
                    // No loading indicator is shown for category loads. Errors are only printed,
                    // so a failed category simply gets no call to renderCategorizedView.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ContentList contentList) {

                        getBaseView().renderCategorizedView(category, contentList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void savePlayingChannel(Integer channelId) {
        getPreference().savePlayingChannel(channelId);
    }

    @Override
    public int getPlayedChannel() {
        return getPreference().getPlayingChannel();
    }

    @Override
    public void authorizedForPlay(Integer channelId) {
        // The channel id is sent as a string together with the stored user.
        getAPIService().getLiveVideo(getPreference().getUser(), String.valueOf(channelId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Live>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getBaseView().showLoading();
                    }

                    @Override
                    public void onSuccess(Live live) {
                        getBaseView().hideLoading();
                        // Loading is hidden here and shown again by decryptURL while it looks up
                        // the user, so the indicator can blink once between the two steps.
                        decryptURL(live);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getBaseView().hideLoading();
                        if (e instanceof HttpException) {
                            try {
                                HttpException httpException = (HttpException) e;
                                // Reading the error body can throw IOException, or
                                // NullPointerException if there is no response or body. Either
                                // case falls to the catch below, which reports the HTTP message as
                                // non-fatal. The body text itself is not used.
                                httpException.response().errorBody().string();

                                // Status codes are mapped as follows. 403 is fatal with an empty
                                // message, 500 is fatal with "Internal Server Error", and any
                                // other code is non-fatal with the HTTP reason phrase. For
                                // example, a 404 gives onAuthorizationFailed with the reason
                                // message and false.
                                if (httpException.code() == 403) {
                                    getBaseView().onAuthorizationFailed("", true);
                                } else if (httpException.code() == 500) {
                                    getBaseView().onAuthorizationFailed("Internal Server Error", true);
                                } else {
                                    getBaseView().onAuthorizationFailed(httpException.message(), false);
                                }
                            } catch (IOException | NullPointerException ex) {
                                ex.printStackTrace();
                                getBaseView().onAuthorizationFailed(((HttpException) e).message(), false);
                            }

                        } else {
                            // Any error that is not an HTTP error, such as a timeout, is reported
                            // as a non-fatal connection failure.
                            getBaseView().onAuthorizationFailed("Network Connection Fail!", false);
                        }
                    }
                });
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
        // The DAO is looked up on the caller's thread. The entity is filled and inserted on
        // dbWork, and the date is formatted there as well.
        ViewTrackDAO viewTrackDAO = getLocalStorage().getDatabase().viewTrackDAO();
        ViewTrack viewTrack = new ViewTrack();
        dbWork.execute(() -> {
            viewTrack.setVideoId(videoId);
            viewTrack.setStartTime(dateFormat.format(new Date()));
            // The end time starts out equal to the start time and both video times start at "0". A
            // status of false marks the row as still open, and recordEndTime sets it to true.
            viewTrack.setEndTime(dateFormat.format(new Date()));
            viewTrack.setVideoStartTime("0");
            viewTrack.setVideoEndTime("0");
            viewTrack.setActivePack("");
            viewTrack.setStatus(false);
            viewTrack.setType(type);

            // The id returned by the insert becomes the row that the next recordEndTime closes.
            trackingRecordId = viewTrackDAO.insert(viewTrack);
            Log.d(TAG, "View track incremental id -> " + trackingRecordId);
        });
    }

    @Override
    public void recordEndTime() {
        ViewTrackDAO viewTrackDAO = getLocalStorage().getDatabase().viewTrackDAO();
        dbWork.execute(() -> {
            // This task is queued behind any pending insert on the same single thread, so the
            // update sees the id from the latest recordStartTime. The end time is stamped when the
            // task runs, not when recordEndTime was called.
            viewTrackDAO.updateViewTrackById(trackingRecordId, dateFormat.format(new Date()), "0", true);
            // This is called from the dbWork thread. The request itself is moved to the io
            // scheduler and its result is delivered on the main thread.
            postVideoViewTrack();
        });
    }

    private void postVideoViewTrack() {
        getDataManager().submitViewTracking()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LYPSuccess>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(LYPSuccess lypSuccess) {
                        Log.d(TAG, "Submitting view tracking success");
                        // The callback runs on the main thread, so the delete is started on a new
                        // thread. It removes every row with status true, while open rows stay
                        // stored.
                        new Thread(() -> {
                            getLocalStorage().getDatabase().viewTrackDAO().deleteByStatus(true);
                        }).start();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing is deleted, so the closed rows stay in the local
                        // table.
                        Log.d(TAG, "Submitting view tracking failed");
                        e.printStackTrace();
                    }
                });
    }

    /*Private Methods*/
    private void decryptURL(Live live) {
        // The local user is looked up by the uid stored in preferences. If no user is found, the
        // error path reports "Invalidate user" as non-fatal and nothing is streamed.
        getLocalStorage().getDatabase().userDAO().findByUID(getPreference().getUser())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<User>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getBaseView().showLoading();
                    }

                    @Override
                    public void onSuccess(User user) {
                        getBaseView().hideLoading();
                        getBaseView().stream(buildURLToPlay(live, user));
                    }

                    @Override
                    public void onError(Throwable e) {
                        getBaseView().hideLoading();
                        getBaseView().onAuthorizationFailed("Invalidate user", false);
                    }
                });
    }

    private String buildURLToPlay(Live live, User user) {
        // Only the first entry of the live data is used, so an empty list throws here.
        String httpStreamingDomain = live.getData().get(0).getHttpStreamingDomain();
        String hlsSdStreamingPath = live.getData().get(0).getHlsSdStreamingPath();
        String token = user.getAccessToken();
        String deviceUID = AndroidUtility.getUniquePseudoID();

        // The pseudo device id, Build.SERIAL and the name HmacSHA256 go to Hash.calculate. Its
        // result and the live secret key are then combined through Hash.md5 into the key for both
        // decryptions.
        String macAddress = Hash.calculate(deviceUID, Build.SERIAL, "HmacSHA256");
        // The token must have at least 16 characters, or substring throws. For example,
        // "abcdefghijklmnopqrs" becomes "abcdefghijklmnop".
        token = token.substring(0, 16);
        String secretKey = Hash.md5(macAddress + live.getSecretKey());
        String hd = Hash.decryptURl(httpStreamingDomain, secretKey, token);
        String sd = Hash.decryptURl(hlsSdStreamingPath, secretKey, token);
        // The domain and the path are decrypted separately with the same key and token, then
        // joined with no separator between them.
        return hd + sd;
    }
}
