/*
 * Callbacks for recording discarded data with a reason, given as an envelope item, a category, a
 * category with a count, or a whole envelope.
 */
package io.sentry.clientreport;

import io.sentry.SentryEnvelope;
import io.sentry.SentryEnvelopeItem;
import io.sentry.DataCategory;

public interface f_2 {
    void q(DiscardReason reason, SentryEnvelopeItem item);

    void d(DiscardReason reason, DataCategory kind);

    void n(DiscardReason reason, DataCategory kind, long count);

    void g(DiscardReason reason, SentryEnvelope target);

    SentryEnvelope o(SentryEnvelope target);
}
