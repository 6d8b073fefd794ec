/*
 * Holds a RemoteRom source and its VmDisplayConfig, with value-style equals, hashCode and
 * toString. equals compares each field through za.j_2.b. hashCode instead uses source.rom's hash
 * times 31 plus display's hash, so source, its rom and display must all be non-null for hashing.
 */
package app.cursor;

import app.vm.model.RemoteRom;
import app.vm.model.VmDisplayConfig;

public final class PendingProvision {
	public final RemoteRom source;
	public final VmDisplayConfig display;

	public PendingProvision(RemoteRom remoteRom, VmDisplayConfig vmDisplayConfig) {
		this.source = remoteRom;
		this.display = vmDisplayConfig;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PendingProvision)) {
			return false;
		}
		PendingProvision pendingProvision = (PendingProvision) obj;
		if (!za.j_2.b(this.source, pendingProvision.source)) {
			return false;
		}
		if (!za.j_2.b(this.display, pendingProvision.display)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.display.hashCode() + (this.source.rom.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "VmPendingProvision(source=" + this.source + ", display=" + this.display + ")";
	}
}
