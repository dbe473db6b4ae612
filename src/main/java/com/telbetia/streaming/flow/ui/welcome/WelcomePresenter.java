/*
 * Decides where the app goes from its start: to the update when the server has a newer version,
 * else on with the stored login, or with the hotspot's session when on the hotspot's Wi-Fi, or to
 * the login screen.
 */
package com.telbetia.streaming.flow.ui.welcome;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.Parameter;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;
import com.telbetia.streaming.data.database.entity.User;
import com.telbetia.streaming.data.network.model.LYPSuccess;
import com.telbetia.streaming.flow.ui.base.BasePresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class WelcomePresenter<V extends WelcomeView> extends BasePresenter<V>
        implements WelcomePresenterInterface<V> {

    @Inject
    public WelcomePresenter(DataManager dataManager, NetworkUtilityInterface networkUtility) {
        super(dataManager, networkUtility);
    }

    @Override
    public void checkVersion() {
        // Sends the build's version constant and the platform "android"; the reply's data is the
        // latest version, which is compared as a dotted string with the DataManager's app version.
        getDataManager().getLYPService().getVersion(Parameter.APP_VERSION, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LYPSuccess>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(LYPSuccess version) {
                        if (isNewer(version.getData(), getDataManager().getAppVersion())) {
                            // A newer server version sends the user to the update screen and skips
                            // the login check.
                            getBaseView().openUpdate();
                        } else {
                            checkLogin();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed version check does not block the start: the login check runs as
                        // if no update were due.
                        e.printStackTrace();
                        checkLogin();
                    }
                });
    }

    /** True when the dotted version latest is above current, part by part: 2.0.10 is above 2.0.9. */
    static boolean isNewer(String latest, String current) {
        String[] l = latest.split("\\.");
        String[] c = current.split("\\.");
        // Runs over the longer list and counts a missing part as 0, so 2.1 equals 2.1.0 while
        // 2.1.1 is newer than 2.1; the first part that differs decides.
        for (int i = 0; i < Math.max(l.length, c.length); i++) {
            // Each part must be a plain integer for parseInt; a part such as 1-beta throws
            // NumberFormatException.
            int a = i < l.length ? Integer.parseInt(l[i]) : 0;
            int b = i < c.length ? Integer.parseInt(c[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        // Equal versions, such as 2.0.9 against 2.0.9, are not newer, so no update is shown.
        return false;
    }

    private void checkLogin() {
        // Looks up the user whose uid the preferences keep; when no row matches, the Single ends
        // in an error, which moves on to onError.
        getLocalStorage().getDatabase().userDAO().findByUID(getPreference().getUser())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<User>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(User user) {
                        // The stored access token is put on the service's header before the next
                        // screen makes its requests.
                        getDataManager().getLYPService().getLYPHeader().setAccessToken(user.getAccessToken());
                        getBaseView().onLoggedIn(getPreference().isFirstTime());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With no stored user, a session login is tried when isOnNet reports true;
                        // otherwise the login screen opens.
                        if (getNetworkUtility().isOnNet()) {
                            loginWithSession();
                        } else {
                            getBaseView().openLogin();
                        }
                    }
                });
    }

    private void loginWithSession() {
        // The identity from status feeds loginWithSession; a failure in either step opens the
        // login screen.
        getDataManager().getLYPService().status()
                .flatMap(identity -> getDataManager().loginWithSession(identity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<com.telbetia.streaming.data.network.model.User>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(com.telbetia.streaming.data.network.model.User user) {
                        // Only the first-time flag from the preferences is read here; the returned
                        // user is not used.
                        getBaseView().onLoggedIn(getPreference().isFirstTime());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getBaseView().openLogin();
                    }
                });
    }
}
