// A readable alias of kotlin.collections.EmptySet (the stdlib's empty set singleton), as FilePaneState names it.
package coll;

import java.util.Set;

public final class EmptySets {
    public static final Set INSTANCE = kotlin.collections.EmptySet.INSTANCE;

    private EmptySets() {
    }
}
