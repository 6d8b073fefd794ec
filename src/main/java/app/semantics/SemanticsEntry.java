package app.semantics;

/** A value that MultiTask kind 10 hands back as it was captured; nothing else reads it. */
public final class SemanticsEntry {
}
