/*
 * A single Robolectric test that starts the main activity with native graphics and saves two
 * pictures as PNG files: the main window and the terms dialog it opens. The 200 ms idle lets
 * posted startup work finish before anything is drawn. Paths are relative to the working
 * directory, and FileOutputStream does not create the target folder.
 */
package com.proxy.meddict;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in Robolectric as Android would and saves what it shows:
 * mvn -B test -Dtest=StartApp writes target/screen.png and target/terms.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        save(main.getWindow().getDecorView(), "target/screen.png");
        // The latest dialog is the terms dialog that a first start shows.
        save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "target/terms.png");
    }

    private static void save(View view, String file) throws Exception {
        // The view must already be laid out, because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
