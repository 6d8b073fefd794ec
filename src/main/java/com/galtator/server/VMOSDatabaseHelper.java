/*
 * Creates and upgrades the SQLite database "vmos.db", which holds a vm table and a vm_state table
 * tied to it by uuid. onCreate builds both tables inside one transaction. onOpen turns on
 * foreign-key enforcement for writable connections, so deleting or changing a vm uuid cascades to
 * its vm_state row. onUpgrade adds columns that older schemas lack and uses hasColumn to skip any
 * column already present.
 */
package com.galtator.server;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galtator.logger.VMOSLogger;

class VMOSDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Schema version given to SQLiteOpenHelper; raising it makes the framework call onUpgrade on
     * databases created at a lower version.
     */
    private static final int CURRENT_VERSION = 4;

    /**
     * Schema version that introduced property_info; databases stamped below it may lack that
     * column.
     */
    private static final int PROPERTY_INFO_VERSION = 3;

    public VMOSDatabaseHelper(Context context) {
        super(context, "vmos.db", null, CURRENT_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.beginTransaction();
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS vm(" + "id INTEGER primary key autoincrement, " + "vm_id INTEGER(16) NOT NULL, " + "uuid TEXT UNIQUE NOT NULL, " + "rom_info TEXT, " + "env_info TEXT, " + "default_env_info TEXT, " + "property_info TEXT, " + "create_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " + "update_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP" + ")");

            db.execSQL("CREATE TABLE IF NOT EXISTS vm_state(" + "id INTEGER primary key autoincrement, " + "uuid TEXT UNIQUE NOT NULL, " + "status INTEGER(2), " + "boot_timestamp BIGINT, " + "boot_uptime_timestamp BIGINT, " + "uptime BIGINT, " + "create_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " + "update_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " + "FOREIGN KEY (uuid) REFERENCES vm(uuid) ON DELETE CASCADE ON UPDATE CASCADE" + ")");

            // Reached only when both CREATE statements succeed; otherwise the endTransaction in
            // finally rolls back, so neither table is kept.
            db.setTransactionSuccessful();
            VMOSLogger.d("VMOSServerSQLiteOpenHelper onCreate");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        try {
            // SQLite keeps foreign-key enforcement per connection and off by default, so it must
            // be set on every open for the cascades on vm_state to apply.
            if (!db.isReadOnly()) db.execSQL("PRAGMA foreign_keys=ON;");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            VMOSLogger.d("准备执行数据库升级 %d -> %d", oldVersion, newVersion);
            // Upgrading from 2 to 4 runs both blocks; upgrading from 3 to 4 runs only the
            // default_env_info block.
            if (oldVersion < PROPERTY_INFO_VERSION) {
                if (!hasColumn(db, "property_info")) db.execSQL("ALTER TABLE vm ADD COLUMN property_info TEXT");
            }
            if (oldVersion < CURRENT_VERSION) {
                if (!hasColumn(db, "default_env_info")) db.execSQL("ALTER TABLE vm ADD COLUMN default_env_info TEXT");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // SQLiteOpenHelper runs onUpgrade inside a transaction, so rethrowing rolls the
            // changes back and leaves the old version number in place.
            throw new RuntimeException(e);
        }
    }

    // A column the table already has is not added again; any other failure stops the upgrade.
    private static boolean hasColumn(SQLiteDatabase db, String column) {
        try (Cursor cursor = db.rawQuery("SELECT * FROM vm LIMIT 0", null)) {
            return cursor.getColumnIndex(column) >= 0;
        }
    }

}
