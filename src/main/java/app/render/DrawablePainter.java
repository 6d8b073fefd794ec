package app.render;

import android.graphics.drawable.Drawable;

import kotlin.NoWhenBranchMatchedException;

import g5.Context;

import p5.DeviceDefaults;
import p5.DeviceProperty;
import p5.DragState;

/**
 * Only the two known DragState subtypes are accepted. Any other subtype makes draw throw.
 */
public final class DrawablePainter implements Painter {

    public final Context context;
    public final DragState source;

    public DrawablePainter(Context context, DragState source) {
        this.context = context;
        this.source = source;
    }

    @Override
    public final void draw() {
        DragState state = this.source;
        Drawable drawable;
        // Only the null check on the context remains; the drawable is not handed on.
        if (state instanceof DeviceDefaults) {
            drawable = ((DeviceDefaults) state).drawable;
            this.context.getClass();
        } else {
            // Anything that is neither DeviceDefaults nor DeviceProperty throws
            // NoWhenBranchMatchedException before the context is touched.
            if (!(state instanceof DeviceProperty)) {
                throw new NoWhenBranchMatchedException();
            }

            drawable = ((DeviceProperty) state).drawable;
            this.context.getClass();
        }

    }
}
