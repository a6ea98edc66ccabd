/*
 * Robolectric tests of the main activity's startup. They cover the tabs, the tables filled from
 * the raw data files, and the terms and trial dialogs with each of their ways out. Acceptance of
 * the terms lives in the options preferences under is_accept, which carries over between starts
 * within a test. The last test plants an older "medical" database to check that startup rebuilds
 * it.
 */
package com.proxy.meddict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.proxy.meddict.AppStarter.click;
import static com.proxy.meddict.AppStarter.options;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.proxy.meddict.database.DictDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Counts the rows of the table tied to a raw resource id, closing the cursor before returning.
     */
    private static int rows(int rawId) {
        Cursor cursor = DictDbHelper.getInstance().getTable(rawId).queryAll();
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void startupFillsDatabaseAddsTabsAndShowsContent() throws Exception {
        MainActivity main = AppStarter.start().get();

        // After startup the first child of mainScreen shows and the second is gone.
        assertEquals(View.VISIBLE, main.mainScreen.getChildAt(0).getVisibility());
        assertEquals(View.GONE, main.mainScreen.getChildAt(1).getVisibility());
        TabHost tabHost = (TabHost) main.findViewById(android.R.id.tabhost);
        for (String tab : new String[] {"Home", "Bacteria", "Antibiotics", "Diseases"})
            assertNotNull(tab, shadowOf(tabHost).getSpecByTag(tab));
        // Each count is the number of entries in that raw data file.
        assertEquals(8, rows(R.raw.bacteria));
        assertEquals(8, rows(R.raw.antibiotics));
        assertEquals(8, rows(R.raw.labs));
        assertEquals(7, rows(R.raw.diseases));
    }

    @Test
    public void acceptingTheTermsStoresItAndTheNextStartAsksNoMore() throws Exception {
        AppStarter.start();
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        assertTrue(((TextView) terms.findViewById(R.id.terms_text)).getText().toString().contains("physician"));

        // Accepting stores is_accept as true; after ShadowDialog.reset, a null latest dialog shows
        // the second start opened none.
        click(terms, AlertDialog.BUTTON_POSITIVE);
        assertTrue(options().getBoolean("is_accept", false));

        ShadowDialog.reset();
        AppStarter.start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void decliningOrCancellingTheTermsClosesTheApp() throws Exception {
        MainActivity main = AppStarter.start().get();
        click(ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_NEGATIVE);
        // The default of true in the read proves false was actually written.
        assertFalse(options().getBoolean("is_accept", true));
        assertTrue(main.isFinishing());

        // commit writes at once, so the next start already sees acceptance and shows no terms
        // dialog on its own.
        options().edit().putBoolean("is_accept", true).commit();
        main = AppStarter.start().get();
        // Dialog 1 is the terms dialog; cancelling counts as declining, and idle runs the cancel
        // handling the dialog posts.
        main.showDialog(1);
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(options().getBoolean("is_accept", true));
        assertTrue(main.isFinishing());
    }

    @Test
    public void choosingATabPutsItsNameInTheHeader() throws Exception {
        MainActivity main = AppStarter.start().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        assertEquals("Antibiotics", ((TextView) main.findViewById(R.id.head_tab_text)).getText().toString());
    }

    @Test
    public void trialDialogShowsItsTextsAndEveryWayOutFinishes() throws Exception {
        // Acceptance is stored first so no terms dialog comes up; dialog 2 is the trial dialog.
        options().edit().putBoolean("is_accept", true).commit();
        MainActivity main = AppStarter.start().get();
        main.showDialog(2);
        AlertDialog trial = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Trial version", shadowOf(trial).getTitle().toString());
        assertTrue(((TextView) trial.findViewById(R.id.trial_text)).getText().toString().contains("trial has ended"));
        assertTrue(((TextView) trial.findViewById(R.id.trial_sincerely)).getText().toString().contains("Sincerely"));
        assertTrue(((TextView) trial.findViewById(R.id.trial_footer)).getText().length() > 0);

        // The positive button opens the app's store page with a market URI and finishes the
        // activity.
        click(trial, AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.proxy.meddict", store.getDataString());
        assertTrue(main.isFinishing());

        // Each way out needs a fresh start, because the previous activity is already finishing.
        main = AppStarter.start().get();
        main.showDialog(2);
        click(ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());

        main = AppStarter.start().get();
        main.showDialog(2);
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void anOlderDatabaseIsDroppedAndCreatedAnew() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Plants a version 6 database named "medical" whose bacteries table has no type_id column
        // and an extra row 99.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("medical"), null);
        old.execSQL("create table bacteries(id integer primary key, name text)");
        old.execSQL("insert into bacteries values(99, 'Old entry')");
        old.setVersion(6);
        old.close();

        AppStarter.start();

        assertEquals(8, rows(R.raw.bacteria));
        // Selecting type_id only works if the table was recreated, and zero rows shows row 99 was
        // dropped with the old table.
        Cursor cursor = DictDbHelper.getInstance().getReadableDatabase().rawQuery("select type_id from bacteries where id = 99", null);
        assertEquals(0, cursor.getCount());
        cursor.close();
    }
}
