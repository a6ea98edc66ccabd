/*
 * Maps the antibiotics table onto the shared DictTable code. A fixed map from YAML and Bundle keys
 * to SQL column names feeds both the create statement and DictTable.loadData. toBundle reads a
 * cursor row back into a Bundle under the same keys. toBundle reads columns by position, so its
 * indices and the column order in createTable must change together.
 */
package com.proxy.meddict.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AntibioticTable extends DictTable {
    /**
     * Keys are the names used in YAML rows and in the Bundle, and values are the SQL column names.
     * loadData writes one value per key, so a new key here also needs a column in createTable.
     */
    private static final Map columnMap;

    static {
        Map map = new HashMap();
        map.put("Class", "class");
        map.put("GenericName", "generic_name");
        map.put("BetaLactam", "beta_lactam");
        map.put("BacteriaCoverage", "bacteria_coverage");
        map.put("EmpiricTherapy", "empiric_therapy");
        map.put("Disease", "disease");
        map.put("OthersInClass", "others_in_class");
        columnMap = Collections.unmodifiableMap(map);
    }

    @Override
    public Bundle toBundle(Cursor cur) {
        Bundle bundle = new Bundle();

        // Columns:
        //  0. String -> Class
        //  1. String -> GenericName
        //  2. Int -> BetaLactam
        //  3. String -> BacteriaCoverage
        //  4. String -> EmpiricTherapy
        //  5. String -> Disease
        //  6. String -> OthersInClass
        bundle.putString("Class", cur.getString(0));
        bundle.putString("GenericName", cur.getString(1));
        // loadData stores a YAML boolean as "1" or "0", and the integer column keeps it as a
        // number, so this reads 1 or 0.
        bundle.putInt("BetaLactam", cur.getInt(2));
        // Columns 3 to 6 may be null, and a null value is left out of the Bundle rather than
        // stored, so getString on that key returns null.
        if (!cur.isNull(3))
            bundle.putString("BacteriaCoverage", cur.getString(3));
        if (!cur.isNull(4))
            bundle.putString("EmpiricTherapy", cur.getString(4));
        if (!cur.isNull(5))
            bundle.putString("Disease", cur.getString(5));
        if (!cur.isNull(6))
            bundle.putString("OthersInClass", cur.getString(6));
        return bundle;
    }

    @Override
    public int getNameColumnIndex() {
        return 1;
    }

    @Override
    public String getTableName() {
        return "antibiotics";
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        // Create antibiotic table
        db.execSQL(String.format("create table if not exists %s(%s text not null, %s text not null, %s integer not null, %s text, %s text, %s text, %s text)"
                , getTableName(), columnMap.get("Class"), columnMap.get("GenericName")
                , columnMap.get("BetaLactam"), columnMap.get("BacteriaCoverage"), columnMap.get("EmpiricTherapy")
                , columnMap.get("Disease"), columnMap.get("OthersInClass")));
    }

    public Map getColumnMap() {
        return columnMap;
    }
}
