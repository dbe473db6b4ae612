/*
 * Inflates each file under src/main/res/layout with AppTheme applied, finding its R.layout id by
 * reflection from the file name without .xml; a null view fails with that name.
 */
package com.telbetia.streaming.flow.ui;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.telbetia.streaming.flow.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutOfTheAppInflates() throws Exception {
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The path is relative to the working directory, so the test must run from the module's
        // root.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            int layout = R.layout.class.getField(name).getInt(null);
            assertNotNull(name, LayoutInflater.from(themed).inflate(layout, new FrameLayout(themed), false));
        }
    }
}
