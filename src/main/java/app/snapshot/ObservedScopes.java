package app.snapshot;

import androidx.collection.MutableScatterSet;

import kotlin.jvm.functions.Function1;

/** The scopes of one change callback whose observed state changed (MultiTask kind 23 hands them to it). */
public class ObservedScopes {
    public final Function1 onChanged;
    public final MutableScatterSet invalidated = new MutableScatterSet();

    public ObservedScopes(Function1 onChanged) {
        this.onChanged = onChanged;
    }
}
