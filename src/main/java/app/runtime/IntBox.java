/*
 * Holds one mutable int that starts at 0. toString prints it with the object's inherited hash code
 * in base 16.
 */
package app.runtime;

import app.ui.util.UiHelpers;

public final class IntBox {
    public int element = 0;

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("IntRef(element = ");
        sb.append(this.element);
        sb.append(")@");
        int hashCode = hashCode();
        UiHelpers.checkRadix(16);
        // For example, element 5 with hash code 255 prints "IntRef(element = 5)@ff".
        String num = Integer.toString(hashCode, 16);
        za.j_2.f(num, "toString(...)");
        sb.append(num);
        return sb.toString();
    }
}
