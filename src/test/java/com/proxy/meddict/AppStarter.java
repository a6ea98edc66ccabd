package com.proxy.meddict;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.proxy.meddict.database.DictDbHelper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android would: MainActivity, then its start-up 100 ms later, which creates
 * and fills the database. The helper's single instance is dropped first, since a test's
 * application and files are new. Beside it, small helpers the tests share.
 */
final class AppStarter {

    private AppStarter() {
    }

    static ActivityController<MainActivity> start() throws Exception {
        // Found by name, so renaming DictDbHelper's private static field breaks every test that
        // starts the app.
        Field instance = DictDbHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // A static field takes a null receiver.
        instance.set(null, null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs what MainActivity posted with a 100 ms delay; a longer delay there would leave the
        // database unfilled when the tests run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller;
    }

    // A dialog button's listener runs from the main looper
    static void click(Dialog dialog, int which) {
        ((AlertDialog) dialog).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences options() {
        // Same file name and mode as the app, so the tests read what the app wrote.
        return RuntimeEnvironment.getApplication().getSharedPreferences("ezabx_opt", Context.MODE_PRIVATE);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
