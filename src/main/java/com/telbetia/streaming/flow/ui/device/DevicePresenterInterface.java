/*
 * Device presenter contract: load a user's devices, revoke one by id with a password, then route
 * onward after a successful revoke.
 */
package com.telbetia.streaming.flow.ui.device;

import com.telbetia.streaming.flow.di.PerActivity;
import com.telbetia.streaming.flow.ui.base.PresenterInterface;

@PerActivity
public interface DevicePresenterInterface<V extends DeviceListView> extends PresenterInterface<V>{

    void getDeviceList(String user);

    void revokeAccess(String user, int deviceId, String password);

    void afterRevoke();
}
