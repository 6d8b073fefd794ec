package io.sentry

import io.sentry.protocol.Contexts
import io.sentry.protocol.DebugMeta
import io.sentry.protocol.Request
import io.sentry.protocol.SdkVersion
import io.sentry.protocol.SentryId
import io.sentry.protocol.User

/**
 * Obfuscated name of Sentry's SentryBaseEvent, under the field names app.vm2.FileHelpers' copy of
 * the event field reader sets: each property reads and writes the wrapped event's own.
 */
@Suppress("UNCHECKED_CAST")
class w3_2(@JvmField val event: SentryBaseEvent) {
    var w1: DebugMeta? get() = event.debugMeta; set(value) { event.debugMeta = value }
    var X: String? get() = event.serverName; set(value) { event.serverName = value }
    val b: Contexts get() = event.contexts
    var r: String? get() = event.environment; set(value) { event.environment = value }
    var Z: List<Breadcrumb>? get() = event.breadcrumbs; set(value) { event.breadcrumbs = value }
    var c: SdkVersion? get() = event.sdk; set(value) { event.sdk = value }
    var Y: String? get() = event.dist; set(value) { event.dist = value }
    var e: Map<*, *>? get() = event.tags; set(value) { event.tags = value as Map<String, String>? }
    var x: User? get() = event.user; set(value) { event.user = value }
    var x1: Map<*, *>? get() = event.extras; set(value) { event.extras = value as Map<String, Any>? }
    var a_4: SentryId? get() = event.eventId; set(value) { event.eventId = value }
    var l: String? get() = event.release; set(value) { event.release = value }
    var d: Request? get() = event.request; set(value) { event.request = value }
    var t: String? get() = event.platform; set(value) { event.platform = value }
}
