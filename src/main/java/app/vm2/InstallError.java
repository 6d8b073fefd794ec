/*
 * Ten failure kinds an install can end with, from UNKNOWN to RENAME_FAILED.
 */
package app.vm2;

public enum InstallError {
   UNKNOWN,
   NO_PACKAGE,
   STORAGE_LOW,
   CONNECTION,
   HTTP_UNAVAILABLE,
   SERVER_ERROR,
   IO_INTERRUPTED,
   TRUNCATED,
   CHECKSUM_MISMATCH,
   RENAME_FAILED
}
