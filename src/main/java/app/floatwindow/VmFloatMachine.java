/*
 * Immutable entry describing one machine, with value equality over id, uuid, name, thumbnail path
 * and thumbnail time. icon and iconVersion are copies of the last two.
 */
package app.floatwindow;

import app.core.IconFactory;

import kotlin.jvm.internal.Intrinsics;

public final class VmFloatMachine {
    public final int id;
    public final String uuid;
    public final String name;
    public final String thumbnailPath;
    public final long thumbnailUpdatedAtMillis;
    /** The thumbnail, as the window's machine list shows it (the thumbnail path). */
    public final String icon;
    /** Changes with each new thumbnail, so the image cache key changes (its update time). */
    public final long iconVersion;

    public VmFloatMachine(int vmId, String uuid, String name, String thumbnailPath,
                          long thumbnailUpdatedAtMillis) {
        // A null name is rejected at construction by checkNotNullParameter. uuid and thumbnailPath
        // may be null, and equals compares them null-safely through areEqual.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = vmId;
        this.uuid = uuid;
        this.name = name;
        this.thumbnailPath = thumbnailPath;
        this.thumbnailUpdatedAtMillis = thumbnailUpdatedAtMillis;
        this.icon = thumbnailPath;
        this.iconVersion = thumbnailUpdatedAtMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VmFloatMachine)) {
            return false;
        }
        VmFloatMachine machine = (VmFloatMachine) other;
        if (id != machine.id) {
            return false;
        }
        if (!Intrinsics.areEqual(uuid, machine.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, machine.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(thumbnailPath, machine.thumbnailPath)) {
            return false;
        }
        return thumbnailUpdatedAtMillis == machine.thumbnailUpdatedAtMillis;
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields that equals compares, using the factor 31, so equal
        // machines hash alike. icon and iconVersion are left out, which changes nothing because
        // they copy fields already included.
        int code = Integer.hashCode(id);
        code = org.bouncycastle.jcajce.provider.digest.a_2.b(org.bouncycastle.jcajce.provider.digest.a_2.b(code * 31, 31, uuid), 31, name);
        String thumb = thumbnailPath;
        // A null path adds 0. The time then adds Long.hashCode, its high and low 32 bits XORed;
        // for example, 5 ms adds 5.
        code = (code + (thumb == null ? 0 : thumb.hashCode())) * 31;
        return Long.hashCode(thumbnailUpdatedAtMillis) + code;
    }

    @Override
    public final String toString() {
        // The id is labelled vmId, the constructor's parameter name, rather than the field name
        // id.
        StringBuilder builder = IconFactory.startBuilder("VmFloatMachine(vmId=", ", uuid=", id, uuid, ", name=");
        IconFactory.appendFields(builder, name, ", thumbnailPath=", thumbnailPath, ", thumbnailUpdatedAtMillis=");
        builder.append(thumbnailUpdatedAtMillis);
        builder.append(")");
        return builder.toString();
    }

}
