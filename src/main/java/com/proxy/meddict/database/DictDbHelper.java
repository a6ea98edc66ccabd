/*
 * Holds the single SQLiteOpenHelper for the dictionary database and four DictTable objects, each
 * keyed by the raw resource that holds its YAML data. When the database opens, SQLiteOpenHelper
 * calls onCreate or onUpgrade as needed and then onOpen. onOpen hands the database to every table,
 * and onCreate sets the created flag. importAll therefore does work only after the database has
 * been opened, in a process where the tables were just created, either fresh or rebuilt after a
 * version change.
 */
package com.proxy.meddict.database;

import android.content.Context;
import android.content.res.Resources;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.proxy.meddict.MedicalDictApp;
import com.proxy.meddict.R;

import java.util.HashMap;
import java.util.Map;

public final class DictDbHelper extends SQLiteOpenHelper {
    private Context context;
    /**
     * True only after onCreate succeeds in this process. It gates importAll, so data loads only
     * after tables are created.
     */
    private boolean created;
    private SQLiteDatabase database;
    private Map tables;
    private static DictDbHelper instance = null;

    private DictDbHelper(Context context) {
        // Raising this version number makes SQLiteOpenHelper call onUpgrade, which rebuilds every
        // table and lets importAll reload the data.
        super(context, "medical", null, 7);

        this.context = context;
        created = false;
        database = null;
        // Resource id to table; a HashMap keeps no order, so tables load in no fixed sequence.
        tables = new HashMap();
        tables.put(R.raw.antibiotics, new AntibioticTable());
        tables.put(R.raw.bacteria, new BacteriaTable());
        tables.put(R.raw.labs, new LabTable());
        tables.put(R.raw.diseases, new DiseaseTable());
    }

    /**
     * The helper is built lazily once, and the method is synchronized so concurrent callers share
     * one instance.
     */
    public static synchronized DictDbHelper getInstance() {
        if (instance == null)
            instance = new DictDbHelper(MedicalDictApp.getAppContext());
        return instance;
    }

    private boolean dropAllTables(SQLiteDatabase db) {
        // Delete old tables and records
        boolean success = true;

        db.beginTransaction();
        try {
            for (Object table : tables.values())
                if (db != null)
                    db.execSQL("drop table if exists " + ((DictTable)table).getTableName());
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            Log.e("test", e.getMessage());
            success = false;
        }
        db.endTransaction();
        return success;
    }

    /**
     * Returns null for a resource id that was not registered in the constructor.
     */
    public DictTable getTable(int resourceId) {
        return (DictTable)tables.get(resourceId);
    }

    public void importAll() {
        // Import all data to database
        if (database != null && created) {
            // All tables load in one transaction. If a caught SQLException or a missing resource
            // stops the loop, setTransactionSuccessful is skipped and endTransaction rolls back
            // every delete and insert done so far.
            database.beginTransaction();
            try {
                for (Object item : tables.entrySet()) {
                    Map.Entry me = (Map.Entry) item;
                    ((DictTable)me.getValue()).loadData(context.getResources().openRawResource(((Integer)me.getKey()).intValue()));
                }
                database.setTransactionSuccessful();
            } catch (SQLException e) {
                Log.e("test", e.getMessage());
            } catch (Resources.NotFoundException e) {
                Log.e("test", e.getMessage());
            }
            database.endTransaction();
        }
    }

    public void onCreate(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            for (Object table : tables.values()) {
                ((DictTable) table).createTable(db);
            }
            // Set before the transaction is marked successful. If any createTable throws
            // SQLException, created stays false and endTransaction rolls the schema back.
            created = true;
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            Log.e("test", e.getMessage());
        }
        db.endTransaction();
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Tables are recreated only if the drop succeeded; otherwise the old tables stay as they
        // were.
        if (dropAllTables(db))
            onCreate(db);
    }

    public void onOpen(SQLiteDatabase db) {
        database = db;
        for (Object table : tables.values())
            ((DictTable)table).setDatabase(database);
    }
}
