/*
 * Fetches one page of content for the listing screen and hands it to the attached view. The view
 * passes a fully built page URL to getContentList. The request runs on the io scheduler, and its
 * result comes back on the Android main thread. There the loading indicator is hidden and a
 * non-empty page is passed on with the last page number.
 */
package com.telbetia.streaming.flow.ui.content.listing;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;
import com.telbetia.streaming.data.network.model.ContentList;
import com.telbetia.streaming.flow.ui.base.BasePresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ListPresenter<V extends ListingView>
        extends BasePresenter<V>
        implements ListPresenterInterface<V> {

    private static final String TAG = "ListPresenter";

    @Inject
    public ListPresenter(DataManager dataManager, NetworkUtilityInterface networkUtility) {
        super(dataManager, networkUtility);
    }

    @Override
    public void onAttach(V v) {
        super.onAttach(v);
    }

    @Override
    public void getContentList(String url) {
        getAPIService().getContentList(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ContentList>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ContentList contentList) {
                        // Loading is hidden before the size check, so an empty page still clears
                        // the indicator.
                        getBaseView().hideLoading();
                        // An empty page produces no view callback, so the view keeps its previous
                        // lastPage and adds nothing.
                        if (contentList.getData().size() > 0) {
                            getBaseView().onDataReceived(contentList.getData(), contentList.getLastPage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getBaseView().hideLoading();
                    }
                });
    }
}
