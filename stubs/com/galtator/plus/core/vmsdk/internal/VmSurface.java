// A readable alias of androidx.compose.material3.SurfaceKt under an app package: Surface(modifier, shape,
// tonalElevation, border, content) with the callers' $changed and $default words (the release build dropped the
// colours and the shadow elevation, which stay at their defaults; a null shape is the default one). Its one caller's
// content (the VM card's VmCardContent) takes a BoxScope: it is drawn in a Box that passes the surface's least size on,
// as the surface's own box does.
package com.galtator.plus.core.vmsdk.internal;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class VmSurface {
    private VmSurface() {
    }

    public static void Surface(Modifier modifier, Shape shape, Object unused, float tonalElevation, BorderStroke border,
            Function3 content, Composer composer, int changed, int mask) {
        material.Surfaces.surface(modifier, shape, 0L, 0L, tonalElevation, 0.0f, border, new BoxContent(content), composer,
                changed, mask | (shape == null ? 2 : 0) | 4 | 8 | 32);
    }

    /** The content in a Box (modifier and alignment at their defaults, mask 3), the same for the same content. */
    private static final class BoxContent implements Function2<Composer, Integer, kotlin.Unit> {
        private final Function3 content;

        BoxContent(Function3 content) {
            this.content = content;
        }

        @Override
        public kotlin.Unit invoke(Composer composer, Integer changed) {
            BoxKt.Box(null, null, true, content, composer, 384, 3);
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof BoxContent && ((BoxContent) other).content.equals(content);
        }

        @Override
        public int hashCode() {
            return content.hashCode();
        }
    }
}
