/*
 * Maps the bacteria table onto the shared DictTable code. The column map feeds the create
 * statement and DictTable.loadData, and toBundle turns a cursor row into a Bundle. Three cursor
 * queries list all rows by id, filter by type id, or fetch one id, and each returns null until
 * DictDbHelper.onOpen has set the database. The class initializer resolves display strings for
 * four type ids, so the application context must exist when this class first loads.
 */
package com.proxy.meddict.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.proxy.meddict.MedicalDictApp;
import com.proxy.meddict.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class BacteriaTable extends DictTable {
    private static final Map columnMap;
    /**
     * Maps type ids 1 to 4 to labels read from string resources. They are read once, at class
     * load, and not refreshed afterwards.
     */
    private static Map bacteriaTypes;

    static {
        Map map = new HashMap();
        map.put("Id", "id");
        map.put("Name", "name");
        map.put("Species", "species");
        map.put("TypeId", "type_id");
        map.put("Diseases", "diseases");
        columnMap = Collections.unmodifiableMap(map);

        Map typeMap = new HashMap();
        typeMap.put(1, MedicalDictApp.getAppContext().getString(R.string.gram_plus));
        typeMap.put(2, MedicalDictApp.getAppContext().getString(R.string.gram_min));
        typeMap.put(3, MedicalDictApp.getAppContext().getString(R.string.atypicals));
        typeMap.put(4, MedicalDictApp.getAppContext().getString(R.string.other));
        BacteriaTable.bacteriaTypes = Collections.unmodifiableMap(typeMap);
    }

    @Override
    public Bundle toBundle(Cursor cur) {
        Bundle bundle = new Bundle();

        // Columns:
        //  0. Int -> Id
        //  1. String -> Name
        //  2. String -> Species
        //  3. Int -> Type_id
        //  4. String -> Diseases
        bundle.putInt("Id", cur.getInt(0));
        bundle.putString("Name", cur.getString(1));
        if (!cur.isNull(2))
            bundle.putString("Species", cur.getString(2));
        // TypeId is declared not null, so it is read unconditionally. Species and Diseases may be
        // null and are then left out of the Bundle.
        bundle.putInt("TypeId", cur.getInt(3));
        if (!cur.isNull(4))
            bundle.putString("Diseases", cur.getString(4));
        return bundle;
    }

    @Override
    public int getNameColumnIndex() {
        return 1;
    }

    @Override
    public String getTableName() {
        return "bacteries";
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        db.execSQL(String.format("create table if not exists %s(%s integer primary key, %s text not null, %s text, %s integer not null, %s text)"
                , getTableName(), columnMap.get("Id"), columnMap.get("Name")
                , columnMap.get("Species"), columnMap.get("TypeId"), columnMap.get("Diseases")));
    }

    /**
     * Unlike the base query, this returns rows sorted by id.
     */
    @Override
    public Cursor queryAll() {
        return db != null?db.query(getTableName(), null, null, null, null, null
                , (String)columnMap.get("Id")):null;
    }

    public Cursor queryByType(int typeId) {
        // The type id is bound as a string. SQLite applies the integer column's affinity to it, so
        // typeId 2 matches rows stored with type_id 2.
        return db != null?db.query(getTableName(), null
                , columnMap.get("TypeId") + " = ?", new String[]{String.valueOf(typeId)}
                , null, null, null):null;
    }

    public Cursor queryById(int id) {
        // Id is the integer primary key, so at most one row matches.
        return db != null?db.query(getTableName(), null
                , columnMap.get("Id") + " = ?", new String[]{String.valueOf(id)}
                , null, null, null):null;
    }

    public Map getColumnMap() {
        return columnMap;
    }
}
