package app.core

import app.crashreport.EventSanitizer
import io.sentry.SentryEnvelopeItem
import io.sentry.SentryEvent
import io.sentry.SentryOptions

/**
 * Reads the event of one envelope item for [SurfaceEvent.filterEnvelope] and passes it through the
 * crash reporter's sanitizer, with the package name that the filter holds in its second slot. An
 * item whose event cannot be read gives null. [kind] is the selector of the merged lambda (6: the
 * event path of the envelope filter).
 */
class ItemEventReader(
    @JvmField val options: SentryOptions,
    @JvmField val kind: Int,
    @JvmField val details: SurfaceEvent,
) : (SentryEnvelopeItem) -> SentryEvent? {

    override fun invoke(item: SentryEnvelopeItem): SentryEvent? {
        val event = runCatching { item.getEvent(options.serializer) }.getOrNull() ?: return null
        return EventSanitizer.sanitizeEvent(event, details.second as String)
    }
}
