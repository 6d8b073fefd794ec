/*
 * InstanceState carrying a non-null list of instances. Equality, hashCode and toString all
 * delegate to that list, so two values holding equal lists compare equal.
 */
package app.vm2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InstancesValue implements InstanceState {
    public final List instances;

    public InstancesValue(List instances) {
        Intrinsics.checkNotNullParameter(instances, "instances");
        this.instances = instances;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstancesValue)) {
            return false;
        }
        InstancesValue instancesValue = (InstancesValue) obj;
        // Intrinsics.areEqual falls back to List.equals, so both order and element equality count:
        // [a, b] and [b, a] differ.
        if (!Intrinsics.areEqual(this.instances, instancesValue.instances)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.instances.hashCode();
    }

    public String toString() {
        return "Value(instances=" + this.instances + ")";
    }
}
