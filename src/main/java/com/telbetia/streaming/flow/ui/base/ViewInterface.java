/*
 * Minimum a view offers presenters: showing and hiding a loading indicator.
 */
package com.telbetia.streaming.flow.ui.base;

public interface ViewInterface {

    void showLoading();

    void hideLoading();
}
