package runtime;

/** Thin library-name class: Composer.Companion / its Empty marker under another name; the fields are in v0.j_2. */
public class ComposerCompanion extends v0.j_2 {
    protected ComposerCompanion() {
    }
}
