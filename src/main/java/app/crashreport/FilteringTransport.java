/*
 * Wraps a Sentry transport so each envelope passes through the SurfaceEvent filter before it is
 * sent. close, flush and rate-limiter lookup go straight to the delegate. When filtering throws or
 * yields no envelope, nothing is sent. The hint's retry and submission flags are then set to
 * false, so the envelope is treated as finished instead of queued again.
 */
package app.crashreport;

import app.core.SurfaceEvent;

import io.sentry.SentryEnvelope;
import io.sentry.Hint;
import io.sentry.SentryOptions;

import java.io.IOException;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import result.ResultFactory;

public final class FilteringTransport implements io.sentry.transport.ITransport {

    public final io.sentry.transport.ITransport delegate;
    public final SurfaceEvent scrubber;
    public final SentryOptions options;
    public final io.sentry.transport.ITransport transport;

    public FilteringTransport(io.sentry.transport.ITransport delegate, SurfaceEvent surfaceEvent, SentryOptions options) {
        this.delegate = delegate;
        this.scrubber = surfaceEvent;
        this.options = options;
        this.transport = delegate;
    }

    @Override
    public final void close(boolean z) throws IOException {
        this.delegate.close(z);
    }

    @Override
    public final void flush(long j) {
        this.delegate.flush(j);
    }

    @Override
    public final io.sentry.transport.RateLimiter getRateLimiter() {
        return this.delegate.getRateLimiter();
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    // Envelopes that cannot be scrubbed are dropped and their hints marked as not sent.
    @Override
    public final void send(SentryEnvelope envelope, Hint hint) throws IOException {
        Intrinsics.checkNotNullParameter(hint, "hint");
        Object objScrub;
        try {
            // Any throwable from filtering becomes a failure value, so both paths reach the same
            // null check below.
            objScrub = SurfaceEvent.filterEnvelope(this.scrubber, envelope, this.options);
        } catch (Throwable e) {
            objScrub = ResultFactory.failure(e);
        }
        // A Result.Failure and a null envelope both mean the envelope is dropped.
        SentryEnvelope scrubbed = (SentryEnvelope) (objScrub instanceof Result.Failure ? null : objScrub);
        if (scrubbed != null) {
            this.delegate.send(scrubbed, hint);
            return;
        }
        Object objB = hint.get("sentry:typeCheckHint");
        // Turning retry off stops the caller from re-queuing a dropped envelope. The isInstance
        // test already excludes a null hint value.
        if (io.sentry.hints.Retryable.class.isInstance(hint.get("sentry:typeCheckHint")) && objB != null) {
            ((io.sentry.hints.Retryable) objB).setRetry(false);
        }
        Object objB2 = hint.get("sentry:typeCheckHint");
        // Reporting false as the submission result marks the envelope as not delivered.
        if (io.sentry.hints.SubmissionResult.class.isInstance(hint.get("sentry:typeCheckHint")) && objB2 != null) {
            ((io.sentry.hints.SubmissionResult) objB2).setResult(false);
        }
    }
}
