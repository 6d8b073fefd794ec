package io.sentry.clientreport

import io.sentry.ILogger
import io.sentry.JsonDeserializer
import io.sentry.ObjectReader
import io.sentry.protocol.Contexts
import io.sentry.protocol.DebugMeta
import io.sentry.protocol.Request
import io.sentry.protocol.SdkVersion
import io.sentry.protocol.SentryId
import io.sentry.v1_2

/**
 * Obfuscated name of Sentry's protocol deserializers merged into one class, picked by kind as
 * app.vm2.FileHelpers' copy of the event field reader passes them: 8 DebugMeta, 18 Request,
 * 20 SdkVersion, 22 SentryId; each hands on to the library's own deserializer.
 */
class a_2(private val kind: Int) : JsonDeserializer<Any> {
    override fun deserialize(reader: ObjectReader, logger: ILogger): Any = when (kind) {
        8 -> DebugMeta.Deserializer().deserialize(reader, logger)
        18 -> Request.Deserializer().deserialize(reader, logger)
        20 -> SdkVersion.Deserializer().deserialize(reader, logger)
        22 -> SentryId.Deserializer().deserialize(reader, logger)
        else -> throw IllegalArgumentException("deserializer kind $kind")
    }

    companion object {
        /** The event's contexts: Contexts.Deserializer. */
        @JvmStatic
        fun c(reader: v1_2, logger: ILogger): Contexts = Contexts.Deserializer().deserialize(reader.reader, logger)
    }
}
