/*
 * Pairs an edited state object with a set of touched field accessors. diff narrows that set to the
 * fields whose values in the edited state still differ from another state, using each accessor's
 * read on both.
 */
package vm.settings;

import java.util.LinkedHashSet;
import java.util.Set;

public final class FieldDraft {
    public final Object edited;
    public final Set touched;

    public FieldDraft(Object edited, Set touched) {
        this.edited = edited;
        this.touched = touched;
    }

    // Keeps only the touched fields whose edited value still differs from the given state
    public final FieldDraft diff(Object other) {
        // Every element of touched must be a FieldAccessor, or this loop fails with a cast error.
        Iterable<FieldAccessor> accessors = this.touched;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (FieldAccessor fieldAccessor : accessors) {
            if (!za.j_2.b(fieldAccessor.read(this.edited), fieldAccessor.read(other))) {
                linkedHashSet.add(fieldAccessor);
            }
        }
        // When nothing differs, null is returned rather than an empty draft, so callers must check
        // for null. Example: touched {A, B}, where edited reads A=1, B=2 and the other state reads
        // A=1, B=3, gives a draft touching only {B}.
        if (linkedHashSet.isEmpty()) {
            return null;
        }
        // The new draft keeps the same edited object, and the LinkedHashSet keeps the original
        // touched order.
        return new FieldDraft(this.edited, linkedHashSet);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDraft)) {
            return false;
        }
        FieldDraft fieldDraft = (FieldDraft) obj;
        if (za.j_2.b(this.edited, fieldDraft.edited) && za.j_2.b(this.touched, fieldDraft.touched)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Object edited = this.edited;
        // Computed as edited's hash * 31 + touched's hash, with a null edited counting as 0.
        return this.touched.hashCode() + ((edited == null ? 0 : edited.hashCode()) * 31);
    }

    public final String toString() {
        return "FieldDraft(edited=" + this.edited + ", touched=" + this.touched + ")";
    }
}
