/*
 * Four choices for handling a conflict: fail, skip, keep both, replace.
 */
package app.vm.model;

public enum ConflictResolution {
    FAIL,
    SKIP,
    KEEP_BOTH,
    REPLACE
}
