/*
 * Reads the language entry from the app's default shared preferences and returns zg when it is
 * unset. The preferences object is fetched once, in the constructor.
 */
package com.telbetia.streaming.data.Utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class LanguageUtility {
    private SharedPreferences mPref;

    public LanguageUtility(Context context) {
        mPref = PreferenceManager.getDefaultSharedPreferences(context);
    }


    public String getLanguage() {
        return mPref.getString("language", "zg");
    }

}// end of class
