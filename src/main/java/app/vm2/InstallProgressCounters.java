/*
 * Volatile fields, so each thread sees the latest ready flag, timestamp and version.
 */
package app.vm2;

public final class InstallProgressCounters {
   public volatile boolean ready;
   public volatile long lastUpdated;
   public volatile Integer versionCode;
}
