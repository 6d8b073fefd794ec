/*
 * The failure state of a BackupState. It holds a message, an optional technical detail, whether a
 * retry is allowed, an optional action hint and error kind, and optionally a start gate and a
 * count of resumable bytes. The constructor copies technicalDetail into detail, kind into
 * errorKind and message into stage, so each alias always holds the same value as its source.
 * VmTask.nextAction reads retryable to decide whether to offer RETRY. equals, hashCode and
 * toString cover only the seven source fields, which is enough because the aliases never differ
 * from them.
 */
package app.vm.model;

import java.util.Objects;

/** 任务失败。 */
public final class Failed implements BackupState {
    public final ErrorInfo message;

    public final String technicalDetail;

    /** The technical detail, under the name the display screen's retry and the host-app import read it by. */
    public final String detail;

    public final boolean retryable;

    public final ErrorInfo actionHint;

    public final VmErrorKind kind;

    public final ResultHolder startupGate;

    /**
     * A boxed Long that may be null, and null is what the five-argument constructor passes.
     */
    public final Long resumableBytes;
    /** The kind and the message under the names the VM list's card reads a failure by. */
    public final VmErrorKind errorKind;
    public final ErrorInfo stage;

    /** A failure of an operation's result, with no start gate and no resumable bytes. */
    public Failed(ErrorInfo message, String technicalDetail, boolean retryable, ErrorInfo actionHint, VmErrorKind kind) {
        this(message, technicalDetail, retryable, actionHint, kind, null, null);
    }

    public Failed(
            ErrorInfo message, String technicalDetail, boolean retryable, ErrorInfo actionHint, VmErrorKind kind, ResultHolder startupGate, Long resumableBytes) {
        this.message = message;
        this.technicalDetail = technicalDetail;
        this.detail = technicalDetail;
        this.retryable = retryable;
        this.actionHint = actionHint;
        this.kind = kind;
        this.startupGate = startupGate;
        this.resumableBytes = resumableBytes;
        this.errorKind = kind;
        this.stage = message;
    }

    /** mask 中置位的参数取默认值。 */
    public Failed(ErrorInfo message, String technicalDetail, boolean retryable, ErrorInfo actionHint, VmErrorKind kind, ResultHolder startupGate, Long resumableBytes, int mask) {
        // Bit 2 clears technicalDetail, 4 forces retryable to true, 8 clears actionHint, 16 clears
        // kind, 32 clears startupGate and 64 clears resumableBytes. Bit 1 is not read, so message
        // is always kept. Example: mask 6 gives a null detail and retryable=true, with every other
        // argument as passed.
        this(
                message,
                (mask & 2) != 0 ? null : technicalDetail,
                (mask & 4) != 0 ? true : retryable,
                (mask & 8) != 0 ? null : actionHint,
                (mask & 16) != 0 ? null : kind,
                (mask & 32) != 0 ? null : startupGate,
                (mask & 64) != 0 ? null : resumableBytes);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Failed)) {
                return false;
            }

            Failed failed = (Failed) other;
            // Every reference field is compared with Objects.equals, so nulls match nulls;
            // retryable compares by value and kind, an enum, by identity.
            return Objects.equals(this.message, failed.message)
                    && Objects.equals(this.technicalDetail, failed.technicalDetail)
                    && this.retryable == failed.retryable
                    && Objects.equals(this.actionHint, failed.actionHint)
                    && this.kind == failed.kind
                    && Objects.equals(this.startupGate, failed.startupGate)
                    && Objects.equals(this.resumableBytes, failed.resumableBytes);
        }

        return true;
    }

    public final int hashCode() {
        // message is hashed without a null check, so it must be non-null here; the other
        // references add 0 when null.
        int result = this.message.hashCode() * 31;
        String technicalDetail = this.technicalDetail;
        result = ((result + (technicalDetail == null ? 0 : technicalDetail.hashCode())) * 31 + Boolean.hashCode(this.retryable)) * 31;
        ErrorInfo actionHint = this.actionHint;
        result = (result + (actionHint == null ? 0 : actionHint.hashCode())) * 31;
        VmErrorKind kind = this.kind;
        result = (result + (kind == null ? 0 : kind.hashCode())) * 31;
        ResultHolder startupGate = this.startupGate;
        result = (result + (startupGate == null ? 0 : startupGate.hashCode())) * 31;
        Long resumableBytes = this.resumableBytes;
        return result + (resumableBytes != null ? resumableBytes.hashCode() : 0);
    }

    public final String toString() {
        ErrorInfo message = this.message;
        String technicalDetail = this.technicalDetail;
        boolean retryable = this.retryable;
        ErrorInfo actionHint = this.actionHint;
        VmErrorKind kind = this.kind;
        ResultHolder startupGate = this.startupGate;
        Long resumableBytes = this.resumableBytes;
        StringBuilder sb = new StringBuilder();
        sb.append("Failed(message=");
        sb.append(message);
        sb.append(", technicalDetail=");
        sb.append(technicalDetail);
        sb.append(", retryable=");
        sb.append(retryable);
        sb.append(", actionHint=");
        sb.append(actionHint);
        sb.append(", kind=");
        sb.append(kind);
        sb.append(", startupGate=");
        sb.append(startupGate);
        sb.append(", resumableBytes=");
        sb.append(resumableBytes);
        sb.append(")");
        return sb.toString();
    }
}
