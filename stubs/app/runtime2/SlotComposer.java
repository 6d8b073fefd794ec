package app.runtime2;

/** Thin library-name class: the Compose Composer under another name the code uses; all members are in runtime.ComposeContext. */
public class SlotComposer extends app.runtime.GroupComposer {
    protected SlotComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
