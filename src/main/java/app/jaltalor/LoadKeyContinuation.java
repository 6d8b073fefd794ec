package app.jaltalor;

/** The ROM update state of a VM: an update available, or an upgrade running. */
public interface LoadKeyContinuation {
}
