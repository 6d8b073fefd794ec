/*
 * Carries one SavedScreen as a CreateVmRequest with value semantics: two instances are equal when
 * they are the same object or when za.j_2.b accepts their screens, and hashCode and toString both
 * come from the screen.
 */
package app.screen;

import app.vm.model.SavedScreen;

public final class EditSaved implements CreateVmRequest {
    public final SavedScreen screen;

    public EditSaved(SavedScreen savedScreen) {
        this.screen = savedScreen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditSaved)) {
            return false;
        }
        EditSaved editSaved = (EditSaved) obj;
        if (!za.j_2.b(this.screen, editSaved.screen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.screen.hashCode();
    }

    @Override
    public final String toString() {
        return "EditSaved(screen=" + this.screen + ")";
    }
}
