package app.compose;

/** Thin library-name class (part 4a): Composer.Companion / its Empty marker under another name; the fields are in v0.j_2. */
public class EmptyMarker extends v0.j_2 {
    protected EmptyMarker() {
    }
}
