/*
 * Opens the app's SQLite database under a decoded name at schema version 1 and keeps one table
 * named by CacheTable.INSTANCE. onCreate logs and runs createTableSql. onUpgrade logs, runs a
 * decoded statement with CacheTable.INSTANCE appended, then runs createTableSql again. decode
 * rebuilds all SQL, log and name text from DATA at run time.
 */
package com.talbedor.sdk.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper class for DB
 */
final class DatabaseHelper2 extends SQLiteOpenHelper {

    // Packed table from which the SQL and log strings are decoded
    private static final byte[] DATA = {49, 54, 6, -105, 47, -13, -4, 19, -11, 5, -7, -71, 65, -65, 78, -9, 18, -87, 42,
            -18, -24, 68, -3, 19, -19, 1, -1, 18, -14, 15, -13, -4, 19, -15, -37, 52, -19, 1, 10, -7, -37, -3, 19, -19,
            41, 5, 6, -15, 2, -2, 13, -50, 46, 1, 5, -52, 46, 7, -9, 0, -35, 18, 8, 65, -5, -68, 41, 5, 6, -15, 2, -2,
            13, -50, 48, 2, -9, 4, -12, 17, 7, -57, 43, -6, 20, -57, 33, 20, -1, -5, -6, 5, -11, 15, -13, 8, -8, 9, 6,
            -40, -12, 51, 1, -2, -9, 5, -7, -39, 46, 1, 5, -52, 46, 7, -9, 0, -32, -12, 15, -13, -4, 19, -15, -1, -5, 2,
            19, 14, -3, 1, -48, 52, -19, 1, 10, -7, -37, 41, -3, -38, 37, 19, -15, 10, 1, -1, -51, -50, 27, -9, 11, -17,
            3, 5, 5, -7, -71, 68, -3, 19, -19, 1, -1, 18, -14, -69, 86, -17, 13, 1, -10, 6, -1};
    /**
     * Must stay declared before createTableSql, because static fields initialise in textual order.
     * Here seed is already 54, so seed & 0xed gives 36 and seed & 0x58 gives 16. Declared below,
     * both would read 0.
     */
    private static int seed = 54;

    private final static String createTableSql = decode((byte) DATA[150], (byte) -DATA[107], (short) -DATA[20])
            + CacheTable.INSTANCE.getName() + decode((byte) -DATA[139], (byte) 74, (short) -DATA[81])
            + decode((byte) DATA[48], (byte) DATA[2], (short) (seed & 0xed))
            + decode((byte) (seed & 0x58), (byte) 74, (short) 96)
            + decode((byte) DATA[62], (byte) DATA[57], (short) 113)
            + decode((byte) DATA[79], (byte) 74, (short) -DATA[107]);

    DatabaseHelper2(Context context) {
        // A null cursor factory makes SQLite use its default cursors. With version 1, onUpgrade
        // runs only if this number is raised above the version stored in an existing database.
        super(context, decode((byte) DATA[59], (byte) DATA[59], (short) ((byte) DATA[59] | 0x8e)), null, 1);
    }

    /**
     * Decodes a string from the packed table.
     */
    private static String decode(short lengthBase, byte valueBase, short offset) {
        // Builds lengthBase + 2 bytes. The first is 106 - valueBase, and each later byte adds the
        // next DATA entry, starting at DATA[offset + 5]. For lengthBase 1 that gives three bytes,
        // using DATA[offset + 5] and DATA[offset + 6].
        int length = lengthBase + 2;
        byte[] out = new byte[length];
        int value = 106 - valueBase;
        int index = offset + 4;
        int pos = 0;
        while (true) {
            out[pos] = (byte) value;
            pos++;
            if (pos == length) {
                break;
            }
            index++;
            value += DATA[index];
        }
        return new String(out, 0).intern();
    }

    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        J8Logger.log(decode((byte) -DATA[20], (byte) -DATA[107], (short) DATA[26]), 4);
        sqLiteDatabase.execSQL(createTableSql);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        J8Logger.log(decode((byte) -DATA[20], (byte) ((byte) -DATA[20] - 3), (short) 143), 4);

        sqLiteDatabase.execSQL(decode((byte) DATA[7], (byte) -DATA[139], (short) 122) + CacheTable.INSTANCE);

        // Runs the same statement onCreate uses, so the table schema after an upgrade matches a
        // fresh install.
        sqLiteDatabase.execSQL(createTableSql);
    }
}
