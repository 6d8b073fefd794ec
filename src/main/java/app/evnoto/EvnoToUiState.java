/*
 * Immutable value holding everything the sensors screen draws: the mock location, host name,
 * coordinate text inputs, sensor overrides, message and the map-picker fields. Kind 0 of
 * CombineContinuation builds it by merging a LocationEditorState with the location, sensor rows
 * and VM instance. equals, hashCode and toString cover all thirteen fields in constructor order,
 * so two states with the same field values compare equal and hash alike.
 */
package app.evnoto;

import app.ui3.UiMessage;
import app.vm.model.MockLocation;
import app.vm.model.SensorOverride;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** VM 传感器页面 UI 状态。 */
public final class EvnoToUiState {
    /**
     * CombineContinuation passes false here.
     */
    public final boolean loading;
    @Nullable
    public final MockLocation location;
    /**
     * Null when the VM instance is absent or its name is blank.
     */
    @Nullable
    public final String machineName;
    /**
     * The constructor does not check these for null, yet hashCode calls hashCode on them directly,
     * so callers must pass non-null text.
     */
    public final String latitudeInput;
    public final String longitudeInput;
    @NotNull
    public final List<SensorOverride> sensors;
    @Nullable
    public final UiMessage message;
    public final boolean pickerOpen;
    @NotNull
    public final MapProvider mapProvider;
    @Nullable
    public final LocationMapSelection selection;
    public final boolean applying;
    @NotNull
    public final LoadState mapState;
    /**
     * Included in equals and hashCode, so a change of revision alone makes two states unequal.
     */
    public final int mapRevision;

    public EvnoToUiState(boolean loading, @Nullable MockLocation location,
                            @Nullable String machineName, String latitudeInput, String longitudeInput,
                            @NotNull List<SensorOverride> sensors, @Nullable UiMessage message,
                            boolean pickerOpen, @NotNull MapProvider mapProvider,
                            @Nullable LocationMapSelection selection, boolean applying,
                            @NotNull LoadState mapState, int mapRevision) {
        // Only these three parameters are checked; the nullable fields and the two text inputs are
        // not.
        Intrinsics.checkNotNullParameter(sensors, "sensors");
        Intrinsics.checkNotNullParameter(mapProvider, "mapProvider");
        Intrinsics.checkNotNullParameter(mapState, "mapState");
        this.loading = loading;
        this.location = location;
        this.machineName = machineName;
        this.latitudeInput = latitudeInput;
        this.longitudeInput = longitudeInput;
        this.sensors = sensors;
        this.message = message;
        this.pickerOpen = pickerOpen;
        this.mapProvider = mapProvider;
        this.selection = selection;
        this.applying = applying;
        this.mapState = mapState;
        this.mapRevision = mapRevision;
    }

    /**
     * Compares field by field and stops at the first difference. The enums mapProvider and
     * mapState are compared by identity, and the rest by Intrinsics.areEqual, which treats two
     * nulls as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EvnoToUiState)) {
            return false;
        } else {
            EvnoToUiState that = (EvnoToUiState)other;
            if (this.loading != that.loading) {
                return false;
            } else if (!Intrinsics.areEqual(this.location, that.location)) {
                return false;
            } else if (!Intrinsics.areEqual(this.machineName, that.machineName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.latitudeInput, that.latitudeInput)) {
                return false;
            } else if (!Intrinsics.areEqual(this.longitudeInput, that.longitudeInput)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sensors, that.sensors)) {
                return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (this.pickerOpen != that.pickerOpen) {
                return false;
            } else if (this.mapProvider != that.mapProvider) {
                return false;
            } else if (!Intrinsics.areEqual(this.selection, that.selection)) {
                return false;
            } else if (this.applying != that.applying) {
                return false;
            } else if (this.mapState != that.mapState) {
                return false;
            } else {
                return this.mapRevision == that.mapRevision;
            }
        }
    }

    public int hashCode() {
        // Uses the 31-multiplier hash over all fields in declaration order, with 0 for each null
        // nullable field. For example, loading false gives Boolean.hashCode 1237, and with
        // location null the value becomes (1237*31+0)*31 before machineName's hash is added.
        int result = Boolean.hashCode(this.loading);
        int hashCode = this.location == null ? 0 : this.location.hashCode();
        result = (result * 31 + hashCode) * 31;
        String currentMachineName = this.machineName;
        int fieldHash;
        if (currentMachineName == null) {
            fieldHash = 0;
        } else {
            fieldHash = currentMachineName.hashCode();
        }

        result = ((((result + fieldHash) * 31 + this.latitudeInput.hashCode()) * 31 + this.longitudeInput.hashCode()) * 31 + this.sensors.hashCode()) * 31;
        UiMessage currentMessage = this.message;
        if (currentMessage == null) {
            fieldHash = 0;
        } else {
            fieldHash = currentMessage.hashCode();
        }

        result = ((result + fieldHash) * 31 + Boolean.hashCode(this.pickerOpen)) * 31;
        result = (result + this.mapProvider.hashCode()) * 31;
        // The local hashCode is reused here for the selection's hash, with 0 when no selection
        // exists.
        LocationMapSelection currentSelection = this.selection;
        if (currentSelection != null) {
            hashCode = currentSelection.hashCode();
        } else {
            hashCode = 0;
        }

        result = (result + hashCode) * 31;
        result = ((result + Boolean.hashCode(this.applying)) * 31 + this.mapState.hashCode()) * 31;
        // The last field is added without a trailing *31, closing the chain.
        return result + Integer.hashCode(this.mapRevision);
    }

    @NotNull
    public String toString() {
        return "EvnoToUiState(loading=" + this.loading + ", location=" + this.location + ", machineName=" + this.machineName + ", latitudeInput=" + this.latitudeInput + ", longitudeInput=" + this.longitudeInput + ", sensors=" + this.sensors + ", message=" + this.message + ", pickerOpen=" + this.pickerOpen + ", mapProvider=" + this.mapProvider + ", selection=" + this.selection + ", applying=" + this.applying + ", mapState=" + this.mapState + ", mapRevision=" + this.mapRevision + ")";
    }
}
