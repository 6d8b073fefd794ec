package xb

/**
 * A key and its value, below a parent entry: app.semantics.SemanticsLambda walks from one to its parent (kind 12) and
 * writes one as "key=value" (kind 13).
 */
class KeyValue(@JvmField val key: String?, @JvmField val value: Any?, @JvmField val parent: Any?)
