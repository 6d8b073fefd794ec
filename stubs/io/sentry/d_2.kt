package io.sentry

/** Obfuscated name of Sentry's Breadcrumb.Deserializer (the kind argument picks nothing else). */
class d_2(@Suppress("UNUSED_PARAMETER") kind: Int) : JsonDeserializer<Breadcrumb> by Breadcrumb.Deserializer()
