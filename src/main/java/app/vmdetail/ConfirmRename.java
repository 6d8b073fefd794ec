/*
 * Immutable rename action carrying the new name; equality and hash depend on the name alone.
 */
package app.vmdetail;

public final class ConfirmRename implements RenameAction {

    public final String name;

    public ConfirmRename(String name) {
        za.j_2.g(name, "name");
        this.name = name;
    }

    /**
     * Two instances with equal names are equal, so two confirmations of the same name cannot be
     * told apart.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmRename)) {
            return false;
        }
        ConfirmRename other = (ConfirmRename) obj;
        return za.j_2.b(this.name, other.name);
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.k("ConfirmRename(name=", this.name, ")");
    }
}
