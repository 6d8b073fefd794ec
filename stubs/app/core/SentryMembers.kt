// The release build's member names of the Sentry classes that app.core.SurfaceEvent copies from or reads
// (the client report recorder, the thread factory and the envelope filter): each is one read, write or
// call of the library's own public member. No logic of its own.
package app.core

import io.sentry.ISerializer
import io.sentry.SentryEnvelope
import io.sentry.SentryEnvelopeHeader
import io.sentry.SentryEnvelopeItem
import io.sentry.SentryEnvelopeItemHeader
import io.sentry.SentryEvent
import io.sentry.SentryItemType
import io.sentry.clientreport.ClientReport
import io.sentry.clientreport.DiscardedEvent
import io.sentry.protocol.SentryId
import io.sentry.protocol.SentrySpan
import io.sentry.protocol.SentryStackTrace
import io.sentry.protocol.SentryThread
import io.sentry.protocol.SentryTransaction
import java.io.OutputStream
import java.io.Reader

internal val SentryEnvelope.a: SentryEnvelopeHeader get() = getHeader()
internal val SentryEnvelope.b: Iterable<SentryEnvelopeItem> get() = getItems()
internal val SentryEnvelopeHeader.a: SentryId? get() = getEventId()

internal val SentryEnvelopeItem.a: SentryEnvelopeItemHeader get() = getHeader()
internal fun SentryEnvelopeItem.g(): ByteArray = getData()
internal fun SentryEnvelopeItem.f(serializer: ISerializer): ClientReport? = getClientReport(serializer)
internal fun SentryEnvelopeItem.h(serializer: ISerializer): SentryTransaction? = getTransaction(serializer)

internal val SentryEnvelopeItemHeader.e: SentryItemType get() = getType()
internal val SentryEnvelopeItemHeader.c: String? get() = getFileName()
internal val SentryEnvelopeItemHeader.a: String? get() = getContentType()
internal fun SentryEnvelopeItemHeader.a(): Int = getLength()

internal fun <T> ISerializer.c(reader: Reader, type: Class<T>): T? = deserialize(reader, type)
internal fun ISerializer.a(envelope: SentryEnvelope, stream: OutputStream) = serialize(envelope, stream)

internal val SentryEvent.F1: List<String>? get() = getFingerprints()
internal val SentryTransaction.B1: List<SentrySpan> get() = getSpans()

internal val ClientReport.b: List<*> get() = discardedEvents
internal val DiscardedEvent.a: String get() = getReason()
internal val DiscardedEvent.b: String get() = getCategory()
internal val DiscardedEvent.c: Long get() = getQuantity()

internal var SentryThread.a: Long?
    get() = getId()
    set(value) = setId(value)
internal var SentryThread.b: Int?
    get() = getPriority()
    set(value) = setPriority(value)
internal var SentryThread.c: String?
    get() = getName()
    set(value) = setName(value)
internal var SentryThread.d: String?
    get() = getState()
    set(value) = setState(value)
internal var SentryThread.e: Boolean?
    get() = isCrashed()
    set(value) = setCrashed(value)
internal var SentryThread.r: Boolean?
    get() = isDaemon()
    set(value) = setDaemon(value)
internal var SentryThread.x: SentryStackTrace?
    get() = getStacktrace()
    set(value) = setStacktrace(value)
internal var SentryStackTrace.c: Boolean?
    get() = getSnapshot()
    set(value) = setSnapshot(value)
