/*
 * Holds a quantity and argument list for one fixed plural resource as a UiMessage, with value
 * equality over those two fields. The resource id is never stored; it enters only hashCode and
 * toString as a constant.
 */
package app.ui3;

import com.galtator.gcb.R;

import id.HashMixer;

import java.util.List;

// Always refers to the same plural resource; only quantity and args vary
public class PluralResource implements UiMessage {
    public final int quantity;
    public final List args;

    public PluralResource(int i, List list) {
        this.quantity = i;
        this.args = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PluralResource) {
            PluralResource pluralResource = (PluralResource) obj;
            // The resource id is not compared because every instance refers to the same plural, so
            // quantity and args alone decide equality.
            return this.quantity == pluralResource.quantity && this.args.equals(pluralResource.args);
        }
        return false;
    }

    public int hashCode() {
        // Equal instances share quantity and args, and the resource term is constant, so equal
        // objects always hash alike.
        return this.args.hashCode() + HashMixer.b(this.quantity, Integer.hashCode(R.plurals.core_ui_vm_deleted_batch) * 31, 31);
    }

    public String toString() {
        return "Plural(id=2131492867, quantity=" + this.quantity + ", args=" + this.args + ')';
    }
}
