package io.sentry.clientreport;

import io.sentry.SentryEnvelope;
import io.sentry.h4_2;
import io.sentry.l_2;

public interface f_2 {
    void q(d_2 reason, h4_2 item);

    void d(d_2 reason, l_2 kind);

    void n(d_2 reason, l_2 kind, long count);

    void g(d_2 reason, SentryEnvelope target);

    SentryEnvelope o(SentryEnvelope target);
}
