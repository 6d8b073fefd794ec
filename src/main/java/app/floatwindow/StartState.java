/*
 * Value type for a start request. It holds the VM id, an optional saved FloatBounds, the HostArea,
 * an aspect ratio, and whether the app is in the foreground. equals, hashCode and toString cover
 * all five fields, and saved may be null in each of them.
 */
package app.floatwindow;

import app.core.IconFactory;

public final class StartState implements ConfigRepository {
    public final boolean appForeground;
    public final float aspect;
    public final HostArea host;
    public final FloatBounds saved;
    public final int vmId;

    /**
     * The float parameter named intValue is stored as aspect without change; unlike HostArea, no
     * argument is validated here.
     */
    public StartState(int vmId, FloatBounds floatBounds, HostArea hostArea, float intValue, boolean bl) {
        this.vmId = vmId;
        this.saved = floatBounds;
        this.host = hostArea;
        this.aspect = intValue;
        this.appForeground = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StartState)) {
            return false;
        }
        StartState other = (StartState) object;
        if (this.vmId != other.vmId) {
            return false;
        }
        if (!za.j_2.b(this.saved, other.saved)) {
            return false;
        }
        if (!za.j_2.b(this.host, other.host)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0F as different from -0.0F, unlike ==,
        // which keeps equals reflexive for a NaN aspect.
        if (Float.compare(this.aspect, other.aspect) != 0) {
            return false;
        }
        return this.appForeground == other.appForeground;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.vmId) * 31;
        FloatBounds floatBounds = this.saved;
        // A null saved contributes 0. Two states with no saved bounds therefore hash alike when
        // their other fields match.
        result = (result + (floatBounds == null ? 0 : floatBounds.hashCode())) * 31;
        result = (this.host.hashCode() + result) * 31;
        result = id.n_2.a(this.aspect, result, 31);
        return Boolean.hashCode(this.appForeground) + result;
    }

    @Override
    public final String toString() {
        // The output starts with Start rather than the class name, and the closing parenthesis is
        // added by IconFactory.appendAndBuild after the foreground flag.
        StringBuilder stringBuilder = new StringBuilder("Start(vmId=");
        stringBuilder.append(this.vmId);
        stringBuilder.append(", saved=");
        stringBuilder.append(this.saved);
        stringBuilder.append(", host=");
        stringBuilder.append(this.host);
        stringBuilder.append(", aspect=");
        stringBuilder.append(this.aspect);
        stringBuilder.append(", appForeground=");
        return IconFactory.appendAndBuild(stringBuilder, this.appForeground, ")");
    }
}
