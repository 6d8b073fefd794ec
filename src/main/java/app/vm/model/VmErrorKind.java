package app.vm.model;

/**
 * Each kind fixes whether retrying the operation can succeed. The flag is constant per kind.
 */
public enum VmErrorKind {
    ENGINE_NOT_CONNECTED(true),
    VM_STATE_CONFLICT(false),
    ROM_UPGRADE_REQUIRES_MAGISK_REMOVAL(false),
    STORAGE_LOW(false),
    FILE_MISSING(true),
    ROM_INCOMPATIBLE(false),
    ARCH_UNSUPPORTED(false),
    ENGINE_VERSION_LOW(false),
    TIMEOUT(true),
    DUPLICATE_REQUEST(false),
    INVALID_PARAMS(false),
    UNKNOWN(true);
    
    public final boolean retryable;

    VmErrorKind(boolean retryable) {
        this.retryable = retryable;
    }

    /** Whether an operation that failed with this kind may be retried (Kotlin callers read it as recoverable). */
    public final boolean getRecoverable() {
        return retryable;
    }
}
