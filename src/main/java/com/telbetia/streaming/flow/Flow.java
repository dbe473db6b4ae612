/*
 * Application class that builds the app-wide component once in onCreate and keeps it for every
 * screen. BaseActivity reads it through getComponent to build each activity's component. Android
 * creates the Application before any activity, so the component exists before it is first read.
 */
package com.telbetia.streaming.flow;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.flow.di.componment.AppComponent;
import com.telbetia.streaming.flow.di.componment.DaggerAppComponent;
import com.telbetia.streaming.flow.di.module.ApplicationModule;
import com.telbetia.streaming.flow.di.module.NetworkModule;

import javax.inject.Inject;

public class Flow extends Application {

    @Inject
    DataManager dataManager;

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both modules get the Application itself as their context, so anything they provide holds
        // on to no activity.
        component = DaggerAppComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .networkModule(new NetworkModule(this))
                .build();
        component.inject(this);
        // Remote config (PlanHistoryView) needs the default app; its settings are string resources.
        FirebaseApp.initializeApp(this);
    }

    public AppComponent getComponent() {
        return component;
    }
}
