package app.runtime2;

/** Thin library-name type: androidx.compose.runtime.CompositionLocalMap under another name; see v0.j1_2. */
public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
