package app.floatwindow;

import java.util.Objects;

/** Switches the floating window to another running machine. */
public final class SelectMachine implements ConfigRepository {
    public final Long machineId;

    public SelectMachine(Long machineId) {
        this.machineId = machineId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SelectMachine && Objects.equals(machineId, ((SelectMachine) other).machineId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(machineId);
    }

    @Override
    public String toString() {
        return "SelectMachine(machineId=" + machineId + ")";
    }
}
