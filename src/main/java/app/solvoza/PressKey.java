/*
 * Holds one key code as a value: equality and hash depend on that code alone, so two instances
 * built with the same code are equal and hash alike, and the text form includes the code.
 */
package app.solvoza;

public final class PressKey implements RomBackupManager {
    public final int keyCode;

    public PressKey(int keyCode) {
        this.keyCode = keyCode;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PressKey) && this.keyCode == ((PressKey) obj).keyCode;
    }
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.keyCode);
    }
    @Override
    public final String toString() {
        return org.bouncycastle.jcajce.provider.digest.a_2.h(this.keyCode, "PressKey(keyCode=", ")");
    }
}
