/*
 * Immutable description of a VM backup: its unpacked size, its Android and ROM versions, and its
 * configuration. Equality compares all four fields in order, and hashing folds them with the 31
 * multiplier, so equal manifests hash alike. The Android version, ROM version and configuration
 * may each be null, and both methods handle that case.
 */
package app.vm.model;

import za.j_2;

public final class VmBackupManifest {
	public final long unpackedBytes;
	public final String androidVersion;
	public final Integer romVersion;
	public final VmBackupConfiguration configuration;

	public VmBackupManifest(
			long unpackedBytes,
			String androidVersion,
			Integer romVersion,
			VmBackupConfiguration configuration
			) {
		this.unpackedBytes = unpackedBytes;
		this.androidVersion = androidVersion;
		this.romVersion = romVersion;
		this.configuration = configuration;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof VmBackupManifest)) {
			return false;
		} else if (this.unpackedBytes != ((VmBackupManifest) obj).unpackedBytes) {
			return false;
		} else if (!j_2.b(this.androidVersion, ((VmBackupManifest) obj).androidVersion)) {
			return false;
		} else if (!j_2.b(this.romVersion, ((VmBackupManifest) obj).romVersion)) {
			return false;
		} else if (!j_2.b(this.configuration, ((VmBackupManifest) obj).configuration)) {
			return false;
		} else {
            return true;
		}
	}

	public final int hashCode() {
		// Null fields count as 0. For example, unpackedBytes 1 with every other field null gives
		// 1·31 = 31, then (31+0)·31 = 961, then (961+0)·31 = 29791, plus 0 for the configuration.
		int hash = Long.hashCode(this.unpackedBytes) * 31;
		String version = this.androidVersion;
		int versionHash = (hash + (version == null ? 0 : version.hashCode())) * 31;
		Integer rom = this.romVersion;
		int romHash = (versionHash + (rom == null ? 0 : rom.hashCode())) * 31;
		VmBackupConfiguration config = this.configuration;
		return romHash + (config != null ? config.hashCode() : 0);
	}

	public final String toString() {
		return "VmBackupManifest(unpackedBytes=" + this.unpackedBytes + ", androidVersion=" + this.androidVersion + ", romVersion=" + this.romVersion + ", configuration=" + this.configuration + ")";
	}
}
