/*
 * Immutable ChangelogState variant that wraps one markdown string. Equality and hashing depend
 * only on that text, so two Available instances with identical markdown compare equal and hash
 * alike.
 */
package app.vm.setup;

import za.j_2;

/**
 * Available state holding the markdown text.
 */
public final class Available implements ChangelogState {
    public final String markdown;

    public Available(String markdown) {
        j_2.g(markdown, "markdown");
        this.markdown = markdown;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Available) && j_2.b(this.markdown, ((Available) obj).markdown);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses String.hashCode of markdown, which matches equals comparing nothing but markdown.
        return this.markdown.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.k("Available(markdown=", this.markdown, ")");
    }
}
