/*
 * Supplies the Application and objects built from it to a Dagger graph: the Application itself, a
 * context, a Room database, a preference name and helper, and the LYP service and header. Three
 * bindings only map an interface to an implementation that Dagger builds and injects, so
 * APIInterface, DBInterface and DataManager resolve to APIProvider, LocalStorage and
 * FlowDataManager. Methods marked @Singleton give one shared instance per component, and the
 * others run again on each request.
 */
package com.telbetia.streaming.flow.di.module;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.FlowDataManager;
import com.telbetia.streaming.data.Utility.AndroidUtility;
import com.telbetia.streaming.data.Utility.LanguageUtility;
import com.telbetia.streaming.data.database.DBInterface;
import com.telbetia.streaming.data.database.LocalStorage;
import com.telbetia.streaming.data.database.dao.FlowDatabase;
import com.telbetia.streaming.data.network.APIInterface;
import com.telbetia.streaming.data.network.APIProvider;
import com.telbetia.streaming.data.network.lyp.LYPHeader;
import com.telbetia.streaming.data.network.lyp.LYPInterceptor;
import com.telbetia.streaming.data.network.lyp.LYPService;
import com.telbetia.streaming.data.preference.FlowPreference;
import com.telbetia.streaming.data.preference.Preference;
import com.telbetia.streaming.flow.di.AppContext;
import com.telbetia.streaming.flow.di.PreferenceInfo;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * This is a Dagger module. We use this to provide the Application and the
 * application-wide dependencies built from it.
 */
@dagger.Module
public class ApplicationModule {

    /**
     * The Application passed in at construction; every provider reads its context or package name
     * from it, so it must be non-null before the graph is used.
     */
    private final Application mApplication;

    public ApplicationModule(Application mApplication) {
        this.mApplication = mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @AppContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    FlowDatabase provideNetUpDataBase() {
        // This method is not scoped, so each injection builds a new FlowDatabase instance over the
        // database named mm-cast-db.
        return Room.databaseBuilder(mApplication, FlowDatabase.class, "mm-cast-db").build();
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return mApplication.getPackageName();
    }

    @Provides
    @Singleton
    Preference providePreferenceHelper() {
        return new FlowPreference(mApplication.getApplicationContext(), mApplication.getPackageName());
    }

    @Provides
    @Singleton
    LYPService provideApiCall(LYPInterceptor apiInterceptor) {
        // The interceptor comes from the graph; the @Singleton scope means the service is built
        // once and reused.
        return LYPService.Factory.create(apiInterceptor,mApplication);
    }

    @Provides
    @Singleton
    LYPHeader provideApiHeader() {
        // The device identifier and language are read only when the header is first built, because
        // this binding is a singleton.
        return new LYPHeader(mApplication.getApplicationContext(),"HELLO","YOUR_LYP_API_KEY",
                AndroidUtility.getDeviceIdentifier(),null,
                new LanguageUtility(mApplication.getApplicationContext()).getLanguage());
    }

    @Provides
    @Singleton
    APIInterface provideAPIHelper(APIProvider apiHelper) {
        return apiHelper;
    }

    @Provides
    @Singleton
    DBInterface provideDBHelper(LocalStorage localStorage) {
        return localStorage;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(FlowDataManager flowDataManager) {
        return flowDataManager;
    }

}
