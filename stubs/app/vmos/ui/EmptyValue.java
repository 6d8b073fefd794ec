package app.vmos.ui;

import java.util.Map;

/** Thin holder for Kotlin's empty map singleton under the release build's name (issue 6e). */
public final class EmptyValue {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyValue() {
    }
}
