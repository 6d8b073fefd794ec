package app.floatwindow;

import java.util.Objects;

/** Opens the machine picker of the floating window, optionally at one machine. */
public final class CreateVmAction implements ConfigRepository {
    public final Long machineId;

    public CreateVmAction(Long machineId) {
        this.machineId = machineId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof CreateVmAction && Objects.equals(machineId, ((CreateVmAction) other).machineId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(machineId);
    }

    @Override
    public String toString() {
        return "CreateVmAction(machineId=" + machineId + ")";
    }
}
