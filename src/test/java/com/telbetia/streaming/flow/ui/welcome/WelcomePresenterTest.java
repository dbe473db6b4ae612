/*
 * Pins WelcomePresenter.isNewer to a strict, part-by-part numeric comparison of dotted versions.
 */
package com.telbetia.streaming.flow.ui.welcome;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WelcomePresenterTest {

    @Test
    public void onlyAHigherVersionIsNewer() {
        assertTrue(WelcomePresenter.isNewer("2.0.2", "2.0.1"));
        // Parts compare as numbers: 10 beats 9, though as text "10" sorts first.
        assertTrue(WelcomePresenter.isNewer("2.0.10", "2.0.9"));
        assertTrue(WelcomePresenter.isNewer("2.1", "2.0.9"));
        assertFalse(WelcomePresenter.isNewer("2.0.1", "2.0.1"));
        // A shorter version that matches so far is not newer, as 2.0 against 2.0.0.
        assertFalse(WelcomePresenter.isNewer("2.0", "2.0.0"));
        assertFalse(WelcomePresenter.isNewer("1.9.9", "2.0.1"));
    }
}
