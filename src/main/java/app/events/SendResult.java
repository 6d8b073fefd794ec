package app.events;

/**
 * Result of attempting to send an event.
 */
public enum SendResult {
    Sent,
    Rejected,
    Retry
}
