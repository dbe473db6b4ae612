/*
 * View contract for the home screen, which adds no methods to ViewInterface and serves as the type
 * bound for MainPresenter.
 */
package com.telbetia.streaming.flow.ui.home;

import com.telbetia.streaming.flow.ui.base.ViewInterface;

public interface MainView extends ViewInterface {
}
