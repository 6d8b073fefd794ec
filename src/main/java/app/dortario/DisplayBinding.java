package app.dortario;

import app.solvoza.VmRotationGeometry;

/**
 * A VM display as a touch is mapped onto it (app.core.ActionDispatcher kind 9): the target's rotation geometry and the
 * size of the source the touch comes from.
 */
public final class DisplayBinding {
    public final VmRotationGeometry geometry;
    public final int width;
    public final int height;

    public DisplayBinding(VmRotationGeometry geometry, int width, int height) {
        this.geometry = geometry;
        this.width = width;
        this.height = height;
    }
}
