@file:JvmName("UiMessageFactories")

package app.ui3

/** A message showing string resource [resId] with [args] (a [ResourceRef]), as the list screens build one. */
fun UiMessage(resId: Int, args: List<Any?>): UiMessage = ResourceRef(resId, args)
