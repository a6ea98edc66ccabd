/*
 * Robolectric tests of the About screen: the accept and decline paths of the terms dialog, the
 * result code when leaving by back, and the email intent that the feedback button builds.
 */
package com.proxy.meddict;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.proxy.meddict.AppStarter.click;
import static com.proxy.meddict.AppStarter.options;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void termsAcceptStoresItAndDeclineAnswersCanceled() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.about_button_terms).performClick();
        // Accept stores is_accept as true in the ezabx_opt preferences and leaves the screen open;
        // click idles the main looper so that the listener has run.
        click(ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(options().getBoolean("is_accept", false));
        assertFalse(about.isFinishing());

        about.findViewById(R.id.about_button_terms).performClick();
        click(ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_NEGATIVE);
        // The default of true makes this check fail unless decline wrote false.
        assertFalse(options().getBoolean("is_accept", true));
        // Decline replaces the RESULT_OK set in onCreate with RESULT_CANCELED and finishes the
        // activity.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(about).getResultCode());
        assertTrue(about.isFinishing());
    }

    @Test
    public void backFromAboutAnswersOk() {
        ActivityController<AboutActivity> controller = Robolectric.buildActivity(AboutActivity.class).setup();
        // No dialog is touched, so back returns the RESULT_OK set in onCreate.
        controller.get().onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void sendFeedbackStartsAnEmailChooser() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.about_button_feedback).performClick();
        // The feedback button starts a chooser that wraps an ACTION_SEND intent, which is checked
        // for its recipient list and subject prefix.
        Intent chooser = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"feedback@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Medical Dictionary: ", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
