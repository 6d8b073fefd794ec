package runtime;

/** Thin library-name class: the Compose Composer under another name the code uses; all members are in runtime.ComposeContext. */
public class UiComposer extends composition.ComposerImpl {
    protected UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
