package io.sentry.protocol

// Obfuscated names of Sentry's protocol classes, as app.vm2.FileHelpers' copy of the event field
// reader names them.

typealias d_2 = DebugMeta
typealias r_2 = SdkVersion
typealias e0_2 = User
typealias t_2 = SentryId
typealias n_2 = Request

/** User.Deserializer (the kind argument picks nothing else). */
class d0_2(@Suppress("UNUSED_PARAMETER") kind: Int) : io.sentry.JsonDeserializer<User> by User.Deserializer()
