/*
 * Screen that inflates its layout and puts the build's version name, formatted through the
 * label_version string resource, into the version text view.
 */
package com.telbetia.streaming.flow.ui.about;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telbetia.streaming.flow.BuildConfig;
import com.telbetia.streaming.flow.R;

/**
 * The app's name and version.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ((TextView) findViewById(R.id.txv_version)).setText(getString(R.string.label_version, BuildConfig.VERSION_NAME));
    }
}
