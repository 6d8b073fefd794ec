package app.jaltalor

/** The ROM-update band with nothing to show: no update, or every one snoozed; the banner shows nothing. */
data object NoUpdate : LoadKeyContinuation
