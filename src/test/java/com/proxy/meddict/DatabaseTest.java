/*
 * Robolectric tests of the dictionary tables reached through DictDbHelper. One test loads inline
 * YAML into the bacteria table and checks which documents become rows. Another reads stored
 * booleans as integers, and the last loads into a LabTable that no helper created.
 */
package com.proxy.meddict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;

import com.proxy.meddict.database.BacteriaTable;
import com.proxy.meddict.database.DictDbHelper;
import com.proxy.meddict.database.DictTable;
import com.proxy.meddict.database.LabTable;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * Wraps literal YAML as a UTF-8 stream, so loadData can be fed documents written inline in the
     * test.
     */
    private static InputStream yaml(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Opens a fresh queryAll cursor on each call, so the bundle reflects the table as it is now;
     * the cursor is closed before returning, and only the bundle leaves.
     */
    private static Bundle row(DictTable table, int position) {
        Cursor cursor = table.queryAll();
        cursor.moveToPosition(position);
        Bundle bundle = table.toBundle(cursor);
        cursor.close();
        return bundle;
    }

    @Test
    public void loadingReplacesTheRowsAndDropsNonMapsAndRowsMissingARequiredColumn() throws Exception {
        AppStarter.start();
        BacteriaTable bacteria = (BacteriaTable) DictDbHelper.getInstance().getTable(R.raw.bacteria);
        // Three documents: a full Listeria row, a plain string that is no map, and a row with no
        // Name; only the first is expected to become a row.
        bacteria.loadData(yaml("---\nId: 40\nName: Listeria monocytogenes\nTypeId: 1\n---\njust text\n"
                + "---\nId: 41\nSpecies: no name\nTypeId: 1\n"));

        // The table held the app's own rows before this load, so a count of one shows they were
        // replaced, not added to.
        Cursor all = bacteria.queryAll();
        assertEquals(1, all.getCount());
        all.close();
        // The only Species value was in the dropped third document, and it reaches no surviving
        // row.
        assertFalse(row(bacteria, 0).containsKey("Species"));
        // The surviving row has TypeId 1, so type 2 must match nothing.
        Cursor none = bacteria.queryByType(2);
        assertEquals(0, none.getCount());
        none.close();
    }

    @Test
    public void booleansAreStoredAsOneOrZero() throws Exception {
        AppStarter.start();
        DictTable antibiotics = DictDbHelper.getInstance().getTable(R.raw.antibiotics);
        assertEquals(1, row(antibiotics, 0).getInt("BetaLactam"));
        assertEquals(0, row(antibiotics, 3).getInt("BetaLactam"));
    }

    @Test(expected = SQLException.class)
    public void loadingWithoutADatabaseFails() {
        // Built directly rather than taken from DictDbHelper, this table has no database behind
        // it, so loading throws SQLException.
        new LabTable().loadData(yaml("---\nName: Sodium\n"));
    }
}
