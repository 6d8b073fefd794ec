package composition;

/** Thin library-name class: the Compose Composer under another name the code uses; all members are in runtime.ComposeContext. */
public class ComposerImpl extends runtime.ComposeContext {
    protected ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
