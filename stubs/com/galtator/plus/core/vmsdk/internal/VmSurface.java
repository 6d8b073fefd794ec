// Part 4j: a readable alias of androidx.compose.material3.SurfaceKt under an app package: Surface(modifier, shape,
// tonalElevation, border, content) with the callers' $changed and $default words (the release build dropped the
// colours and the shadow elevation, which stay at their defaults; a null shape is the default one).
package com.galtator.plus.core.vmsdk.internal;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

public final class VmSurface {
    private VmSurface() {
    }

    public static void Surface(Modifier modifier, Shape shape, Object unused, float tonalElevation, BorderStroke border,
            Function2 content, Composer composer, int changed, int mask) {
        material.Surfaces.surface(modifier, shape, 0L, 0L, tonalElevation, 0.0f, border, content, composer, changed,
                mask | (shape == null ? 2 : 0) | 4 | 8 | 32);
    }
}
