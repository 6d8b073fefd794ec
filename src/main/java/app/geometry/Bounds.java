package app.geometry;

/** A value that MultiTask kind 1 hands back as it was captured; nothing else reads it. */
public final class Bounds {
}
