package app.jaltalor

/** The ROM-update band with nothing to show: no update, or every one snoozed. */
data object Idle : LoadKeyContinuation
