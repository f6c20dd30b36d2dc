/*
 * Starts the app the way a launch would, against the local backend replacement, and saves a
 * screenshot of the screen the launcher opens.
 */
package com.zenrolor.milii;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zenrolor.milii.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app (README: "Start the app"): the backend replacement on 127.0.0.1, then the launcher
 * activity, followed to the screen it opens. Not part of the test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // fresh() also clears the stored settings, so the first-boot flag is absent and
        // WelcomeActivity starts GuideActivity.
        System.out.println("backend replacement at " + ServerFixture.fresh().getBaseUrl());
        Activity launcher = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Robolectric records the started intent instead of launching it, so the next screen is
        // built by hand from that intent.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screenClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(screenClass, next).setup().visible().get();
        // The condition already holds, so await only idles the main looper once, running work the
        // screen has posted.
        ServerFixture.await(() -> true);
        View root = screen.getWindow().getDecorView();
        // The size comes from visible() laying out the window; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("started: " + screen.getClass().getSimpleName() + ", screenshot in target/start.png");
    }
}
