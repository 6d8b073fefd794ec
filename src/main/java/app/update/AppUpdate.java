/*
 * Immutable description of one published release: a display name, a numeric version code, maps of
 * documentation links and release notes, and a force flag. equals checks the five fields one by
 * one and hashCode folds them in the same order, so any changed field changes equality;
 * UpdatePromptFlow and UpdateViewModel compare versionCode and read force.
 */
package app.update;

import java.util.Map;

public final class AppUpdate implements ListEntry {
    public final String versionName;
    /**
     * Compared with the build's channelCode and with stored version codes; a larger value means a
     * newer release.
     */
    public final long versionCode;
    public final Map docsUrls;
    public final Map notes;
    /**
     * A forced update is never recorded by recordUpdate, and when newer than the build it takes
     * priority over a manual prompt.
     */
    public final boolean force;

    public AppUpdate(String versionName, long versionCode, Map docsUrls, Map notes, boolean force) {
        za.j_2.g(versionName, "versionName");
        za.j_2.g(notes, "notes");
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.docsUrls = docsUrls;
        this.notes = notes;
        this.force = force;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUpdate AppUpdate)) {
            return false;
        }
        if (!za.j_2.b(this.versionName, AppUpdate.versionName)) {
            return false;
        }
        if (this.versionCode != AppUpdate.versionCode) {
            return false;
        }
        if (!za.j_2.b(this.docsUrls, AppUpdate.docsUrls)) {
            return false;
        }
        if (!za.j_2.b(this.notes, AppUpdate.notes)) {
            return false;
        }
        return this.force == AppUpdate.force;
    }

    @Override
    public final int hashCode() {
        return id.n_2.d(
                a0.f2_2.a(this.notes,
                        a0.f2_2.a(this.docsUrls,
                                id.n_2.c(this.versionName.hashCode() * 31, 31, this.versionCode), 31), 31), 31, this.force);
    }

    @Override
    public final String toString() {
        return "AppUpdate(versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", docsUrls=" + this.docsUrls + ", notes=" + this.notes + ", force=" + this.force + ", artifact=null)";
    }
}
