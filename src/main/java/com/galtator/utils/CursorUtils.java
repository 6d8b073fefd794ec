package com.galtator.utils;

import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads of a Cursor's rows. */
public final class CursorUtils {
    private CursorUtils() {
    }

    /**
     * The cursor's current row as a JSON object: one entry per column, by column name, with
     * integers as long, floats as double, strings as they are, blobs left out and nulls as
     * JSONObject.NULL.
     */
    public static JSONObject toJSONObject(Cursor cursor) throws JSONException {
        JSONObject row = new JSONObject();
        for (int column = 0; column < cursor.getColumnCount(); column++) {
            String name = cursor.getColumnName(column);
            switch (cursor.getType(column)) {
                case Cursor.FIELD_TYPE_INTEGER:
                    row.put(name, cursor.getLong(column));
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    row.put(name, cursor.getDouble(column));
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    row.put(name, cursor.getString(column));
                    break;
                case Cursor.FIELD_TYPE_NULL:
                    row.put(name, JSONObject.NULL);
                    break;
                default:
                    break;
            }
        }
        return row;
    }
}
