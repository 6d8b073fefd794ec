/*
 * Immutable value object describing a restore of a backup file into a new VM: the source file and
 * its kind, a delete-source-when-done flag, the new VM's name, screen, orientation, optional
 * refresh rate and optional host configuration. The constructor checks source, sourceKind, name,
 * screen and orientation. It leaves requestId, refreshRate and configuration unchecked, and
 * hashCode treats those three as nullable. equals, hashCode and toString each cover all nine
 * fields.
 */
package app.vm.setup;

import app.vm.model.BackupVariant;
import app.vm.model.BackupSpec;
import app.vm.model.SolvoZaSetting;
import java.io.File;
import za.j_2;

/**
 * Parameters for restoring a backup into a new VM.
 */
public final class RestoreNewVmRequest {
    /**
     * May be null: the constructor does not check it, and hashCode maps null to 0.
     */
    public final String requestId;
    public final File source;
    public final BackupVariant sourceKind;
    public final boolean deleteSourceWhenDone;
    public final String name;
    public final SolvoZaSetting screen;
    public final BackupSpec orientation;
    public final Integer refreshRate;
    public final RestoreVmConfiguration configuration;

    public RestoreNewVmRequest(String requestId, File source, BackupVariant sourceKind, boolean deleteSourceWhenDone, String name, SolvoZaSetting solvoZaSetting,
                               BackupSpec orientation, Integer refreshRate, RestoreVmConfiguration configuration) {
        j_2.g(source, "source");
        j_2.g(sourceKind, "sourceKind");
        j_2.g(name, "name");
        j_2.g(solvoZaSetting, "screen");
        j_2.g(orientation, "orientation");
        this.requestId = requestId;
        this.source = source;
        this.sourceKind = sourceKind;
        this.deleteSourceWhenDone = deleteSourceWhenDone;
        this.name = name;
        this.screen = solvoZaSetting;
        this.orientation = orientation;
        this.refreshRate = refreshRate;
        this.configuration = configuration;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoreNewVmRequest)) {
            return false;
        }
        RestoreNewVmRequest restoreNewVmRequest = (RestoreNewVmRequest) obj;
        // sourceKind and orientation are compared by reference (==), the boolean by value, and the
        // other fields with j_2.b.
        return j_2.b(this.requestId, restoreNewVmRequest.requestId) && j_2.b(this.source, restoreNewVmRequest.source) && this.sourceKind == restoreNewVmRequest.sourceKind && this.deleteSourceWhenDone == restoreNewVmRequest.deleteSourceWhenDone && j_2.b(this.name, restoreNewVmRequest.name) && j_2.b(this.screen, restoreNewVmRequest.screen) && this.orientation == restoreNewVmRequest.orientation && j_2.b(this.refreshRate, restoreNewVmRequest.refreshRate) && j_2.b(this.configuration, restoreNewVmRequest.configuration);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash starts as requestId's hash times 31 (0 when null), and each later field folds
        // in as (h + fieldHash) * 31; a boolean adds 1231 for true and 1237 for false.
        int requestId = (this.requestId == null ? 0 : this.requestId.hashCode()) * 31;
        requestId = (requestId + this.source.hashCode()) * 31;
        requestId = (requestId + this.sourceKind.hashCode()) * 31;
        requestId = (requestId + (this.deleteSourceWhenDone ? 1231 : 1237)) * 31;
        requestId = (requestId + this.name.hashCode()) * 31;
        requestId = (requestId + this.screen.hashCode()) * 31;
        requestId = (requestId + this.orientation.hashCode()) * 31;
        requestId = (requestId + (this.refreshRate == null ? 0 : this.refreshRate.hashCode())) * 31;
        int configurationHash = this.configuration != null ? this.configuration.hashCode() : 0;
        // configuration is the last term, so it is added without a trailing * 31; a null
        // configuration adds 0.
        return requestId + configurationHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RestoreNewVmRequest(requestId=" + this.requestId + ", source=" + this.source + ", sourceKind=" + this.sourceKind + ", deleteSourceWhenDone=" + this.deleteSourceWhenDone + ", name=" + this.name + ", screen=" + this.screen + ", orientation=" + this.orientation + ", refreshRate=" + this.refreshRate + ", configuration=" + this.configuration + ")";
    }
}
