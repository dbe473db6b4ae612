/*
 * Loads a provider's categories, then each category's contents, as the home screen does for the
 * active theme.
 */
package com.telbetia.streaming.flow.ui.content.category;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;
import com.telbetia.streaming.data.network.model.Category;
import com.telbetia.streaming.data.network.model.ContentList;
import com.telbetia.streaming.data.network.model.ProviderDetail;
import com.telbetia.streaming.flow.ui.base.BasePresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Both requests run on the io scheduler and report on the main thread, so every view call here
 * happens on the UI thread.
 */
public class CategoryPresenter<V extends CategoryView> extends BasePresenter<V>
        implements CategoryPresenterInterface<V> {

    @Inject
    public CategoryPresenter(DataManager dataManager, NetworkUtilityInterface networkUtility) {
        super(dataManager, networkUtility);
    }

    @Override
    public void getProviderDetail(String providerId) {
        getAPIService().getProviderDetail(providerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ProviderDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The spinner shows once the request is subscribed and hides on both
                        // success and error.
                        getBaseView().showLoading();
                    }

                    @Override
                    public void onSuccess(ProviderDetail providerDetail) {
                        getBaseView().hideLoading();
                        // Hands over the whole category list; the view loads rows from it one at a
                        // time.
                        getBaseView().attachInfiniteView(providerDetail.getData().getCategories());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view only loses the spinner; no categories are delivered,
                        // so no rows load.
                        e.printStackTrace();
                        getBaseView().hideLoading();
                    }
                });
    }

    @Override
    public void getContentListByCategory(Category category) {
        // The base comes from the system property flow.server, with a fixed default. It must end
        // in "/" because nothing is inserted between it and "iptv/api/v1/"; an associated URL
        // "cat/7" gives base + "iptv/api/v1/cat/7".
        String url = System.getProperty("flow.server", "https://streaming.example/") + "iptv/api/v1/" + category.getAssociatedUrl();
        getAPIService().getContentList(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ContentList>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ContentList contentList) {
                        // The captured category travels back with its contents, pairing the row
                        // with the category that asked for it.
                        getBaseView().renderCategorizedView(category, contentList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only prints the trace; the view gets no call for this row.
                        e.printStackTrace();
                    }
                });
    }
}
