/*
 * Base for each dictionary table. Subclasses supply the table name, schema, column map and
 * row-to-Bundle conversion. This class holds the database set by DictDbHelper.onOpen and runs the
 * shared query and the YAML import.
 */
package com.proxy.meddict.database;

import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.reader.UnicodeReader;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

public abstract class DictTable {
    protected SQLiteDatabase db;

    public final void setDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public Cursor queryAll() {
        return db != null?db.query(getTableName(), null, null, null, null, null, null):null;
    }
    public abstract Bundle toBundle(Cursor cur);
    public abstract String getTableName();
    public abstract void createTable(SQLiteDatabase db);
    public abstract Map getColumnMap();
    public abstract int getNameColumnIndex();
    public final void loadData(InputStream ins) {
        if (db == null) {
            throw new SQLException("Database not open");
        }
        Yaml parser = new Yaml();
        // Existing rows are deleted first, so each load replaces the table's contents instead of
        // appending to them.
        db.delete(getTableName(), null, null);
        for (Object item : parser.loadAll(new UnicodeReader(ins))) {
            // Each YAML document becomes one row, and documents that are not maps are skipped.
            if (item instanceof Map) {
                Map row = (Map) item;
                ContentValues values = new ContentValues();
                // Only keys in the column map are read, so other YAML keys are ignored, and a
                // missing or null key is inserted as NULL. A boolean becomes "1" or "0", and any
                // other value becomes its toString text.
                for (String key : (Set<String>)getColumnMap().keySet())
                    if (row.containsKey(key) && row.get(key) != null)
                        if (row.get(key) instanceof Boolean)
                            values.put((String)getColumnMap().get(key), Boolean.valueOf(row.get(key).toString())?"1":"0");
                        else
                            values.put((String)getColumnMap().get(key), row.get(key).toString());
                    else
                        values.putNull((String)getColumnMap().get(key));
                db.insert(getTableName(), null, values);
            }
        }
    }
}
