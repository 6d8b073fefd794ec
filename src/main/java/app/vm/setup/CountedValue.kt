package app.vm.setup

/** A value with the count of values before it (app/core/LazyStateVisitor.kt kind 1 keeps the count and hands the value on). */
data class CountedValue(@JvmField val count: Int, @JvmField val value: Any?)
