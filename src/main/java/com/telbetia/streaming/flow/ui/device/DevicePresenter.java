/*
 * Loads a user's devices, revokes one with a password and decides where to go after a revoke. Each
 * request comes from the API service, runs on the io scheduler and reports to the attached view on
 * the main thread. revokeAccess shows loading on subscribe and hides it on both outcomes. It
 * reports success with the server's message, or failure with a parsed or fixed message. The view
 * calls afterRevoke after a successful revoke, and it picks the next screen from the current
 * network type.
 */
package com.telbetia.streaming.flow.ui.device;

import android.net.ConnectivityManager;
import android.util.Log;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;
import com.telbetia.streaming.data.network.model.DeviceList;
import com.telbetia.streaming.data.network.model.LYPSuccess;
import com.telbetia.streaming.flow.ui.base.BasePresenter;
import com.telbetia.streaming.flow.utility.ErrorResponseUtil;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.HttpException;

public class DevicePresenter<V extends DeviceListView>
        extends BasePresenter<V>
        implements DevicePresenterInterface<V> {

    private static final String TAG = "DevicePresenter";

    @Inject
    public DevicePresenter(DataManager dataManager, NetworkUtilityInterface networkUtility) {
        super(dataManager, networkUtility);
    }

    @Override
    public void onAttach(V v) {
        super.onAttach(v);
    }

    @Override
    public void getDeviceList(String user) {
        getAPIService().getDeviceList(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DeviceList>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d(TAG, "ON Subscribe");
                    }

                    @Override
                    public void onSuccess(DeviceList deviceList) {
                        // An empty list tells the view that there is no data.
                        if (deviceList.getData().size() > 0) {
                            getBaseView().onDataReceived(deviceList.getData());
                        } else {
                            getBaseView().showNoData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getBaseView().showNoData();
                    }
                });
    }

    @Override
    public void revokeAccess(String user, int deviceId, String password) {
        // The device id is sent as its decimal string, e.g. 42 becomes "42".
        getAPIService().removeDevice(user, String.valueOf(deviceId), password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LYPSuccess>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getBaseView().showLoading();
                    }

                    @Override
                    public void onSuccess(LYPSuccess lypSuccess) {
                        // The success body's data string becomes the message shown to the user.
                        getBaseView().onRevokeAccessFinish(true, lypSuccess.getData());
                        getBaseView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getBaseView().hideLoading();
                        // An HTTP error response carries a body that ErrorResponseUtil turns into
                        // the message. Other failures, such as network I/O errors, get a fixed
                        // text.
                        if (e instanceof HttpException) {
                            try {
                                String jsonString = ((HttpException) e)
                                        .response()
                                        .errorBody()
                                        .string();

                                ErrorResponseUtil errorResponse = new ErrorResponseUtil();
                                getBaseView().onRevokeAccessFinish(false, errorResponse.getErrorResponse(jsonString));
                            } catch (IOException | NullPointerException ex) {
                                ex.printStackTrace();
                                getBaseView().onRevokeAccessFinish(false, "Failed to revoke access.");
                            }
                        } else {
                            getBaseView().onRevokeAccessFinish(false, "Failed to revoke access.");
                        }
                    }
                });
    }

    @Override
    public void afterRevoke() {
        // Example: on Wi-Fi the on-net check picks welcome or login, and on mobile data the user
        // always goes to login. Any other type, including no connection, only writes a log line.
        int networkType = getNetworkUtility().getCurrentConnectedNetworkType();
        switch (networkType) {
            case ConnectivityManager.TYPE_WIFI:
                handleWifi();
                break;
            case ConnectivityManager.TYPE_MOBILE:
                getBaseView().goToLoginActivity();
                break;
            default:
                Log.d(TAG, "There is no connection");
                break;
        }
    }

    private void handleWifi() {
        if (getNetworkUtility().isOnNet()) {
            getBaseView().goToWelcomeActivity();
        } else {
            getBaseView().goToLoginActivity();
        }
    }
}
