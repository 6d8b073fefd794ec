/*
 * Immutable value holding an id, a uuid, a name, a list of machines, a status, a volume and
 * whether a shutdown confirmation is pending. copy builds a modified instance by bit mask. equals,
 * hashCode and toString cover the seven constructor values. showConfirm and vmIds repeat
 * confirmingShutdown and machines under second names, so they never need separate comparison.
 */
package app.floatwindow;

import app.vm.model.VmState;
import app.dortario.ReadyState;
import java.util.List;
import java.util.Objects;

public final class VmFloatUi {

	public final int vmId;

	public final String uuid;
	public final String name;

	public final List machines;

	public final VmState status;

	public final ReadyState volume;

	public final boolean confirmingShutdown;

	/** The shutdown confirmation shows (confirmingShutdown), under the name the overlay host reads. */
	public final boolean showConfirm;

	/** The machines to switch between (machines), under the name the switch action counts. */
	public final List vmIds;

	/**
	 * Each alias field gets the same value, so showConfirm always equals confirmingShutdown and
	 * vmIds is the very list stored in machines.
	 */
	public VmFloatUi(int vmId, String uuid, String name, List machines,
			VmState status, ReadyState volume, boolean confirmingShutdown) {
		this.vmId = vmId;
		this.uuid = uuid;
		this.name = name;
		this.machines = machines;
		this.status = status;
		this.volume = volume;
		this.confirmingShutdown = confirmingShutdown;
		this.showConfirm = confirmingShutdown;
		this.vmIds = machines;
	}

	/** Copies {@code source}, taking each value whose bit is set in {@code mask} from the source. */
	public static VmFloatUi copy(VmFloatUi source, int vmId, String uuid, String name, List machines,
			VmState status, ReadyState volume, boolean confirmingShutdown, int mask) {
		// A set bit keeps the source's field and a clear bit takes the argument. Mask 0x5F keeps
		// everything but volume. With mask 0 every value comes from the arguments, and source is
		// never read, so it may even be null.
		int newVmId = (mask & 1) != 0 ? source.vmId : vmId;
		String newUuid = (mask & 2) != 0 ? source.uuid : uuid;
		String newName = (mask & 4) != 0 ? source.name : name;
		List newMachines = (mask & 8) != 0 ? source.machines : machines;
		VmState newStatus = (mask & 0x10) != 0 ? source.status : status;
		ReadyState newVolume = (mask & 0x20) != 0 ? source.volume : volume;
		boolean newConfirmingShutdown = (mask & 0x40) != 0 ? source.confirmingShutdown : confirmingShutdown;
		return new VmFloatUi(newVmId, newUuid, newName, newMachines, newStatus, newVolume, newConfirmingShutdown);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof VmFloatUi)) return false;
		VmFloatUi other = (VmFloatUi) obj;
		if (this.vmId != other.vmId) return false;
		if (!Objects.equals(this.uuid, other.uuid)) return false;
		if (!Objects.equals(this.name, other.name)) return false;
		if (!Objects.equals(this.machines, other.machines)) return false;
		// status is compared by reference rather than with equals.
		if (this.status != other.status) return false;
		if (!Objects.equals(this.volume, other.volume)) return false;
		return this.confirmingShutdown == other.confirmingShutdown;
	}

	@Override
	public final int hashCode() {
		int result = Integer.hashCode(this.vmId);
		// Only uuid is allowed to be null here. A null name, machines, status or volume makes
		// hashCode throw NullPointerException, even though equals accepts those nulls.
		result = 31 * result + (this.uuid == null ? 0 : this.uuid.hashCode());
		result = 31 * result + this.name.hashCode();
		result = 31 * result + this.machines.hashCode();
		result = 31 * result + this.status.hashCode();
		result = 31 * result + this.volume.hashCode();
		result = 31 * result + Boolean.hashCode(this.confirmingShutdown);
		return result;
	}

	@Override
	public final String toString() {
		return "VmFloatUi(vmId=" + this.vmId + ", uuid=" + this.uuid + ", name=" + this.name
				+ ", machines=" + this.machines + ", status=" + this.status + ", volume=" + this.volume
				+ ", confirmingShutdown=" + this.confirmingShutdown + ")";
	}

}
