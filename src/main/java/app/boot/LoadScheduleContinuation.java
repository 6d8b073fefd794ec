package app.boot;

/**
 * The state of the startup preflight (the checks before a VM starts): initial, ready, or a finding
 * that the user must see first (resources low, heat warning, storage blocked, ROM upgrade required).
 */
public interface LoadScheduleContinuation {
}
