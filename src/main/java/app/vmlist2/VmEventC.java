package app.vmlist2;

/** VmListComponents under the name the restarts call it by: the card's "more" button (ScalePreviewContent) and the line background. */
public final class VmEventC {
    private VmEventC() {
    }

    public static void render(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, float size,
            app.runtime2.Composer composer, int changed) {
        VmListComponents.MoreButton(ya.a_2.of(onClick), modifier, size, v0.f0_2.w(composer), changed);
    }

    /** The line background (VmListComponents.Background), as VmListSlotLambda variant 0 restarts it. */
    public static void render(androidx.compose.ui.Modifier modifier, float extent, app.runtime2.Composer composer, int changed,
            int defaults) {
        VmListComponents.Background(modifier, extent, composer, changed, defaults);
    }
}
