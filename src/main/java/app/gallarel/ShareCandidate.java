/*
 * Pairs a SharedDirectory with an integer labelRes and compares as a value: two candidates are
 * equal only when both parts match.
 */
package app.gallarel;

import app.vm.setup.SharedDirectory;

public final class ShareCandidate {

    public final SharedDirectory directory;

    public final int labelRes;

    public ShareCandidate(SharedDirectory sharedDirectory, int i) {

        this.directory = sharedDirectory;

        this.labelRes = i;

    }

    @Override

    public final boolean equals(Object other) {

        if (this == other) {

            return true;

        }

        if (!(other instanceof ShareCandidate)) {

            return false;

        }

        ShareCandidate shareCandidate = (ShareCandidate) other;

        // directory is dereferenced, so a candidate built with a null directory throws here and in
        // hashCode.
        if (!this.directory.equals(shareCandidate.directory)) {

            return false;

        }

        return this.labelRes == shareCandidate.labelRes;

    }

    @Override

    public final int hashCode() {

        // Example: a directory hashing to 10 and a labelRes of 3 give 10 * 31 + 3 = 313, since
        // Integer.hashCode returns the int itself.
        return (this.directory.hashCode() * 31) + Integer.hashCode(this.labelRes);

    }

    @Override

    public final String toString() {

        return "ShareCandidate(directory=" + this.directory + ", labelRes=" + this.labelRes + ")";

    }

}
