package app.floatwindow;

/** The content of a float window action button, in its box (VmUtils.PaddedBox, no scope): its icon (FloatWindowParts.kt). */
public final class ActionButtonContent implements ya.e_2 {
    public final int labelRes;
    public final float scale;
    public final androidx.compose.ui.graphics.painter.Painter painter;

    public ActionButtonContent(int labelRes, float scale, androidx.compose.ui.graphics.painter.Painter painter) {
        this.labelRes = labelRes;
        this.scale = scale;
        this.painter = painter;
    }

    @Override
    public final Object n(Object composer, Object changed) {
        v0.f0_2 current = (v0.f0_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && current.B()) {
            current.T();
        } else {
            FloatWindowPartsKt.ActionButtonIcon(this.labelRes, this.scale, this.painter, current, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
