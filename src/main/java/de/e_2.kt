@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package de

/** The image pipeline's interceptor chain, as the engine interceptor's cache step reads it. */
internal typealias e_2 = coil.intercept.RealInterceptorChain

/** Whether the request's placeholder came from the memory cache. */
internal val e_2.b: Boolean get() = isPlaceholderCached
