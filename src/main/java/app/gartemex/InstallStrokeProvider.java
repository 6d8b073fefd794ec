package app.gartemex;

import androidx.compose.runtime.State;

/** The install trace's frame at [progress] with the animated head (TrimValueProvider kind 0). */
public final class InstallStrokeProvider implements ya.a_2 {
    public final TrimValueProvider frame;

    public InstallStrokeProvider(float progress, State head) {
        this.frame = new TrimValueProvider(progress, head);
    }

    @Override
    public final Object a() {
        return frame.a();
    }
}
