/*
 * Applies the language stored in default shared preferences to the JVM default locale and to the
 * context's resource configuration. The stored code 1, or any unknown code, gives my-mm, 2 gives
 * en-us, and 3 gives my-zg. A missing preference falls back to 1.
 */
package com.telbetia.streaming.data.Utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import com.telbetia.streaming.data.Parameter;

import java.util.Locale;

public class AppLocale {
    public static final String TAG = "AppLocale";

    public static void set(Context context){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        setLocale(context, preferences.getString(Parameter.PREF_LANGUAGE, "1"));
    }

    private static void setLocale(Context context, String tmp) {
        Locale locale = new Locale("my_mm");

        try {
            // A null code makes the switch throw NullPointerException. The catch leaves the
            // initial my_mm locale in place.
            switch (tmp){
                case "1":
                    locale = new Locale("my", "mm");
                    break;
                case "2":
                    locale = new Locale("en", "us");
                    break;
                case "3":
                    locale = new Locale("my", "zg");
                    break;
                default:
                    locale = new Locale("my", "mm");
                    break;
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        // Both the process default locale and this context's resources are updated, so later
        // resource lookups through the context use the new locale.
        Locale.setDefault(locale);
        final Resources resources = context.getResources();
        final DisplayMetrics dm = resources.getDisplayMetrics();
        final Configuration conf = resources.getConfiguration();
        conf.locale = locale;
        resources.updateConfiguration(conf, dm);
    }
}
