package app.vmcreate;

/** Thin library-name class: the release build's merged holder for Kotlin's RangesKt.coerceIn, as the boot animation calls it. */
public final class VmCreateScreen__ComposeSingletons {
    private VmCreateScreen__ComposeSingletons() {
    }

    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
