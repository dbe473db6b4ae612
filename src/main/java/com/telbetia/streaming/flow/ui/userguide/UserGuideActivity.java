/*
 * Shows a four-page swipeable introduction built on the AppIntro base class, then sends the user
 * to the main screen. onCreate applies the app locale, adds the slides in a fixed order from
 * localized strings and images, and styles the bottom bar. Skipping and finishing both end in
 * goToMain. goToMain clears this task's activities and then starts MainActivity.
 */
package com.telbetia.streaming.flow.ui.userguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.telbetia.streaming.data.Utility.AppLocale;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.ui.home.MainActivity;
import com.github.paolorotolo.appintro.AppIntro;
import com.github.paolorotolo.appintro.AppIntroFragment;

public class UserGuideActivity extends AppIntro {

    private static final String TAG = "UserGuideActivity";


    /**
     * Application context cached in onCreate and used to resolve slide colours, so it must be
     * assigned before the first addSlide call.
     */
    private Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any slide string is read, so whatever locale it applies is the one the slide
        // titles and descriptions are fetched in.
        AppLocale.set(this);

        context = getApplicationContext();
        // Each slide takes a title and its typeface, a description and its typeface, an image,
        // then a white background with title and description in the primary colour. Slides appear
        // in the order they are added.
        addSlide(AppIntroFragment.newInstance(getResources().getString(R.string.slide_1_title), getResources().getString(R.string.title_type_face),
                getResources().getString(R.string.slide_1_description), getResources().getString(R.string.desc_type_face),
                R.drawable.slide1x,
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.colorPrimary),
                ContextCompat.getColor(context, R.color.colorPrimary)));

        addSlide(AppIntroFragment.newInstance(getResources().getString(R.string.slide_3_title), getResources().getString(R.string.title_type_face),
                getResources().getString(R.string.slide_3_description), getResources().getString(R.string.desc_type_face),
                R.drawable.slide3x,
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.colorPrimary),
                ContextCompat.getColor(context, R.color.colorPrimary)));


        addSlide(AppIntroFragment.newInstance(getResources().getString(R.string.slide_4_title), getResources().getString(R.string.title_type_face),
                getResources().getString(R.string.slide_4_description), getResources().getString(R.string.desc_type_face),
                R.drawable.slide4x,
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.colorPrimary),
                ContextCompat.getColor(context, R.color.colorPrimary)));

        addSlide(AppIntroFragment.newInstance(getResources().getString(R.string.slide_5_title), getResources().getString(R.string.title_type_face),
                getResources().getString(R.string.slide_5_description), getResources().getString(R.string.desc_type_face),
                R.drawable.slide5x,
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.colorPrimary),
                ContextCompat.getColor(context, R.color.colorPrimary)));

        // Bar and separator use the same primary colour as the slide text, so the bottom strip has
        // no visible divider.
        setBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        setSeparatorColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        // Both the skip button and the next/done button are shown, so either of the two callbacks
        // below can be reached.
        showSkipButton(true);
        setProgressButtonEnabled(true);
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        // The base handling runs first, then skipping leaves the guide exactly as finishing does.
        super.onSkipPressed(currentFragment);
        goToMain();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        goToMain();
    }

    public void goToMain() {
        // finishAffinity closes this activity and any below it in the task before MainActivity
        // starts, so Back from the main screen cannot return to the guide.
        finishAffinity();
        Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(myIntent);
    }
}
