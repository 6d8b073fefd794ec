/*
 * Holds one shared f1.g_2 built from VmBackupListScreen.INSTANCE.
 */
package app.backup.event;

public abstract class VmBackupDefaults {
   public static final f1.g_2 DefaultPane = new f1.g_2(-15763788, VmBackupListScreen.INSTANCE, false);
}
