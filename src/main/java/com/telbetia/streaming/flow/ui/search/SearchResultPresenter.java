/*
 * Runs a search request for a complete URL and turns the reply into one of the view's callbacks.
 * The call is subscribed on the IO scheduler and observed on the Android main thread, so the view
 * methods run on the UI thread. Loading shows on subscribe and hides again on success or on error.
 */
package com.telbetia.streaming.flow.ui.search;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;
import com.telbetia.streaming.data.network.model.SearchList;
import com.telbetia.streaming.flow.ui.base.BasePresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SearchResultPresenter<V extends SearchResultView> extends BasePresenter<V> implements SearchResultPresenterInterface<V> {


    @Inject
    public SearchResultPresenter(DataManager dataManager, NetworkUtilityInterface networkUtilityInterface) {
        super(dataManager, networkUtilityInterface);
    }


    @Override
    public void onAttach(V view) {
        super.onAttach(view);
    }


    @Override
    public void getContentList(String contentURL) {

        getAPIService().searchList(contentURL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SearchList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getBaseView().showLoading();
                    }

                    @Override
                    public void onSuccess(SearchList searchList) {

                        getBaseView().hideLoading();
                        // A non-empty list is delivered together with its last page number. An
                        // empty list and any error both end in onNotFoundSearchList, so the view
                        // cannot tell the two apart.
                        if (searchList.getData().size() > 0 ){
                            getBaseView().onDataReceived(searchList.getData(),searchList.getLastPage());
                        }else{
                            getBaseView().onNotFoundSearchList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is printed, then handled the same way as an empty result.
                        e.printStackTrace();
                        getBaseView().hideLoading();
                        getBaseView().onNotFoundSearchList();
                    }
                });
    }
}
