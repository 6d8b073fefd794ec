package app.runtime2;

/** Thin library-name class: Composer.Companion / its Empty marker under another name; the fields are in v0.j_2. */
public class ComposerEmpty extends v0.j_2 {
    protected ComposerEmpty() {
    }
}
