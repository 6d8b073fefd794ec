package qb

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onSubscription

/**
 * The release build's SubscribedSharedFlow: l1_2(sharedFlow, action) is sharedFlow.onSubscription(action),
 * the library's own flow; the action is an app suspend lambda with the FlowCollector receiver, called in
 * its JVM shape (SuspendCalls).
 */
class l1_2<T>(flow: SharedFlow<T>, action: Any) : SharedFlow<T> by flow.onSubscription({ SuspendCalls.call(action, this) })
