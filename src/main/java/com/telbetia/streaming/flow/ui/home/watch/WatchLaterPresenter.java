/*
 * Loads and deletes watch-later entries for the user id read from preferences, and reports back to
 * the attached WatchLaterView. Both requests run on the IO scheduler and deliver on the Android
 * main thread. getContentList ends in exactly one view callback: the item list when it is
 * non-empty, otherwise the not-found state, including on error. deleteVideo wraps the request in
 * showLoading and hideLoading and reports the outcome through onDeleteFinished.
 */
package com.telbetia.streaming.flow.ui.home.watch;

import android.util.Log;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;
import com.telbetia.streaming.data.network.model.LYPSuccess;
import com.telbetia.streaming.data.network.model.WatchLater;
import com.telbetia.streaming.flow.ui.base.BasePresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class WatchLaterPresenter<V extends WatchLaterView> extends BasePresenter<V> implements WatchLaterPresenterInterface<V> {

    private static final String TAG = WatchLaterPresenter.class.getSimpleName();
    /**
     * Read once when the presenter is built, after the base constructor has run. Later changes to
     * the stored user are not picked up by this presenter.
     */
    String user = this.getPreference().getUser();
    @Inject
    public WatchLaterPresenter(DataManager dataManager, NetworkUtilityInterface networkUtility) {
        super(dataManager, networkUtility);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        // Each attach loads the list, so the fragment never requests it itself on creation.
        getContentList();
    }


    @Override
    public void getContentList() {
        getAPIService()
                .getWatchLater(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<WatchLater>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG,"ON Subscribe");
                    }

                    @Override
                    public void onSuccess(WatchLater watchLater) {
                        if (watchLater.getData().size() > 0) {
                            getBaseView().onDataReceived(watchLater.getData());
                        }else{
                            // An empty list is reported separately so the view can show its
                            // not-found layout instead of an empty grid.
                            getBaseView().onNotFoundWatchLaterList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // An error is reported the same way as an empty list, so the refresh
                        // spinner still stops.
                        getBaseView().onNotFoundWatchLaterList();
                    }
                });
    }

    @Override
    public void deleteVideo(int contentId){
        getAPIService()
                .deleteVideoId(user,contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LYPSuccess>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loader appears as soon as the subscription begins, before any
                        // response.
                        getBaseView().showLoading();
                    }

                    @Override
                    public void onSuccess(LYPSuccess success) {
                        // hideLoading runs first in both branches, so the loader is gone whatever
                        // the outcome.
                        getBaseView().hideLoading();
                        // The response's data text is passed as the message, though the fragment
                        // shows its own string on success.
                        getBaseView().onDeleteFinished(true,success.getData());

                    }

                    @Override
                    public void onError(Throwable e) {
                        getBaseView().hideLoading();
                        // Throwable.getMessage can be null, and that value is handed on unchanged.
                        getBaseView().onDeleteFinished(false, e.getMessage());
                    }
                });
    }

}
