/*
 * Downloads the update package into the app's external downloads directory and reports progress by
 * local broadcast. onHandleIntent deletes any earlier copy and calls download; any exception
 * becomes a report with status false and percent 0. download fetches with an OkHttp client whose
 * network interceptor wraps the response body in a ProgressResponseBody that carries a percent
 * callback. It then streams the body to the file and sends 100 last. Every report carries the
 * NOTIFICATION action, KEY_VALUE under "key", the status and the percent.
 */
package com.telbetia.streaming.flow.ui.update;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class UpdateDownloaderService extends IntentService {
    private static final String TAG = UpdateDownloaderService.class.getSimpleName();

    /**
     * The action string that UpdateActivity's receiver filters on.
     */
    public static final String NOTIFICATION = "service.UpdateDownloader.receiver";
    /**
     * The value stored under "key", which UpdateActivity's switch matches to route the report.
     */
    public static final String KEY_VALUE = "UpdateDownloaderService";


    public UpdateDownloaderService() {
        super(UpdateDownloaderService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {

        try {
            if (workIntent != null) {
                // download writes this same path and UpdateActivity.runUpdate reads it, so a file
                // left from an earlier run is deleted first.
                File apkFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "MyanmarCast.apk");
                if (apkFile.exists()){
                    apkFile.delete();
                }
                download();
            }
        } catch (final Exception e) {
            e.printStackTrace();
            publishResult(false, 0);
        }
    }

    public void download() throws Exception {
        final Context context = getApplicationContext();

        try {
            context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Request request = new Request.Builder()
                .url(Resource.getAppUpdateUrl())
                .build();

        Response response = new OkHttpClient.Builder().addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The request goes out unchanged; only the response body is replaced.
                Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder()
                        .body(new ProgressResponseBody(originalResponse.body(), new ProgressInterface() {
                            @Override
                            public void update(long bytesRead, long contentLength, boolean done) {


                                // Multiplying before dividing, in long arithmetic, keeps the
                                // precision. Example: 5,242,880 of 10,485,760 bytes gives
                                // 524,288,000 / 10,485,760 = 50.
                                int progress = (int) ((bytesRead * 100) / contentLength);

                                // Only these exact percents are broadcast. A value is sent each
                                // time the callback computes it, so the same percent may go out
                                // more than once.
                                switch (progress){
                                    case 5:
                                        publishResult(true,5);
                                        break;
                                    case 10:
                                        publishResult(true,10);
                                        break;
                                    case 30:
                                        publishResult(true,30);
                                        break;
                                    case 50:
                                        publishResult(true,50);
                                        break;
                                    case 70:
                                        publishResult(true,70);
                                        break;
                                    case 90:
                                        publishResult(true,90);
                                        break;
                                }

                             }
                        }))
                        .build();
            }
        }).build().newCall(request).execute();

        // A non-success response is closed and turned into an IOException, which onHandleIntent
        // reports as a failure.
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("Unexpected code " + response);
        }

        File outFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "MyanmarCast.apk");

        // try-with-resources closes the sink, and the finally block closes the response even if
        // writing fails.
        try (BufferedSink sink = Okio.buffer(Okio.sink(outFile))) {
            sink.writeAll(response.body().source());
        } finally {
            response.close();
        }
        // 100 goes out once the package is whole on disk, since the screen installs it then.
        publishResult(true, 100);

    }

    /**
     * The action, key, status and percent written here are the fields UpdateActivity's receiver
     * reads.
     */
    private void publishResult(Boolean status, int percent) {
        Intent intent = new Intent(NOTIFICATION);
        intent.putExtra("key", KEY_VALUE);
        intent.putExtra("status", status);
        intent.putExtra("message", percent);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

}
