package app.mapping;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

/** What a map's size is worked out from (app.runtime2.TaskRunnable kind 9): the density and the bounds and content sizes (packed r1.d_2). */
public final class MapSizeInput {
    public final Density density;
    public final State boundsSize;
    public final State contentSize;

    public MapSizeInput(Density density, State boundsSize, State contentSize) {
        this.density = density;
        this.boundsSize = boundsSize;
        this.contentSize = contentSize;
    }
}
