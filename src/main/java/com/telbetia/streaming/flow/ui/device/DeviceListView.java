/*
 * Callbacks the device presenter uses: deliver the device list, report a revoke's outcome and
 * message, navigate to login or welcome, and signal no data.
 */
package com.telbetia.streaming.flow.ui.device;

import com.telbetia.streaming.data.network.model.Device;
import com.telbetia.streaming.flow.ui.base.ViewInterface;

import java.util.List;

public interface DeviceListView
        extends ViewInterface {

    void onDataReceived(List<Device> data);

    void onRevokeAccessFinish(Boolean success, String message);

    void goToLoginActivity();

    void goToWelcomeActivity();

    void showNoData();
}
