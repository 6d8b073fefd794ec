package app.core;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

/** A provider's registration in a SaveableStateRegistry (what SavedValueHolder.register keeps), unregistered when the key or registry changes. */
public interface RegisteredEntry extends SaveableStateRegistry.Entry {
}
