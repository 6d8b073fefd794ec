package app.vmlist2;

/** The card's "more" button (VmListComponents.MoreButton) under the name its restart (ScalePreviewContent) calls it by. */
public final class VmEventC {
    private VmEventC() {
    }

    public static void render(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, float size,
            app.runtime2.Composer composer, int changed) {
        VmListComponents.MoreButton(ya.a_2.of(onClick), modifier, size, v0.f0_2.w(composer), changed);
    }
}
