/*
 * Pairs a string resource id with its format arguments as a UiMessage, compared and hashed by id
 * and args.
 */
package app.ui3;

import java.util.List;

import app.vmos.ui.EmptyLists;

import za.j_2;

public final class ResourceRef implements UiMessage {
    public final int id;
    public final List args;
    /** The string resource, under the name the UiMessage resolver reads. */
    public final int resId;


    /**
     * With no arguments given, args is set to EmptyLists.empty rather than left unset, so equals
     * and hashCode can use it directly.
     */
    public ResourceRef(int i) {
        this(i, EmptyLists.empty);
    }

    public ResourceRef(int i, List<? extends Object> list) {
        this.id = i;
        // id and resId are always set from the same parameter, so both names read the same value.
        this.resId = i;
        this.args = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ResourceRef) {
            ResourceRef resourceRef = (ResourceRef) obj;
            return this.id == resourceRef.id && j_2.b(this.args, resourceRef.args);
        }
        return false;
    }

    public int hashCode() {
        // For example, id 2 with an args hash of 0 gives 0 + 2 * 31 = 62.
        return this.args.hashCode() + (Integer.hashCode(this.id) * 31);
    }

    public String toString() {
        return "Res(id=" + this.id + ", args=" + this.args + ')';
    }
}
