package app.mapping;

/** The projection a map's size is worked out for (app.runtime2.TaskRunnable kind 9; it reads no member). */
public final class MapProjection {
}
