/*
 * Shows the progress of an app update download and installs the package once it reaches 100
 * percent. onCreate starts UpdateDownloaderService, which reports through local broadcasts. The
 * receiver is registered only between onResume and onPause, so reports sent while the screen is
 * paused are not received. Each accepted report reaches handelProgress, which moves the bar, shows
 * a failure text when the status is false, and calls runUpdate at 100. runUpdate installs only
 * when the downloaded file's set of signers equals this app's.
 */
package com.telbetia.streaming.flow.ui.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telbetia.streaming.flow.R;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class UpdateActivity extends AppCompatActivity {

    private Context mContext;
    Integer count = 0;
    private static final String TAG = UpdateActivity.class.getSimpleName();

    @BindView(R.id.pgb_update)
    ProgressBar pgbUpdate;

    @BindView(R.id.txv_update_title)
    TextView txvUpdateTitle;

    @BindView(R.id.txv_update_text)
    TextView txvUpdateText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_layout);

        mContext = this;
        ButterKnife.bind(this);
        startService(new Intent(UpdateActivity.this, UpdateDownloaderService.class));

    }
    private void handelProgress(Boolean isRunning, Integer progress) {

        // The bar is set before the checks, so a failure report carrying percent 0 empties the
        // bar.
        pgbUpdate.setProgress(progress);
        if (!isRunning) {
            txvUpdateText.setText(R.string.update_failed);
        }

        // Only an exact 100 triggers the install, and the service sends 100 only after the file is
        // fully written.
        if(progress == 100){
            runUpdate();
        }
    }

    private void runUpdate() {

        // The directory and file name must match the path UpdateDownloaderService writes to.
        File apkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "MyanmarCast.apk");

        if (!isSignedLikeThisApp(apkFile)) {
            Log.e(TAG, "Downloaded package is not signed with the application certificate");
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(UpdateActivity.this, mContext.getApplicationContext().getPackageName() + ".provider", apkFile);
            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            intent.setData(apkUri);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

    }


    private boolean isSignedLikeThisApp(File apkFile) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Returns false when the archive could not be parsed or when either side has no
            // signatures.
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null || installed.signatures.length == 0)
                return false;
            // The comparison is between sets, so order and duplicates are ignored. Example:
            // signers {A} against {A} match, while {A, B} against {A} fails.
            return new HashSet<>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<>(Arrays.asList(installed.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Filters on UpdateDownloaderService.NOTIFICATION, the action that publishResult sends.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(EventReceiver,
                new IntentFilter(UpdateDownloaderService.NOTIFICATION));
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(EventReceiver);
    }

    private BroadcastReceiver EventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                Bundle bundle = intent.getExtras();
                // Broadcasts without extras are ignored. A missing "key" makes the string switch
                // throw NullPointerException, which the catch below absorbs.
                if (bundle != null) {
                    String key = intent.getStringExtra("key");
                    switch (key) {
                        case "UpdateDownloaderService":
                            Log.d(TAG, "Credential service Receive -> " + bundle.getInt("message"));
                            // "status" and "message" carry the running flag and the percent, the
                            // extras that publishResult writes.
                            handelProgress(bundle.getBoolean("status"), bundle.getInt("message"));
                            break;
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        stopService(new Intent(UpdateActivity.this, UpdateDownloaderService.class));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The immersive flags are applied again each time the window regains focus, so the bars
        // stay hidden after focus returns.
        if(hasFocus)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); //hide the navigation and status bars

    }

}
