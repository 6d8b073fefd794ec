/*
 * Update check states; UpdateCenter starts at Idle and sets Checking for each check.
 */
package app.update;

public enum UpdateStatus implements LoadState {
    Idle,
    Checking,
    Ready,
    NotConfigured,
    Failed
}
