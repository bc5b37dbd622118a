/*
 * Keeps JSON objects as text rows in SQLite tables chosen by a CacheTable, and reads them back as
 * a JSONArray. Each public method opens a database from the shared helper and runs SQL whose text
 * and column names are built at runtime by decode from the static byte table. Each one closes the
 * helper in a finally block, so callers need no open or close step. insert writes the object's
 * string form with the current time in milliseconds, query parses every returned row back into an
 * object, and trim runs a statement that names the table twice and ends with the literal "200".
 */
package com.talbedor.sdk.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class JsonCacheStore {

    /**
     * The one helper is shared by all methods; each call closes it when done and the next call
     * reopens it.
     */
    private final DatabaseHelper2 helper;

    public JsonCacheStore(final Context context) {
        helper = new DatabaseHelper2(context);
    }

    public final JSONArray query(CacheTable table) {
        Cursor cursor = null;
        final JSONArray jsonArray = new JSONArray();
        try {
            SQLiteDatabase database = helper.getReadableDatabase();
            byte start = (byte) encoded[50];
            // The query string is joined from decoded pieces, table.tableName() and "200", and is
            // run with no selection arguments.
            cursor = database.rawQuery(decode(start, (byte) (start | 0x22), (byte) -encoded[34]) + table.tableName()
                    + decode((short) 68, (byte) (encoded[13] - 1), (byte) encoded[33])
                    + decode((byte) encoded[41], (byte) (keySeed & 0x3f), (byte) encoded[33])
                    + decode((short) 68, (byte) encoded[59], (byte) encoded[86]) + "200", null);

            // An empty result gives an empty array, never null.
            while (cursor.moveToNext()) {
                byte columnStart = (byte) encoded[59];
                // The column is decoded with the same arguments insert uses for the JSON text, so
                // reads and writes name the same column.
                final String script = cursor.getString(cursor.getColumnIndex(
                        decode(columnStart, (byte) (columnStart | 0x1d), (byte) encoded[84])));
                try {
                    // A row that fails to parse is logged and skipped, so the array can hold fewer
                    // entries than rows returned.
                    jsonArray.put(new JSONObject(script));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } finally {
            helper.close();
            if (cursor != null) {
                cursor.close();
            }
        }
        return jsonArray;
    }

    public final void insert(final JSONObject jsonObject, CacheTable table) {
        try {
            SQLiteDatabase database = helper.getWritableDatabase();

            ContentValues contentValues = new ContentValues();
            byte columnStart = (byte) encoded[59];
            contentValues.put(decode(columnStart, (byte) (columnStart | 0x1d), (byte) encoded[84]),
                    jsonObject.toString());
            // This time column is decoded with the same arguments that query and trim place after
            // the table name.
            contentValues.put(decode((byte) encoded[41], (byte) (keySeed & 0x3f), (byte) encoded[33]),
                    System.currentTimeMillis());

            database.insert(table.name(), null, contentValues);
        } finally {
            helper.close();
        }
    }

    public final void trim(CacheTable table) {
        try {
            SQLiteDatabase database = helper.getReadableDatabase();
            byte start = (byte) encoded[46];
            database.execSQL(decode(start, (byte) (start | 0x1e), (byte) encoded[23]) + table.tableName()
                    + decode((short) 68, (byte) (keySeed & 0x16f), (byte) encoded[7])
                    + decode((short) 60, (byte) encoded[79], (byte) encoded[31])
                    + table.tableName() + decode((short) 68, (byte) (encoded[13] - 1), (byte) encoded[33])
                    + decode((byte) encoded[41], (byte) (keySeed & 0x3f), (byte) encoded[33])
                    + decode((short) 68, (byte) encoded[59], (byte) encoded[86])
                    + "200" + decode((short) 68, (byte) encoded[50], (byte) encoded[59]));
        } finally {
            helper.close();
        }
    }

    // Rebuilds an obfuscated string from the running sums over the encoded table.
    private static String decode(short start, short offset, int extraLength) {
        // The output is always two bytes longer than extraLength; the index climbs through the
        // table, so the arguments must keep it in range or an ArrayIndexOutOfBoundsException
        // follows.
        final int length = extraLength + 2;
        final byte[] table = encoded;
        final byte[] result = new byte[length];
        int value = 100 - start;
        int index = 78 - offset;
        int position = 0;
        while (true) {
            // The first byte is 100 - start; each later byte adds the next table entry plus 2, and
            // the (byte) cast wraps sums outside -128..127.
            result[position] = (byte) value;
            position++;
            if (position == length) {
                // The high-byte constructor maps each byte to a char from 0 to 255, and intern
                // returns one shared instance for repeated calls.
                return new String(result, 0).intern();
            }
            value = value + table[index] + 2;
            index++;
        }
    }

    private static final byte[] encoded = new byte[]{
            3, 71, 19, 86, 53, -17, -5, 11, -15, -39, 71, -7, -70, 39, 3, -48, -1, 5, -9, 13,
            -17, -39, 36, 10, -5, -4, -47, -16, 5, -9, -4, 15, -54, 8, -12, 36, 10, -5, -4, -47, 45, 1, -16, -1, 11,
            -52, 32, 21, -59, -5, 17, -21, 13, -15, -6, 17, -17, -3, -7, 0, 17, 7, -10, 49, -16, 5, -9, -4, 15, -54, 71,
            -7, -70, 36, 10, -5, -4, -47, 31, 16, -18, -37, 42, -5, 2, -6, 9, -54
    };

    // Mixed into some of the decoding arguments.
    private static int keySeed = 218;
}
