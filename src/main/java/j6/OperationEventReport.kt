package j6

import app.binder.OperationEvent

/**
 * An operation's event report: one OperationEvent, timed from here,
 * whose a(result, failureKind) completes it.
 */
class OperationEventReport(eventName: String, properties: () -> Any?, clock: () -> Any?) {
    val event = OperationEvent(eventName, ya.a_2.of(properties), ya.a_2.of(clock))

    fun a(result: String, failureKind: String?) = event.complete(result, failureKind)
}
