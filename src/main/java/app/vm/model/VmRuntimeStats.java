/*
 * Immutable sample of one VM's runtime figures: the VM id, the VM and engine process ids, memory
 * use and limit, frame rate and process count. The constructor stamps the wall-clock time itself.
 * Because equals and hashCode include that stamp, two samples with identical figures are equal
 * only when they were created in the same millisecond.
 */
package app.vm.model;

import id.HashMixer;

import za.j_2;

/**
 * Runtime stats of a single VM, stamped with the time they were created.
 */
public final class VmRuntimeStats {
	public final int vmId;
	public final int vmPid;
	public final int enginePid;
	/**
	 * Boxed and may be null; equals handles it through the shared comparison helper, and hashCode
	 * counts null as 0.
	 */
	public final Long memoryUsedBytes;
	public final long memoryLimitBytes;
	public final int fps;
	public final int processCount;

	/** Capture time of this snapshot in epoch milliseconds. */
	public final long sampledAtMillis;

	public VmRuntimeStats(
			int vmId,
			int vmPid,
			int enginePid,
			Long memoryUsedBytes,
			long memoryLimitBytes,
			int fps,
			int processCount
	) {
		this.vmId = vmId;
		this.vmPid = vmPid;
		this.enginePid = enginePid;
		this.memoryUsedBytes = memoryUsedBytes;
		this.memoryLimitBytes = memoryLimitBytes;
		this.fps = fps;
		this.processCount = processCount;
		// Taken here rather than passed in, so each new sample carries its own creation time and
		// callers cannot set it.
		this.sampledAtMillis = System.currentTimeMillis();
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (!(object instanceof VmRuntimeStats)) {
			return false;
		} else {
			VmRuntimeStats engineStatsDto = (VmRuntimeStats) object;
			if (this.vmId != engineStatsDto.vmId) {
				return false;
			} else if (this.vmPid != engineStatsDto.vmPid) {
				return false;
			} else if (this.enginePid != engineStatsDto.enginePid) {
				return false;
			} else if (!j_2.b(this.memoryUsedBytes, engineStatsDto.memoryUsedBytes)) {
				return false;
			} else if (this.memoryLimitBytes != engineStatsDto.memoryLimitBytes) {
				return false;
			} else if (this.fps != engineStatsDto.fps) {
				return false;
			} else if (this.processCount != engineStatsDto.processCount) {
				return false;
			} else {
                return this.sampledAtMillis == engineStatsDto.sampledAtMillis;
			}
		}
	}

	public final int hashCode() {
		// A 31-multiplier fold over all eight fields in declaration order. A null memoryUsedBytes
		// adds 0, and sampledAtMillis is added last without a further multiply.
		int hash = Integer.hashCode(this.vmId) * 31;
		hash = HashMixer.mixInt(this.vmPid, hash, 31);
		hash = HashMixer.mixInt(this.enginePid, hash, 31);
		Long memoryUsed = this.memoryUsedBytes;
		hash = (hash + (memoryUsed == null ? 0 : memoryUsed.hashCode())) * 31;
		hash = HashMixer.mixLong(hash, 31, this.memoryLimitBytes);
		hash = HashMixer.mixInt(this.fps, hash, 31);
		hash = HashMixer.mixInt(this.processCount, hash, 31);
		return hash + Long.hashCode(this.sampledAtMillis);
	}

	@Override
	public String toString() {
		// HashMixer.startBuilder receives the first three labels and the two leading ids. Then
		// enginePid and the remaining fields are appended in declaration order, ending with ")".
		return HashMixer.startBuilder("VmRuntimeStats(vmId=", ", vmPid=", ", enginePid=", this.vmId, this.vmPid).append(this.enginePid).append(", memoryUsedBytes=").append(this.memoryUsedBytes).append(", memoryLimitBytes=").append(this.memoryLimitBytes).append(", fps=").append(this.fps).append(", processCount=").append(this.processCount).append(", sampledAtMillis=").append(this.sampledAtMillis).append(")").toString();
	}
}
