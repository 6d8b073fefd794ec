package app.crashreport;

import app.core.SurfaceEvent;

import io.sentry.c4_2;
import io.sentry.e0_2;
import io.sentry.m5_2;

import java.io.IOException;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import result.ResultFactory;

public final class FilteringTransport implements io.sentry.transport.f_2 {

    public final io.sentry.transport.f_2 delegate;
    public final SurfaceEvent scrubber;
    public final m5_2 options;
    public final io.sentry.transport.f_2 transport;

    public FilteringTransport(io.sentry.transport.f_2 delegate, SurfaceEvent surfaceEvent, m5_2 options) {
        this.delegate = delegate;
        this.scrubber = surfaceEvent;
        this.options = options;
        // transport and delegate are the same object.
        this.transport = delegate;
    }

    @Override
    public final void a(boolean z) {
        this.delegate.a(z);
    }

    @Override
    public final void b(long j) {
        this.delegate.b(j);
    }

    @Override
    public final io.sentry.transport.n_2 c() {
        return this.delegate.c();
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    // Envelopes that cannot be scrubbed are dropped and their hints marked as not sent.
    @Override
    public final void s(c4_2 envelope, e0_2 hint) {
        // Throws if hint is null.
        Intrinsics.checkNotNullParameter(hint, "hint");
        Object objScrub;
        try {
            objScrub = SurfaceEvent.scrub(this.scrubber, envelope, this.options);
        } catch (Throwable e) {
            objScrub = ResultFactory.failure(e);
        }
        // A thrown error, a Result failure and a null result all drop the envelope.
        c4_2 scrubbed = (c4_2) (objScrub instanceof Result.Failure ? null : objScrub);
        if (scrubbed != null) {
            this.delegate.s(scrubbed, hint);
            return;
        }
        // Both hint types are checked independently, so a hint implementing both gets both calls.
        Object objB = hint.b("sentry:typeCheckHint");
        if (io.sentry.hints.g_2.class.isInstance(hint.b("sentry:typeCheckHint")) && objB != null) {
            ((io.sentry.hints.g_2) objB).c(false);
        }
        Object objB2 = hint.b("sentry:typeCheckHint");
        if (io.sentry.hints.j_2.class.isInstance(hint.b("sentry:typeCheckHint")) && objB2 != null) {
            ((io.sentry.hints.j_2) objB2).b(false);
        }
    }
}
