/*
 * Contract for the provider presenter. Besides the base attach lifecycle, it adds getProviderList,
 * which requests providers and reports them to the attached ProviderView.
 */
package com.telbetia.streaming.flow.ui.home.provider;

import com.telbetia.streaming.flow.di.PerActivity;
import com.telbetia.streaming.flow.ui.base.PresenterInterface;

@PerActivity
public interface ProviderPresenterInterface<V extends ProviderView> extends PresenterInterface<V> {

    void getProviderList();

}
