/*
 * Download outcome for a failure. It holds a required reason text, a retryable flag, a required
 * InstallError kind and an optional count of resumable bytes, with equals, hashCode and toString
 * defined over all four.
 */
package app.vm2;

import id.HashMixer;
import kotlin.jvm.internal.Intrinsics;

public final class RetryableFailure implements DownloadOutcome {
    public final boolean retryable;
    public final InstallError kind;
    public final String reason;
    public final Long resumableBytes;

    public RetryableFailure(String reason, boolean retryable, InstallError kind, Long resumableBytes) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.reason = reason;
        this.retryable = retryable;
        this.kind = kind;
        this.resumableBytes = resumableBytes;
    }

    /**
     * The mask form takes retryable from bit 2 and the kind from bit 4, leaving resumableBytes
     * null. Mask 6 gives retryable true and UNKNOWN, while mask 0 gives false and NO_PACKAGE.
     */
    public RetryableFailure(String reason, int mask) {
        this(reason, (mask & 2) != 0, (mask & 4) != 0 ? InstallError.UNKNOWN : InstallError.NO_PACKAGE, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RetryableFailure)) {
            return false;
        }
        RetryableFailure retryableFailure = (RetryableFailure) obj;
        if (!Intrinsics.areEqual(this.reason, retryableFailure.reason)) {
            return false;
        }
        if (this.retryable != retryableFailure.retryable) {
            return false;
        }
        if (this.kind != retryableFailure.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resumableBytes, retryableFailure.resumableBytes)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The reason hash times 31 and the retryable flag go through HashMixer.mix. Kind and
        // resumableBytes follow with a multiply by 31 between them, and a null resumableBytes adds
        // 0.
        int mixed = HashMixer.mix(this.reason.hashCode() * 31, 31, this.retryable);
        int hash = (this.kind.hashCode() + mixed) * 31;
        Long bytes = this.resumableBytes;
        return hash + (bytes == null ? 0 : bytes.hashCode());
    }

    public String toString() {
        return "Failed(reason=" + this.reason + ", retryable=" + this.retryable + ", kind=" + this.kind + ", resumableBytes=" + this.resumableBytes + ")";
    }
}
