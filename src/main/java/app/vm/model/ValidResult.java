/*
 * Wraps a backup manifest as the valid kind of DeviceResult; equality follows the manifest.
 */
package app.vm.model;

import za.j_2;

/**
 * Valid result carrying the backup manifest.
 *
 * @property manifest Manifest of the VM backup.
 */
public final class ValidResult implements DeviceResult {
	public final VmBackupManifest manifest;

	public ValidResult(VmBackupManifest manifest) {
		this.manifest = manifest;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (!(object instanceof ValidResult)) {
			return false;
		} else if (!j_2.b(this.manifest, ((ValidResult)object).manifest)) {
			return false;
		}
        return true;
	}

	public final int hashCode() {
		// Delegates to the manifest's own hash, so hashing needs a non-null manifest.
		return this.manifest.hashCode();
	}

	@Override
	public String toString() {
		return "Valid(manifest=" + this.manifest + ")";
	}
}
