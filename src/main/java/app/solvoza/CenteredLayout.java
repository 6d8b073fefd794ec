/*
 * Centers a child by offsetting it by half the leftover space on each axis.
 */
package app.solvoza;

/**
 * Places the surface in the middle of the available constraints.
 */
public final class CenteredLayout implements ya.c_2 {
    public final androidx.compose.ui.layout.Placeable placeable;
    public final long constraints;
    public final VmSurfaceSize surfaceSize;

    public CenteredLayout(androidx.compose.ui.layout.Placeable placeable, long constraints, VmSurfaceSize surfaceSize) {
        this.placeable = placeable;
        this.constraints = constraints;
        this.surfaceSize = surfaceSize;
    }

    @Override
    public final Object g(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        za.j_2.g(scope, "$this$layout");
        long constraints = this.constraints;
        int maxWidth = i3.a_2.h(constraints);
        VmSurfaceSize surfaceSize = this.surfaceSize;
        // Integer division rounds toward zero. If i3.a_2.h gives 1080 and the width is 720, x is
        // 180; a surface wider than that space gives a negative x, for example (1000 - 1081) / 2 =
        // -40.
        int x = (maxWidth - surfaceSize.width) / 2;
        int y = (i3.a_2.g(constraints) - surfaceSize.height) / 2;
        scope.place(this.placeable, x, y, 0.0F);
        return ka.r_2.a;
    }
}
