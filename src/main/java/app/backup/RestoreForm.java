/*
 * Holds what the restore form submits as one value: name, screen setting, orientation, and the
 * optional refresh rate and configuration. It compares, hashes and prints all five fields. name,
 * refreshRate and configuration may be null and count as 0 in the hash; screen and orientation are
 * passed to za.j_2.g in the constructor.
 */
package app.backup;

import app.vm.model.BackupSpec;
import app.vm.model.SolvoZaSetting;
import app.vm.setup.RestoreVmConfiguration;

/** Editable restore form (name, screen, orientation, optional refresh rate and configuration). */
public final class RestoreForm {
    /**
     * Not checked in the constructor; a null value hashes as 0.
     */
    public final String name;
    public final SolvoZaSetting screen;
    public final BackupSpec orientation;

    public final Integer refreshRate;
    public final RestoreVmConfiguration configuration;

    public RestoreForm(String str, SolvoZaSetting screenSetting, BackupSpec backupSpec, Integer num, RestoreVmConfiguration restoreVmConfiguration) {
        za.j_2.g(screenSetting, "screen");
        za.j_2.g(backupSpec, "orientation");
        this.name = str;
        this.screen = screenSetting;
        this.orientation = backupSpec;
        this.refreshRate = num;
        this.configuration = restoreVmConfiguration;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreForm)) {
            return false;
        }
        RestoreForm restoreForm = (RestoreForm) other;
        if (!za.j_2.b(this.name, restoreForm.name)) {
            return false;
        }
        if (!za.j_2.b(this.screen, restoreForm.screen)) {
            return false;
        }
        // orientation is compared by reference with !=, unlike the other fields, which go through
        // za.j_2.b.
        if (this.orientation != restoreForm.orientation) {
            return false;
        }
        if (!za.j_2.b(this.refreshRate, restoreForm.refreshRate)) {
            return false;
        }
        return za.j_2.b(this.configuration, restoreForm.configuration);
    }

    public final int hashCode() {
        // The hash is (((name * 31 + screen) * 31 + orientation) * 31 + refreshRate) * 31 +
        // configuration, where a null name, refreshRate or configuration adds 0. Example: if every
        // field hashes to 1, the result is 923521 + 29791 + 961 + 31 + 1 = 954305.
        int hashCode = (this.orientation.hashCode() + ((this.screen.hashCode() + ((this.name == null ? 0 : this.name.hashCode()) * 31)) * 31)) * 31;
        Integer num = this.refreshRate;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        RestoreVmConfiguration restoreVmConfiguration = this.configuration;
        return hashCode2 + (restoreVmConfiguration == null ? 0 : restoreVmConfiguration.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RestoreForm(name=");
        sb.append(this.name);
        sb.append(", screen=");
        sb.append(this.screen);
        sb.append(", orientation=");
        sb.append(this.orientation);
        sb.append(", refreshRate=");
        sb.append(this.refreshRate);
        sb.append(", configuration=");
        sb.append(this.configuration);
        sb.append(")");
        return sb.toString();
    }
}
