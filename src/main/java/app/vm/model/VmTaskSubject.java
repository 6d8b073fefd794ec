/*
 * Immutable description of what a task acts on: an optional machine id, name and uuid, an object
 * name and a size. Every field may be null; equals uses null-safe comparison, and hashCode counts
 * each null as 0. The second constructor can null out three of the fields by bit mask.
 */
package app.vm.model;

import app.core.IconFactory;
import kotlin.jvm.internal.Intrinsics;

public final class VmTaskSubject {
    public final String objectName;

    /**
     * No argument is checked, so any mix of nulls is accepted. VmTaskQueue.filterByKey skips
     * subjects whose vmId is null.
     */
    public VmTaskSubject(Integer vmId, String vmName, String objectName, Long sizeBytes, String vmUuid) {
        this.vmId = vmId;
        this.vmName = vmName;
        this.objectName = objectName;
        this.sizeBytes = sizeBytes;
        this.vmUuid = vmUuid;
    }

    public final Long sizeBytes;

    public final String vmName;
    public final Integer vmId;
    /**
     * Compared together with vmId when VmTaskQueue.filterByKey picks tasks by machine.
     */
    public final String vmUuid;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VmTaskSubject)) {
            return false;
        }
        VmTaskSubject subject = (VmTaskSubject) other;
        if (!Intrinsics.areEqual(this.vmId, subject.vmId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vmName, subject.vmName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.objectName, subject.objectName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sizeBytes, subject.sizeBytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vmUuid, subject.vmUuid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer id = this.vmId;
        int uuidHash = 0;
        // Adds each field's hash, or 0 for null, then multiplies the sum by 31 before the next
        // field; the vmUuid hash is added without a final multiply.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.vmName;
        int nameHash = (idHash + (name == null ? 0 : name.hashCode())) * 31;
        String object = this.objectName;
        int objectHash = (nameHash + (object == null ? 0 : object.hashCode())) * 31;
        Long size = this.sizeBytes;
        int sizeHash = (objectHash + (size == null ? 0 : size.hashCode())) * 31;
        String uuid = this.vmUuid;
        if (uuid != null) {
            uuidHash = uuid.hashCode();
        }
        return sizeHash + uuidHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VmTaskSubject(vmId=");
        builder.append(this.vmId);
        builder.append(", vmName=");
        builder.append(this.vmName);
        builder.append(", objectName=");
        builder.append(this.objectName);
        builder.append(", sizeBytes=");
        builder.append(this.sizeBytes);
        builder.append(", vmUuid=");
        return IconFactory.finish(builder, this.vmUuid, ")");
    }

    // Bits set in defaultMask replace the matching argument with null
    public VmTaskSubject(Integer vmId, String vmName, String objectName, Long sizeBytes, String vmUuid, int defaultMask) {
        // Bits read: 4 objectName, 8 sizeBytes and 16 vmUuid, while vmId and vmName are always
        // kept. For example, defaultMask 24 (8 + 16) nulls sizeBytes and vmUuid, and mask 0 passes
        // all five arguments through.
        this(vmId, vmName, (defaultMask & 4) != 0 ? null : objectName, (defaultMask & 8) != 0 ? null : sizeBytes, (defaultMask & 16) != 0 ? null : vmUuid);
    }
}
