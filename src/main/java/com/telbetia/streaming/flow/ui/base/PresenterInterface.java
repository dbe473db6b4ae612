/*
 * Contract for presenters: onAttach hands them the view they will drive.
 */
package com.telbetia.streaming.flow.ui.base;

public interface PresenterInterface<V extends ViewInterface> {

    void onAttach(V view);
}
