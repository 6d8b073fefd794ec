/*
 * Exposes the VM id and UUID of a backup item; RestoreNewItem returns null for both.
 */
package app.backup.event;

public interface BackupItem {
   Integer vmId();

   String vmUuid();
}
