/*
 * Shows one registered device in a list row with its name, OS version, creation date and a revoke
 * button. onResolved fills the row from the Device when the layout is bound. A tap on the button
 * passes only the device id to the DeviceViewListener.
 */
package com.telbetia.streaming.flow.ui.view;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.telbetia.streaming.data.network.model.Device;
import com.telbetia.streaming.flow.R;
import com.mindorks.placeholderview.annotations.Click;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.NonReusable;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

@Layout(R.layout.device_list_row)
@NonReusable
public class DeviceView {
    private static final String TAG = "DeviceViewGenerator";

    @View(R.id.device_name)
    private TextView txtDeviceName;

    @View(R.id.os_version)
    private TextView txtOsVersion;

    @View(R.id.created_date)
    private TextView txtCreatedDate;

    @View(R.id.btn_revoke_device)
    private Button btnRevokeDevice;

    private Device device;
    private DeviceViewListener listener;
    private Context context;

    public final static String NOTIFICATION = "dialog.device.receiver";
    public static final String STATUS = "status";
    public static final String KEY = "key";
    public static final String KEY_VALUE = "DeviceService";

    public DeviceView(Context context, Device device, DeviceViewListener listener) {
        this.device = device;
        this.listener = listener;
        this.context = context;
    }

    @Resolve
    private void onResolved() {
        txtDeviceName.setText(device.getName());
        // The button label is set from resources at bind time, so it follows the current resource
        // configuration.
        btnRevokeDevice.setText(context.getResources().getString(R.string.label_revoke));
        // For an OS version of 10 the row reads "Version : 10".
        String versionText = "Version : " + device.getOsVersion();
        txtOsVersion.setText(versionText);
        // The creation date is shown exactly as the Device returns it, with no formatting.
        txtCreatedDate.setText(device.getCreatedAt());
        // An allow value of 0 hides the revoke button, and any other value, for example 1 or -1,
        // shows it. Both branches set visibility explicitly, so the row never keeps the layout's
        // default.
        if (device.getAllow() == 0) {
            btnRevokeDevice.setVisibility(android.view.View.GONE);
        } else {
            btnRevokeDevice.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Click(R.id.btn_revoke_device)
    private void onHit() {
        // Only the id is sent, not the Device itself.
        listener.onRevoke(device.getId());
    }

    public interface DeviceViewListener {
        void onRevoke(int id);
    }
}
