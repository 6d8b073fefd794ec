/*
 * Creates a new DrawablePainter for each context and drag state passed to create; the factory
 * itself holds no instance state.
 */
package app.render;

import g5.Context;

import p5.DragState;

public final class PainterFactory {

    public static final PainterFactory INSTANCE = new PainterFactory();

    public final Painter create(Context context, DragState materialDrag) {
        return new DrawablePainter(context, materialDrag);
    }

    /**
     * Every PainterFactory equals every other, matching the class-based hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof PainterFactory;
    }

    @Override
    public final int hashCode() {
        return PainterFactory.class.hashCode();
    }
}
