package app.gartemex;

/** A fixed install trace frame (kind 0), for the install screen without animations. */
public final class FrameStrokeProvider implements ya.a_2 {
    public final int kind;
    public final VmInstallFrame frame;

    public FrameStrokeProvider(int kind, VmInstallFrame frame) {
        this.kind = kind;
        this.frame = frame;
    }

    @Override
    public final Object a() {
        return frame;
    }
}
