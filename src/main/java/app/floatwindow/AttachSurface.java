/*
 * Immutable event carrying one VM id. Equality, hash and text depend on that id alone, so two
 * AttachSurface(5) instances are interchangeable as map keys.
 */
package app.floatwindow;

public final class AttachSurface implements SurfaceEvent {

	public final int vmId;

	public AttachSurface(int vmId) {
		this.vmId = vmId;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof AttachSurface)) return false;
		AttachSurface other = (AttachSurface) obj;
		return this.vmId == other.vmId;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.vmId);
	}

	@Override
	public final String toString() {
		return "AttachSurface(vmId=" + this.vmId + ")";
	}
}
