package app.jaltalor;

/**
 * Band value in HomeJaltaLorUiState carrying a count. Two instances are equal exactly when their
 * counts match, and the hash is the count's.
 */
public final class Available implements LoadKeyContinuation {
    public final int count;

    public Available(int i) {
        this.count = i;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Available)) {
            return false;
        }
        Available available = (Available) other;
        return this.count == available.count;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.h(this.count, "Available(count=", ")");
    }
}
