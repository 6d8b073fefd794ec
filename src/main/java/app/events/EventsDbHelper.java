/*
 * Keeps the SQLite schema of the events table current. A new database gets every column at once,
 * while one opened at a version below 2 gains the three device identity columns by ALTER TABLE.
 */
package app.events;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import za.Intrinsics;

/**
 * SQLite database helper for the events queue.
 * Creates the events table on first access.
 */
public final class EventsDbHelper extends SQLiteOpenHelper {
   @Override
   public final void onCreate(SQLiteDatabase db) {
      Intrinsics.g(db, "db");
      // This column list must match what onUpgrade adds, because a fresh database never passes
      // through onUpgrade.
      db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT NOT NULL,event_time INTEGER NOT NULL,properties TEXT NOT NULL,device_id TEXT, identity_generation TEXT, device_id_source TEXT)");
   }

   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      Intrinsics.g(db, "db");
      // Databases before version 2 lack the device identity columns.
      if (oldVersion < 2) {
         db.execSQL("ALTER TABLE events ADD COLUMN device_id TEXT");
         db.execSQL("ALTER TABLE events ADD COLUMN identity_generation TEXT");
         db.execSQL("ALTER TABLE events ADD COLUMN device_id_source TEXT");
      }

   }

   public EventsDbHelper (Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
      super(context, name, factory, version);
   }

   @Override
   public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      Intrinsics.g(db, "db");
      // Routing downgrades here replaces SQLiteOpenHelper's default, which throws. Versions start
      // at 1, so a downgrade never has oldVersion below 2, and this call alters nothing.
      this.onUpgrade(db, oldVersion, newVersion);
   }
}
