package app.vm2;

/** The kotlin.ranges.RangesKt holder of the release build (z6.x1_2) under the name these callers import. */
public final class x1_2 extends z6.x1_2 {
    private x1_2() {}
}
