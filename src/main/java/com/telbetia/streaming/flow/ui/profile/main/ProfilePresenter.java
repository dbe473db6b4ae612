/*
 * Loads and stores profile data for ProfileView. It fetches subscription history and user info
 * from the API on an IO thread and delivers the results on the Android main thread. It reads and
 * writes gender and age in preferences and empties the local database tables on logout. The
 * history request uses a user id read once in the constructor, while onAttach and getUserInfo read
 * the id again on every call. Every callback goes through getBaseView(), so onAttach must run
 * before any request.
 */
package com.telbetia.streaming.flow.ui.profile.main;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;
import com.telbetia.streaming.data.database.dao.PlayBackDAO;
import com.telbetia.streaming.data.database.dao.UserDAO;
import com.telbetia.streaming.data.database.dao.ViewTrackDAO;
import com.telbetia.streaming.data.network.model.SubscriptionHistory;
import com.telbetia.streaming.data.network.model.UserInfo;
import com.telbetia.streaming.flow.ui.base.BasePresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ProfilePresenter<V extends ProfileView> extends BasePresenter<V>
        implements ProfilePresenterInterface<V> {
    private static final String TAG = "ProfilePresenter";
    /**
     * Read at construction, so a later change of user in preferences does not reach
     * getActiveListing.
     */
    public String user;

    @Inject
    public ProfilePresenter(DataManager dataManager, NetworkUtilityInterface networkUtilityInterface) {
        super(dataManager, networkUtilityInterface);
        user = getPreference().getUser();
    }

    @Override
    public void onAttach(V baseView) {
        super.onAttach(baseView);
        // The view must already have its views bound, because the id is pushed to it at once.
        getBaseView().setUID(getPreference().getUser());
    }

    @Override
    public void getActiveListing() {
        getAPIService().getSubscriptionHistory(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SubscriptionHistory>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Loading shows as soon as the request is subscribed and is hidden on both
                        // the success and the error path.
                        getBaseView().showLoading();
                    }

                    @Override
                    public void onSuccess(SubscriptionHistory model) {
                        getBaseView().hideLoading();
                        getBaseView().onDataReceived(model.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, from the network or elsewhere, is shown as having no active
                        // plan.
                        getBaseView().NoActivePack();
                        getBaseView().hideLoading();
                    }
                });
    }

    @Override
    public void setGender(String gender) {
        getPreference().setGender(gender);
        // Saving and then redrawing keeps the screen matched to the stored value without a reload.
        showGender();
    }

    @Override
    public void setAge(String age) {
        getPreference().setAge(age);
        showAge();
    }

    @Override
    public void showGender() {
        // An empty stored value means nothing was chosen yet, so the view keeps its layout
        // defaults.
        if (!getPreference().getGender().isEmpty()) {
            getBaseView().showGender(getPreference().getGender());
        }
    }

    @Override
    public void showAge() {
        if (!getPreference().getAge().isEmpty()) {
            getBaseView().showAge(getPreference().getAge());
        }
    }

    @Override
    public void getUserInfo() {
        getAPIService().getUserInfo(getPreference().getUser())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UserInfo>() {
                    // Unlike getActiveListing, this request shows no loading indicator.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserInfo model) {
                        getBaseView().showUserInfo(model.getData());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void deleteDB() {
        // deleteDB returns at once. The three deleteAll calls run in order on a new thread that
        // nothing waits for, so the login screen may start before the tables are empty.
        ViewTrackDAO viewTrackDAO = getLocalStorage().getDatabase().viewTrackDAO();
        PlayBackDAO playBackDAO = getLocalStorage().getDatabase().playBackDAO();
        UserDAO userDAO = getLocalStorage().getDatabase().userDAO();
        new Thread(() -> {
            viewTrackDAO.deleteAll();
            playBackDAO.deleteAll();
            userDAO.deleteAll();
        }).start();
    }
}
