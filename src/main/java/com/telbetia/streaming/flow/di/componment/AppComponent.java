/*
 * Declares the singleton-scoped root Dagger component built from ApplicationModule and
 * NetworkModule, whose getters expose the app context, DataManager, network utility and
 * Application to dependent components such as ActivityComponent.
 */
package com.telbetia.streaming.flow.di.componment;

import android.app.Application;
import android.content.Context;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;
import com.telbetia.streaming.flow.Flow;
import com.telbetia.streaming.flow.di.AppContext;
import com.telbetia.streaming.flow.di.module.ApplicationModule;
import com.telbetia.streaming.flow.di.module.NetworkModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        ApplicationModule.class, NetworkModule.class
})
public interface AppComponent {

    @AppContext
    Context getContext();

    DataManager getDataManager();

    NetworkUtilityInterface getNetworkUtility();

    Application application();

    // Fills Flow's injectable fields, such as dataManager, through Flow_MembersInjector.
    void inject(Flow app);

}
