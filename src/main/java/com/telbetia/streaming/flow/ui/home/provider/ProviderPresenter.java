/*
 * Fetches the provider list whenever a view is attached and passes non-empty results to that view.
 * The request runs on the IO scheduler and its result is delivered on the Android main thread, so
 * the view is updated on the UI thread. Empty results and errors never reach the view; errors are
 * only printed.
 */
package com.telbetia.streaming.flow.ui.home.provider;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;
import com.telbetia.streaming.data.network.model.ProviderList;
import com.telbetia.streaming.flow.ui.base.BasePresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ProviderPresenter<V extends ProviderView> extends BasePresenter<V> implements ProviderPresenterInterface<V> {

    private static final String TAG = "ProviderPresenter";

    @Inject
    public ProviderPresenter(DataManager dataManager, NetworkUtilityInterface networkUtility) {
        super(dataManager, networkUtility);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        // Every attach starts a new request, so recreating the fragment's view fetches the list
        // again.
        getProviderList();
    }


    @Override
    public void getProviderList() {
        getAPIService()
                .getProviders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ProviderList>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(ProviderList providerList) {
                        // An empty list leaves the view untouched, so nothing at all is shown for
                        // zero providers.
                        if (providerList.getData().size() > 0)
                            getBaseView().onDataReceived(providerList.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only printed. The view gets no callback and keeps whatever
                        // it was showing.
                        e.printStackTrace();
                    }
                });
    }
}
