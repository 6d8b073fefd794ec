package app.runtime;

/** Thin library-name class: the Compose Composer under another name the code uses; all members are in runtime.ComposeContext. */
public class GroupComposer extends runtime.UiComposer {
    protected GroupComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
