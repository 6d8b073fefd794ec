/*
 * Three possible outcomes of a send: Sent, Rejected or Retry.
 */
package app.tracking;

public enum SendResult {
    Sent,
    Rejected,
    Retry,
}
