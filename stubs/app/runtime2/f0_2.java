package app.runtime2;

/** Thin library-name class: the Compose Composer under another name the code uses; all members are in runtime.ComposeContext. */
public class f0_2 extends app.runtime2.UiComposer {
    protected f0_2(androidx.compose.runtime.Composer real) {
        super(real);
    }
}
