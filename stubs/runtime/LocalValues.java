package runtime;

/** Thin library-name type: androidx.compose.runtime.CompositionLocalMap under another name; see v0.j1_2. */
public interface LocalValues extends androidx.compose.runtime.CompositionLocalMap {
}
