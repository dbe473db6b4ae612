package com.telbetia.streaming.flow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, as the host runs the app here: the stand-in server on 127.0.0.1 with the setting
 * pointing at it, then the manifest's launcher under Robolectric. The app routes itself; the screen
 * it settles on is printed and saved as target/flow-start.png. Run: see the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlowStart {

    @BeforeClass
    public static void server() throws Exception {
        Screens.startServer();
    }

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in server at " + Screens.server.root());
        Activity screen = Screens.launch();
        for (Intent next; (next = following(screen)) != null; ) {
            screen = Screens.open(next);
        }
        System.out.println("The app shows " + screen.getClass().getSimpleName());
        View view = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/flow-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/flow-start.png");
    }

    /** The screen that this one goes on to within a few seconds, or null when it stays. */
    private static Intent following(Activity screen) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
