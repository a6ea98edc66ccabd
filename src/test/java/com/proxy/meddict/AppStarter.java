package com.proxy.meddict;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.proxy.meddict.database.DictDbHelper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android would: MainActivity, then its start-up 100 ms later, which creates
 * and fills the database. The helper's single instance is dropped first, since a test's
 * application and files are new.
 */
final class AppStarter {

    private AppStarter() {
    }

    static ActivityController<MainActivity> start() throws Exception {
        Field instance = DictDbHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller;
    }
}
